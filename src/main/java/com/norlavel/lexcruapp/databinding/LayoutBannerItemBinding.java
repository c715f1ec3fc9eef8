/*
 * Wraps the banner item layout so callers get its root RelativeLayout and its image view as typed
 * fields instead of repeating lookups. A caller either calls inflate, which builds the view tree
 * and hands its root to bind, or passes an already inflated view straight to bind. Both paths
 * reach the private constructor only after the image lookup succeeds, so a binding never holds a
 * null view.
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

public final class LayoutBannerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBannerImb;

  @NonNull
  public final RelativeLayout relBannerItem;

  private LayoutBannerItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBannerImb,
      @NonNull RelativeLayout relBannerItem) {
    this.rootView = rootView;
    this.ivBannerImb = ivBannerImb;
    this.relBannerItem = relBannerItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params suited
    // to that parent, while adding the view is left to the attachToParent flag; with that flag
    // true the parent must not be null.
    View root = inflater.inflate(R.layout.layout_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The id is a literal number rather than an R.id constant; the lookup and the error path
      // below treat it the same way.
      id = 2131362307;
      ImageView ivBannerImb = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerImb == null) {
        break missingId;
      }

      // This field is the root view itself rather than a child, so both fields point at the same
      // object and the root must be a RelativeLayout for these casts to pass.
      RelativeLayout relBannerItem = (RelativeLayout) rootView;

      return new LayoutBannerItemBinding((RelativeLayout) rootView, ivBannerImb,
          relBannerItem);
    }
    // Control reaches here only through break, with id still holding the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
