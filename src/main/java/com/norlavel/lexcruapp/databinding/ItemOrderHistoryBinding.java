/*
 * Gives typed access to the item_order_history layout: a LinearLayout root with one required
 * details button and four required text views. inflate builds the tree and hands its root to bind.
 * bind looks up the button first, then the date, mobile number, quantity and redeem-to views, and
 * reaches the private constructor only when all five exist. Otherwise it throws with the resource
 * name of the first missing view.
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

public final class ItemOrderHistoryBinding implements ViewBinding {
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

  private ItemOrderHistoryBinding(@NonNull LinearLayout rootView, @NonNull Button btnDetails,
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
  public static ItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is created free-standing and its layout_
    // attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so this returns the new root rather than parent, which is what
    // bind needs; parent still supplies the layout params.
    View root = inflater.inflate(R.layout.item_order_history, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    // Example: if btnDetails, tv_date and tv_mobileno are found but tv_PQty is not, the fourth
    // check breaks with id at R.id.tv_PQty, and tv_redeemto is never looked up.
    missingId: {
      id = R.id.btnDetails;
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

      id = R.id.tv_PQty;
      TextView tvPQty = ViewBindings.findChildViewById(rootView, id);
      if (tvPQty == null) {
        break missingId;
      }

      id = R.id.tv_redeemto;
      TextView tvRedeemto = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemto == null) {
        break missingId;
      }

      // The view passed to bind must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemOrderHistoryBinding((LinearLayout) rootView, btnDetails, tvDate, tvMobileno,
          tvPQty, tvRedeemto);
    }
    // Runs only after a break, turning the last attempted id into a readable resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
