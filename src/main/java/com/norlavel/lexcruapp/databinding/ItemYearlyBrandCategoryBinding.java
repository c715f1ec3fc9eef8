/*
 * Binds the views of the item_yearly_brand_category layout into one object, so callers reach its
 * twelve named children through fields instead of repeated id lookups. Both inflate overloads end
 * in bind. bind walks the ids in a fixed order, stops at the first one that is absent, and
 * otherwise hands every found view to the private constructor. The root must be a LinearLayout,
 * because bind casts it and getRoot returns that type.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavel.lexcruapp.R;

public final class ItemYearlyBrandCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAddAgreement;

  @NonNull
  public final RadioButton ivCateAddProductL;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final NestedScrollView nsScrolView2;

  @NonNull
  public final RelativeLayout rlAgreementProductExView;

  @NonNull
  public final RelativeLayout rlExView2;

  @NonNull
  public final RelativeLayout rlScanLable;

  @NonNull
  public final RecyclerView rvAgreeProduct;

  @NonNull
  public final RecyclerView rvSubView2;

  @NonNull
  public final NestedScrollView ssAgreeProduct;

  @NonNull
  public final TextView tvCatLableCommision;

  @NonNull
  public final TextView tvCategoryName;

  /**
   * Private, so bind is the only way to build an instance, and bind has already rejected null for
   * every argument passed here.
   */
  private ItemYearlyBrandCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAddAgreement, @NonNull RadioButton ivCateAddProductL,
      @NonNull LinearLayout llText, @NonNull NestedScrollView nsScrolView2,
      @NonNull RelativeLayout rlAgreementProductExView, @NonNull RelativeLayout rlExView2,
      @NonNull RelativeLayout rlScanLable, @NonNull RecyclerView rvAgreeProduct,
      @NonNull RecyclerView rvSubView2, @NonNull NestedScrollView ssAgreeProduct,
      @NonNull TextView tvCatLableCommision, @NonNull TextView tvCategoryName) {
    this.rootView = rootView;
    this.btnAddAgreement = btnAddAgreement;
    this.ivCateAddProductL = ivCateAddProductL;
    this.llText = llText;
    this.nsScrolView2 = nsScrolView2;
    this.rlAgreementProductExView = rlAgreementProductExView;
    this.rlExView2 = rlExView2;
    this.rlScanLable = rlScanLable;
    this.rvAgreeProduct = rvAgreeProduct;
    this.rvSubView2 = rvSubView2;
    this.ssAgreeProduct = ssAgreeProduct;
    this.tvCatLableCommision = tvCatLableCommision;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater turns no layout_ attributes on the layout root into
   * LayoutParams; a container the root is added to later supplies its own.
   */
  @NonNull
  public static ItemYearlyBrandCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static ItemYearlyBrandCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams suited to that parent while
    // still returning the inflated root itself. With true it would return parent, which is not the
    // root that bind expects.
    View root = inflater.inflate(R.layout.item_yearly_brand_category, parent, false);
    if (attachToParent) {
      // Added after inflation, so the view keeps the parent-derived LayoutParams and is appended
      // after the parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root of this layout. A view lacking any listed id fails with
   * NullPointerException, and a root of another type fails with ClassCastException at the
   * constructor call.
   */
  @NonNull
  public static ItemYearlyBrandCategoryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its id.
    int id;
    // The labeled block lets a failed lookup jump past the return to the error code below, while
    // id still holds the id that failed.
    missingId: {
      id = R.id.btn_add_agreement;
      // findChildViewById searches beneath rootView, not rootView itself, so every id here must
      // sit on a descendant.
      TextView btnAddAgreement = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAgreement == null) {
        break missingId;
      }

      id = R.id.ivCateAddProductL;
      RadioButton ivCateAddProductL = ViewBindings.findChildViewById(rootView, id);
      if (ivCateAddProductL == null) {
        break missingId;
      }

      // If both ll_text and rvSubView2 were absent, the error would name ll_text, since checks run
      // in this order and stop at the first failure.
      id = R.id.ll_text;
      LinearLayout llText = ViewBindings.findChildViewById(rootView, id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.nsScrolView2;
      NestedScrollView nsScrolView2 = ViewBindings.findChildViewById(rootView, id);
      if (nsScrolView2 == null) {
        break missingId;
      }

      id = R.id.rlAgreementProductExView;
      RelativeLayout rlAgreementProductExView = ViewBindings.findChildViewById(rootView, id);
      if (rlAgreementProductExView == null) {
        break missingId;
      }

      id = R.id.rl_ex_view2;
      RelativeLayout rlExView2 = ViewBindings.findChildViewById(rootView, id);
      if (rlExView2 == null) {
        break missingId;
      }

      id = R.id.rlScanLable;
      RelativeLayout rlScanLable = ViewBindings.findChildViewById(rootView, id);
      if (rlScanLable == null) {
        break missingId;
      }

      id = R.id.rvAgreeProduct;
      RecyclerView rvAgreeProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvAgreeProduct == null) {
        break missingId;
      }

      id = R.id.rvSubView2;
      RecyclerView rvSubView2 = ViewBindings.findChildViewById(rootView, id);
      if (rvSubView2 == null) {
        break missingId;
      }

      id = R.id.ssAgreeProduct;
      NestedScrollView ssAgreeProduct = ViewBindings.findChildViewById(rootView, id);
      if (ssAgreeProduct == null) {
        break missingId;
      }

      id = R.id.tv_cat_lable_commision;
      TextView tvCatLableCommision = ViewBindings.findChildViewById(rootView, id);
      if (tvCatLableCommision == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      // The root type is checked only by this cast, so a wrong root type is detected only after
      // all twelve lookups succeed.
      return new ItemYearlyBrandCategoryBinding((LinearLayout) rootView, btnAddAgreement,
          ivCateAddProductL, llText, nsScrolView2, rlAgreementProductExView, rlExView2, rlScanLable,
          rvAgreeProduct, rvSubView2, ssAgreeProduct, tvCatLableCommision, tvCategoryName);
    }
    // getResourceName yields the package-qualified name, such as
    // com.norlavel.lexcruapp:id/tv_category_name, so the message names the id rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
