/*
 * Binds item_yearly_product_item, collecting its LinearLayout root and eight required children
 * into public final fields. inflate builds the view tree from the layout and passes its root to
 * bind. bind looks up each id in a fixed order, throws on the first absent one, and otherwise
 * builds the instance through the private constructor. Callers can then use the fields without
 * null checks.
 */
package com.norlavel.lexcruapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavel.lexcruapp.R;

public final class ItemYearlyProductItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnPIAdd;

  @NonNull
  public final RadioButton ivCateAddProductL;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final RelativeLayout rlExView3;

  @NonNull
  public final RelativeLayout rlScanProductLable;

  @NonNull
  public final RecyclerView rvSubView3;

  @NonNull
  public final TextView tvAggrementPName;

  @NonNull
  public final TextView tvCatProLableCommision;

  /**
   * Only reachable from bind, which has already rejected null for every argument.
   */
  private ItemYearlyProductItemBinding(@NonNull LinearLayout rootView, @NonNull TextView btnPIAdd,
      @NonNull RadioButton ivCateAddProductL, @NonNull LinearLayout llText,
      @NonNull RelativeLayout rlExView3, @NonNull RelativeLayout rlScanProductLable,
      @NonNull RecyclerView rvSubView3, @NonNull TextView tvAggrementPName,
      @NonNull TextView tvCatProLableCommision) {
    this.rootView = rootView;
    this.btnPIAdd = btnPIAdd;
    this.ivCateAddProductL = ivCateAddProductL;
    this.llText = llText;
    this.rlExView3 = rlExView3;
    this.rlScanProductLable = rlScanProductLable;
    this.rvSubView3 = rvSubView3;
    this.tvAggrementPName = tvAggrementPName;
    this.tvCatProLableCommision = tvCatProLableCommision;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attachment; the caller adds getRoot() to a container itself if needed.
   */
  @NonNull
  public static ItemYearlyProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYearlyProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root, which bind can cast; parent, if
    // given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_yearly_product_item, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, provided it is a LinearLayout root containing all
   * eight ids. Otherwise it throws ClassCastException or NullPointerException.
   */
  @NonNull
  public static ItemYearlyProductItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its id.
    int id;
    missingId: {
      id = R.id.btnPIAdd;
      TextView btnPIAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnPIAdd == null) {
        break missingId;
      }

      // ItemYearlyBrandCategoryBinding looks up the same id, but the search is scoped to this
      // rootView's descendants, so each item resolves its own view.
      id = R.id.ivCateAddProductL;
      RadioButton ivCateAddProductL = ViewBindings.findChildViewById(rootView, id);
      if (ivCateAddProductL == null) {
        break missingId;
      }

      id = R.id.ll_text;
      LinearLayout llText = ViewBindings.findChildViewById(rootView, id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.rlExView3;
      RelativeLayout rlExView3 = ViewBindings.findChildViewById(rootView, id);
      if (rlExView3 == null) {
        break missingId;
      }

      id = R.id.rlScanProductLable;
      RelativeLayout rlScanProductLable = ViewBindings.findChildViewById(rootView, id);
      if (rlScanProductLable == null) {
        break missingId;
      }

      id = R.id.rvSubView3;
      RecyclerView rvSubView3 = ViewBindings.findChildViewById(rootView, id);
      if (rvSubView3 == null) {
        break missingId;
      }

      id = R.id.tv_aggrement_p_name;
      TextView tvAggrementPName = ViewBindings.findChildViewById(rootView, id);
      if (tvAggrementPName == null) {
        break missingId;
      }

      id = R.id.tv_cat_pro_lable_commision;
      TextView tvCatProLableCommision = ViewBindings.findChildViewById(rootView, id);
      if (tvCatProLableCommision == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null.
      return new ItemYearlyProductItemBinding((LinearLayout) rootView, btnPIAdd, ivCateAddProductL,
          llText, rlExView3, rlScanProductLable, rvSubView3, tvAggrementPName,
          tvCatProLableCommision);
    }
    // id still holds the failed lookup's value: for example R.id.rlExView3, if that view were
    // absent and the four before it present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
