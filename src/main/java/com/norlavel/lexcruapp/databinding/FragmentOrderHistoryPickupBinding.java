/*
 * Binds the pickup order-history fragment layout: a FrameLayout root with a RecyclerView and a
 * message TextView. inflate creates the tree from R.layout.fragment_order_history_pickup and
 * passes the root to bind. bind resolves both children in order and constructs the binding only
 * when both exist. A missing one raises a NullPointerException naming its id.
 */
package com.norlavel.lexcruapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavel.lexcruapp.R;

/**
 * Unlike the inward history binding, the root here gets no named field of its own and is reached
 * only through getRoot.
 */
public final class FragmentOrderHistoryPickupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvOrderHistoryPickup;

  @NonNull
  public final TextView tvMsgInfo;

  private FragmentOrderHistoryPickupBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvOrderHistoryPickup, @NonNull TextView tvMsgInfo) {
    this.rootView = rootView;
    this.rvOrderHistoryPickup = rvOrderHistoryPickup;
    this.tvMsgInfo = tvMsgInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderHistoryPickupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderHistoryPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params for the root; attaching waits for the check below.
    View root = inflater.inflate(R.layout.fragment_order_history_pickup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderHistoryPickupBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing view; its id is reported in the exception.
    int id;
    missingId: {
      // Searched first, so if both children are absent the exception names rvOrderHistoryPickup.
      id = R.id.rvOrderHistoryPickup;
      RecyclerView rvOrderHistoryPickup = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderHistoryPickup == null) {
        break missingId;
      }

      id = R.id.tvMsgInfo;
      TextView tvMsgInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's top-level view is a FrameLayout.
      return new FragmentOrderHistoryPickupBinding((FrameLayout) rootView, rvOrderHistoryPickup,
          tvMsgInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
