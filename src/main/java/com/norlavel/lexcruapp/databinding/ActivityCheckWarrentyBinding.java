/*
 * Binds R.layout.activity_check_warrenty: two RelativeLayouts, an ImageView, a TextView and a
 * plain View, plus the included toolbar binding, all under a LinearLayout root. Callers go through
 * inflate or bind; bind resolves each of the six ids in field order, and either hands all
 * references to the private constructor or throws a NullPointerException naming the first missing
 * id.
 */
package com.norlavel.lexcruapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavel.lexcruapp.R;

public final class ActivityCheckWarrentyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnScan;

  @NonNull
  public final AppToolbarBinding headerBar;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final RelativeLayout rlScanIm;

  @NonNull
  public final TextView txtLbl1;

  /**
   * Declared as a plain View, so a view of any class under viewScannerLine is accepted without a
   * cast failure.
   */
  @NonNull
  public final View viewScannerLine;

  private ActivityCheckWarrentyBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnScan, @NonNull AppToolbarBinding headerBar,
      @NonNull ImageView ivQrCode, @NonNull RelativeLayout rlScanIm, @NonNull TextView txtLbl1,
      @NonNull View viewScannerLine) {
    this.rootView = rootView;
    this.btnScan = btnScan;
    this.headerBar = headerBar;
    this.ivQrCode = ivQrCode;
    this.rlScanIm = rlScanIm;
    this.txtLbl1 = txtLbl1;
    this.viewScannerLine = viewScannerLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckWarrentyBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached binding; the caller still has to place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckWarrentyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root, which bind needs both
    // as its search start and as the object it casts to LinearLayout.
    View root = inflater.inflate(R.layout.activity_check_warrenty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckWarrentyBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last; it is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.btnScan;
      RelativeLayout btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.headerBar;
      View headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }
      // If headerBar exists but AppToolbarBinding.bind throws, that exception escapes here and the
      // later ids are never checked.
      AppToolbarBinding binding_headerBar = AppToolbarBinding.bind(headerBar);

      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.rlScanIm;
      RelativeLayout rlScanIm = ViewBindings.findChildViewById(rootView, id);
      if (rlScanIm == null) {
        break missingId;
      }

      id = R.id.txtLbl1;
      TextView txtLbl1 = ViewBindings.findChildViewById(rootView, id);
      if (txtLbl1 == null) {
        break missingId;
      }

      id = R.id.viewScannerLine;
      // This is the last lookup, so reaching the return means all six ids resolved to views.
      View viewScannerLine = ViewBindings.findChildViewById(rootView, id);
      if (viewScannerLine == null) {
        break missingId;
      }

      // The cast to LinearLayout happens last, so a root of a different class is only reported
      // after all of its children were found.
      return new ActivityCheckWarrentyBinding((LinearLayout) rootView, btnScan, binding_headerBar,
          ivQrCode, rlScanIm, txtLbl1, viewScannerLine);
    }
    // getResourceName gives e.g. "com.norlavel.lexcruapp:id/ivQrCode" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
