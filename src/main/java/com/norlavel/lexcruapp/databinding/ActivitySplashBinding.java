/*
 * Binds the activity_splash layout, whose root is a RelativeLayout, to its single image view.
 * inflate inflates the layout and passes it to bind, which returns the binding or throws a
 * NullPointerException naming ivMainImage if that view is not found.
 */
package com.norlavel.lexcruapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavel.lexcruapp.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The one child reference this binding keeps. bind returns an instance only after finding it
   * non-null.
   */
  @NonNull
  public final AppCompatImageView ivMainImage;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivMainImage) {
    this.rootView = rootView;
    this.ivMainImage = ivMainImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching happens below. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With a single lookup, a failure can only ever report ivMainImage.
    missingId: {
      id = R.id.ivMainImage;
      AppCompatImageView ivMainImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMainImage == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, or a ClassCastException is thrown.
      return new ActivitySplashBinding((RelativeLayout) rootView, ivMainImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
