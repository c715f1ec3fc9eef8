/*
 * Binds the item_userwise_bonus_layout tree: a LinearLayout root, an inner LinearLayout
 * ll_bonus_detail and two TextViews. inflate creates the tree and sends it to bind. bind checks
 * ll_bonus_detail, tvBonusRewardPoints and tvBonusTotalPoints in that order and constructs the
 * binding only when all three are found.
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

public final class ItemUserwiseBonusLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested LinearLayout distinct from rootView; only this one is looked up by ID, while the root
   * is whatever view was handed to bind.
   */
  @NonNull
  public final LinearLayout llBonusDetail;

  @NonNull
  public final TextView tvBonusRewardPoints;

  @NonNull
  public final TextView tvBonusTotalPoints;

  private ItemUserwiseBonusLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBonusDetail, @NonNull TextView tvBonusRewardPoints,
      @NonNull TextView tvBonusTotalPoints) {
    this.rootView = rootView;
    this.llBonusDetail = llBonusDetail;
    this.tvBonusRewardPoints = tvBonusRewardPoints;
    this.tvBonusTotalPoints = tvBonusTotalPoints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserwiseBonusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserwiseBonusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_userwise_bonus_layout, parent, false);
    // Needs a non-null parent when attachToParent is true; the root is added after inflation, and
    // bind runs on it either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserwiseBonusLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // If tvBonusRewardPoints is missing, id already holds R.id.tvBonusRewardPoints when the break
    // happens, so that name is reported and tvBonusTotalPoints is never searched.
    missingId: {
      id = R.id.ll_bonus_detail;
      LinearLayout llBonusDetail = ViewBindings.findChildViewById(rootView, id);
      if (llBonusDetail == null) {
        break missingId;
      }

      id = R.id.tvBonusRewardPoints;
      TextView tvBonusRewardPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusRewardPoints == null) {
        break missingId;
      }

      id = R.id.tvBonusTotalPoints;
      TextView tvBonusTotalPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusTotalPoints == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemUserwiseBonusLayoutBinding((LinearLayout) rootView, llBonusDetail,
          tvBonusRewardPoints, tvBonusTotalPoints);
    }
    // The reported name is the full resource name, such as
    // "com.norlavel.lexcruapp:id/tvBonusTotalPoints".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
