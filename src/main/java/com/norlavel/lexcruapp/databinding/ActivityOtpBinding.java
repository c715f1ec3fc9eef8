/*
 * Holds typed references to views of the activity_otp layout, so callers skip repeated id lookups.
 * Either inflate overload builds the view tree and passes it to bind, which finds eight child
 * views by id, checks each for null and only then calls the private constructor. A caller that
 * already has the tree can call bind directly. The root must be a RelativeLayout and every bound
 * view must exist, or bind throws before any object is made.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavel.lexcruapp.R;
import com.mukesh.OtpView;

public final class ActivityOtpBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which the ViewBinding interface requires; it is the
   * same view bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnSubmit;

  @NonNull
  public final FrameLayout flImagePicker;

  @NonNull
  public final AppCompatImageView ivHeader;

  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final LinearLayout llHeader;

  /**
   * Typed as the library's OtpView; if the layout held another view type under R.id.otpView, the
   * assignment in bind would throw a ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final OtpView otpView;

  @NonNull
  public final AppCompatTextView tvOtpMessage;

  @NonNull
  public final AppCompatTextView tvResendOtpMessage;

  private ActivityOtpBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout btnSubmit,
      @NonNull FrameLayout flImagePicker, @NonNull AppCompatImageView ivHeader,
      @NonNull RelativeLayout llBottom, @NonNull LinearLayout llHeader, @NonNull OtpView otpView,
      @NonNull AppCompatTextView tvOtpMessage, @NonNull AppCompatTextView tvResendOtpMessage) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.flImagePicker = flImagePicker;
    this.ivHeader = ivHeader;
    this.llBottom = llBottom;
    this.llHeader = llHeader;
    this.otpView = otpView;
    this.tvOtpMessage = tvOtpMessage;
    this.tvResendOtpMessage = tvResendOtpMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the inflated root is returned detached and gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root and not the parent;
    // parent is still passed so the root's layout attributes resolve against it. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in a fixed order and stop at the first null, so if both btnSubmit and otpView
    // are missing, only btnSubmit is reported.
    missingId: {
      id = R.id.btnSubmit;
      RelativeLayout btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.flImagePicker;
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

      id = R.id.otpView;
      OtpView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.tvOtpMessage;
      AppCompatTextView tvOtpMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpMessage == null) {
        break missingId;
      }

      id = R.id.tvResendOtpMessage;
      AppCompatTextView tvResendOtpMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvResendOtpMessage == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ActivityOtpBinding((RelativeLayout) rootView, btnSubmit, flImagePicker, ivHeader,
          llBottom, llHeader, otpView, tvOtpMessage, tvResendOtpMessage);
    }
    // id still holds the value set just before the failing lookup; e.g. a missing tvOtpMessage
    // turns R.id.tvOtpMessage into a full resource name ending in id/tvOtpMessage for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
