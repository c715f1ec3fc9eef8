/*
 * Binds R.layout.activity_dashboard, whose root is a DrawerLayout holding an included app bar and
 * a NavigationView. bind looks up appBar and main_navview by id and takes the drawer straight from
 * the root, so only those two ids can ever be reported missing; the app bar is turned into an
 * AppBarMainBinding. getRoot and mainDrawerlayout return the same object.
 */
package com.norlavel.lexcruapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.norlavel.lexcruapp.R;

public final class ActivityDashboardBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarMainBinding appBar;

  /**
   * Same instance as rootView; it is not searched for by id.
   */
  @NonNull
  public final DrawerLayout mainDrawerlayout;

  @NonNull
  public final NavigationView mainNavview;

  private ActivityDashboardBinding(@NonNull DrawerLayout rootView, @NonNull AppBarMainBinding appBar,
      @NonNull DrawerLayout mainDrawerlayout, @NonNull NavigationView mainNavview) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.mainDrawerlayout = mainDrawerlayout;
    this.mainNavview = mainNavview;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the drawer detached, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the DrawerLayout root that bind casts; inflating with true
    // would return parent instead.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last; it is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      AppBarMainBinding binding_appBar = AppBarMainBinding.bind(appBar);

      // This cast comes before the main_navview lookup, so a root that is not a DrawerLayout
      // throws ClassCastException even when the navigation view is also missing.
      DrawerLayout mainDrawerlayout = (DrawerLayout) rootView;

      // The resource is named main_navview, so a failure reports
      // "com.norlavel.lexcruapp:id/main_navview", not the field name.
      id = R.id.main_navview;
      NavigationView mainNavview = ViewBindings.findChildViewById(rootView, id);
      if (mainNavview == null) {
        break missingId;
      }

      return new ActivityDashboardBinding((DrawerLayout) rootView, binding_appBar, mainDrawerlayout,
          mainNavview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
