/*
 * Gives typed, one-time access to the views of the item_order_history_inward layout: a details
 * button and four text views under a LinearLayout root. Both inflate overloads build the view tree
 * and pass it to bind, which finds each child by id and hands the results to the private
 * constructor. bind can also be used on a tree inflated elsewhere. After that, every field is
 * final and non-null.
 */
package com.norlavel.lexcruapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavel.lexcruapp.R;

public final class ItemOrderHistoryInwardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDetails;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMobileno;

  @NonNull
  public final TextView tvPQty;

  @NonNull
  public final TextView tvRedeemto;

  private ItemOrderHistoryInwardBinding(@NonNull LinearLayout rootView, @NonNull Button btnDetails,
      @NonNull TextView tvDate, @NonNull TextView tvMobileno, @NonNull TextView tvPQty,
      @NonNull TextView tvRedeemto) {
    this.rootView = rootView;
    this.btnDetails = btnDetails;
    this.tvDate = tvDate;
    this.tvMobileno = tvMobileno;
    this.tvPQty = tvPQty;
    this.tvRedeemto = tvRedeemto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderHistoryInwardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflater creates no layout params for the root, so its XML width
    // and height are not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderHistoryInwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens separately below. addView
    // needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_history_inward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderHistoryInwardBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, which is reported below.
    int id;
    // Because id keeps the last id tried, the error names the first absent view in this order:
    // with tv_date and tv_redeemto both gone, only tv_date is reported.
    missingId: {
      id = R.id.btn_details;
      Button btnDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnDetails == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_mobileno;
      TextView tvMobileno = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileno == null) {
        break missingId;
      }

      id = R.id.tv_p_qty;
      TextView tvPQty = ViewBindings.findChildViewById(rootView, id);
      if (tvPQty == null) {
        break missingId;
      }

      id = R.id.tv_redeemto;
      TextView tvRedeemto = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemto == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException rather than the
      // missing-view error.
      return new ItemOrderHistoryInwardBinding((LinearLayout) rootView, btnDetails, tvDate,
          tvMobileno, tvPQty, tvRedeemto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
