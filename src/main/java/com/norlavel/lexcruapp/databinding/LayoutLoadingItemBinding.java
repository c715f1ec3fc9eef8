/*
 * Binds layout_loading_item, a LinearLayout root containing one ProgressBar. The root is exposed
 * both through getRoot and as mainLoading, and the progress bar is the only view that bind
 * searches for.
 */
package com.norlavel.lexcruapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavel.lexcruapp.R;

public final class LayoutLoadingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, since bind casts the root for both.
   */
  @NonNull
  public final LinearLayout mainLoading;

  @NonNull
  public final ProgressBar progressLoadmore;

  private LayoutLoadingItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainLoading, @NonNull ProgressBar progressLoadmore) {
    this.rootView = rootView;
    this.mainLoading = mainLoading;
    this.progressLoadmore = progressLoadmore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. When attachToParent is true, addView attaches the
    // root and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_loading_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingItemBinding bind(@NonNull View rootView) {
    // mainLoading is not looked up among the children; the root itself is cast, so a
    // non-LinearLayout root throws ClassCastException.
    LinearLayout mainLoading = (LinearLayout) rootView;

    // With a single lookup, no id variable or labeled block is needed. The constant ID is used
    // directly both in the search and in the error message.
    ProgressBar progressLoadmore = ViewBindings.findChildViewById(rootView, R.id.progressLoadmore);
    if (progressLoadmore == null) {
      String missingId = rootView.getResources().getResourceName(R.id.progressLoadmore);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView is cast again and passed alongside mainLoading, so the binding holds two references
    // to one view.
    return new LayoutLoadingItemBinding((LinearLayout) rootView, mainLoading, progressLoadmore);
  }
}
