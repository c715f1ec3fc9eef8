/*
 * Holds typed references to the header, the tab layout and the ViewPager2 inside the
 * activity_reports layout, whose root is a RelativeLayout. inflate builds the view tree and passes
 * it to bind. bind finds all three children and returns a binding, or throws a
 * NullPointerException that names the first id it could not find.
 */
package com.norlavel.lexcruapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.norlavel.lexcruapp.R;

public final class ActivityReportsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TabLayout tablayoutReports;

  /**
   * A ViewPager2, not the ViewPager held by ActivityReplacementTransferBinding, so adapter code
   * written for one pager type won't carry over to the other.
   */
  @NonNull
  public final ViewPager2 viewPagerReports;

  private ActivityReportsBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout header,
      @NonNull TabLayout tablayoutReports, @NonNull ViewPager2 viewPagerReports) {
    this.rootView = rootView;
    this.header = header;
    this.tablayoutReports = tablayoutReports;
    this.viewPagerReports = viewPagerReports;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here, and attaching is done separately below. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_reports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if header exists but tablayout_reports doesn't, id equals R.id.tablayout_reports at
    // the break, view_pager_reports is never searched, and the message names tablayout_reports.
    missingId: {
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.tablayout_reports;
      TabLayout tablayoutReports = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutReports == null) {
        break missingId;
      }

      id = R.id.view_pager_reports;
      ViewPager2 viewPagerReports = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerReports == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast throws a ClassCastException if the
      // root passed to bind is not a RelativeLayout.
      return new ActivityReportsBinding((RelativeLayout) rootView, header, tablayoutReports,
          viewPagerReports);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
