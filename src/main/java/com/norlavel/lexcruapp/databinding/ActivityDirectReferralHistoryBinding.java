/*
 * Binds R.layout.activity_direct_referral_history: a LinearLayout root with a RecyclerView and a
 * TextView, and no toolbar binding. inflate creates the tree and calls bind, which checks
 * rvDirectReferral, then tvMsgInfo, and throws a NullPointerException naming the first missing one
 * or else returns the binding.
 */
package com.norlavel.lexcruapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavel.lexcruapp.R;

public final class ActivityDirectReferralHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both view fields are public and final, so callers read them directly but cannot reassign them.
   */
  @NonNull
  public final RecyclerView rvDirectReferral;

  @NonNull
  public final TextView tvMsgInfo;

  private ActivityDirectReferralHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDirectReferral, @NonNull TextView tvMsgInfo) {
    this.rootView = rootView;
    this.rvDirectReferral = rvDirectReferral;
    this.tvMsgInfo = tvMsgInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDirectReferralHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDirectReferralHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, addView below throws NullPointerException, so a
    // parent must be passed whenever attaching.
    View root = inflater.inflate(R.layout.activity_direct_referral_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDirectReferralHistoryBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last; it is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.rvDirectReferral;
      // A view found under this id that is not a RecyclerView fails the assignment with
      // ClassCastException rather than producing the message below.
      RecyclerView rvDirectReferral = ViewBindings.findChildViewById(rootView, id);
      if (rvDirectReferral == null) {
        break missingId;
      }

      id = R.id.tvMsgInfo;
      TextView tvMsgInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgInfo == null) {
        break missingId;
      }

      // Reached only when both lookups returned views.
      return new ActivityDirectReferralHistoryBinding((LinearLayout) rootView, rvDirectReferral,
          tvMsgInfo);
    }
    // For example, "com.norlavel.lexcruapp:id/tvMsgInfo" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
