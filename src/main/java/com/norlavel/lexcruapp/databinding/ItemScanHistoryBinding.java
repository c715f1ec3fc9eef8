/*
 * Holds typed references to the eight TextViews and the LinearLayout root of item_scan_history, so
 * callers read fields instead of searching by ID. Both inflate overloads build the tree and pass
 * it to bind. bind finds every child, throws on the first one missing, and only then calls the
 * private constructor.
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

public final class ItemScanHistoryBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to LinearLayout; callers reach it only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBonusPoint;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvLucky;

  @NonNull
  public final TextView tvLuckyDrawId;

  @NonNull
  public final TextView tvRewardPoint;

  @NonNull
  public final TextView tvRewardTitle;

  @NonNull
  public final TextView tvScanType;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it has found;
   * each field is final and set once here.
   */
  private ItemScanHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBonusPoint,
      @NonNull TextView tvDate, @NonNull TextView tvItemName, @NonNull TextView tvLucky,
      @NonNull TextView tvLuckyDrawId, @NonNull TextView tvRewardPoint,
      @NonNull TextView tvRewardTitle, @NonNull TextView tvScanType) {
    this.rootView = rootView;
    this.tvBonusPoint = tvBonusPoint;
    this.tvDate = tvDate;
    this.tvItemName = tvItemName;
    this.tvLucky = tvLucky;
    this.tvLuckyDrawId = tvLuckyDrawId;
    this.tvRewardPoint = tvRewardPoint;
    this.tvRewardTitle = tvRewardTitle;
    this.tvScanType = tvScanType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScanHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build LayoutParams from, so the root's
    // layout attributes are not applied until a container adds the row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScanHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies LayoutParams; adding is left to
    // the check below, which needs a non-null parent when attachToParent is true or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_scan_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScanHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each step sets id before searching, so a break leaves id on the view that was not found; if
    // both tvDate and tvLucky are absent, the message names tvDate because it is searched first.
    missingId: {
      id = R.id.tvBonusPoint;
      TextView tvBonusPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusPoint == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvLucky;
      TextView tvLucky = ViewBindings.findChildViewById(rootView, id);
      if (tvLucky == null) {
        break missingId;
      }

      id = R.id.tvLuckyDrawId;
      TextView tvLuckyDrawId = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyDrawId == null) {
        break missingId;
      }

      id = R.id.tvRewardPoint;
      TextView tvRewardPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardPoint == null) {
        break missingId;
      }

      id = R.id.tvRewardTitle;
      TextView tvRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardTitle == null) {
        break missingId;
      }

      id = R.id.tvScanType;
      TextView tvScanType = ViewBindings.findChildViewById(rootView, id);
      if (tvScanType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even after all eight
      // children were found.
      return new ItemScanHistoryBinding((LinearLayout) rootView, tvBonusPoint, tvDate, tvItemName,
          tvLucky, tvLuckyDrawId, tvRewardPoint, tvRewardTitle, tvScanType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
