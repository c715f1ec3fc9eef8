/*
 * Inflates dialog_daily_youtube_video and binds a close image and a YouTubePlayerView from the
 * androidyoutubeplayer library under a CardView root. Callers reach it through an inflate overload
 * or through bind. bind resolves btnClosePlayer, then youtubePlayerView, and throws at the first
 * one missing, naming it by resource name.
 */
package com.norlavel.lexcruapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavel.lexcruapp.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class DialogDailyYoutubeVideoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView btnClosePlayer;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  /**
   * Fields are final and set only here, from views that bind has already found.
   */
  private DialogDailyYoutubeVideoBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView btnClosePlayer, @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.btnClosePlayer = btnClosePlayer;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDailyYoutubeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDailyYoutubeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated CardView is returned for bind; parent, if given,
    // still sizes it through its LayoutParams, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_daily_youtube_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDailyYoutubeVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnClosePlayer;
      AppCompatImageView btnClosePlayer = ViewBindings.findChildViewById(rootView, id);
      if (btnClosePlayer == null) {
        break missingId;
      }

      id = R.id.youtubePlayerView;
      // The player view is looked up like any other child; a layout without R.id.youtubePlayerView
      // ends in an exception naming that id.
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      return new DialogDailyYoutubeVideoBinding((CardView) rootView, btnClosePlayer,
          youtubePlayerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
