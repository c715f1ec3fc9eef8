/*
 * Binds the monthly reward layout to typed references for its child views so adapter or screen
 * code can fill them without calling findViewById itself. inflate builds the view tree from the
 * layout resource and forwards the root to bind. bind looks up each child in a fixed order and
 * builds the binding only once all six are found. A missing child stops construction with a
 * NullPointerException naming that id, so an instance always holds non-null views.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavel.lexcruapp.R;

public final class LayoutBikeRewardMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView catalogCardview;

  @NonNull
  public final RecyclerView catalogDataList;

  @NonNull
  public final TextView catalogNodata;

  @NonNull
  public final LinearLayout llCategoryLayout;

  @NonNull
  public final RelativeLayout rlExpand;

  @NonNull
  public final TextView tvMonth;

  private LayoutBikeRewardMonthBinding(@NonNull LinearLayout rootView,
      @NonNull CardView catalogCardview, @NonNull RecyclerView catalogDataList,
      @NonNull TextView catalogNodata, @NonNull LinearLayout llCategoryLayout,
      @NonNull RelativeLayout rlExpand, @NonNull TextView tvMonth) {
    this.rootView = rootView;
    this.catalogCardview = catalogCardview;
    this.catalogDataList = catalogDataList;
    this.catalogNodata = catalogNodata;
    this.llCategoryLayout = llCategoryLayout;
    this.rlExpand = rlExpand;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBikeRewardMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached; the
    // caller adds it somewhere later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBikeRewardMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets layout params match the parent;
    // attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_bike_reward_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBikeRewardMonthBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.catalog_cardview;
      CardView catalogCardview = ViewBindings.findChildViewById(rootView, id);
      if (catalogCardview == null) {
        break missingId;
      }

      // Literal numeric id used like the R.id constants around it; the catalog item binding uses
      // the same number for its recycler list.
      id = 2131362034;
      RecyclerView catalogDataList = ViewBindings.findChildViewById(rootView, id);
      if (catalogDataList == null) {
        break missingId;
      }

      id = R.id.catalog_nodata;
      TextView catalogNodata = ViewBindings.findChildViewById(rootView, id);
      if (catalogNodata == null) {
        break missingId;
      }

      id = R.id.ll_categoryLayout;
      LinearLayout llCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCategoryLayout == null) {
        break missingId;
      }

      id = R.id.rl_expand;
      RelativeLayout rlExpand = ViewBindings.findChildViewById(rootView, id);
      if (rlExpand == null) {
        break missingId;
      }

      // If this last lookup fails, id still holds this number when control leaves the block, so
      // the message names the month label.
      id = 2131362831;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a view with another root type passes every
      // child lookup and then throws ClassCastException.
      return new LayoutBikeRewardMonthBinding((LinearLayout) rootView, catalogCardview,
          catalogDataList, catalogNodata, llCategoryLayout, rlExpand, tvMonth);
    }
    // Example: if the card view is found but the recycler lookup returns null, id keeps the
    // recycler's id, the later lookups never run, and only that one view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
