/*
 * Binds the fragment_warranty layout's six Button views under a LinearLayout root. The two inflate
 * methods create the view tree and delegate to bind, which looks the buttons up one after another
 * in the order of its steps. The holder is built only if all six are found, and the first gap
 * becomes a NullPointerException naming the missing id. Callers with an existing view can skip
 * inflation and call bind directly.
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

public final class FragmentWarrantyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdditionalReplacementHistory;

  @NonNull
  public final Button btnAdditionalReplacementReport;

  @NonNull
  public final Button btnAdditionalWarrentyHistory;

  @NonNull
  public final Button btnReplacementHistory;

  @NonNull
  public final Button btnReplacementReport;

  @NonNull
  public final Button btnReplacementTransfer;

  private FragmentWarrantyBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAdditionalReplacementHistory,
      @NonNull Button btnAdditionalReplacementReport,
      @NonNull Button btnAdditionalWarrentyHistory, @NonNull Button btnReplacementHistory,
      @NonNull Button btnReplacementReport, @NonNull Button btnReplacementTransfer) {
    this.rootView = rootView;
    this.btnAdditionalReplacementHistory = btnAdditionalReplacementHistory;
    this.btnAdditionalReplacementReport = btnAdditionalReplacementReport;
    this.btnAdditionalWarrentyHistory = btnAdditionalWarrentyHistory;
    this.btnReplacementHistory = btnReplacementHistory;
    this.btnReplacementReport = btnReplacementReport;
    this.btnReplacementTransfer = btnReplacementTransfer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWarrantyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout parameters and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWarrantyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; when attachToParent is true the root is added in
    // the next step, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_warranty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWarrantyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnAdditionalReplacementHistory;
      Button btnAdditionalReplacementHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnAdditionalReplacementHistory == null) {
        break missingId;
      }

      // Each lookup starts only after the previous one succeeded, so up to six searches run, and
      // fewer when an early button is missing.
      id = R.id.btnAdditionalReplacementReport;
      Button btnAdditionalReplacementReport = ViewBindings.findChildViewById(rootView, id);
      if (btnAdditionalReplacementReport == null) {
        break missingId;
      }

      id = R.id.btnAdditionalWarrentyHistory;
      Button btnAdditionalWarrentyHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnAdditionalWarrentyHistory == null) {
        break missingId;
      }

      id = R.id.btnReplacementHistory;
      Button btnReplacementHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnReplacementHistory == null) {
        break missingId;
      }

      id = R.id.btnReplacementReport;
      Button btnReplacementReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReplacementReport == null) {
        break missingId;
      }

      id = R.id.btnReplacementTransfer;
      Button btnReplacementTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnReplacementTransfer == null) {
        break missingId;
      }

      // Reached only when every button exists; the root cast throws ClassCastException if it is
      // not a LinearLayout.
      return new FragmentWarrantyBinding((LinearLayout) rootView, btnAdditionalReplacementHistory,
          btnAdditionalReplacementReport, btnAdditionalWarrentyHistory, btnReplacementHistory,
          btnReplacementReport, btnReplacementTransfer);
    }
    // Reached only through a break: if btnReplacementHistory is absent, three lookups have
    // succeeded, id holds R.id.btnReplacementHistory, and btnReplacementReport and
    // btnReplacementTransfer are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
