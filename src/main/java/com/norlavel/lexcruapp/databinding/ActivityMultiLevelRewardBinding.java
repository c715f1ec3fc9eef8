/*
 * Gives typed access to the two views of the activity_multi_level_reward layout: a list and a
 * message text view. bind finds both under the inflated root. It returns a binding holding both or
 * throws, naming the missing one.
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

public final class ActivityMultiLevelRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the list view is held; its adapter and contents are set up by the caller.
   */
  @NonNull
  public final RecyclerView rvMultiLevelReward;

  @NonNull
  public final TextView tvMsgInfo;

  private ActivityMultiLevelRewardBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMultiLevelReward, @NonNull TextView tvMsgInfo) {
    this.rootView = rootView;
    this.rvMultiLevelReward = rvMultiLevelReward;
    this.tvMsgInfo = tvMsgInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultiLevelRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultiLevelRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and only added to parent when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_multi_level_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultiLevelRewardBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The list is checked before the message view, so if both are absent the error names
    // rv_multiLevelReward. The generic lookup is cast to each local's type, and a view of the
    // wrong class throws ClassCastException here.
    missingId: {
      id = R.id.rv_multiLevelReward;
      RecyclerView rvMultiLevelReward = ViewBindings.findChildViewById(rootView, id);
      if (rvMultiLevelReward == null) {
        break missingId;
      }

      id = R.id.tvMsgInfo;
      TextView tvMsgInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgInfo == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout.
      return new ActivityMultiLevelRewardBinding((LinearLayout) rootView, rvMultiLevelReward,
          tvMsgInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
