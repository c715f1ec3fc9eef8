/*
 * Binds the layout_reward_point_brandname_item layout, rooted in a LinearLayout, to six typed
 * children: an image view, a nested LinearLayout, a RelativeLayout, a RecyclerView and two text
 * views. inflate hands the new root to bind, which looks the children up by id in declaration
 * order. It returns an instance only if every child is found, and otherwise throws naming the
 * first missing id. The RecyclerView is exposed as it is, so configuring it is left to callers.
 */
package com.norlavel.lexcruapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavel.lexcruapp.R;

public final class LayoutRewardPointBrandnameItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDownArrow;

  /**
   * Found by lookup under the root, unlike rootView, which is the view passed to bind.
   */
  @NonNull
  public final LinearLayout mainLinear;

  @NonNull
  public final RelativeLayout rlRewardExpand;

  @NonNull
  public final RecyclerView rvRewardRecyler;

  @NonNull
  public final TextView tvMsgInfo;

  @NonNull
  public final TextView tvRewardpointBrandname;

  private LayoutRewardPointBrandnameItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDownArrow, @NonNull LinearLayout mainLinear,
      @NonNull RelativeLayout rlRewardExpand, @NonNull RecyclerView rvRewardRecyler,
      @NonNull TextView tvMsgInfo, @NonNull TextView tvRewardpointBrandname) {
    this.rootView = rootView;
    this.imgDownArrow = imgDownArrow;
    this.mainLinear = mainLinear;
    this.rlRewardExpand = rlRewardExpand;
    this.rvRewardRecyler = rvRewardRecyler;
    this.tvMsgInfo = tvMsgInfo;
    this.tvRewardpointBrandname = tvRewardpointBrandname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRewardPointBrandnameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRewardPointBrandnameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams. The root comes back unattached and is added below
    // when asked.
    View root = inflater.inflate(R.layout.layout_reward_point_brandname_item, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRewardPointBrandnameItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the shared error below.
    int id;
    missingId: {
      // R.id.img_down_arrow is checked first, so if it is absent the error names it even when
      // later ids are missing too.
      id = R.id.img_down_arrow;
      ImageView imgDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgDownArrow == null) {
        break missingId;
      }

      id = R.id.main_linear;
      LinearLayout mainLinear = ViewBindings.findChildViewById(rootView, id);
      if (mainLinear == null) {
        break missingId;
      }

      id = R.id.rlRewardExpand;
      RelativeLayout rlRewardExpand = ViewBindings.findChildViewById(rootView, id);
      if (rlRewardExpand == null) {
        break missingId;
      }

      id = R.id.rvRewardRecyler;
      // The RecyclerView is only located here; no adapter or layout manager is set on it in this
      // class.
      RecyclerView rvRewardRecyler = ViewBindings.findChildViewById(rootView, id);
      if (rvRewardRecyler == null) {
        break missingId;
      }

      id = R.id.tvMsgInfo;
      TextView tvMsgInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgInfo == null) {
        break missingId;
      }

      id = R.id.tvRewardpointBrandname;
      TextView tvRewardpointBrandname = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardpointBrandname == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a LinearLayout fails only after all six
      // children were found.
      return new LayoutRewardPointBrandnameItemBinding((LinearLayout) rootView, imgDownArrow,
          mainLinear, rlRewardExpand, rvRewardRecyler, tvMsgInfo, tvRewardpointBrandname);
    }
    // Builds the message from the resource name of the id that was last assigned, which is the
    // first one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
