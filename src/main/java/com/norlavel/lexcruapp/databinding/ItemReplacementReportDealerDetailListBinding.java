/*
 * Binds the item_replacement_report_dealer_detail_list layout to fields for a date text view, a
 * product-name text view and an inner LinearLayout, all under a LinearLayout root. The inflate
 * overloads build the tree and call bind, which resolves all three by id before constructing the
 * holder, so each field is non-null once a binding exists.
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

public final class ItemReplacementReportDealerDetailListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dealerDetailDate;

  @NonNull
  public final TextView dealerDetailProductName;

  @NonNull
  public final LinearLayout dealerExtendedMainLinearPendingRequest;

  private ItemReplacementReportDealerDetailListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dealerDetailDate, @NonNull TextView dealerDetailProductName,
      @NonNull LinearLayout dealerExtendedMainLinearPendingRequest) {
    this.rootView = rootView;
    this.dealerDetailDate = dealerDetailDate;
    this.dealerDetailProductName = dealerDetailProductName;
    this.dealerExtendedMainLinearPendingRequest = dealerExtendedMainLinearPendingRequest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplacementReportDealerDetailListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReplacementReportDealerDetailListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching, if requested, is done by addView
    // below, which fails on a null parent.
    View root = inflater.inflate(R.layout.item_replacement_report_dealer_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplacementReportDealerDetailListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, which is reported below.
    int id;
    // The id dealerExtended_main_linear_pending_request also names a view in the dealer list
    // layout. Lookups here search only under this rootView, so the two do not clash.
    missingId: {
      id = R.id.dealerDetailDate;
      TextView dealerDetailDate = ViewBindings.findChildViewById(rootView, id);
      if (dealerDetailDate == null) {
        break missingId;
      }

      id = R.id.dealerDetailProductName;
      TextView dealerDetailProductName = ViewBindings.findChildViewById(rootView, id);
      if (dealerDetailProductName == null) {
        break missingId;
      }

      id = R.id.dealerExtended_main_linear_pending_request;
      // The lookup's result type is inferred from the variable, so a non-LinearLayout view with
      // this id fails here with ClassCastException, not with the missing-view error.
      LinearLayout dealerExtendedMainLinearPendingRequest = ViewBindings.findChildViewById(rootView, id);
      if (dealerExtendedMainLinearPendingRequest == null) {
        break missingId;
      }

      return new ItemReplacementReportDealerDetailListBinding((LinearLayout) rootView, dealerDetailDate,
          dealerDetailProductName, dealerExtendedMainLinearPendingRequest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
