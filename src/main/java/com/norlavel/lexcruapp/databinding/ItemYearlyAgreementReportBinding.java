/*
 * Binds the item_yearly_agreement_report layout, whose LinearLayout root holds eight TextViews
 * from tvAchievedDate to tvUpdateContract. inflate builds the tree, adds it to a parent if asked,
 * and passes it to bind. bind resolves the eight IDs in a fixed order and throws on the first
 * absent one. Otherwise it creates the binding, whose final fields point at those views, and
 * getRoot gives back the whole row.
 */
package com.norlavel.lexcruapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavel.lexcruapp.R;

public final class ItemYearlyAgreementReportBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot, the method ViewBinding requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAchievedDate;

  @NonNull
  public final TextView tvAchievedPoints;

  @NonNull
  public final TextView tvContractQuantity;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvRemainingQuantity;

  @NonNull
  public final TextView tvUpdateContract;

  /**
   * Argument order must match the call in bind: all eight TextView parameters share one type, so a
   * swap would compile but wire fields to the wrong views.
   */
  private ItemYearlyAgreementReportBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAchievedDate, @NonNull TextView tvAchievedPoints,
      @NonNull TextView tvContractQuantity, @NonNull TextView tvPeriod, @NonNull TextView tvPoint,
      @NonNull TextView tvProductName, @NonNull TextView tvRemainingQuantity,
      @NonNull TextView tvUpdateContract) {
    this.rootView = rootView;
    this.tvAchievedDate = tvAchievedDate;
    this.tvAchievedPoints = tvAchievedPoints;
    this.tvContractQuantity = tvContractQuantity;
    this.tvPeriod = tvPeriod;
    this.tvPoint = tvPoint;
    this.tvProductName = tvProductName;
    this.tvRemainingQuantity = tvRemainingQuantity;
    this.tvUpdateContract = tvUpdateContract;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYearlyAgreementReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout attributes are not converted to LayoutParams, so a container
    // that adds it later applies default ones.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYearlyAgreementReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the inflater never adds the view; adding happens below, and
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_yearly_agreement_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYearlyAgreementReportBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // If tvPeriod is absent, the first three lookups pass, the break leaves id as R.id.tvPeriod,
    // and the remaining four lookups are skipped.
    missingId: {
      id = R.id.tvAchievedDate;
      TextView tvAchievedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAchievedDate == null) {
        break missingId;
      }

      id = R.id.tvAchievedPoints;
      TextView tvAchievedPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvAchievedPoints == null) {
        break missingId;
      }

      id = R.id.tvContractQuantity;
      TextView tvContractQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvContractQuantity == null) {
        break missingId;
      }

      id = R.id.tvPeriod;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvRemainingQuantity;
      TextView tvRemainingQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingQuantity == null) {
        break missingId;
      }

      id = R.id.tvUpdateContract;
      TextView tvUpdateContract = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateContract == null) {
        break missingId;
      }

      // Reached only after all eight lookups; the LinearLayout cast is the last check and throws
      // ClassCastException for any other root type.
      return new ItemYearlyAgreementReportBinding((LinearLayout) rootView, tvAchievedDate,
          tvAchievedPoints, tvContractQuantity, tvPeriod, tvPoint, tvProductName,
          tvRemainingQuantity, tvUpdateContract);
    }
    // getResourceName yields the full name, for example
    // "com.norlavel.lexcruapp:id/tvUpdateContract". An ID from R always resolves, so this lookup
    // should not fail.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only after a break, because the success path returns inside the block; no binding
    // with a null field is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
