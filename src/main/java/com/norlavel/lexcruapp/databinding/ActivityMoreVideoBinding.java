/*
 * Gives typed access to the activity_more_video layout: an included toolbar, a list of videos and
 * a message text view. bind resolves the three views under the inflated root in order, wrapping
 * the toolbar in its own binding. It returns a fully populated binding or throws, naming the first
 * view it could not find.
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

public final class ActivityMoreVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included toolbar; the toolbar's own child views are reached through it.
   */
  @NonNull
  public final AppToolbarBinding headerBar;

  @NonNull
  public final RecyclerView morevideoVideoRecycler;

  @NonNull
  public final TextView tvMsgInfo;

  private ActivityMoreVideoBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolbarBinding headerBar, @NonNull RecyclerView morevideoVideoRecycler,
      @NonNull TextView tvMsgInfo) {
    this.rootView = rootView;
    this.headerBar = headerBar;
    this.morevideoVideoRecycler = morevideoVideoRecycler;
    this.tvMsgInfo = tvMsgInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_more_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // If the header is missing, the break happens before AppToolbarBinding.bind runs, so the
    // reported ID is headerBar itself. A failure inside the toolbar's own views comes from that
    // nested bind instead.
    missingId: {
      id = R.id.headerBar;
      View headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }
      AppToolbarBinding binding_headerBar = AppToolbarBinding.bind(headerBar);

      id = R.id.morevideo_video_recycler;
      RecyclerView morevideoVideoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (morevideoVideoRecycler == null) {
        break missingId;
      }

      id = R.id.tvMsgInfo;
      TextView tvMsgInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgInfo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. It only runs after all three views
      // were found.
      return new ActivityMoreVideoBinding((LinearLayout) rootView, binding_headerBar,
          morevideoVideoRecycler, tvMsgInfo);
    }
    // Converts the numeric ID into its resource name, so the exception points at the layout entry
    // to fix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
