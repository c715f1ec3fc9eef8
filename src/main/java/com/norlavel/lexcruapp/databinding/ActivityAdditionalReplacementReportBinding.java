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

/**
 * Typed handle to activity_additional_replacement_report, rooted at a LinearLayout. Six children
 * are bound, and instances exist only through bind, so each field was checked non-null.
 */
public final class ActivityAdditionalReplacementReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAdditionalReplacementHistory;

  @NonNull
  public final TextView tvMsgInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPenRequest;

  @NonNull
  public final TextView tvRewardPoint;

  private ActivityAdditionalReplacementReportBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAdditionalReplacementHistory, @NonNull TextView tvMsgInfo,
      @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvPenRequest,
      @NonNull TextView tvRewardPoint) {
    this.rootView = rootView;
    this.rvAdditionalReplacementHistory = rvAdditionalReplacementHistory;
    this.tvMsgInfo = tvMsgInfo;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPenRequest = tvPenRequest;
    this.tvRewardPoint = tvRewardPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of the layout from a {@link LayoutInflater}.
   *
   * @param inflater The LayoutInflater object that can be used to inflate
   * any views in the layout.
   * @return The newly created binding instance.
   */
  @NonNull
  public static ActivityAdditionalReplacementReportBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent without attaching. The caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of the layout from a {@link LayoutInflater} into the specified
   * {@link ViewGroup}.
   *
   * @param inflater The LayoutInflater object that can be used to inflate
   * any views in the layout.
   * @param parent Optional view to be the parent of the generated hierarchy (if
   * {@code attachToParent} is true), or else simply an object that provides a set
   * of LayoutParams values for root of the returned hierarchy (if {@code attachToParent}
   * is false.)
   * @param attachToParent Whether the inflated hierarchy should be attached to the
   * parent parameter. If false, parent is only used to create the
   * correct subclass of LayoutParams for the root view in the XML.
   * @return The newly created binding instance.
   */
  @NonNull
  public static ActivityAdditionalReplacementReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns the layout root. bind needs that root, not
    // the parent.
    View root = inflater.inflate(R.layout.activity_additional_replacement_report, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to a new instance of {@link ActivityAdditionalReplacementReportBinding}.
   *
   * @param rootView The view to bind to.
   * @return The newly bound instance.
   * @throws NullPointerException if {@code rootView} is null.
   */
  @NonNull
  public static ActivityAdditionalReplacementReportBinding bind(@NonNull View rootView) {
    int id;
    // All lookups share one error exit: any null result breaks here and falls through to the throw
    // below.
    missingId: {
      id = R.id.rv_additional_replacement_history;
      RecyclerView rvAdditionalReplacementHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvAdditionalReplacementHistory == null) {
        break missingId;
      }

      // Order matters only for reporting: if tv_msg_info and tv_name are both absent, tv_msg_info
      // is the one named.
      id = R.id.tv_msg_info;
      TextView tvMsgInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_pen_request;
      TextView tvPenRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvPenRequest == null) {
        break missingId;
      }

      id = R.id.tv_reward_point;
      TextView tvRewardPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardPoint == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or ClassCastException is thrown even though all children
      // were found.
      return new ActivityAdditionalReplacementReportBinding((LinearLayout) rootView,
          rvAdditionalReplacementHistory, tvMsgInfo, tvName, tvNumber, tvPenRequest,
          tvRewardPoint);
    }
    // The thrown NullPointerException carries the full resource name, such as
    // "com.norlavel.lexcruapp:id/tv_reward_point".
    String missingId1 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}
