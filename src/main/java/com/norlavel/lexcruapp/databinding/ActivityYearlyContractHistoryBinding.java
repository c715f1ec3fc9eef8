/*
 * Binds the activity_yearly_contract_history layout: a LinearLayout root with an embedded toolbar,
 * a recycler, a message text and a group of texts for period, points, product name and quantities.
 * The inflate overloads build the tree and pass its root to bind. bind resolves the ten required
 * children in a fixed order and fails on the first one that is absent. The result cannot be
 * changed: every view field is public final and is set once by the private constructor, which only
 * bind calls.
 */
package com.norlavel.lexcruapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavel.lexcruapp.R;

public final class ActivityYearlyContractHistoryBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. It is typed LinearLayout because bind casts the
   * inflated root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolbarBinding headerBar;

  @NonNull
  public final RecyclerView rvYearlyHistoryReport;

  @NonNull
  public final TextView tvAchievedPoints;

  @NonNull
  public final TextView tvContractQuantity;

  @NonNull
  public final TextView tvMsgInfo;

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

  private ActivityYearlyContractHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolbarBinding headerBar, @NonNull RecyclerView rvYearlyHistoryReport,
      @NonNull TextView tvAchievedPoints, @NonNull TextView tvContractQuantity,
      @NonNull TextView tvMsgInfo, @NonNull TextView tvPeriod, @NonNull TextView tvPoint,
      @NonNull TextView tvProductName, @NonNull TextView tvRemainingQuantity,
      @NonNull TextView tvUpdateContract) {
    this.rootView = rootView;
    this.headerBar = headerBar;
    this.rvYearlyHistoryReport = rvYearlyHistoryReport;
    this.tvAchievedPoints = tvAchievedPoints;
    this.tvContractQuantity = tvContractQuantity;
    this.tvMsgInfo = tvMsgInfo;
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
  public static ActivityYearlyContractHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no parent. The root comes back unattached, without layout parameters taken
    // from a parent, until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYearlyContractHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false on purpose. Attaching is done by addView
    // below, so bind receives the inflated root instead of the parent.
    View root = inflater.inflate(R.layout.activity_yearly_contract_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYearlyContractHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // headerBar is checked first. If the include itself is missing, the error names headerBar.
      // If it is present but lacks a toolbar child, AppToolbarBinding.bind throws with that
      // child's id, and none of the ids below are checked.
      id = R.id.headerBar;
      View headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }
      AppToolbarBinding binding_headerBar = AppToolbarBinding.bind(headerBar);

      id = R.id.rvYearlyHistoryReport;
      RecyclerView rvYearlyHistoryReport = ViewBindings.findChildViewById(rootView, id);
      if (rvYearlyHistoryReport == null) {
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

      id = R.id.tvMsgInfo;
      TextView tvMsgInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgInfo == null) {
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

      // This is the last required view. This method has no optional views, so a layout without
      // tvUpdateContract, or without any earlier id, cannot be bound at all.
      id = R.id.tvUpdateContract;
      TextView tvUpdateContract = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateContract == null) {
        break missingId;
      }

      // The cast comes only after all ten lookups succeed. A root that is not a LinearLayout
      // therefore fails with ClassCastException, not with the missing-view message.
      return new ActivityYearlyContractHistoryBinding((LinearLayout) rootView, binding_headerBar,
          rvYearlyHistoryReport, tvAchievedPoints, tvContractQuantity, tvMsgInfo, tvPeriod, tvPoint,
          tvProductName, tvRemainingQuantity, tvUpdateContract);
    }
    // id holds whichever of the ten ids failed. A missing tvPeriod, for example, yields a message
    // ending in id/tvPeriod.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
