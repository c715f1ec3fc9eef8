/*
 * Binds the navigation header layout: a RelativeLayout root with version, member id, name and role
 * text views and a RoundedImageView from the makeramen library. inflate creates the header and
 * passes it to bind. bind looks up five children by id and uses the root itself for rlNavLayout.
 * The private constructor stores the seven references, so rlNavLayout and getRoot() yield the same
 * object.
 */
package com.norlavel.lexcruapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavel.lexcruapp.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class NavHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView appVersion;

  @NonNull
  public final RoundedImageView ivProfileImg;

  /**
   * bind does not look this up by id, so it can never be a child view; changing its properties
   * changes the whole header.
   */
  @NonNull
  public final RelativeLayout rlNavLayout;

  @NonNull
  public final AppCompatTextView tvMemberId;

  @NonNull
  public final AppCompatTextView tvNavHeaderName;

  @NonNull
  public final AppCompatTextView tvRole;

  private NavHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView appVersion, @NonNull RoundedImageView ivProfileImg,
      @NonNull RelativeLayout rlNavLayout, @NonNull AppCompatTextView tvMemberId,
      @NonNull AppCompatTextView tvNavHeaderName, @NonNull AppCompatTextView tvRole) {
    this.rootView = rootView;
    this.appVersion = appVersion;
    this.ivProfileImg = ivProfileImg;
    this.rlNavLayout = rlNavLayout;
    this.tvMemberId = tvMemberId;
    this.tvNavHeaderName = tvNavHeaderName;
    this.tvRole = tvRole;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The header is inflated detached; parent must be non-null only when attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.nav_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.app_version;
      AppCompatTextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.ivProfileImg;
      // The declared type means the view with this id must be a RoundedImageView; otherwise the
      // assignment throws ClassCastException.
      RoundedImageView ivProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImg == null) {
        break missingId;
      }

      // The root is cast here, between lookups, so a root that is not a RelativeLayout throws
      // ClassCastException after the first two lookups succeed and before the rest run.
      RelativeLayout rlNavLayout = (RelativeLayout) rootView;

      id = R.id.tvMemberId;
      AppCompatTextView tvMemberId = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberId == null) {
        break missingId;
      }

      id = R.id.tvNavHeaderName;
      AppCompatTextView tvNavHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (tvNavHeaderName == null) {
        break missingId;
      }

      id = R.id.tvRole;
      AppCompatTextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      return new NavHeaderBinding((RelativeLayout) rootView, appVersion, ivProfileImg, rlNavLayout,
          tvMemberId, tvNavHeaderName, tvRole);
    }
    // id is the last id tried; the rlNavLayout step never sets it, so the message always names a
    // looked-up child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
