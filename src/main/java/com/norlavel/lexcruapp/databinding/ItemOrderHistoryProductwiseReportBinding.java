/*
 * Binds the item_order_history_productwise_report layout, whose LinearLayout root holds three text
 * views, to final fields. The inflate overloads create the tree and defer to bind, which resolves
 * each child by id and only then constructs the holder, so a returned binding always has all three
 * views.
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

public final class ItemOrderHistoryProductwiseReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPName;

  @NonNull
  public final TextView tvPQty;

  @NonNull
  public final TextView tvType;

  private ItemOrderHistoryProductwiseReportBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPName, @NonNull TextView tvPQty, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvPName = tvPName;
    this.tvPQty = tvPQty;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderHistoryProductwiseReportBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderHistoryProductwiseReportBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent shape the layout params while attaching
    // stays under attachToParent. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_order_history_productwise_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderHistoryProductwiseReportBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, which is reported below.
    int id;
    // tv_p_name is checked first, then tv_p_qty, then tv_type. A layout lacking both of the last
    // two reports tv_p_qty, since the block is left at the first null.
    missingId: {
      id = R.id.tv_p_name;
      TextView tvPName = ViewBindings.findChildViewById(rootView, id);
      if (tvPName == null) {
        break missingId;
      }

      id = R.id.tv_p_qty;
      TextView tvPQty = ViewBindings.findChildViewById(rootView, id);
      if (tvPQty == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The TextView arguments are positional and share one type, so swapping two here still
      // compiles but points the fields at the wrong views.
      return new ItemOrderHistoryProductwiseReportBinding((LinearLayout) rootView, tvPName, tvPQty,
          tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
