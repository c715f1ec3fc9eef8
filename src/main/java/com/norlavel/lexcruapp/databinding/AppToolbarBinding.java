/*
 * Binds the app_toolbar layout, whose root is an AppBarLayout holding a Toolbar, a back image, and
 * a cart group with an image and a badge text. Each of the other bindings in this set calls bind
 * here on the included view it finds for its header. This class's five required ids and its root
 * type therefore apply wherever the toolbar is included, and its exception surfaces from their
 * bind calls. It can also be inflated on its own through either inflate overload.
 */
package com.norlavel.lexcruapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.norlavel.lexcruapp.R;

public final class AppToolbarBinding implements ViewBinding {
  /**
   * Typed AppBarLayout. If a layout includes a view whose root is another type, the cast at the
   * end of bind fails.
   */
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppCompatImageView ivBackMenu;

  @NonNull
  public final AppCompatImageView ivCart;

  @NonNull
  public final RelativeLayout rlCart;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMyCartBadge;

  private AppToolbarBinding(@NonNull AppBarLayout rootView, @NonNull AppCompatImageView ivBackMenu,
      @NonNull AppCompatImageView ivCart, @NonNull RelativeLayout rlCart,
      @NonNull Toolbar toolbar, @NonNull TextView tvMyCartBadge) {
    this.rootView = rootView;
    this.ivBackMenu = ivBackMenu;
    this.ivCart = ivCart;
    this.rlCart = rlCart;
    this.toolbar = toolbar;
    this.tvMyCartBadge = tvMyCartBadge;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppToolbarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The ids here are snake_case (iv_back_menu, rl_cart, tv_my_cart_badge) while the fields are
      // camelCase. The order of the lookups below decides which id an error reports.
      id = R.id.iv_back_menu;
      AppCompatImageView ivBackMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivBackMenu == null) {
        break missingId;
      }

      id = R.id.iv_cart;
      AppCompatImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.rl_cart;
      RelativeLayout rlCart = ViewBindings.findChildViewById(rootView, id);
      if (rlCart == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_my_cart_badge;
      TextView tvMyCartBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCartBadge == null) {
        break missingId;
      }

      // All five children must exist before the cast is made and the binding returned.
      return new AppToolbarBinding((AppBarLayout) rootView, ivBackMenu, ivCart, rlCart, toolbar,
          tvMyCartBadge);
    }
    // When called from an including binding, this message names the toolbar's child id, such as
    // id/tv_my_cart_badge, not the include's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
