/*
 * Binds layout_banner_details_bs, a FrameLayout root with one required TextView, tvBannerDetails.
 * inflate builds the tree and passes its root to bind, which throws if that child is missing.
 */
package com.norlavel.lexcruapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavel.lexcruapp.R;

public final class LayoutBannerDetailsBsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvBannerDetails;

  private LayoutBannerDetailsBsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvBannerDetails) {
    this.rootView = rootView;
    this.tvBannerDetails = tvBannerDetails;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerDetailsBsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static LayoutBannerDetailsBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_banner_details_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout, or the constructor call throws ClassCastException.
   */
  @NonNull
  public static LayoutBannerDetailsBsBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, breaks out to report its id.
    int id;
    missingId: {
      id = R.id.tvBannerDetails;
      TextView tvBannerDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerDetails == null) {
        break missingId;
      }

      return new LayoutBannerDetailsBsBinding((FrameLayout) rootView, tvBannerDetails);
    }
    // For a missing child the message ends in id/tvBannerDetails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
