/*
 * Binds the bulk scan record row to typed fields for its RelativeLayout root and two total text
 * views. inflate builds the row from its layout and sends the root through bind, which can also
 * wrap an existing view. Both text views are required, and a missing one ends bind with a
 * NullPointerException carrying that view's resource name.
 */
package com.norlavel.lexcruapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavel.lexcruapp.R;

public final class LayoutBulkscanRecordItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTotalBonusPoint;

  @NonNull
  public final TextView tvTotalBonusScan;

  private LayoutBulkscanRecordItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvTotalBonusPoint, @NonNull TextView tvTotalBonusScan) {
    this.rootView = rootView;
    this.tvTotalBonusPoint = tvTotalBonusPoint;
    this.tvTotalBonusScan = tvTotalBonusScan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBulkscanRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller later places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBulkscanRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent shapes layout params only; attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.layout_bulkscan_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBulkscanRecordItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvTotalBonusPoint;
      TextView tvTotalBonusPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBonusPoint == null) {
        break missingId;
      }

      // If the points text was found but this scan total is not, id now holds this id, and the
      // message names the scan view.
      id = R.id.tvTotalBonusScan;
      TextView tvTotalBonusScan = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBonusScan == null) {
        break missingId;
      }

      return new LayoutBulkscanRecordItemBinding((RelativeLayout) rootView, tvTotalBonusPoint,
          tvTotalBonusScan);
    }
    // getResourceName turns the failing integer id back into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
