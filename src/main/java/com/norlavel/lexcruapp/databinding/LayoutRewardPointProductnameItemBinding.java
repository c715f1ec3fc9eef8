/*
 * Binds the reward-point product item layout to typed references for its LinearLayout root and
 * four child views: a RelativeLayout, a RecyclerView and two TextViews. Both inflate overloads
 * create the view and then defer to bind, which looks up each child by id and hands them to the
 * private constructor. The binding only holds final references and does no later lookups, so a
 * caller can keep one instance and read its fields many times.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavel.lexcruapp.R;

public final class LayoutRewardPointProductnameItemBinding implements ViewBinding {
  /**
   * The same view bind received, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlRewardExpand2;

  @NonNull
  public final RecyclerView rvRewardRecyler2;

  @NonNull
  public final TextView tvMsgInfo;

  @NonNull
  public final TextView tvRewardpointProductname;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found.
   */
  private LayoutRewardPointProductnameItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlRewardExpand2, @NonNull RecyclerView rvRewardRecyler2,
      @NonNull TextView tvMsgInfo, @NonNull TextView tvRewardpointProductname) {
    this.rootView = rootView;
    this.rlRewardExpand2 = rlRewardExpand2;
    this.rvRewardRecyler2 = rvRewardRecyler2;
    this.tvMsgInfo = tvMsgInfo;
    this.tvRewardpointProductname = tvRewardpointProductname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRewardPointProductnameItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_ attributes and leaves the view
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRewardPointProductnameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params, while false keeps the returned view
    // the item root itself rather than the parent.
    View root = inflater.inflate(R.layout.layout_reward_point_productname_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRewardPointProductnameItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.rlRewardExpand2;
      RelativeLayout rlRewardExpand2 = ViewBindings.findChildViewById(rootView, id);
      if (rlRewardExpand2 == null) {
        break missingId;
      }

      id = R.id.rvRewardRecyler2;
      RecyclerView rvRewardRecyler2 = ViewBindings.findChildViewById(rootView, id);
      if (rvRewardRecyler2 == null) {
        break missingId;
      }

      id = R.id.tvMsgInfo;
      TextView tvMsgInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgInfo == null) {
        break missingId;
      }

      id = R.id.tvRewardpointProductname;
      TextView tvRewardpointProductname = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardpointProductname == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutRewardPointProductnameItemBinding((LinearLayout) rootView, rlRewardExpand2,
          rvRewardRecyler2, tvMsgInfo, tvRewardpointProductname);
    }
    // Reached only through a break, so id still holds the last id tried, the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
