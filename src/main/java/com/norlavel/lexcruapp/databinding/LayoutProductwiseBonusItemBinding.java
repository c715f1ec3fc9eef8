/*
 * Binds one inflated layout_productwise_bonus_item view tree to typed references: one image view,
 * fourteen text views and seven linear layouts. Callers either inflate through one of the inflate
 * overloads, which both end in bind, or pass an already inflated view to bind directly. bind looks
 * up each child by id in a fixed order. It builds the instance only when every lookup succeeds,
 * and otherwise throws naming the first absent id. All references are final, so an instance stays
 * tied to the one view tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavel.lexcruapp.R;

public final class LayoutProductwiseBonusItemBinding implements ViewBinding {
  /**
   * Holds the view handed to bind, exposed only through getRoot; bind casts it to RelativeLayout,
   * so a root of another class fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNext;

  /**
   * lblAchScan and lblAchScan1 have distinct ids and bind requires both; the same holds for each
   * label pair below, up to lblReqScan and lblReqScan1.
   */
  @NonNull
  public final TextView lblAchScan;

  @NonNull
  public final TextView lblAchScan1;

  @NonNull
  public final TextView lblBrand;

  @NonNull
  public final TextView lblBrand1;

  @NonNull
  public final TextView lblCategory;

  @NonNull
  public final TextView lblCategory1;

  @NonNull
  public final TextView lblDate;

  @NonNull
  public final TextView lblDate1;

  @NonNull
  public final TextView lblInterval;

  @NonNull
  public final TextView lblInterval1;

  @NonNull
  public final TextView lblProduct;

  @NonNull
  public final TextView lblProduct1;

  @NonNull
  public final TextView lblReqScan;

  @NonNull
  public final TextView lblReqScan1;

  /**
   * The seven LinearLayouts are looked up after all the text views, and each must exist under the
   * root even if no caller uses it, or bind fails.
   */
  @NonNull
  public final LinearLayout llAchievableScan;

  @NonNull
  public final LinearLayout llBrand;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llInterval;

  @NonNull
  public final LinearLayout llProduct;

  @NonNull
  public final LinearLayout llRequiredScan;

  /**
   * Private, so an instance is only created by bind after every lookup has returned non-null; the
   * arguments are stored as given without further checks.
   */
  private LayoutProductwiseBonusItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNext, @NonNull TextView lblAchScan, @NonNull TextView lblAchScan1,
      @NonNull TextView lblBrand, @NonNull TextView lblBrand1, @NonNull TextView lblCategory,
      @NonNull TextView lblCategory1, @NonNull TextView lblDate, @NonNull TextView lblDate1,
      @NonNull TextView lblInterval, @NonNull TextView lblInterval1, @NonNull TextView lblProduct,
      @NonNull TextView lblProduct1, @NonNull TextView lblReqScan, @NonNull TextView lblReqScan1,
      @NonNull LinearLayout llAchievableScan, @NonNull LinearLayout llBrand,
      @NonNull LinearLayout llCategory, @NonNull LinearLayout llDate,
      @NonNull LinearLayout llInterval, @NonNull LinearLayout llProduct,
      @NonNull LinearLayout llRequiredScan) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.lblAchScan = lblAchScan;
    this.lblAchScan1 = lblAchScan1;
    this.lblBrand = lblBrand;
    this.lblBrand1 = lblBrand1;
    this.lblCategory = lblCategory;
    this.lblCategory1 = lblCategory1;
    this.lblDate = lblDate;
    this.lblDate1 = lblDate1;
    this.lblInterval = lblInterval;
    this.lblInterval1 = lblInterval1;
    this.lblProduct = lblProduct;
    this.lblProduct1 = lblProduct1;
    this.lblReqScan = lblReqScan;
    this.lblReqScan1 = lblReqScan1;
    this.llAchievableScan = llAchievableScan;
    this.llBrand = llBrand;
    this.llCategory = llCategory;
    this.llDate = llDate;
    this.llInterval = llInterval;
    this.llProduct = llProduct;
    this.llRequiredScan = llRequiredScan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object bind received, so changes made through it show up in the bound
    // children.
    return rootView;
  }

  @NonNull
  public static LayoutProductwiseBonusItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root attributes get no LayoutParams from a parent
    // and the view is returned detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductwiseBonusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build matching LayoutParams. false keeps inflate
    // returning the new root rather than the parent, and attaching is then done by hand below.
    View root = inflater.inflate(R.layout.layout_productwise_bonus_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductwiseBonusItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the shared error below.
    int id;
    // id is set before each lookup, so after a break it holds the first id not found. For example,
    // if lblBrand is absent, ivNext, lblAchScan and lblAchScan1 pass and the error names
    // lblBrand's id.
    missingId: {
      id = R.id.ivNext;
      // findChildViewById searches beneath rootView and returns null when no view has the id. The
      // result is cast to the declared type, so a view of another class with this id throws
      // ClassCastException instead of reaching the null check.
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.lblAchScan;
      TextView lblAchScan = ViewBindings.findChildViewById(rootView, id);
      if (lblAchScan == null) {
        break missingId;
      }

      id = R.id.lblAchScan1;
      TextView lblAchScan1 = ViewBindings.findChildViewById(rootView, id);
      if (lblAchScan1 == null) {
        break missingId;
      }

      id = R.id.lblBrand;
      TextView lblBrand = ViewBindings.findChildViewById(rootView, id);
      if (lblBrand == null) {
        break missingId;
      }

      id = R.id.lblBrand1;
      TextView lblBrand1 = ViewBindings.findChildViewById(rootView, id);
      if (lblBrand1 == null) {
        break missingId;
      }

      id = R.id.lblCategory;
      TextView lblCategory = ViewBindings.findChildViewById(rootView, id);
      if (lblCategory == null) {
        break missingId;
      }

      id = R.id.lblCategory1;
      TextView lblCategory1 = ViewBindings.findChildViewById(rootView, id);
      if (lblCategory1 == null) {
        break missingId;
      }

      id = R.id.lblDate;
      TextView lblDate = ViewBindings.findChildViewById(rootView, id);
      if (lblDate == null) {
        break missingId;
      }

      id = R.id.lblDate1;
      TextView lblDate1 = ViewBindings.findChildViewById(rootView, id);
      if (lblDate1 == null) {
        break missingId;
      }

      id = R.id.lblInterval;
      TextView lblInterval = ViewBindings.findChildViewById(rootView, id);
      if (lblInterval == null) {
        break missingId;
      }

      id = R.id.lblInterval1;
      TextView lblInterval1 = ViewBindings.findChildViewById(rootView, id);
      if (lblInterval1 == null) {
        break missingId;
      }

      id = R.id.lblProduct;
      TextView lblProduct = ViewBindings.findChildViewById(rootView, id);
      if (lblProduct == null) {
        break missingId;
      }

      id = R.id.lblProduct1;
      TextView lblProduct1 = ViewBindings.findChildViewById(rootView, id);
      if (lblProduct1 == null) {
        break missingId;
      }

      id = R.id.lblReqScan;
      TextView lblReqScan = ViewBindings.findChildViewById(rootView, id);
      if (lblReqScan == null) {
        break missingId;
      }

      id = R.id.lblReqScan1;
      TextView lblReqScan1 = ViewBindings.findChildViewById(rootView, id);
      if (lblReqScan1 == null) {
        break missingId;
      }

      id = R.id.llAchievableScan;
      LinearLayout llAchievableScan = ViewBindings.findChildViewById(rootView, id);
      if (llAchievableScan == null) {
        break missingId;
      }

      id = R.id.llBrand;
      LinearLayout llBrand = ViewBindings.findChildViewById(rootView, id);
      if (llBrand == null) {
        break missingId;
      }

      id = R.id.llCategory;
      LinearLayout llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.llDate;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.llInterval;
      LinearLayout llInterval = ViewBindings.findChildViewById(rootView, id);
      if (llInterval == null) {
        break missingId;
      }

      id = R.id.llProduct;
      LinearLayout llProduct = ViewBindings.findChildViewById(rootView, id);
      if (llProduct == null) {
        break missingId;
      }

      id = R.id.llRequiredScan;
      LinearLayout llRequiredScan = ViewBindings.findChildViewById(rootView, id);
      if (llRequiredScan == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; the root cast here is the last check.
      return new LayoutProductwiseBonusItemBinding((RelativeLayout) rootView, ivNext, lblAchScan,
          lblAchScan1, lblBrand, lblBrand1, lblCategory, lblCategory1, lblDate, lblDate1,
          lblInterval, lblInterval1, lblProduct, lblProduct1, lblReqScan, lblReqScan1,
          llAchievableScan, llBrand, llCategory, llDate, llInterval, llProduct, llRequiredScan);
    }
    // getResourceName turns the stored int id into a package:type/name string for the message, and
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException when bind runs, not later when a caller
    // touches the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
