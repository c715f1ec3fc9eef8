/*
 * Binds layout_catalog_video_item_new, whose root is itself a YouTubePlayerView, so getRoot and
 * the public youtubePlayerView field hold the same object. The inflate overloads build the view
 * and pass it to bind, which needs no child lookups.
 */
package com.norlavel.lexcruapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlavel.lexcruapp.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class LayoutCatalogVideoItemNewBinding implements ViewBinding {
  @NonNull
  private final YouTubePlayerView rootView;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  private LayoutCatalogVideoItemNewBinding(@NonNull YouTubePlayerView rootView,
      @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public YouTubePlayerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCatalogVideoItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCatalogVideoItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView, so parent
    // must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_catalog_video_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCatalogVideoItemNewBinding bind(@NonNull View rootView) {
    // Null is rejected here with a message naming rootView, because casting null on the next line
    // would succeed silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The single cast feeds both fields, so a root of any other type throws ClassCastException at
    // this point.
    YouTubePlayerView youtubePlayerView = (YouTubePlayerView) rootView;

    return new LayoutCatalogVideoItemNewBinding((YouTubePlayerView) rootView, youtubePlayerView);
  }
}
