/*
 * Binds the dialog_point_transfer_replacement layout, holding its RelativeLayout root and seven
 * children: three RelativeLayouts, two AppCompatEditTexts, a ConstraintLayout and a RecyclerView.
 * bind finds them one by one in field order and only then calls the private constructor, so an
 * instance never exists with any view unset. Both inflate overloads reach bind with the freshly
 * inflated view.
 */
package com.norlavel.lexcruapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavel.lexcruapp.R;

public final class DialogPointTransferReplacementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * btnHome, btnNext and btnSubmit are all typed RelativeLayout, so only generic View methods such
   * as click listeners apply.
   */
  @NonNull
  public final RelativeLayout btnHome;

  @NonNull
  public final RelativeLayout btnNext;

  @NonNull
  public final RelativeLayout btnSubmit;

  @NonNull
  public final AppCompatEditText edtMobileNumber;

  @NonNull
  public final ConstraintLayout rvTransConstLayout;

  /**
   * Only the view is bound here; no adapter or layout manager is set on it in this class.
   */
  @NonNull
  public final RecyclerView rvTrasnfer;

  /**
   * Typed AppCompatEditText, the same as edtMobileNumber, so it accepts input like that field.
   */
  @NonNull
  public final AppCompatEditText tvName;

  private DialogPointTransferReplacementBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnHome, @NonNull RelativeLayout btnNext,
      @NonNull RelativeLayout btnSubmit, @NonNull AppCompatEditText edtMobileNumber,
      @NonNull ConstraintLayout rvTransConstLayout, @NonNull RecyclerView rvTrasnfer,
      @NonNull AppCompatEditText tvName) {
    this.rootView = rootView;
    this.btnHome = btnHome;
    this.btnNext = btnNext;
    this.btnSubmit = btnSubmit;
    this.edtMobileNumber = edtMobileNumber;
    this.rvTransConstLayout = rvTransConstLayout;
    this.rvTrasnfer = rvTrasnfer;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPointTransferReplacementBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so LayoutInflater drops the inflated root's own layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPointTransferReplacementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so inflate returns the inflated view, not parent; otherwise
    // bind would be handed parent instead.
    View root = inflater.inflate(R.layout.dialog_point_transfer_replacement, parent, false);
    if (attachToParent) {
      // Adds the view after inflating; a null parent with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPointTransferReplacementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Seven lookups run in field order; the first one that returns null ends the block, leaving
      // its id in id.
      id = R.id.btnHome;
      RelativeLayout btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btnNext;
      RelativeLayout btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      RelativeLayout btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edtMobileNumber;
      AppCompatEditText edtMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtMobileNumber == null) {
        break missingId;
      }

      id = R.id.rvTransConstLayout;
      ConstraintLayout rvTransConstLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvTransConstLayout == null) {
        break missingId;
      }

      id = R.id.rvTrasnfer;
      RecyclerView rvTrasnfer = ViewBindings.findChildViewById(rootView, id);
      if (rvTrasnfer == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatEditText tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Casting rootView is the last step, so a wrong root type is reported as ClassCastException
      // only when all seven children exist.
      return new DialogPointTransferReplacementBinding((RelativeLayout) rootView, btnHome, btnNext,
          btnSubmit, edtMobileNumber, rvTransConstLayout, rvTrasnfer, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
