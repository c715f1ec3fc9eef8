/*
 * Gives typed access to the four required child views of the item_agreement_cart layout, whose
 * root is a LinearLayout. Either inflate overload builds the tree and hands its root to bind. bind
 * looks up the delete image and the three text views in turn, and only if all four are present
 * does it build the binding through the private constructor; otherwise it throws, naming the first
 * missing id.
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

public final class ItemAgreementCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemDelete;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTotalBonus;

  @NonNull
  public final TextView tvTotalScan;

  private ItemAgreementCartBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemDelete,
      @NonNull TextView tvDesc, @NonNull TextView tvTotalBonus, @NonNull TextView tvTotalScan) {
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
  public static ItemAgreementCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgreementCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on to the inflater, because inflating with attach set would
    // return parent rather than the new root. parent is still given so the root's layout params
    // can be resolved.
    View root = inflater.inflate(R.layout.item_agreement_cart, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgreementCartBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    // Example: if item_delete and tv_desc are found but tv_total_bonus is not, the break leaves id
    // at R.id.tv_total_bonus and skips the return, so that name appears in the exception.
    missingId: {
      id = R.id.item_delete;
      ImageView itemDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemDelete == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_total_bonus;
      TextView tvTotalBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBonus == null) {
        break missingId;
      }

      id = R.id.tv_total_scan;
      TextView tvTotalScan = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalScan == null) {
        break missingId;
      }

      // The view passed to bind must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemAgreementCartBinding((LinearLayout) rootView, itemDelete, tvDesc, tvTotalBonus,
          tvTotalScan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
