/*
 * Binds the activity_replacement_history layout: a RecyclerView, six TextViews and the root
 * LinearLayout become final fields of one object. inflate creates the tree unattached, attaches it
 * on request and passes the root to bind. bind looks up each child by id in declaration order, and
 * the private constructor runs only when none is missing. Otherwise the labeled block is left with
 * id set to the first absent view, and a NullPointerException reports that id's resource name.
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

public final class ActivityReplacementHistoryBinding implements ViewBinding {
  /**
   * Returned by getRoot; set from rootView cast to LinearLayout in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only list view in this layout, found under R.id.rv_companyreplacement_history_report; its
   * adapter is set elsewhere.
   */
  @NonNull
  public final RecyclerView rvCompanyreplacementHistoryReport;

  /**
   * Bonus, date, message, product-code, reward-point and reward-title TextViews follow; each is
   * required, so dropping any of them from the layout makes bind throw.
   */
  @NonNull
  public final TextView tvBonusPoint;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMsgInfo;

  @NonNull
  public final TextView tvProductCode;

  @NonNull
  public final TextView tvRewardPoint;

  @NonNull
  public final TextView tvRewardTitle;

  /**
   * Private; bind is the single caller, after every lookup has returned a view.
   */
  private ActivityReplacementHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCompanyreplacementHistoryReport, @NonNull TextView tvBonusPoint,
      @NonNull TextView tvDate, @NonNull TextView tvMsgInfo, @NonNull TextView tvProductCode,
      @NonNull TextView tvRewardPoint, @NonNull TextView tvRewardTitle) {
    this.rootView = rootView;
    this.rvCompanyreplacementHistoryReport = rvCompanyreplacementHistoryReport;
    this.tvBonusPoint = tvBonusPoint;
    this.tvDate = tvDate;
    this.tvMsgInfo = tvMsgInfo;
    this.tvProductCode = tvProductCode;
    this.tvRewardPoint = tvRewardPoint;
    this.tvRewardTitle = tvRewardTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplacementHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplacementHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout's own root for bind; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_replacement_history, parent, false);
    if (attachToParent) {
      // Runs only with attachToParent true and then needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplacementHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The list is checked first, so a layout missing both it and tv_bonus_point reports only
    // rv_companyreplacement_history_report.
    missingId: {
      id = R.id.rv_companyreplacement_history_report;
      RecyclerView rvCompanyreplacementHistoryReport = ViewBindings.findChildViewById(rootView, id);
      if (rvCompanyreplacementHistoryReport == null) {
        break missingId;
      }

      id = R.id.tv_bonus_point;
      TextView tvBonusPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusPoint == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_msg_info;
      TextView tvMsgInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgInfo == null) {
        break missingId;
      }

      id = R.id.tv_product_code;
      TextView tvProductCode = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCode == null) {
        break missingId;
      }

      id = R.id.tv_reward_point;
      TextView tvRewardPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardPoint == null) {
        break missingId;
      }

      id = R.id.tv_reward_title;
      TextView tvRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast assumes a LinearLayout root.
      return new ActivityReplacementHistoryBinding((LinearLayout) rootView,
          rvCompanyreplacementHistoryReport, tvBonusPoint, tvDate, tvMsgInfo, tvProductCode,
          tvRewardPoint, tvRewardTitle);
    }
    // For example, a missing tv_msg_info yields "Missing required view with ID:
    // com.norlavel.lexcruapp:id/tv_msg_info", since getResourceName returns package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
