/*
 * Gives typed access to the sign-in screen of the activity_login layout: the mobile-number field,
 * the sign-in control, the image-picker frame and the header and bottom containers. bind finds all
 * seven under the inflated root in a fixed order. It either returns a binding holding every view
 * or throws, naming the first view it could not find.
 */
package com.norlavel.lexcruapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavel.lexcruapp.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The sign-in control is a RelativeLayout rather than a Button, so callers attach click handling
   * to the layout container itself.
   */
  @NonNull
  public final RelativeLayout btnSignIn;

  @NonNull
  public final AppCompatEditText etMobileNo;

  @NonNull
  public final FrameLayout flImagePicker;

  @NonNull
  public final AppCompatImageView ivHeader;

  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final AppCompatTextView tvSignUpMessage;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnSignIn, @NonNull AppCompatEditText etMobileNo,
      @NonNull FrameLayout flImagePicker, @NonNull AppCompatImageView ivHeader,
      @NonNull RelativeLayout llBottom, @NonNull LinearLayout llHeader,
      @NonNull AppCompatTextView tvSignUpMessage) {
    this.rootView = rootView;
    this.btnSignIn = btnSignIn;
    this.etMobileNo = etMobileNo;
    this.flImagePicker = flImagePicker;
    this.ivHeader = ivHeader;
    this.llBottom = llBottom;
    this.llHeader = llHeader;
    this.tvSignUpMessage = tvSignUpMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the caller decides placement. Passing attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Each lookup's generic result is cast to the declared local type. A view that exists under
    // the right ID but has a different class fails with a ClassCastException, not the missing-view
    // message. For example, if only tvSignUpMessage is absent, the six earlier lookups succeed and
    // the exception names its resource.
    missingId: {
      id = R.id.btnSignIn;
      RelativeLayout btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.etMobileNo;
      AppCompatEditText etMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNo == null) {
        break missingId;
      }

      id = R.id.fl_image_picker;
      FrameLayout flImagePicker = ViewBindings.findChildViewById(rootView, id);
      if (flImagePicker == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      AppCompatImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      RelativeLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.tvSignUpMessage;
      AppCompatTextView tvSignUpMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUpMessage == null) {
        break missingId;
      }

      // Reached only when all seven views were found. The root itself must be a RelativeLayout for
      // this cast to succeed.
      return new ActivityLoginBinding((RelativeLayout) rootView, btnSignIn, etMobileNo,
          flImagePicker, ivHeader, llBottom, llHeader, tvSignUpMessage);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the exception
    // tells which layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
