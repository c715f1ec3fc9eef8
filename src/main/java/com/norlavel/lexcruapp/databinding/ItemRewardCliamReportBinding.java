/*
 * Binds the item_reward_cliam_report layout, a LinearLayout with three text views, to final
 * fields. The inflate overloads create the tree and pass it to bind, which resolves tv_date,
 * tv_require_point and tv_reward_name in that order and builds the holder only when all three
 * exist.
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

public final class ItemRewardCliamReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRequirePoint;

  @NonNull
  public final TextView tvRewardName;

  private ItemRewardCliamReportBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvRequirePoint, @NonNull TextView tvRewardName) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvRequirePoint = tvRequirePoint;
    this.tvRewardName = tvRewardName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardCliamReportBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params for the root until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardCliamReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below instead of by the inflater, and it needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_reward_cliam_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardCliamReportBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, which is reported below.
    int id;
    // The block exits at the first null, so a layout missing tv_require_point and tv_reward_name
    // throws naming tv_require_point only.
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_require_point;
      TextView tvRequirePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvRequirePoint == null) {
        break missingId;
      }

      id = R.id.tv_reward_name;
      TextView tvRewardName = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException instead
      // of the missing-view error.
      return new ItemRewardCliamReportBinding((LinearLayout) rootView, tvDate, tvRequirePoint,
          tvRewardName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
