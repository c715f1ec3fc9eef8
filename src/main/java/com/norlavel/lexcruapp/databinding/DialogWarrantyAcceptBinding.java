/*
 * Holds typed references to the views of the warranty-accept dialog layout, so callers use fields
 * instead of repeated id lookups. Either inflate overload builds the tree from
 * R.layout.dialog_warranty_accept and hands its root to bind. bind finds five required children by
 * id, casts the root to RelativeLayout, and only then calls the private constructor. A layout
 * lacking any of those ids raises a NullPointerException naming the id instead of yielding a
 * partly filled binding.
 */
package com.norlavel.lexcruapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavel.lexcruapp.R;

/**
 * Instances come only from bind, so every public field is non-null and keeps pointing at views of
 * one inflated tree.
 */
public final class DialogWarrantyAcceptBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnApproveNext;

  @NonNull
  public final RelativeLayout btnApproveSubmit;

  @NonNull
  public final AppCompatEditText edtTechNumber;

  @NonNull
  public final LinearLayout llTechView;

  @NonNull
  public final TextView tvTechName;

  private DialogWarrantyAcceptBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnApproveNext, @NonNull RelativeLayout btnApproveSubmit,
      @NonNull AppCompatEditText edtTechNumber, @NonNull LinearLayout llTechView,
      @NonNull TextView tvTechName) {
    this.rootView = rootView;
    this.btnApproveNext = btnApproveNext;
    this.btnApproveSubmit = btnApproveSubmit;
    this.edtTechNumber = edtTechNumber;
    this.llTechView = llTechView;
    this.tvTechName = tvTechName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWarrantyAcceptBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarrantyAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater give the root layout params suited to that
    // parent, while the add is left to the step below.
    View root = inflater.inflate(R.layout.dialog_warranty_accept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarrantyAcceptBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing view; its id is reported in the exception.
    int id;
    missingId: {
      id = R.id.btnApproveNext;
      // findChildViewById searches the root's descendants, not the root itself, so each of these
      // ids must sit below the root.
      RelativeLayout btnApproveNext = ViewBindings.findChildViewById(rootView, id);
      if (btnApproveNext == null) {
        break missingId;
      }

      id = R.id.btnApproveSubmit;
      RelativeLayout btnApproveSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnApproveSubmit == null) {
        break missingId;
      }

      id = R.id.edtTechNumber;
      AppCompatEditText edtTechNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtTechNumber == null) {
        break missingId;
      }

      id = R.id.llTechView;
      LinearLayout llTechView = ViewBindings.findChildViewById(rootView, id);
      if (llTechView == null) {
        break missingId;
      }

      id = R.id.tvTechName;
      TextView tvTechName = ViewBindings.findChildViewById(rootView, id);
      if (tvTechName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top-level view is not a RelativeLayout.
      return new DialogWarrantyAcceptBinding((RelativeLayout) rootView, btnApproveNext,
          btnApproveSubmit, edtTechNumber, llTechView, tvTechName);
    }
    // Each step sets id before searching, so id still holds the failed lookup; for example, if
    // only tvTechName is absent, the first four lookups pass and the message names tvTechName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
