/*
 * Inflates dialog_cart_otp_submit and binds its four views, including an OtpView from the
 * com.mukesh library, under a CardView root. Either inflate overload inflates without attaching,
 * optionally adds the root to the parent itself, then calls bind. bind resolves the views in field
 * order and throws on the first one missing.
 */
package com.norlavel.lexcruapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavel.lexcruapp.R;
import com.mukesh.OtpView;

public final class DialogCartOtpSubmitBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout btnSubmit;

  @NonNull
  public final OtpView otpView;

  @NonNull
  public final AppCompatTextView tvOtpMessage;

  @NonNull
  public final AppCompatTextView tvResendOtpMessage;

  private DialogCartOtpSubmitBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout btnSubmit, @NonNull OtpView otpView,
      @NonNull AppCompatTextView tvOtpMessage, @NonNull AppCompatTextView tvResendOtpMessage) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.otpView = otpView;
    this.tvOtpMessage = tvOtpMessage;
    this.tvResendOtpMessage = tvResendOtpMessage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCartOtpSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the layout root are dropped, since LayoutInflater
    // has nothing to generate them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCartOtpSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed so it can produce the root's LayoutParams, while attach stays false
    // so root is the inflated CardView and not the parent.
    View root = inflater.inflate(R.layout.dialog_cart_otp_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCartOtpSubmitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_submit;
      RelativeLayout btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.otp_view;
      OtpView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.tv_otp_message;
      AppCompatTextView tvOtpMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpMessage == null) {
        break missingId;
      }

      id = R.id.tv_resend_otp_message;
      AppCompatTextView tvResendOtpMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvResendOtpMessage == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the CardView cast fails if bind is given a
      // view that is not this layout's root.
      return new DialogCartOtpSubmitBinding((CardView) rootView, btnSubmit, otpView, tvOtpMessage,
          tvResendOtpMessage);
    }
    // id holds the lookup that broke out, and its resource name, for example one ending in
    // id/otp_view, becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
