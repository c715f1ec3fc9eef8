package com.norlavel.lexcruapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavel.lexcruapp.R;

/**
 * Typed handle to activity_bike_rewards, rooted at a RelativeLayout. titleBar is a separate
 * RelativeLayout child, distinct from the root. All five bound children are required.
 */
public final class ActivityBikeRewardsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppToolbarBinding headerBar;

  @NonNull
  public final RecyclerView rvBikerewardMonth;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvMsgInfo;

  private ActivityBikeRewardsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppToolbarBinding headerBar, @NonNull RecyclerView rvBikerewardMonth,
      @NonNull RelativeLayout titleBar, @NonNull TextView tvHeader, @NonNull TextView tvMsgInfo) {
    this.rootView = rootView;
    this.headerBar = headerBar;
    this.rvBikerewardMonth = rvBikerewardMonth;
    this.titleBar = titleBar;
    this.tvHeader = tvHeader;
    this.tvMsgInfo = tvMsgInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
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
  public static ActivityBikeRewardsBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityBikeRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so bind receives the layout root instead of parent.
    View root = inflater.inflate(R.layout.activity_bike_rewards, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to a new instance of {@link ActivityBikeRewardsBinding}.
   *
   * @param rootView The view to bind to.
   * @return The newly bound instance.
   * @throws NullPointerException if {@code rootView} is null.
   */
  @NonNull
  public static ActivityBikeRewardsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // header_bar is looked up first, and the first missing ID in this order is the one reported.
      id = R.id.header_bar;
      View if_;
      if ((if_ = ViewBindings.findChildViewById(rootView, id)) == null) {
        break missingId;
      }
      // headerBar is an included layout whose root is handed to AppToolbarBinding to bind its own
      // views.
      AppToolbarBinding headerBar = AppToolbarBinding.bind(if_);

      id = R.id.rv_bikereward_month;
      RecyclerView rvBikerewardMonth = ViewBindings.findChildViewById(rootView, id);
      if (rvBikerewardMonth == null) {
        break missingId;
      }

      // This ID is camel case in the layout, and a rename there has to be matched here.
      id = R.id.titleBar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_msg_info;
      TextView tvMsgInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgInfo == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws ClassCastException.
      return new ActivityBikeRewardsBinding((RelativeLayout) rootView, headerBar, rvBikerewardMonth,
          titleBar, tvHeader, tvMsgInfo);
    }
    // Builds the message from the resource name, for example "com.norlavel.lexcruapp:id/titleBar".
    String missingId1 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}
