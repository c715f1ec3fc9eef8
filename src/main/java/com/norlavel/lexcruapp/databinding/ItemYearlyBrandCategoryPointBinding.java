/*
 * Binds the item_yearly_brand_category_point layout, exposing its LinearLayout root plus five
 * looked-up children as fields. The inflate overloads feed bind, which checks each child id in
 * order and throws on the first missing one. One field, rlAgreementCategoryExView, is not looked
 * up: it is the root view itself, so it and getRoot refer to the same object.
 */
package com.norlavel.lexcruapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavel.lexcruapp.R;

public final class ItemYearlyBrandCategoryPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton ivCateAddProduct;

  @NonNull
  public final LinearLayout rlAProductPoint;

  /**
   * Same instance as rootView, so changes made through it, such as visibility, apply to the whole
   * item.
   */
  @NonNull
  public final LinearLayout rlAgreementCategoryExView;

  @NonNull
  public final TextView tvCatCommision;

  @NonNull
  public final TextView tvCatTotalPoints;

  @NonNull
  public final TextView tvCatTotalScan;

  private ItemYearlyBrandCategoryPointBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton ivCateAddProduct, @NonNull LinearLayout rlAProductPoint,
      @NonNull LinearLayout rlAgreementCategoryExView, @NonNull TextView tvCatCommision,
      @NonNull TextView tvCatTotalPoints, @NonNull TextView tvCatTotalScan) {
    this.rootView = rootView;
    this.ivCateAddProduct = ivCateAddProduct;
    this.rlAProductPoint = rlAProductPoint;
    this.rlAgreementCategoryExView = rlAgreementCategoryExView;
    this.tvCatCommision = tvCatCommision;
    this.tvCatTotalPoints = tvCatTotalPoints;
    this.tvCatTotalScan = tvCatTotalScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYearlyBrandCategoryPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, as addView is called on it. Inflating
   * with false keeps the returned view as the layout root rather than parent.
   */
  @NonNull
  public static ItemYearlyBrandCategoryPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_yearly_brand_category_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing child id, or ClassCastException if
   * rootView is not a LinearLayout.
   */
  @NonNull
  public static ItemYearlyBrandCategoryPointBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its id.
    int id;
    missingId: {
      id = R.id.ivCateAddProduct;
      RadioButton ivCateAddProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivCateAddProduct == null) {
        break missingId;
      }

      id = R.id.rlAProductPoint;
      LinearLayout rlAProductPoint = ViewBindings.findChildViewById(rootView, id);
      if (rlAProductPoint == null) {
        break missingId;
      }

      // Taken directly from rootView, since findChildViewById searches only below rootView. This
      // cast runs before the remaining lookups, so a wrong root type fails before tv_cat_commision
      // is checked.
      LinearLayout rlAgreementCategoryExView = (LinearLayout) rootView;

      id = R.id.tv_cat_commision;
      TextView tvCatCommision = ViewBindings.findChildViewById(rootView, id);
      if (tvCatCommision == null) {
        break missingId;
      }

      id = R.id.tv_cat_total_points;
      TextView tvCatTotalPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvCatTotalPoints == null) {
        break missingId;
      }

      id = R.id.tv_cat_total_scan;
      TextView tvCatTotalScan = ViewBindings.findChildViewById(rootView, id);
      if (tvCatTotalScan == null) {
        break missingId;
      }

      return new ItemYearlyBrandCategoryPointBinding((LinearLayout) rootView, ivCateAddProduct,
          rlAProductPoint, rlAgreementCategoryExView, tvCatCommision, tvCatTotalPoints,
          tvCatTotalScan);
    }
    // For example, a missing tv_cat_total_scan yields "Missing required view with ID:
    // com.norlavel.lexcruapp:id/tv_cat_total_scan".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
