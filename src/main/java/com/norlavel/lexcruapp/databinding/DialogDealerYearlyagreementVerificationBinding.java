/*
 * Holds the root of the dialog_dealer_yearlyagreement_verification layout and five of its children
 * as final typed fields. Both inflate overloads end in bind, the only place an instance is made,
 * which looks up each child id and passes all of them to the private constructor. A missing child
 * makes bind throw instead of returning, so no field is ever null.
 */
package com.norlavel.lexcruapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavel.lexcruapp.R;

public final class DialogDealerYearlyagreementVerificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed RelativeLayout rather than Button, so only View-level methods such as setOnClickListener
   * are available; btnSubmit is typed the same way.
   */
  @NonNull
  public final RelativeLayout btnNext;

  @NonNull
  public final RelativeLayout btnSubmit;

  @NonNull
  public final AppCompatEditText edtPNumber;

  @NonNull
  public final TextView tvDealerName;

  @NonNull
  public final View viewDealerName;

  private DialogDealerYearlyagreementVerificationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnNext, @NonNull RelativeLayout btnSubmit,
      @NonNull AppCompatEditText edtPNumber, @NonNull TextView tvDealerName,
      @NonNull View viewDealerName) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnSubmit = btnSubmit;
    this.edtPNumber = edtPNumber;
    this.tvDealerName = tvDealerName;
    this.viewDealerName = viewDealerName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDealerYearlyagreementVerificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDealerYearlyagreementVerificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the inflated view itself rather than parent;
    // that view is what bind needs, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_dealer_yearlyagreement_verification, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null, despite the
      // Nullable mark.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDealerYearlyagreementVerificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so after a break it still holds the id that failed; lookups
    // stop at the first miss.
    missingId: {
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

      id = R.id.edtPNumber;
      AppCompatEditText edtPNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtPNumber == null) {
        break missingId;
      }

      id = R.id.tvDealerName;
      TextView tvDealerName = ViewBindings.findChildViewById(rootView, id);
      if (tvDealerName == null) {
        break missingId;
      }

      id = R.id.viewDealerName;
      View viewDealerName = ViewBindings.findChildViewById(rootView, id);
      if (viewDealerName == null) {
        break missingId;
      }

      // The cast comes only after all children are found; a root that is not a RelativeLayout
      // fails here with ClassCastException.
      return new DialogDealerYearlyagreementVerificationBinding((RelativeLayout) rootView, btnNext,
          btnSubmit, edtPNumber, tvDealerName, viewDealerName);
    }
    // Reached only by a break; for example, a layout lacking tvDealerName yields a message ending
    // in id/tvDealerName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
