/*
 * Binds the bonus category row to typed fields, pairing a header of product name, error text and
 * arrow with an expandable container and a nested RecyclerView. inflate builds the row from its
 * layout and forwards the root to bind, and bind also serves views inflated by other code. Five
 * lookups run in order; the first null one aborts with a NullPointerException naming that view,
 * otherwise the constructor stores all five with the root.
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

public final class LayoutBonuscategoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bonusRvSubView;

  @NonNull
  public final ImageView ivDownArror;

  @NonNull
  public final RelativeLayout rlExpandView;

  @NonNull
  public final TextView tvBonusError;

  @NonNull
  public final TextView tvProductName;

  private LayoutBonuscategoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bonusRvSubView, @NonNull ImageView ivDownArror,
      @NonNull RelativeLayout rlExpandView, @NonNull TextView tvBonusError,
      @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.bonusRvSubView = bonusRvSubView;
    this.ivDownArror = ivDownArror;
    this.rlExpandView = rlExpandView;
    this.tvBonusError = tvBonusError;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBonuscategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached row with no parent-derived layout params; the caller is responsible
    // for adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBonuscategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only influences layout params here; adding happens below when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_bonuscategory_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBonuscategoryItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bonus_rv_sub_view;
      // The nested list comes first in the order, so a layout lacking it is reported by this id
      // before anything else is checked.
      RecyclerView bonusRvSubView = ViewBindings.findChildViewById(rootView, id);
      if (bonusRvSubView == null) {
        break missingId;
      }

      id = R.id.ivDownArror;
      ImageView ivDownArror = ViewBindings.findChildViewById(rootView, id);
      if (ivDownArror == null) {
        break missingId;
      }

      id = R.id.rl_expand_view;
      RelativeLayout rlExpandView = ViewBindings.findChildViewById(rootView, id);
      if (rlExpandView == null) {
        break missingId;
      }

      // The error text must exist as a child even when it is not shown, since bind treats every
      // child as required.
      id = R.id.tvBonusError;
      TextView tvBonusError = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusError == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // The root is cast here after all five lookups, so a non-LinearLayout root throws
      // ClassCastException rather than the missing-view error.
      return new LayoutBonuscategoryItemBinding((LinearLayout) rootView, bonusRvSubView, ivDownArror,
          rlExpandView, tvBonusError, tvProductName);
    }
    // id still holds the first lookup that returned null, for example the expand container if the
    // list and arrow were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
