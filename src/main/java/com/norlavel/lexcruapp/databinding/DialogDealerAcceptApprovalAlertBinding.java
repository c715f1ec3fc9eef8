/*
 * Inflates dialog_dealer_accept_approval_alert and binds seven views under a RelativeLayout root:
 * two RelativeLayouts with btn ids, an AppCompatEditText, a LinearLayout, an AppCompatSpinner and
 * two TextViews. Both inflate overloads inflate detached, optionally add the root to the parent,
 * and call bind. bind looks up the seven ids in field order and either throws on the first missing
 * one or builds the instance, so no field is null.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavel.lexcruapp.R;

public final class DialogDealerAcceptApprovalAlertBinding implements ViewBinding {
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
  public final AppCompatSpinner spFault;

  @NonNull
  public final TextView tvTechName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order matches bind's lookup order and the field order; because the constructor is
   * private, bind is the only way to get an instance.
   */
  private DialogDealerAcceptApprovalAlertBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnApproveNext, @NonNull RelativeLayout btnApproveSubmit,
      @NonNull AppCompatEditText edtTechNumber, @NonNull LinearLayout llTechView,
      @NonNull AppCompatSpinner spFault, @NonNull TextView tvTechName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnApproveNext = btnApproveNext;
    this.btnApproveSubmit = btnApproveSubmit;
    this.edtTechNumber = edtTechNumber;
    this.llTechView = llTechView;
    this.spFault = spFault;
    this.tvTechName = tvTechName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDealerAcceptApprovalAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params from the layout file are not applied; the
    // caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDealerAcceptApprovalAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets parent build LayoutParams while returning the
    // RelativeLayout root itself, which the cast in bind expects.
    View root = inflater.inflate(R.layout.dialog_dealer_accept_approval_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDealerAcceptApprovalAlertBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // A layout missing btnApproveNext fails at once, before btnApproveSubmit or the rest are
      // tried.
      id = R.id.btnApproveNext;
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

      id = R.id.spFault;
      // spFault is typed AppCompatSpinner, so a view with this id of another class fails with
      // ClassCastException rather than the missing-view exception.
      AppCompatSpinner spFault = ViewBindings.findChildViewById(rootView, id);
      if (spFault == null) {
        break missingId;
      }

      id = R.id.tvTechName;
      TextView tvTechName = ViewBindings.findChildViewById(rootView, id);
      if (tvTechName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogDealerAcceptApprovalAlertBinding((RelativeLayout) rootView, btnApproveNext,
          btnApproveSubmit, edtTechNumber, llTechView, spFault, tvTechName, tvTitle);
    }
    // Reached only through a break, so id names a view that was absent, for example tvTitle when
    // the other six were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
