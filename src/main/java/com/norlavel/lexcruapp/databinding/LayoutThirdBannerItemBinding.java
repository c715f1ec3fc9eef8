/*
 * Binds the third-banner item layout: a LinearLayout root with one ImageView looked up under the
 * id ivSecondBannerImb. LayoutSecondBannerItemBinding uses the same id and field name, but its
 * root type is RelativeLayout. inflate builds the view and defers to bind, which resolves the
 * child and constructs the binding.
 */
package com.norlavel.lexcruapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavel.lexcruapp.R;

public final class LayoutThirdBannerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSecondBannerImb;

  private LayoutThirdBannerItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSecondBannerImb) {
    this.rootView = rootView;
    this.ivSecondBannerImb = ivSecondBannerImb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutThirdBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutThirdBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so bind receives the item root; attaching, which needs a
    // non-null parent, happens next.
    View root = inflater.inflate(R.layout.layout_third_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutThirdBannerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivSecondBannerImb;
      ImageView ivSecondBannerImb = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondBannerImb == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException even though the
      // image was found.
      return new LayoutThirdBannerItemBinding((LinearLayout) rootView, ivSecondBannerImb);
    }
    // id still holds the image's id, the only lookup here that can fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
