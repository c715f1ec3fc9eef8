/*
 * Binds the activity_technician_product_wise_bonus layout, a LinearLayout root holding a
 * RecyclerView and a message TextView, into typed fields. inflate builds the view tree and calls
 * bind. bind looks up rv_bonus_history and then tv_msg_info, and throws a NullPointerException
 * naming the first one that is absent.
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

public final class ActivityTechnicianProductWiseBonusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvBonusHistory;

  @NonNull
  public final TextView tvMsgInfo;

  private ActivityTechnicianProductWiseBonusBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvBonusHistory, @NonNull TextView tvMsgInfo) {
    this.rootView = rootView;
    this.rvBonusHistory = rvBonusHistory;
    this.tvMsgInfo = tvMsgInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTechnicianProductWiseBonusBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTechnicianProductWiseBonusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. It is added to separately below, and a true
    // flag combined with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_technician_product_wise_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTechnicianProductWiseBonusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id tried, so after a break it names the missing view. If
    // rv_bonus_history is absent, tv_msg_info is never looked up.
    missingId: {
      id = R.id.rv_bonus_history;
      RecyclerView rvBonusHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvBonusHistory == null) {
        break missingId;
      }

      id = R.id.tv_msg_info;
      TextView tvMsgInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgInfo == null) {
        break missingId;
      }

      return new ActivityTechnicianProductWiseBonusBinding((LinearLayout) rootView, rvBonusHistory,
          tvMsgInfo);
    }
    // Converts that id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
