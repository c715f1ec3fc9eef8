/*
 * Binds the activity_scan_history layout, whose root is a LinearLayout, to typed references to
 * three of its views. One of them is an included toolbar wrapped as an AppToolbarBinding. inflate
 * inflates the layout and delegates to bind. bind looks up each id in turn and returns a complete
 * binding, or throws a NullPointerException that names the first id it could not find.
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

public final class ActivityScanHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wrapped by AppToolbarBinding.bind, so the toolbar's inner views are reached through this field
   * rather than by separate lookups.
   */
  @NonNull
  public final AppToolbarBinding headerBar;

  /**
   * Holds no adapter or layout manager of its own; the caller must supply both before any rows
   * appear.
   */
  @NonNull
  public final RecyclerView rvScanHistoryReport;

  @NonNull
  public final TextView tvMsgInfo;

  private ActivityScanHistoryBinding(@NonNull LinearLayout rootView,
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
  public static ActivityScanHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params, and attaching happens afterwards. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_scan_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if headerBar is present but rv_scan_history_report is missing, the toolbar binding
    // has already been built, tv_msg_info is never searched, and the message names
    // rv_scan_history_report.
    missingId: {
      id = R.id.headerBar;
      View headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }
      AppToolbarBinding binding_headerBar = AppToolbarBinding.bind(headerBar);

      id = R.id.rv_scan_history_report;
      RecyclerView rvScanHistoryReport = ViewBindings.findChildViewById(rootView, id);
      if (rvScanHistoryReport == null) {
        break missingId;
      }

      id = R.id.tv_msg_info;
      TextView tvMsgInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgInfo == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException after all three
      // lookups have passed.
      return new ActivityScanHistoryBinding((LinearLayout) rootView, binding_headerBar,
          rvScanHistoryReport, tvMsgInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
