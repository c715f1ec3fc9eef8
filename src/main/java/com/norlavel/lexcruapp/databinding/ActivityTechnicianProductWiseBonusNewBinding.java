/*
 * Binds the activity_technician_product_wise_bonus_new layout, a LinearLayout root with a
 * RecyclerView and a message TextView, into typed fields. inflate builds the views and hands the
 * root to bind. bind looks up rv_product_wise_bonus before tv_msg_info and fails fast with a
 * NullPointerException naming the first id it cannot find.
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

public final class ActivityTechnicianProductWiseBonusNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvProductWiseBonus;

  @NonNull
  public final TextView tvMsgInfo;

  private ActivityTechnicianProductWiseBonusNewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvProductWiseBonus, @NonNull TextView tvMsgInfo) {
    this.rootView = rootView;
    this.rvProductWiseBonus = rvProductWiseBonus;
    this.tvMsgInfo = tvMsgInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTechnicianProductWiseBonusNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTechnicianProductWiseBonusNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only shapes layout parameters. addView below runs
    // only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_technician_product_wise_bonus_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTechnicianProductWiseBonusNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and id is set before each one. When both views are missing, the
    // exception names rv_product_wise_bonus, because the first break ends the search.
    missingId: {
      id = R.id.rv_product_wise_bonus;
      RecyclerView rvProductWiseBonus = ViewBindings.findChildViewById(rootView, id);
      if (rvProductWiseBonus == null) {
        break missingId;
      }

      id = R.id.tv_msg_info;
      TextView tvMsgInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgInfo == null) {
        break missingId;
      }

      // Reached only after both lookups returned non-null views.
      return new ActivityTechnicianProductWiseBonusNewBinding((LinearLayout) rootView,
          rvProductWiseBonus, tvMsgInfo);
    }
    // Resolves the failing id to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
