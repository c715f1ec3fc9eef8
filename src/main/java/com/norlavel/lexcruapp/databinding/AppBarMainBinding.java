/*
 * Binds app_bar_main: a RelativeLayout root holding an embedded toolbar, a BottomNavigationView
 * and a FrameLayout. bind resolves these three children in order and wraps the toolbar include in
 * an AppToolbarBinding. Callers then reach toolbar views through appBarMain instead of looking
 * them up themselves.
 */
package com.norlavel.lexcruapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.norlavel.lexcruapp.R;

public final class AppBarMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from the view with id app_bar_main. The include in this layout must keep that id for the
   * lookup in bind to succeed.
   */
  @NonNull
  public final AppToolbarBinding appBarMain;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FrameLayout fragmentContainer;

  private AppBarMainBinding(@NonNull RelativeLayout rootView, @NonNull AppToolbarBinding appBarMain,
      @NonNull BottomNavigationView bottomNavigation, @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.appBarMain = appBarMain;
    this.bottomNavigation = bottomNavigation;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout parameters. Attaching happens in the next step,
    // so bind always sees the inflated root.
    View root = inflater.inflate(R.layout.app_bar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.app_bar_main;
      View appBarMain = ViewBindings.findChildViewById(rootView, id);
      if (appBarMain == null) {
        break missingId;
      }
      AppToolbarBinding binding_appBarMain = AppToolbarBinding.bind(appBarMain);

      id = R.id.bottomNavigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // The lookup id is fragment_container, while the field is fragmentContainer. Renaming the id
      // in the layout means changing this lookup too.
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all three children are found. A different
      // root type throws ClassCastException.
      return new AppBarMainBinding((RelativeLayout) rootView, binding_appBarMain, bottomNavigation,
          fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
