/*
 * Gives typed access to the activity_order_history layout: an included toolbar, a tab strip and a
 * paging container. bind finds the three views below the inflated root, wrapping the toolbar in
 * its own binding. It either returns all of them or throws, naming the first missing view. The
 * tabs and pager are only held side by side; nothing here links them.
 */
package com.norlavel.lexcruapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norlavel.lexcruapp.R;

public final class ActivityOrderHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolbarBinding headerBar;

  /**
   * The tab strip and the pager are independent references. A caller must connect them to keep tab
   * selection and paging in step.
   */
  @NonNull
  public final TabLayout tablayoutOrderHistory;

  @NonNull
  public final ViewPager viewPagerOrderHistory;

  private ActivityOrderHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolbarBinding headerBar, @NonNull TabLayout tablayoutOrderHistory,
      @NonNull ViewPager viewPagerOrderHistory) {
    this.rootView = rootView;
    this.headerBar = headerBar;
    this.tablayoutOrderHistory = tablayoutOrderHistory;
    this.viewPagerOrderHistory = viewPagerOrderHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the parent only shapes layout parameters here.
    View root = inflater.inflate(R.layout.activity_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The header is checked first and bound before the tab and pager lookups. If the tab strip is
    // missing, the toolbar binding already built is discarded and the error names
    // tablayout_order_history.
    missingId: {
      id = R.id.headerBar;
      View headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }
      AppToolbarBinding binding_headerBar = AppToolbarBinding.bind(headerBar);

      id = R.id.tablayout_order_history;
      TabLayout tablayoutOrderHistory = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutOrderHistory == null) {
        break missingId;
      }

      id = R.id.view_pager_order_history;
      ViewPager viewPagerOrderHistory = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerOrderHistory == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. It requires the layout root to be a
      // LinearLayout.
      return new ActivityOrderHistoryBinding((LinearLayout) rootView, binding_headerBar,
          tablayoutOrderHistory, viewPagerOrderHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
