/*
 * Binds the single TextView tvCoupenCode and the LinearLayout root of item_search_scan_history.
 * inflate builds that tree and passes it to bind, which finds the child or throws, then wraps both
 * views in a new instance.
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

public final class ItemSearchScanHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCoupenCode;

  private ItemSearchScanHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCoupenCode) {
    this.rootView = rootView;
    this.tvCoupenCode = tvCoupenCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchScanHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchScanHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent shape the root's LayoutParams without
    // adding it; a true attachToParent with a null parent makes the next line throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_search_scan_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchScanHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tvCoupenCode;
      TextView tvCoupenCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupenCode == null) {
        break missingId;
      }

      // The cast requires the inflated or supplied root to be a LinearLayout; any other view type
      // throws ClassCastException here.
      return new ItemSearchScanHistoryBinding((LinearLayout) rootView, tvCoupenCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
