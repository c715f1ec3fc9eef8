/*
 * Binds the item_additional_replacement_history layout's four TextViews under a LinearLayout root.
 * The inflate methods inflate the layout and pass it to bind, which requires every TextView to be
 * present before it calls the private constructor. The first missing view ends the search and is
 * reported by its resource name in a NullPointerException.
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

public final class ItemAdditionalReplacementHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDataHistoryDate;

  @NonNull
  public final TextView tvDataHistoryNumber;

  @NonNull
  public final TextView tvDataHistoryProductname;

  @NonNull
  public final TextView tvDataHistoryTecName;

  private ItemAdditionalReplacementHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDataHistoryDate, @NonNull TextView tvDataHistoryNumber,
      @NonNull TextView tvDataHistoryProductname, @NonNull TextView tvDataHistoryTecName) {
    this.rootView = rootView;
    this.tvDataHistoryDate = tvDataHistoryDate;
    this.tvDataHistoryNumber = tvDataHistoryNumber;
    this.tvDataHistoryProductname = tvDataHistoryProductname;
    this.tvDataHistoryTecName = tvDataHistoryTecName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdditionalReplacementHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root has no layout parameters from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdditionalReplacementHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; when a parent is given with attachToParent false, the parent
    // only shapes the root's layout parameters, and with true the root is added by addView next,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_additional_replacement_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdditionalReplacementHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvDataHistoryDate;
      TextView tvDataHistoryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDataHistoryDate == null) {
        break missingId;
      }

      // Reached only if tvDataHistoryDate was found; the lookups run in the order of the
      // constructor's parameters.
      id = R.id.tvDataHistoryNumber;
      TextView tvDataHistoryNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDataHistoryNumber == null) {
        break missingId;
      }

      id = R.id.tvDataHistoryProductname;
      TextView tvDataHistoryProductname = ViewBindings.findChildViewById(rootView, id);
      if (tvDataHistoryProductname == null) {
        break missingId;
      }

      id = R.id.tvDataHistoryTecName;
      TextView tvDataHistoryTecName = ViewBindings.findChildViewById(rootView, id);
      if (tvDataHistoryTecName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ItemAdditionalReplacementHistoryBinding((LinearLayout) rootView,
          tvDataHistoryDate, tvDataHistoryNumber, tvDataHistoryProductname, tvDataHistoryTecName);
    }
    // Reached only through a break: if tvDataHistoryProductname is absent, two lookups have
    // succeeded, id holds its id, and tvDataHistoryTecName is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
