/*
 * Binds the warranty mobile-entry layout: a RelativeLayout root with three RelativeLayout children
 * named as buttons and two AppCompatEditText fields. Either inflate overload creates the view and
 * passes it to bind. bind resolves the five children by id in a fixed order and fails on the first
 * one that is absent. After construction the binding never changes, and callers reach the views
 * through its public final fields.
 */
package com.norlavel.lexcruapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavel.lexcruapp.R;

public final class LayoutWarrentyAddmobileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnHome;

  @NonNull
  public final RelativeLayout btnNext;

  @NonNull
  public final RelativeLayout btnSubmit;

  @NonNull
  public final AppCompatEditText edtMobileNumber;

  /**
   * Declared as AppCompatEditText, so the view with this id must be an edit text; otherwise the
   * typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatEditText tvName;

  private LayoutWarrentyAddmobileBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnHome, @NonNull RelativeLayout btnNext,
      @NonNull RelativeLayout btnSubmit, @NonNull AppCompatEditText edtMobileNumber,
      @NonNull AppCompatEditText tvName) {
    this.rootView = rootView;
    this.btnHome = btnHome;
    this.btnNext = btnNext;
    this.btnSubmit = btnSubmit;
    this.edtMobileNumber = edtMobileNumber;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWarrentyAddmobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWarrentyAddmobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_warrenty_addmobile, parent, false);
    // The view is attached here rather than by the inflater, so bind always gets the inflated root
    // and not the parent; parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWarrentyAddmobileBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if btnHome and tvName are both missing, the
      // exception names btnHome.
      id = R.id.btnHome;
      RelativeLayout btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btnNext;
      RelativeLayout btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      RelativeLayout btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edtMobileNumber;
      AppCompatEditText edtMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatEditText tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new LayoutWarrentyAddmobileBinding((RelativeLayout) rootView, btnHome, btnNext,
          btnSubmit, edtMobileNumber, tvName);
    }
    // id holds the last id tried, the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
