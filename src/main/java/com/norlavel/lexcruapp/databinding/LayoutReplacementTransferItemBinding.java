/*
 * Binds the layout_replacement_transfer_item layout to a checkbox, two image views, a nested
 * RelativeLayout and four text views, plus crMain, which is the root itself. Callers go through
 * inflate or bind. bind fetches the children in a fixed order and builds the binding only after
 * all eight lookups succeed; otherwise it throws with the resource name of the first missing id.
 * crMain and getRoot return one object, so changes made through either affect the same view.
 */
package com.norlavel.lexcruapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavel.lexcruapp.R;

public final class LayoutReplacementTransferItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind assigns it from the root cast, not from a child lookup.
   */
  @NonNull
  public final RelativeLayout crMain;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgRemove;

  /**
   * The view found under R.id.iv_check must be a CheckBox, or bind throws ClassCastException.
   */
  @NonNull
  public final CheckBox ivCheck;

  @NonNull
  public final RelativeLayout llPQuantityLayout;

  @NonNull
  public final TextView tvNewQuantity;

  @NonNull
  public final TextView tvPName;

  @NonNull
  public final TextView tvQuanityLimit;

  @NonNull
  public final TextView tvtLblQunty;

  private LayoutReplacementTransferItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout crMain, @NonNull ImageView imgAdd, @NonNull ImageView imgRemove,
      @NonNull CheckBox ivCheck, @NonNull RelativeLayout llPQuantityLayout,
      @NonNull TextView tvNewQuantity, @NonNull TextView tvPName,
      @NonNull TextView tvQuanityLimit, @NonNull TextView tvtLblQunty) {
    this.rootView = rootView;
    this.crMain = crMain;
    this.imgAdd = imgAdd;
    this.imgRemove = imgRemove;
    this.ivCheck = ivCheck;
    this.llPQuantityLayout = llPQuantityLayout;
    this.tvNewQuantity = tvNewQuantity;
    this.tvPName = tvPName;
    this.tvQuanityLimit = tvQuanityLimit;
    this.tvtLblQunty = tvtLblQunty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReplacementTransferItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReplacementTransferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams here. The root is returned unattached and added below if
    // requested.
    View root = inflater.inflate(R.layout.layout_replacement_transfer_item, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReplacementTransferItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the shared error below.
    int id;
    missingId: {
      // The cast runs before any child lookup and outside every null check, so a root that is not
      // a RelativeLayout throws ClassCastException at once. This value can never trigger the
      // missing-id path.
      RelativeLayout crMain = (RelativeLayout) rootView;

      id = R.id.imgAdd;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.imgRemove;
      ImageView imgRemove = ViewBindings.findChildViewById(rootView, id);
      if (imgRemove == null) {
        break missingId;
      }

      // The layout ids iv_check and ll_pQuantity_layout differ from their field names, so renaming
      // one side does not rename the other.
      id = R.id.iv_check;
      CheckBox ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ll_pQuantity_layout;
      RelativeLayout llPQuantityLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPQuantityLayout == null) {
        break missingId;
      }

      id = R.id.tvNewQuantity;
      TextView tvNewQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvNewQuantity == null) {
        break missingId;
      }

      id = R.id.tvPName;
      TextView tvPName = ViewBindings.findChildViewById(rootView, id);
      if (tvPName == null) {
        break missingId;
      }

      id = R.id.tvQuanityLimit;
      TextView tvQuanityLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvQuanityLimit == null) {
        break missingId;
      }

      id = R.id.tvtLblQunty;
      TextView tvtLblQunty = ViewBindings.findChildViewById(rootView, id);
      if (tvtLblQunty == null) {
        break missingId;
      }

      // rootView is cast again for the root field, giving the same object already held in crMain.
      return new LayoutReplacementTransferItemBinding((RelativeLayout) rootView, crMain, imgAdd,
          imgRemove, ivCheck, llPQuantityLayout, tvNewQuantity, tvPName, tvQuanityLimit,
          tvtLblQunty);
    }
    // id holds the first id that failed, and its resource name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
