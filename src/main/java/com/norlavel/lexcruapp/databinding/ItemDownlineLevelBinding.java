/*
 * Gives typed access to the item_downline_level layout: a LinearLayout root with one required
 * button and two required text views. inflate builds the tree and hands it to bind. bind looks up
 * the button first, then the two text views, and calls the private constructor only when all three
 * exist; otherwise it throws, naming the first missing id.
 */
package com.norlavel.lexcruapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavel.lexcruapp.R;

public final class ItemDownlineLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMemberDetails;

  @NonNull
  public final TextView tvLevelNo;

  @NonNull
  public final TextView tvMemberCount;

  private ItemDownlineLevelBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnMemberDetails, @NonNull TextView tvLevelNo,
      @NonNull TextView tvMemberCount) {
    this.rootView = rootView;
    this.btnMemberDetails = btnMemberDetails;
    this.tvLevelNo = tvLevelNo;
    this.tvMemberCount = tvMemberCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownlineLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownlineLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the call returns the new root rather than parent; parent only
    // supplies layout params, and must be non-null if attachToParent is true, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.item_downline_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownlineLevelBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    // Example: if btn_member_details is missing, the very first check breaks with id at
    // R.id.btn_member_details, and neither text view is looked up.
    missingId: {
      id = R.id.btn_member_details;
      Button btnMemberDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnMemberDetails == null) {
        break missingId;
      }

      id = R.id.tv_level_no;
      TextView tvLevelNo = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelNo == null) {
        break missingId;
      }

      id = R.id.tv_member_count;
      TextView tvMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberCount == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemDownlineLevelBinding((LinearLayout) rootView, btnMemberDetails, tvLevelNo,
          tvMemberCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
