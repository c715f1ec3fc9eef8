/*
 * Binds item_yearly_add_to_cart_layout: a LinearLayout root with an ImageView item_delete and
 * three TextViews, tvDesc, tvTotalBonus and tvTotalScan. Both inflate overloads build the tree and
 * hand it to bind. bind also serves a row that is already inflated and is the only caller of the
 * private constructor.
 */
package com.norlavel.lexcruapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavel.lexcruapp.R;

public final class ItemYearlyAddToCartLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child that is not a TextView; bind types its lookup as ImageView, so a view with this
   * ID of an unrelated class fails with ClassCastException.
   */
  @NonNull
  public final ImageView itemDelete;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTotalBonus;

  @NonNull
  public final TextView tvTotalScan;

  private ItemYearlyAddToCartLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemDelete, @NonNull TextView tvDesc, @NonNull TextView tvTotalBonus,
      @NonNull TextView tvTotalScan) {
    this.rootView = rootView;
    this.itemDelete = itemDelete;
    this.tvDesc = tvDesc;
    this.tvTotalBonus = tvTotalBonus;
    this.tvTotalScan = tvTotalScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYearlyAddToCartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes produce no LayoutParams until some
    // container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYearlyAddToCartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_yearly_add_to_cart_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYearlyAddToCartLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups stop at the first miss: if item_delete is missing, it is reported even when tvDesc
    // is also absent, because item_delete is searched first.
    missingId: {
      id = R.id.item_delete;
      ImageView itemDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemDelete == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTotalBonus;
      TextView tvTotalBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBonus == null) {
        break missingId;
      }

      id = R.id.tvTotalScan;
      TextView tvTotalScan = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalScan == null) {
        break missingId;
      }

      return new ItemYearlyAddToCartLayoutBinding((LinearLayout) rootView, itemDelete, tvDesc,
          tvTotalBonus, tvTotalScan);
    }
    // getResourceName turns the int left in id back into a name for the message; it throws
    // Resources.NotFoundException for an ID these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
