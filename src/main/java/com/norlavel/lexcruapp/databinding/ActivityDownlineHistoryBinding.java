/*
 * Binds R.layout.activity_downline_history, a LinearLayout root holding a RecyclerView and a
 * TextView. Callers use inflate, which builds the tree and forwards its root to bind, or call bind
 * on an existing view; bind resolves rvDownlineReport, then tvMsgInfo, and either returns a
 * binding whose references never change or throws for the first missing id.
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

public final class ActivityDownlineHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDownlineReport;

  @NonNull
  public final TextView tvMsgInfo;

  private ActivityDownlineHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDownlineReport, @NonNull TextView tvMsgInfo) {
    // The constructor only stores its arguments; bind has already ensured that none is null.
    this.rootView = rootView;
    this.rvDownlineReport = rvDownlineReport;
    this.tvMsgInfo = tvMsgInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownlineHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is returned detached, with no
    // parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownlineHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_downline_history, parent, false);
    // The root is added before bind runs, so if bind throws, it remains in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownlineHistoryBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last; it is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.rvDownlineReport;
      RecyclerView rvDownlineReport = ViewBindings.findChildViewById(rootView, id);
      if (rvDownlineReport == null) {
        break missingId;
      }

      id = R.id.tvMsgInfo;
      TextView tvMsgInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgInfo == null) {
        break missingId;
      }

      // The root cast happens only here, after both children were found.
      return new ActivityDownlineHistoryBinding((LinearLayout) rootView, rvDownlineReport,
          tvMsgInfo);
    }
    // For example, a missing list reports "com.norlavel.lexcruapp:id/rvDownlineReport".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
