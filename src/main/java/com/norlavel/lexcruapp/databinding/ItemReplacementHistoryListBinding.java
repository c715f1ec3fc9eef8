/*
 * Binds the item_replacement_history_list layout, a LinearLayout holding six text views, to public
 * final fields. Either inflate overload produces the tree and passes it to bind. bind searches for
 * the six ids in declaration order and constructs the binding only when all are present; otherwise
 * it throws with the name of the first absent one. Callers then reach the views through the fields
 * without further lookups.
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

public final class ItemReplacementHistoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCwrDate;

  @NonNull
  public final TextView tvCwrDealerMobile;

  @NonNull
  public final TextView tvCwrDealerName;

  @NonNull
  public final TextView tvCwrProduct;

  @NonNull
  public final TextView tvCwrReplacementDate;

  @NonNull
  public final TextView tvCwrReplacementStatus;

  private ItemReplacementHistoryListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCwrDate, @NonNull TextView tvCwrDealerMobile,
      @NonNull TextView tvCwrDealerName, @NonNull TextView tvCwrProduct,
      @NonNull TextView tvCwrReplacementDate, @NonNull TextView tvCwrReplacementStatus) {
    this.rootView = rootView;
    this.tvCwrDate = tvCwrDate;
    this.tvCwrDealerMobile = tvCwrDealerMobile;
    this.tvCwrDealerName = tvCwrDealerName;
    this.tvCwrProduct = tvCwrProduct;
    this.tvCwrReplacementDate = tvCwrReplacementDate;
    this.tvCwrReplacementStatus = tvCwrReplacementStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplacementHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the root gets no container layout
    // params until it is placed somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReplacementHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater so that attaching, when asked for, goes through addView
    // below; that call needs a non-null parent.
    View root = inflater.inflate(R.layout.item_replacement_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplacementHistoryListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, which is reported below.
    int id;
    // With tv_cwr_product absent, the first three lookups pass. The block then breaks with id
    // still at R.id.tv_cwr_product, and that name appears in the exception.
    missingId: {
      id = R.id.tv_cwr_date;
      TextView tvCwrDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCwrDate == null) {
        break missingId;
      }

      id = R.id.tv_cwr_dealer_mobile;
      TextView tvCwrDealerMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvCwrDealerMobile == null) {
        break missingId;
      }

      id = R.id.tv_cwr_dealer_name;
      TextView tvCwrDealerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCwrDealerName == null) {
        break missingId;
      }

      id = R.id.tv_cwr_product;
      TextView tvCwrProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvCwrProduct == null) {
        break missingId;
      }

      id = R.id.tv_cwr_replacement_date;
      TextView tvCwrReplacementDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCwrReplacementDate == null) {
        break missingId;
      }

      id = R.id.tv_cwr_replacement_status;
      TextView tvCwrReplacementStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCwrReplacementStatus == null) {
        break missingId;
      }

      // The six TextViews are matched to constructor parameters by position only, so the order
      // here must follow the constructor's. The cast needs a LinearLayout root.
      return new ItemReplacementHistoryListBinding((LinearLayout) rootView, tvCwrDate,
          tvCwrDealerMobile, tvCwrDealerName, tvCwrProduct, tvCwrReplacementDate,
          tvCwrReplacementStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
