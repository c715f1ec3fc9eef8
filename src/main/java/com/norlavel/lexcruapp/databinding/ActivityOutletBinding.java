/*
 * Gives typed access to the activity_outlet layout, including a nested toolbar binding for the
 * header view. inflate builds the tree and hands it to bind, which resolves the header, a
 * RecyclerView and a TextView by id and throws on the first one absent. The root view is exposed
 * twice, through getRoot and the linearLayout field.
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

public final class ActivityOutletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a plain view: bind finds the header_bar view and wraps it with
   * AppToolbarBinding.bind, so its children are reached through this object.
   */
  @NonNull
  public final AppToolbarBinding headerBar;

  /**
   * Refers to the same object as rootView and getRoot(); bind makes no id lookup for it.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView outletRecyclerView;

  @NonNull
  public final TextView tvMsgInfo;

  private ActivityOutletBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolbarBinding headerBar, @NonNull LinearLayout linearLayout,
      @NonNull RecyclerView outletRecyclerView, @NonNull TextView tvMsgInfo) {
    this.rootView = rootView;
    this.headerBar = headerBar;
    this.linearLayout = linearLayout;
    this.outletRecyclerView = outletRecyclerView;
    this.tvMsgInfo = tvMsgInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOutletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_outlet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOutletBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.header_bar;
      View headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so header_bar is wrapped even when
      // outlet_recycler_view is later found missing.
      AppToolbarBinding binding_headerBar = AppToolbarBinding.bind(headerBar);

      // The cast needs the root to be a LinearLayout; because it runs before the later lookups, a
      // wrong root type throws ClassCastException even when the other views exist.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.outlet_recycler_view;
      RecyclerView outletRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (outletRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_msg_info;
      TextView tvMsgInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgInfo == null) {
        break missingId;
      }

      return new ActivityOutletBinding((LinearLayout) rootView, binding_headerBar, linearLayout,
          outletRecyclerView, tvMsgInfo);
    }
    // id holds the last id assigned, which is the one whose lookup returned null; e.g. a missing
    // tv_msg_info yields a message naming id/tv_msg_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
