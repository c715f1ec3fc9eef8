/*
 * Binds the yearly agreement-update dialog layout, giving typed access to a button, a feedback
 * EditText and a RecyclerView under a LinearLayout root. inflate creates the tree from
 * R.layout.dialog_yearly_agreement_update_contract_layout and passes its root to bind. bind
 * resolves the three children in order, casts the root, and constructs the binding. A missing id
 * stops the lookups with a NullPointerException naming that id.
 */
package com.norlavel.lexcruapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavel.lexcruapp.R;

/**
 * Each field is set once by the private constructor, which only bind reaches, so no field is ever
 * null.
 */
public final class DialogYearlyAgreementUpdateContractLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAgreementUpdate;

  @NonNull
  public final EditText edtAgreementUpdateFeedback;

  @NonNull
  public final RecyclerView rvYearlyUpgradelist;

  private DialogYearlyAgreementUpdateContractLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAgreementUpdate, @NonNull EditText edtAgreementUpdateFeedback,
      @NonNull RecyclerView rvYearlyUpgradelist) {
    this.rootView = rootView;
    this.btnAgreementUpdate = btnAgreementUpdate;
    this.edtAgreementUpdateFeedback = edtAgreementUpdateFeedback;
    this.rvYearlyUpgradelist = rvYearlyUpgradelist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYearlyAgreementUpdateContractLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYearlyAgreementUpdateContractLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; whether the root is added depends on
    // attachToParent below.
    View root = inflater.inflate(R.layout.dialog_yearly_agreement_update_contract_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYearlyAgreementUpdateContractLayoutBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing view; its id is reported in the exception.
    int id;
    missingId: {
      // The lookups use the layout's snake_case ids, while the fields are camel case, so a renamed
      // id must be matched here.
      id = R.id.btn_agreement_update;
      Button btnAgreementUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnAgreementUpdate == null) {
        break missingId;
      }

      id = R.id.edt_agreement_update_feedback;
      EditText edtAgreementUpdateFeedback = ViewBindings.findChildViewById(rootView, id);
      if (edtAgreementUpdateFeedback == null) {
        break missingId;
      }

      id = R.id.rv_yearly_upgradelist;
      RecyclerView rvYearlyUpgradelist = ViewBindings.findChildViewById(rootView, id);
      if (rvYearlyUpgradelist == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's top-level view is a
      // LinearLayout.
      return new DialogYearlyAgreementUpdateContractLayoutBinding((LinearLayout) rootView,
          btnAgreementUpdate, edtAgreementUpdateFeedback, rvYearlyUpgradelist);
    }
    // id holds whichever lookup failed last; if only rv_yearly_upgradelist is absent, the first
    // two lookups pass and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
