/*
 * Binds the dialog_video_view layout: a LinearLayoutCompat root, an AppCompatImageView and a
 * BetterVideoPlayer, each held in a final field. bind finds both children before calling the
 * private constructor and throws if either is absent; both inflate overloads end there.
 */
package com.norlavel.lexcruapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.halilibo.bvpkotlin.BetterVideoPlayer;
import com.norlavel.lexcruapp.R;

public final class DialogVideoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnClosePlayer;

  /**
   * Only holds the player view; no video source is set and playback is not started or released in
   * this class.
   */
  @NonNull
  public final BetterVideoPlayer videoPlayer;

  private DialogVideoViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnClosePlayer, @NonNull BetterVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.btnClosePlayer = btnClosePlayer;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root loses its layout_ attributes and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Only two lookups; if both views are absent the exception names btnClosePlayer, since it is
      // checked first.
      id = R.id.btnClosePlayer;
      AppCompatImageView btnClosePlayer = ViewBindings.findChildViewById(rootView, id);
      if (btnClosePlayer == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      BetterVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; a different root type throws ClassCastException at
      // this cast.
      return new DialogVideoViewBinding((LinearLayoutCompat) rootView, btnClosePlayer, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
