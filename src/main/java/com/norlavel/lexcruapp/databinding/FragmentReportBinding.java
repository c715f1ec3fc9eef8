/*
 * Binds the fragment_report layout's four Button views under a LinearLayout root. The inflate
 * methods create the view tree and delegate to bind, which looks the buttons up in the order of
 * its steps. The holder is built only when all four are present, and the first one missing becomes
 * a NullPointerException naming its id.
 */
package com.norlavel.lexcruapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavel.lexcruapp.R;

public final class FragmentReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClaimHistory;

  @NonNull
  public final Button btnOrderHistory;

  @NonNull
  public final Button btnScanHistory;

  @NonNull
  public final Button btnYearlyAggrementHistory;

  private FragmentReportBinding(@NonNull LinearLayout rootView, @NonNull Button btnClaimHistory,
      @NonNull Button btnOrderHistory, @NonNull Button btnScanHistory,
      @NonNull Button btnYearlyAggrementHistory) {
    this.rootView = rootView;
    this.btnClaimHistory = btnClaimHistory;
    this.btnOrderHistory = btnOrderHistory;
    this.btnScanHistory = btnScanHistory;
    this.btnYearlyAggrementHistory = btnYearlyAggrementHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent supplies layout parameters, and the
    // root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so when attachToParent is true the root is attached
    // afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnClaimHistory;
      Button btnClaimHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnClaimHistory == null) {
        break missingId;
      }

      // Reached only if btnClaimHistory was found, since each null check leaves the block before
      // later lookups.
      id = R.id.btnOrderHistory;
      Button btnOrderHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderHistory == null) {
        break missingId;
      }

      id = R.id.btnScanHistory;
      Button btnScanHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnScanHistory == null) {
        break missingId;
      }

      id = R.id.btnYearlyAggrementHistory;
      Button btnYearlyAggrementHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnYearlyAggrementHistory == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new FragmentReportBinding((LinearLayout) rootView, btnClaimHistory, btnOrderHistory,
          btnScanHistory, btnYearlyAggrementHistory);
    }
    // Reached only through a break: if btnScanHistory is absent, id holds R.id.btnScanHistory and
    // btnYearlyAggrementHistory is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
