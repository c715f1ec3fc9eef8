/*
 * Binds the item_level_reward_report layout, a LinearLayout root holding four required text views,
 * to final typed fields. Both inflate overloads produce the root and delegate to bind. bind finds
 * the date, level number, name and points views in that order, and builds the binding only if all
 * four are found. Otherwise it throws, naming the first id it could not find.
 */
package com.norlavel.lexcruapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavel.lexcruapp.R;

public final class ItemLevelRewardReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLevelNo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPoints;

  private ItemLevelRewardReportBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvLevelNo, @NonNull TextView tvName, @NonNull TextView tvPoints) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvLevelNo = tvLevelNo;
    this.tvName = tvName;
    this.tvPoints = tvPoints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLevelRewardReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLevelRewardReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the result is the new root, not parent; parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_level_reward_report, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLevelRewardReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    // Example: if tv_date exists but tv_level_no does not, the second check breaks with id at
    // R.id.tv_level_no; tv_name and tv_points are never looked up, and only tv_level_no is
    // reported.
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_level_no;
      TextView tvLevelNo = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelNo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
      return new ItemLevelRewardReportBinding((LinearLayout) rootView, tvDate, tvLevelNo, tvName,
          tvPoints);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
