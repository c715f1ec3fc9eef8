/*
 * Gives typed access to the activity_no_internet layout: an image button, an image and two text
 * views. inflate builds the tree and passes it to bind. bind resolves all four views below the
 * root in a fixed order and stores them in final fields. If any is missing, it throws with that
 * view's resource name, so no partly filled binding is ever returned.
 */
package com.norlavel.lexcruapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavel.lexcruapp.R;

public final class ActivityNoInternetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as an AppCompatImageButton, so the layout entry with this ID must be that class or a
   * subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatImageButton ivBackNoIn;

  @NonNull
  public final AppCompatImageView ivNoInternet;

  @NonNull
  public final AppCompatTextView tvNoInternet;

  @NonNull
  public final AppCompatTextView tvNoInternetSubText;

  private ActivityNoInternetBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageButton ivBackNoIn, @NonNull AppCompatImageView ivNoInternet,
      @NonNull AppCompatTextView tvNoInternet, @NonNull AppCompatTextView tvNoInternetSubText) {
    this.rootView = rootView;
    this.ivBackNoIn = ivBackNoIn;
    this.ivNoInternet = ivNoInternet;
    this.tvNoInternet = tvNoInternet;
    this.tvNoInternetSubText = tvNoInternetSubText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps attachment optional. A null
    // parent is only safe while attachToParent is false.
    View root = inflater.inflate(R.layout.activity_no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoInternetBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Each failed lookup leaves id on that view and jumps past the return. For instance, if
    // ivBackNoIn is found but ivNoInternet is not, id holds R.id.ivNoInternet and the message
    // names it. Lookups below this root skip the root view itself, so an ID placed on the root
    // does not satisfy them.
    missingId: {
      id = R.id.ivBackNoIn;
      AppCompatImageButton ivBackNoIn = ViewBindings.findChildViewById(rootView, id);
      if (ivBackNoIn == null) {
        break missingId;
      }

      id = R.id.ivNoInternet;
      AppCompatImageView ivNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (ivNoInternet == null) {
        break missingId;
      }

      id = R.id.tvNoInternet;
      AppCompatTextView tvNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (tvNoInternet == null) {
        break missingId;
      }

      id = R.id.tvNoInternetSubText;
      AppCompatTextView tvNoInternetSubText = ViewBindings.findChildViewById(rootView, id);
      if (tvNoInternetSubText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws after the four lookups
      // succeed.
      return new ActivityNoInternetBinding((RelativeLayout) rootView, ivBackNoIn, ivNoInternet,
          tvNoInternet, tvNoInternetSubText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
