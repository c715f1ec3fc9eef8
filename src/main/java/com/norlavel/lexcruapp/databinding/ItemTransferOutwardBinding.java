/*
 * Gives typed access to the five TextViews under the LinearLayout root of item_transfer_outward.
 * Callers either inflate the layout, optionally adding it to a parent, or call bind on a tree they
 * already have. Both paths end in bind, which resolves outward_date through outward_product_name
 * in that order and builds the instance only when all five are present.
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

public final class ItemTransferOutwardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView outwardDate;

  @NonNull
  public final TextView outwardDealerName;

  @NonNull
  public final TextView outwardDealerNumber;

  @NonNull
  public final TextView outwardItemQty;

  @NonNull
  public final TextView outwardProductName;

  /**
   * Only bind calls this, after its null checks, so each public field is a non-null view that
   * stays fixed for the binding's lifetime.
   */
  private ItemTransferOutwardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView outwardDate, @NonNull TextView outwardDealerName,
      @NonNull TextView outwardDealerNumber, @NonNull TextView outwardItemQty,
      @NonNull TextView outwardProductName) {
    this.rootView = rootView;
    this.outwardDate = outwardDate;
    this.outwardDealerName = outwardDealerName;
    this.outwardDealerNumber = outwardDealerNumber;
    this.outwardItemQty = outwardItemQty;
    this.outwardProductName = outwardProductName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransferOutwardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so no LayoutParams are created for the root
    // from its layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransferOutwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_transfer_outward, parent, false);
    // attachToParent true requires a non-null parent; with null, addView throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransferOutwardBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // If outward_item_qty is absent, the three earlier views are found, the break leaves id
    // holding R.id.outward_item_qty, and outward_product_name is never checked.
    missingId: {
      id = R.id.outward_date;
      TextView outwardDate = ViewBindings.findChildViewById(rootView, id);
      if (outwardDate == null) {
        break missingId;
      }

      id = R.id.outward_dealer_name;
      TextView outwardDealerName = ViewBindings.findChildViewById(rootView, id);
      if (outwardDealerName == null) {
        break missingId;
      }

      id = R.id.outward_dealer_number;
      TextView outwardDealerNumber = ViewBindings.findChildViewById(rootView, id);
      if (outwardDealerNumber == null) {
        break missingId;
      }

      id = R.id.outward_item_qty;
      TextView outwardItemQty = ViewBindings.findChildViewById(rootView, id);
      if (outwardItemQty == null) {
        break missingId;
      }

      id = R.id.outward_product_name;
      TextView outwardProductName = ViewBindings.findChildViewById(rootView, id);
      if (outwardProductName == null) {
        break missingId;
      }

      return new ItemTransferOutwardBinding((LinearLayout) rootView, outwardDate, outwardDealerName,
          outwardDealerNumber, outwardItemQty, outwardProductName);
    }
    // getResourceName gives the full form, for example "com.norlavel.lexcruapp:id/outward_date",
    // which names the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always ends here as an exception, never as a null field in a returned
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
