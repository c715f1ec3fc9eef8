/*
 * Binds the activity_productwise_order_history layout to a RecyclerView and a TextView. inflate
 * builds the tree and passes it to bind, which requires both views by id before calling the
 * private constructor. The root must be a LinearLayout.
 */
package com.norlavel.lexcruapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavel.lexcruapp.R;

public final class ActivityProductwiseOrderHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvProductdetailOrderhistory;

  @NonNull
  public final TextView tvOrderhistoryMsg;

  /**
   * Private, so an instance can only come from bind or the inflate overloads that call it, which
   * ensures both fields are non-null.
   */
  private ActivityProductwiseOrderHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvProductdetailOrderhistory, @NonNull TextView tvOrderhistoryMsg) {
    this.rootView = rootView;
    this.rvProductdetailOrderhistory = rvProductdetailOrderhistory;
    this.tvOrderhistoryMsg = tvOrderhistoryMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductwiseOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductwiseOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only gives the root's layout attributes something to resolve against; attachToRoot is
    // false so the returned view is the layout root that bind expects. Passing attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_productwise_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductwiseOrderHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The RecyclerView is checked before the TextView, so if both are missing the error names
    // rv_productdetail_orderhistory.
    missingId: {
      id = R.id.rv_productdetail_orderhistory;
      RecyclerView rvProductdetailOrderhistory = ViewBindings.findChildViewById(rootView, id);
      if (rvProductdetailOrderhistory == null) {
        break missingId;
      }

      id = R.id.tv_orderhistory_msg;
      TextView tvOrderhistoryMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderhistoryMsg == null) {
        break missingId;
      }

      return new ActivityProductwiseOrderHistoryBinding((LinearLayout) rootView,
          rvProductdetailOrderhistory, tvOrderhistoryMsg);
    }
    // Reached only through a break, with id still set to the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
