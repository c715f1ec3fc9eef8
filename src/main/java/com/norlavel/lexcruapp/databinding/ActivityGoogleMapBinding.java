/*
 * Wraps the root of the activity_google_map layout, which exposes no child views. inflate builds
 * the view tree and passes it to bind, which rejects a null root and stores it for getRoot.
 */
package com.norlavel.lexcruapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlavel.lexcruapp.R;

public final class ActivityGoogleMapBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ActivityGoogleMapBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoogleMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoogleMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, parent only supplies layout parameters. The addView below attaches the
    // root on request, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_google_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoogleMapBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityGoogleMapBinding(rootView);
  }
}
