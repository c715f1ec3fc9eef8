/*
 * Binds layout_add_to_cart_item: a LinearLayout root with ten required children, namely four
 * ImageViews, a Button, a nested LinearLayout and four TextViews. The inflate overloads create the
 * tree and pass its root to bind. bind looks up each child in a fixed order, throws on the first
 * missing one, and otherwise builds the instance. Callers read the public fields to fill in the
 * row and attach listeners.
 */
package com.norlavel.lexcruapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavel.lexcruapp.R;

public final class LayoutAddToCartItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addCartItem;

  @NonNull
  public final Button btnCartCliam;

  @NonNull
  public final ImageView deleteCartItem;

  @NonNull
  public final LinearLayout editMode;

  /**
   * Typed as TextView, so callers get only TextView methods through this field, even if the layout
   * declares a subclass there.
   */
  @NonNull
  public final TextView edtCartQuntity;

  @NonNull
  public final ImageView imgCartProduct;

  @NonNull
  public final ImageView minusCartItem;

  @NonNull
  public final TextView tvCartNotEligible;

  @NonNull
  public final TextView tvCartRewardTitle;

  @NonNull
  public final TextView tvRewardPointitem;

  /**
   * Private; bind is the only caller, and it passes non-null views only.
   */
  private LayoutAddToCartItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addCartItem, @NonNull Button btnCartCliam,
      @NonNull ImageView deleteCartItem, @NonNull LinearLayout editMode,
      @NonNull TextView edtCartQuntity, @NonNull ImageView imgCartProduct,
      @NonNull ImageView minusCartItem, @NonNull TextView tvCartNotEligible,
      @NonNull TextView tvCartRewardTitle, @NonNull TextView tvRewardPointitem) {
    this.rootView = rootView;
    this.addCartItem = addCartItem;
    this.btnCartCliam = btnCartCliam;
    this.deleteCartItem = deleteCartItem;
    this.editMode = editMode;
    this.edtCartQuntity = edtCartQuntity;
    this.imgCartProduct = imgCartProduct;
    this.minusCartItem = minusCartItem;
    this.tvCartNotEligible = tvCartNotEligible;
    this.tvCartRewardTitle = tvCartRewardTitle;
    this.tvRewardPointitem = tvRewardPointitem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddToCartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static LayoutAddToCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the return value as the layout root while still letting parent shape its
    // LayoutParams.
    View root = inflater.inflate(R.layout.layout_add_to_cart_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout containing all ten ids. Otherwise bind throws
   * ClassCastException or NullPointerException.
   */
  @NonNull
  public static LayoutAddToCartItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its id.
    int id;
    missingId: {
      // Checks run in this order: if both add_cart_item and tv_reward_pointitem were missing, only
      // add_cart_item is reported.
      id = R.id.add_cart_item;
      ImageView addCartItem = ViewBindings.findChildViewById(rootView, id);
      if (addCartItem == null) {
        break missingId;
      }

      id = R.id.btn_cart_cliam;
      Button btnCartCliam = ViewBindings.findChildViewById(rootView, id);
      if (btnCartCliam == null) {
        break missingId;
      }

      id = R.id.delete_cart_item;
      ImageView deleteCartItem = ViewBindings.findChildViewById(rootView, id);
      if (deleteCartItem == null) {
        break missingId;
      }

      id = R.id.edit_mode;
      LinearLayout editMode = ViewBindings.findChildViewById(rootView, id);
      if (editMode == null) {
        break missingId;
      }

      id = R.id.edt_cart_quntity;
      TextView edtCartQuntity = ViewBindings.findChildViewById(rootView, id);
      if (edtCartQuntity == null) {
        break missingId;
      }

      id = R.id.img_cart_product;
      ImageView imgCartProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgCartProduct == null) {
        break missingId;
      }

      id = R.id.minus_cart_item;
      ImageView minusCartItem = ViewBindings.findChildViewById(rootView, id);
      if (minusCartItem == null) {
        break missingId;
      }

      id = R.id.tv_cart_not_eligible;
      TextView tvCartNotEligible = ViewBindings.findChildViewById(rootView, id);
      if (tvCartNotEligible == null) {
        break missingId;
      }

      id = R.id.tv_cart_reward_title;
      TextView tvCartRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCartRewardTitle == null) {
        break missingId;
      }

      id = R.id.tv_reward_pointitem;
      TextView tvRewardPointitem = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardPointitem == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null.
      return new LayoutAddToCartItemBinding((LinearLayout) rootView, addCartItem, btnCartCliam,
          deleteCartItem, editMode, edtCartQuntity, imgCartProduct, minusCartItem,
          tvCartNotEligible, tvCartRewardTitle, tvRewardPointitem);
    }
    // id holds whichever lookup failed, so the message names exactly one id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
