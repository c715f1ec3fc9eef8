/*
 * Binds the item_dealer_extend_warranty_summary_layout tree, a LinearLayout root with three
 * required text views, to final typed fields. inflate produces the root and passes it to bind.
 * bind looks up the three ids in a fixed order and reaches the private constructor only when all
 * three exist, so no field of a built binding is null.
 */
package com.norlavel.lexcruapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavel.lexcruapp.R;

public final class ItemDealerExtendWarrantySummaryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDwesDate;

  @NonNull
  public final TextView tvDwesProductName;

  @NonNull
  public final TextView tvDwesWaranntydays;

  private ItemDealerExtendWarrantySummaryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDwesDate, @NonNull TextView tvDwesProductName,
      @NonNull TextView tvDwesWaranntydays) {
    this.rootView = rootView;
    this.tvDwesDate = tvDwesDate;
    this.tvDwesProductName = tvDwesProductName;
    this.tvDwesWaranntydays = tvDwesWaranntydays;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDealerExtendWarrantySummaryLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is created free-standing and gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDealerExtendWarrantySummaryLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the call returns the new root, not parent; parent still
    // supplies the layout params.
    View root = inflater.inflate(R.layout.item_dealer_extend_warranty_summary_layout, parent, false);
    // If attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDealerExtendWarrantySummaryLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    // The first missing view in lookup order is the one reported. If both tv_dwes_product_name and
    // tv_dwes_waranntydays are absent, the break after the second lookup leaves id at
    // R.id.tv_dwes_product_name, and only that view is named.
    missingId: {
      id = R.id.tv_dwes_date;
      TextView tvDwesDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDwesDate == null) {
        break missingId;
      }

      id = R.id.tv_dwes_product_name;
      TextView tvDwesProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvDwesProductName == null) {
        break missingId;
      }

      id = R.id.tv_dwes_waranntydays;
      TextView tvDwesWaranntydays = ViewBindings.findChildViewById(rootView, id);
      if (tvDwesWaranntydays == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemDealerExtendWarrantySummaryLayoutBinding((LinearLayout) rootView, tvDwesDate,
          tvDwesProductName, tvDwesWaranntydays);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
