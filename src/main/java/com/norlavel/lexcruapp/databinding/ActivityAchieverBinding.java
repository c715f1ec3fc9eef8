package com.norlavel.lexcruapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavel.lexcruapp.R;

/**
 * Typed handle to the views of the activity_achiever layout, whose root must be a LinearLayout.
 * Instances come only from bind, so every field is non-null once constructed.
 */
public final class ActivityAchieverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView achieversRecycler;

  @NonNull
  public final AppToolbarBinding headerBar;

  private ActivityAchieverBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView achieversRecycler, @NonNull AppToolbarBinding headerBar) {
    this.rootView = rootView;
    this.achieversRecycler = achieversRecycler;
    this.headerBar = headerBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of the layout from a {@link LayoutInflater}.
   *
   * @param inflater The LayoutInflater object that can be used to inflate
   * any views in the layout.
   * @return The newly created binding instance.
   */
  @NonNull
  public static ActivityAchieverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of the layout from a {@link LayoutInflater} into the specified
   * {@link ViewGroup}.
   *
   * @param inflater The LayoutInflater object that can be used to inflate
   * any views in the layout.
   * @param parent Optional view to be the parent of the generated hierarchy (if
   * {@code attachToParent} is true), or else simply an object that provides a set
   * of LayoutParams values for root of the returned hierarchy (if {@code attachToParent}
   * is false.)
   * @param attachToParent Whether the inflated hierarchy should be attached to the
   * parent parameter. If false, parent is only used to create the
   * correct subclass of LayoutParams for the root view in the XML.
   * @return The newly created binding instance.
   */
  @NonNull
  public static ActivityAchieverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself rather than
    // the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_achiever, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to a new instance of {@link ActivityAchieverBinding}.
   *
   * @param rootView The view to bind to.
   * @return The newly bound instance.
   * @throws NullPointerException if {@code rootView} is null.
   */
  @NonNull
  public static ActivityAchieverBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID, so a break leaves id naming the view that was not found.
    missingId: {
      id = R.id.achievers_recycler;
      RecyclerView achieversRecycler = ViewBindings.findChildViewById(rootView, id);
      if (achieversRecycler == null) {
        break missingId;
      }

      id = R.id.header_bar;
      View if_;
      if ((if_ = ViewBindings.findChildViewById(rootView, id)) == null) {
        break missingId;
      }
      // The header bar is an included layout, wrapped in its own binding built from the found
      // view.
      AppToolbarBinding headerBar = AppToolbarBinding.bind(if_);

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ActivityAchieverBinding((LinearLayout) rootView, achieversRecycler, headerBar);
    }
    // Turns the numeric ID into a readable name such as "com.norlavel.lexcruapp:id/header_bar" for
    // the message.
    String missingId1 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}
