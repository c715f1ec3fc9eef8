/*
 * Binds the bonus subcategory row, an expandable entry with a nested RecyclerView, to typed fields
 * for its root and nine children. inflate creates the row from its layout and passes the root to
 * bind; bind can also wrap a view that was inflated elsewhere. bind runs the nine lookups in a
 * fixed order, each inside a labeled block, and any null leaves the block early. The constructor
 * therefore only runs with every child found, and the fields are final, so a binding keeps the
 * same views for its lifetime.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavel.lexcruapp.R;

public final class LayoutBonusSubcategoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bonusRvSubView2;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView ivDownArror;

  @NonNull
  public final RelativeLayout rlExpandView3;

  @NonNull
  public final RelativeLayout rvItemView;

  @NonNull
  public final TextView tvBonusPoint;

  @NonNull
  public final TextView tvBonusPointDate;

  @NonNull
  public final TextView tvBonusPointRequiredScan;

  @NonNull
  public final TextView tvProductItemName;

  private LayoutBonusSubcategoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bonusRvSubView2, @NonNull ImageView imgNext,
      @NonNull ImageView ivDownArror, @NonNull RelativeLayout rlExpandView3,
      @NonNull RelativeLayout rvItemView, @NonNull TextView tvBonusPoint,
      @NonNull TextView tvBonusPointDate, @NonNull TextView tvBonusPointRequiredScan,
      @NonNull TextView tvProductItemName) {
    this.rootView = rootView;
    this.bonusRvSubView2 = bonusRvSubView2;
    this.imgNext = imgNext;
    this.ivDownArror = ivDownArror;
    this.rlExpandView3 = rlExpandView3;
    this.rvItemView = rvItemView;
    this.tvBonusPoint = tvBonusPoint;
    this.tvBonusPointDate = tvBonusPointDate;
    this.tvBonusPointRequiredScan = tvBonusPointRequiredScan;
    this.tvProductItemName = tvProductItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBonusSubcategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, nothing is attached and the root's layout params come only from the layout
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBonusSubcategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater for layout params only; attachToParent decides
    // separately whether addView runs, and a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_bonus_subcategory_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBonusSubcategoryItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The nested list is looked up first, so if it is absent the exception names it even when
      // other views are missing too.
      id = R.id.bonus_rv_sub_view2;
      RecyclerView bonusRvSubView2 = ViewBindings.findChildViewById(rootView, id);
      if (bonusRvSubView2 == null) {
        break missingId;
      }

      id = R.id.img_next;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      // This id and the ones for the arrow and bonus texts come from shared R.id constants; the
      // search is limited to this row's tree, so rows do not see each other's views.
      id = R.id.ivDownArror;
      ImageView ivDownArror = ViewBindings.findChildViewById(rootView, id);
      if (ivDownArror == null) {
        break missingId;
      }

      id = R.id.rl_expand_view3;
      RelativeLayout rlExpandView3 = ViewBindings.findChildViewById(rootView, id);
      if (rlExpandView3 == null) {
        break missingId;
      }

      // Despite the field type, this child must be a RelativeLayout, as the assignment below
      // expects.
      id = R.id.rv_ItemView;
      RelativeLayout rvItemView = ViewBindings.findChildViewById(rootView, id);
      if (rvItemView == null) {
        break missingId;
      }

      id = R.id.tv_bonus_point;
      TextView tvBonusPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusPoint == null) {
        break missingId;
      }

      id = R.id.tv_bonus_point_date;
      TextView tvBonusPointDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusPointDate == null) {
        break missingId;
      }

      id = R.id.tv_bonus_point_required_scan;
      TextView tvBonusPointRequiredScan = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusPointRequiredScan == null) {
        break missingId;
      }

      id = R.id.tvProductItemName;
      TextView tvProductItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductItemName == null) {
        break missingId;
      }

      // Nine checks precede this call, so reaching it means every child exists; the root itself
      // must still be a LinearLayout for the cast.
      return new LayoutBonusSubcategoryItemBinding((LinearLayout) rootView, bonusRvSubView2, imgNext,
          ivDownArror, rlExpandView3, rvItemView, tvBonusPoint, tvBonusPointDate,
          tvBonusPointRequiredScan, tvProductItemName);
    }
    // Example: if the first eight lookups succeed and the product name text is absent, id holds
    // that last id and the thrown message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
