/*
 * Gives typed access to the activity_refferal_scheme layout: inflate builds the view tree and
 * passes its root to bind, which finds the header, a RecyclerView and a message TextView by id.
 * The header is kept not as a plain view but wrapped in its own AppToolbarBinding, so its inner
 * views are reached through headerBar. The first id that is not found ends binding with a
 * NullPointerException naming it.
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

public final class ActivityRefferalSchemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding made in bind from the view under R.id.headerBar, not that view
   * itself.
   */
  @NonNull
  public final AppToolbarBinding headerBar;

  @NonNull
  public final RecyclerView rvScanHistoryReport;

  @NonNull
  public final TextView tvMsgInfo;

  private ActivityRefferalSchemeBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolbarBinding headerBar, @NonNull RecyclerView rvScanHistoryReport,
      @NonNull TextView tvMsgInfo) {
    this.rootView = rootView;
    this.headerBar = headerBar;
    this.rvScanHistoryReport = rvScanHistoryReport;
    this.tvMsgInfo = tvMsgInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefferalSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefferalSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root that bind expects; the optional
    // attach follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_refferal_scheme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefferalSchemeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run header, list, message; if both the list and the message are absent, only
    // R.id.rvScanHistoryReport is reported.
    missingId: {
      id = R.id.headerBar;
      View headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }
      // Built as soon as the header is found, before the other lookups; if a later one fails, this
      // nested binding is dropped when the method throws.
      AppToolbarBinding binding_headerBar = AppToolbarBinding.bind(headerBar);

      id = R.id.rvScanHistoryReport;
      RecyclerView rvScanHistoryReport = ViewBindings.findChildViewById(rootView, id);
      if (rvScanHistoryReport == null) {
        break missingId;
      }

      id = R.id.tv_msg_info;
      TextView tvMsgInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgInfo == null) {
        break missingId;
      }

      return new ActivityRefferalSchemeBinding((LinearLayout) rootView, binding_headerBar,
          rvScanHistoryReport, tvMsgInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the name from getResourceName in package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
