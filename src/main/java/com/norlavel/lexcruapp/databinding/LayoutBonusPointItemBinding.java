/*
 * Binds one bonus point row, a LinearLayout root with an arrow image and three text views, to
 * typed fields. Callers use inflate to create the row from its layout resource, or bind to wrap a
 * view inflated elsewhere, such as in a list adapter. Either way bind checks the four children in
 * order and throws on the first one it cannot find.
 */
package com.norlavel.lexcruapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavel.lexcruapp.R;

public final class LayoutBonusPointItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final TextView tvBonusPoint;

  @NonNull
  public final TextView tvBonusPointDate;

  @NonNull
  public final TextView tvBonusPointRequiredScan;

  private LayoutBonusPointItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgNext,
      @NonNull TextView tvBonusPoint, @NonNull TextView tvBonusPointDate,
      @NonNull TextView tvBonusPointRequiredScan) {
    this.rootView = rootView;
    this.imgNext = imgNext;
    this.tvBonusPoint = tvBonusPoint;
    this.tvBonusPointDate = tvBonusPointDate;
    this.tvBonusPointRequiredScan = tvBonusPointRequiredScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBonusPointItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent-based
    // layout params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBonusPointItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here only shapes layout params; the view is attached by addView below,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_bonus_point_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBonusPointItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups search below the given root, so these ids, which other item layouts also use,
      // cannot pick up a view from another row.
      id = R.id.img_next;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.tv_bonus_point;
      TextView tvBonusPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusPoint == null) {
        break missingId;
      }

      id = R.id.tv_bonus_point_date;
      TextView tvBonusPointDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusPointDate == null) {
        break missingId;
      }

      id = R.id.tv_bonus_point_required_scan;
      TextView tvBonusPointRequiredScan = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusPointRequiredScan == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views; the root itself must be a
      // LinearLayout or this cast throws.
      return new LayoutBonusPointItemBinding((LinearLayout) rootView, imgNext, tvBonusPoint,
          tvBonusPointDate, tvBonusPointRequiredScan);
    }
    // id holds the failed lookup, for example the date text if the first two views were found, so
    // the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
