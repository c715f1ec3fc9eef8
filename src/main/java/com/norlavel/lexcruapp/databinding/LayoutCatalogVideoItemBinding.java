/*
 * Binds the views of layout_catalog_video_item to typed final fields: a CardView root holding a
 * RelativeLayout, a text view, a YouTubePlayerView and an ImageView. Both inflate overloads build
 * the view tree and hand its root to bind. The private constructor is called only from bind, which
 * checks that every required child exists before building the binding.
 */
package com.norlavel.lexcruapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavel.lexcruapp.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class LayoutCatalogVideoItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as CardView rather than
   * as a plain View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout thumbnailRl;

  @NonNull
  public final AppCompatTextView tvVideoTitle;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  @NonNull
  public final ImageView youtubeThumbnail;

  private LayoutCatalogVideoItemBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout thumbnailRl, @NonNull AppCompatTextView tvVideoTitle,
      @NonNull YouTubePlayerView youtubePlayerView, @NonNull ImageView youtubeThumbnail) {
    this.rootView = rootView;
    this.thumbnailRl = thumbnailRl;
    this.tvVideoTitle = tvVideoTitle;
    this.youtubePlayerView = youtubePlayerView;
    this.youtubeThumbnail = youtubeThumbnail;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCatalogVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false returns a detached root with no layout params taken from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCatalogVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the root gets layout params suited to it, but attaching is left
    // to addView below. When attachToParent is true, parent must not be null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.layout_catalog_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCatalogVideoItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID into id before searching, so a break leaves id holding the first
    // missing view's ID. The lookup order (thumbnail_rl, tvVideoTitle, youtube_player_view,
    // youtube_thumbnail) decides which view is reported when several are absent.
    missingId: {
      id = R.id.thumbnail_rl;
      RelativeLayout thumbnailRl = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailRl == null) {
        break missingId;
      }

      id = R.id.tvVideoTitle;
      AppCompatTextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      id = R.id.youtube_player_view;
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      id = R.id.youtube_thumbnail;
      ImageView youtubeThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (youtubeThumbnail == null) {
        break missingId;
      }

      // If the view passed to bind is not a CardView, this cast throws ClassCastException.
      return new LayoutCatalogVideoItemBinding((CardView) rootView, thumbnailRl, tvVideoTitle,
          youtubePlayerView, youtubeThumbnail);
    }
    // Turns the numeric ID into its full resource name, such as
    // "com.norlavel.lexcruapp:id/tvVideoTitle", so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
