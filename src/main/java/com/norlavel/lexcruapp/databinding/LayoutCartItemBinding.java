/*
 * Binds one cart row to typed fields: a product checkbox, plus and minus images, quantity and
 * limit texts and their containers under a RelativeLayout root. inflate creates the row from its
 * layout and passes the root to bind, which also accepts views inflated elsewhere, for example by
 * an adapter. bind checks the nine children in a fixed order, and the first missing one raises a
 * NullPointerException naming it. Because the constructor is private and runs only after all
 * checks, callers can use every field without null checks.
 */
package com.norlavel.lexcruapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavel.lexcruapp.R;

public final class LayoutCartItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox chkProductName;

  @NonNull
  public final LinearLayout crMain;

  @NonNull
  public final ImageView imgAddProduct;

  @NonNull
  public final ImageView imgRemoveProduct;

  @NonNull
  public final RelativeLayout llProductQuantityLayout;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvQuanityLimit;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvtLblQunty;

  private LayoutCartItemBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox chkProductName,
      @NonNull LinearLayout crMain, @NonNull ImageView imgAddProduct,
      @NonNull ImageView imgRemoveProduct, @NonNull RelativeLayout llProductQuantityLayout,
      @NonNull TextView tvProductName, @NonNull TextView tvQuanityLimit,
      @NonNull TextView tvQuantity, @NonNull TextView tvtLblQunty) {
    this.rootView = rootView;
    this.chkProductName = chkProductName;
    this.crMain = crMain;
    this.imgAddProduct = imgAddProduct;
    this.imgRemoveProduct = imgRemoveProduct;
    this.llProductQuantityLayout = llProductQuantityLayout;
    this.tvProductName = tvProductName;
    this.tvQuanityLimit = tvQuanityLimit;
    this.tvQuantity = tvQuantity;
    this.tvtLblQunty = tvtLblQunty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCartItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no parent-derived layout params
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; the view is added below only
    // when attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_cart_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCartItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The checkbox is checked first, so a row missing it is reported by this id even if later
      // views are also absent.
      id = R.id.chkProductName;
      CheckBox chkProductName = ViewBindings.findChildViewById(rootView, id);
      if (chkProductName == null) {
        break missingId;
      }

      id = R.id.cr_main;
      LinearLayout crMain = ViewBindings.findChildViewById(rootView, id);
      if (crMain == null) {
        break missingId;
      }

      id = R.id.img_add_product;
      ImageView imgAddProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgAddProduct == null) {
        break missingId;
      }

      id = R.id.img_remove_product;
      ImageView imgRemoveProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgRemoveProduct == null) {
        break missingId;
      }

      // Despite the field name, this child must be a RelativeLayout, as the declared type
      // requires.
      id = R.id.ll_product_quantity_layout;
      RelativeLayout llProductQuantityLayout = ViewBindings.findChildViewById(rootView, id);
      if (llProductQuantityLayout == null) {
        break missingId;
      }

      // Literal numeric id used like the named constants; a failed lookup here is reported under
      // this number's resource name like any other.
      id = 2131362964;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // Another literal id for the quantity limit text; it follows the same lookup and reporting
      // path as the named ids.
      id = 2131362965;
      TextView tvQuanityLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvQuanityLimit == null) {
        break missingId;
      }

      // Literal id for the quantity text; a missing view here means the name text and limit text
      // were already found.
      id = 2131362966;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvtLblQunty;
      TextView tvtLblQunty = ViewBindings.findChildViewById(rootView, id);
      if (tvtLblQunty == null) {
        break missingId;
      }

      // Reaching here means all nine lookups succeeded; the root must also be a RelativeLayout or
      // this cast throws ClassCastException.
      return new LayoutCartItemBinding((RelativeLayout) rootView, chkProductName, crMain,
          imgAddProduct, imgRemoveProduct, llProductQuantityLayout, tvProductName, tvQuanityLimit,
          tvQuantity, tvtLblQunty);
    }
    // id keeps the value of the first lookup that returned null, because every break leaves the
    // block before id is reassigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
