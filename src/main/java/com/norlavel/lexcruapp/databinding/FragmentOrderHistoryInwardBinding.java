/*
 * Binds the inward order-history fragment layout, whose NestedScrollView root holds a RecyclerView
 * and a message TextView. inflate creates the tree from R.layout.fragment_order_history_inward and
 * passes the root to bind. bind reuses the root as nestedSV and looks up the two children in
 * order. A missing child raises a NullPointerException naming its id.
 */
package com.norlavel.lexcruapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavel.lexcruapp.R;

public final class FragmentOrderHistoryInwardBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Same object as rootView; bind fills both from the root.
   */
  @NonNull
  public final NestedScrollView nestedSV;

  @NonNull
  public final RecyclerView rvOrderHistoryInward;

  @NonNull
  public final TextView tvMsgInfo;

  private FragmentOrderHistoryInwardBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView nestedSV, @NonNull RecyclerView rvOrderHistoryInward,
      @NonNull TextView tvMsgInfo) {
    this.rootView = rootView;
    this.nestedSV = nestedSV;
    this.rvOrderHistoryInward = rvOrderHistoryInward;
    this.tvMsgInfo = tvMsgInfo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderHistoryInwardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller must place getRoot in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderHistoryInwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order_history_inward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderHistoryInwardBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing view; its id is reported in the exception.
    int id;
    missingId: {
      // Taken by cast rather than lookup because findChildViewById searches only below the root; a
      // root that is not a NestedScrollView throws ClassCastException here.
      NestedScrollView nestedSV = (NestedScrollView) rootView;

      id = R.id.rvOrderHistoryInward;
      RecyclerView rvOrderHistoryInward = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderHistoryInward == null) {
        break missingId;
      }

      // R.id values are shared across layouts, so this tvMsgInfo id also appears in another
      // binding; each lookup searches only this tree.
      id = R.id.tvMsgInfo;
      TextView tvMsgInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgInfo == null) {
        break missingId;
      }

      return new FragmentOrderHistoryInwardBinding((NestedScrollView) rootView, nestedSV,
          rvOrderHistoryInward, tvMsgInfo);
    }
    // If only tvMsgInfo is absent, the RecyclerView lookup passes, id holds tvMsgInfo's value, and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
