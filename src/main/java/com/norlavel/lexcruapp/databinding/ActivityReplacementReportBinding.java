/*
 * Binds the activity_replacement_report layout: a RecyclerView, a LinearLayout row, five TextViews
 * and the root LinearLayout end up in final fields. inflate inflates the layout unattached, adds
 * it to parent only on request and calls bind. bind fetches each child by id in a fixed order and
 * constructs the binding only when every one is present. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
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

public final class ActivityReplacementReportBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to LinearLayout, so another root type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.dealer_extended_pending_replacement_list_r_v, the first id checked in bind,
   * so its absence is reported ahead of any other.
   */
  @NonNull
  public final RecyclerView dealerExtendedPendingReplacementListRV;

  /**
   * A LinearLayout child held separately from the root; both are LinearLayout, but they are looked
   * up differently, the root by cast and this by id.
   */
  @NonNull
  public final LinearLayout linearScanCode;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvProductCode;

  /**
   * Unlike the other report layouts, this one has tv_replacement_msg in place of tv_msg_info, and
   * bind requires it under that id.
   */
  @NonNull
  public final TextView tvReplacementMsg;

  @NonNull
  public final TextView tvRewardTitle;

  @NonNull
  public final TextView tvScanCode;

  /**
   * Private; only bind calls it, after its null checks.
   */
  private ActivityReplacementReportBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dealerExtendedPendingReplacementListRV,
      @NonNull LinearLayout linearScanCode, @NonNull TextView tvDate,
      @NonNull TextView tvProductCode, @NonNull TextView tvReplacementMsg,
      @NonNull TextView tvRewardTitle, @NonNull TextView tvScanCode) {
    this.rootView = rootView;
    this.dealerExtendedPendingReplacementListRV = dealerExtendedPendingReplacementListRV;
    this.linearScanCode = linearScanCode;
    this.tvDate = tvDate;
    this.tvProductCode = tvProductCode;
    this.tvReplacementMsg = tvReplacementMsg;
    this.tvRewardTitle = tvRewardTitle;
    this.tvScanCode = tvScanCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplacementReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplacementReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root instead of parent, the view bind
    // must inspect.
    View root = inflater.inflate(R.layout.activity_replacement_report, parent, false);
    if (attachToParent) {
      // Executed only when attachToParent is true; a null parent is not allowed then.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplacementReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if tv_product_code is missing, the list, row and date lookups succeed, the fourth
    // lookup breaks out with id equal to R.id.tv_product_code, and later views are not examined.
    missingId: {
      id = R.id.dealer_extended_pending_replacement_list_r_v;
      RecyclerView dealerExtendedPendingReplacementListRV = ViewBindings.findChildViewById(rootView, id);
      if (dealerExtendedPendingReplacementListRV == null) {
        break missingId;
      }

      id = R.id.linear_scan_code;
      LinearLayout linearScanCode = ViewBindings.findChildViewById(rootView, id);
      if (linearScanCode == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_product_code;
      TextView tvProductCode = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCode == null) {
        break missingId;
      }

      id = R.id.tv_replacement_msg;
      TextView tvReplacementMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvReplacementMsg == null) {
        break missingId;
      }

      id = R.id.tv_reward_title;
      TextView tvRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardTitle == null) {
        break missingId;
      }

      id = R.id.tv_scan_code;
      TextView tvScanCode = ViewBindings.findChildViewById(rootView, id);
      if (tvScanCode == null) {
        break missingId;
      }

      // Reached only after all seven required children were found.
      return new ActivityReplacementReportBinding((LinearLayout) rootView,
          dealerExtendedPendingReplacementListRV, linearScanCode, tvDate, tvProductCode,
          tvReplacementMsg, tvRewardTitle, tvScanCode);
    }
    // The resource name comes back as package:type/entry, e.g.
    // com.norlavel.lexcruapp:id/tv_product_code for the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
