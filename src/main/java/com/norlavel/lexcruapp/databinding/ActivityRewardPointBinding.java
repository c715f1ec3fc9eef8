/*
 * Collects typed references to seventeen views of the activity_reward_point layout, plus its
 * RelativeLayout root. Sixteen of them are plain views, and headerbar is an included toolbar held
 * as an AppToolbarBinding. inflate inflates the layout and passes its root to bind. bind checks
 * the ids one after another and either returns a fully populated binding or throws a
 * NullPointerException that names the first missing id. The fields are final and set once, so a
 * binding keeps pointing at the same view objects for as long as it lives.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavel.lexcruapp.R;

public final class ActivityRewardPointBinding implements ViewBinding {
  /**
   * Private and returned unchanged by getRoot, as the RelativeLayout that bind cast it to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cartItemcount;

  @NonNull
  public final LinearLayout dealerPointsBar;

  /**
   * Spelled headerbar here, with id R.id.headerbar, while the other bindings in this package use
   * headerBar. The id in the layout must match this exact spelling, or bind reports it as missing.
   */
  @NonNull
  public final AppToolbarBinding headerbar;

  @NonNull
  public final AppCompatImageView imgCart;

  /**
   * A RecyclerView shows no items until the caller gives it an adapter and a layout manager.
   * Holding it here sets up neither.
   */
  @NonNull
  public final RecyclerView rewardBrandRv;

  @NonNull
  public final RelativeLayout rlCartInner;

  @NonNull
  public final LinearLayout techPointsBar;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBonusPoint;

  @NonNull
  public final TextView tvEarnPoint;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvProductEarnPoint;

  @NonNull
  public final TextView tvTbalance;

  @NonNull
  public final TextView tvTbonusPoint;

  @NonNull
  public final TextView tvTearnPoint;

  @NonNull
  public final TextView txtDatanotfound;

  /**
   * Parameter order must match the call in bind. Many parameters share the TextView type, so
   * swapping two of them would still compile and would quietly point fields at the wrong views.
   */
  private ActivityRewardPointBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cartItemcount, @NonNull LinearLayout dealerPointsBar,
      @NonNull AppToolbarBinding headerbar, @NonNull AppCompatImageView imgCart,
      @NonNull RecyclerView rewardBrandRv, @NonNull RelativeLayout rlCartInner,
      @NonNull LinearLayout techPointsBar, @NonNull RelativeLayout titleBar,
      @NonNull TextView tvBalance, @NonNull TextView tvBonusPoint, @NonNull TextView tvEarnPoint,
      @NonNull TextView tvHeader, @NonNull TextView tvProductEarnPoint,
      @NonNull TextView tvTbalance, @NonNull TextView tvTbonusPoint, @NonNull TextView tvTearnPoint,
      @NonNull TextView txtDatanotfound) {
    this.rootView = rootView;
    this.cartItemcount = cartItemcount;
    this.dealerPointsBar = dealerPointsBar;
    this.headerbar = headerbar;
    this.imgCart = imgCart;
    this.rewardBrandRv = rewardBrandRv;
    this.rlCartInner = rlCartInner;
    this.techPointsBar = techPointsBar;
    this.titleBar = titleBar;
    this.tvBalance = tvBalance;
    this.tvBonusPoint = tvBonusPoint;
    this.tvEarnPoint = tvEarnPoint;
    this.tvHeader = tvHeader;
    this.tvProductEarnPoint = tvProductEarnPoint;
    this.tvTbalance = tvTbalance;
    this.tvTbonusPoint = tvTbonusPoint;
    this.tvTearnPoint = tvTearnPoint;
    this.txtDatanotfound = txtDatanotfound;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params. Attaching happens on the next lines so
    // that bind gets this layout's root and not the parent.
    View root = inflater.inflate(R.layout.activity_reward_point, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardPointBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Seventeen lookups run in a fixed order and stop at the first failure. Example: if tv_header,
    // the twelfth, is missing, the eleven before it have succeeded, the five after it are never
    // searched, and the message names tv_header.
    missingId: {
      id = R.id.cart_itemcount;
      TextView cartItemcount = ViewBindings.findChildViewById(rootView, id);
      if (cartItemcount == null) {
        break missingId;
      }

      id = R.id.dealer_points_bar;
      LinearLayout dealerPointsBar = ViewBindings.findChildViewById(rootView, id);
      if (dealerPointsBar == null) {
        break missingId;
      }

      id = R.id.headerbar;
      View headerbar = ViewBindings.findChildViewById(rootView, id);
      if (headerbar == null) {
        break missingId;
      }
      // The toolbar binding is built as soon as its root view is found, before img_cart and the
      // later ids are checked. If a later id is missing, this binding is discarded along with the
      // rest.
      AppToolbarBinding binding_headerbar = AppToolbarBinding.bind(headerbar);

      id = R.id.img_cart;
      AppCompatImageView imgCart = ViewBindings.findChildViewById(rootView, id);
      if (imgCart == null) {
        break missingId;
      }

      id = R.id.reward_brand_rv;
      RecyclerView rewardBrandRv = ViewBindings.findChildViewById(rootView, id);
      if (rewardBrandRv == null) {
        break missingId;
      }

      id = R.id.rl_cart_inner;
      RelativeLayout rlCartInner = ViewBindings.findChildViewById(rootView, id);
      if (rlCartInner == null) {
        break missingId;
      }

      id = R.id.tech_points_bar;
      LinearLayout techPointsBar = ViewBindings.findChildViewById(rootView, id);
      if (techPointsBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The seven TextView lookups from here to tv_tearnPoint share one type, so only their ids
      // tell them apart. Each one must stay paired with the variable of the same name.
      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_bonusPoint;
      TextView tvBonusPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusPoint == null) {
        break missingId;
      }

      id = R.id.tv_earnPoint;
      TextView tvEarnPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnPoint == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_product_earn_point;
      TextView tvProductEarnPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvProductEarnPoint == null) {
        break missingId;
      }

      id = R.id.tv_tbalance;
      TextView tvTbalance = ViewBindings.findChildViewById(rootView, id);
      if (tvTbalance == null) {
        break missingId;
      }

      id = R.id.tv_tbonusPoint;
      TextView tvTbonusPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvTbonusPoint == null) {
        break missingId;
      }

      id = R.id.tv_tearnPoint;
      TextView tvTearnPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvTearnPoint == null) {
        break missingId;
      }

      id = R.id.txt_datanotfound;
      TextView txtDatanotfound = ViewBindings.findChildViewById(rootView, id);
      if (txtDatanotfound == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the field order. The
      // cast requires the root to be a RelativeLayout.
      return new ActivityRewardPointBinding((RelativeLayout) rootView, cartItemcount,
          dealerPointsBar, binding_headerbar, imgCart, rewardBrandRv, rlCartInner, techPointsBar,
          titleBar, tvBalance, tvBonusPoint, tvEarnPoint, tvHeader, tvProductEarnPoint, tvTbalance,
          tvTbonusPoint, tvTearnPoint, txtDatanotfound);
    }
    // id holds whichever lookup broke out last. getResourceName resolves it to a package:type/name
    // string, and that string is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
