/*
 * Binds the second-banner item layout, a RelativeLayout root holding one ImageView. Both inflate
 * overloads funnel into bind, which finds the image by id, and the private constructor only stores
 * what bind found.
 */
package com.norlavel.lexcruapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavel.lexcruapp.R;

public final class LayoutSecondBannerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSecondBannerImb;

  private LayoutSecondBannerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSecondBannerImb) {
    this.rootView = rootView;
    this.ivSecondBannerImb = ivSecondBannerImb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSecondBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSecondBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached even when attachToParent is true, and the view is added to
    // parent afterwards; in that case parent must be non-null.
    View root = inflater.inflate(R.layout.layout_second_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSecondBannerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivSecondBannerImb;
      // Null means no view with this id exists under the root.
      ImageView ivSecondBannerImb = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondBannerImb == null) {
        break missingId;
      }

      return new LayoutSecondBannerItemBinding((RelativeLayout) rootView, ivSecondBannerImb);
    }
    // The only lookup that can break out is the image's, so the message always names that id's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
