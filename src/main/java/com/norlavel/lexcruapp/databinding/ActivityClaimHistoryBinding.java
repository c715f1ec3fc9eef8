/*
 * Binds R.layout.activity_claim_history, whose LinearLayout root holds the included toolbar, a
 * RecyclerView and a TextView. inflate builds the tree and delegates to bind, which resolves the
 * three ids in the order headerBar, rvFixReward, tvMsgInfo and throws a NullPointerException
 * naming the first one with no view; otherwise it returns a holder whose fields never change.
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

public final class ActivityClaimHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolbarBinding headerBar;

  @NonNull
  public final RecyclerView rvFixReward;

  @NonNull
  public final TextView tvMsgInfo;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityClaimHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolbarBinding headerBar, @NonNull RecyclerView rvFixReward,
      @NonNull TextView tvMsgInfo) {
    this.rootView = rootView;
    this.headerBar = headerBar;
    this.rvFixReward = rvFixReward;
    this.tvMsgInfo = tvMsgInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClaimHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-generated layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClaimHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_claim_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before binding, so if bind throws, the view stays added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityClaimHistoryBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last; it is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.headerBar;
      View headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }
      // The header check runs first, so a layout lacking every view reports headerBar.
      AppToolbarBinding binding_headerBar = AppToolbarBinding.bind(headerBar);

      id = R.id.rvFixReward;
      RecyclerView rvFixReward = ViewBindings.findChildViewById(rootView, id);
      if (rvFixReward == null) {
        break missingId;
      }

      id = R.id.tvMsgInfo;
      TextView tvMsgInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgInfo == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ActivityClaimHistoryBinding((LinearLayout) rootView, binding_headerBar,
          rvFixReward, tvMsgInfo);
    }
    // For example, a missing rvFixReward yields "com.norlavel.lexcruapp:id/rvFixReward" in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
