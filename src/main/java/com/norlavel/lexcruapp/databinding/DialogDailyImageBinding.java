/*
 * Inflates dialog_daily_image and binds an AppCompatImageView with id btn_close_player and an
 * ImageView under a RelativeLayout root. bind checks both ids, throwing NullPointerException with
 * the resource name of the first one missing. Only when both are found does it build the instance
 * through the private constructor.
 */
package com.norlavel.lexcruapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavel.lexcruapp.R;

public final class DialogDailyImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnClosePlayer;

  @NonNull
  public final ImageView ivDailyStartup;

  private DialogDailyImageBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnClosePlayer, @NonNull ImageView ivDailyStartup) {
    this.rootView = rootView;
    this.btnClosePlayer = btnClosePlayer;
    this.ivDailyStartup = ivDailyStartup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDailyImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDailyImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only on request, so bind always receives
    // the inflated RelativeLayout; attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_daily_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDailyImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // If btn_close_player is absent, the break comes before iv_daily_startup is looked up, so
      // the message names btn_close_player even when both are missing.
      id = R.id.btn_close_player;
      AppCompatImageView btnClosePlayer = ViewBindings.findChildViewById(rootView, id);
      if (btnClosePlayer == null) {
        break missingId;
      }

      id = R.id.iv_daily_startup;
      ImageView ivDailyStartup = ViewBindings.findChildViewById(rootView, id);
      if (ivDailyStartup == null) {
        break missingId;
      }

      return new DialogDailyImageBinding((RelativeLayout) rootView, btnClosePlayer, ivDailyStartup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
