/*
 * Binds the widget_scan_barcode layout, whose root is a LinearLayout, to final fields for five
 * child views. Callers inflate the layout through an inflate method or hand an existing view to
 * bind, and both inflate methods end in bind. bind looks up each child in a fixed order and stops
 * at the first missing one, throwing an exception that names it.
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

public final class WidgetScanBarcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPointsLogo;

  @NonNull
  public final ImageView ivScanCode;

  @NonNull
  public final LinearLayout llBalanceView;

  @NonNull
  public final TextView tvWidgetBalance;

  @NonNull
  public final TextView tvWidgetBalanceRefresh;

  /**
   * Private, so every instance comes from bind after all five lookups returned non-null views.
   */
  private WidgetScanBarcodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPointsLogo,
      @NonNull ImageView ivScanCode, @NonNull LinearLayout llBalanceView,
      @NonNull TextView tvWidgetBalance, @NonNull TextView tvWidgetBalanceRefresh) {
    this.rootView = rootView;
    this.ivPointsLogo = ivPointsLogo;
    this.ivScanCode = ivScanCode;
    this.llBalanceView = llBalanceView;
    this.tvWidgetBalance = tvWidgetBalance;
    this.tvWidgetBalanceRefresh = tvWidgetBalanceRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetScanBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* XML attributes are not applied and the view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetScanBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; the parent is used only for layout parameters, and
    // attaching is left to addView.
    View root = inflater.inflate(R.layout.widget_scan_barcode, parent, false);
    // attachToParent set to true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetScanBarcodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.ivPointsLogo;
      ImageView ivPointsLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPointsLogo == null) {
        break missingId;
      }

      id = R.id.ivScanCode;
      ImageView ivScanCode = ViewBindings.findChildViewById(rootView, id);
      if (ivScanCode == null) {
        break missingId;
      }

      id = R.id.llBalanceView;
      LinearLayout llBalanceView = ViewBindings.findChildViewById(rootView, id);
      if (llBalanceView == null) {
        break missingId;
      }

      id = R.id.tvWidgetBalance;
      TextView tvWidgetBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetBalance == null) {
        break missingId;
      }

      id = R.id.tvWidgetBalanceRefresh;
      TextView tvWidgetBalanceRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetBalanceRefresh == null) {
        break missingId;
      }

      // Reached only if all five views were found; the cast requires the root to be a
      // LinearLayout.
      return new WidgetScanBarcodeBinding((LinearLayout) rootView, ivPointsLogo, ivScanCode,
          llBalanceView, tvWidgetBalance, tvWidgetBalanceRefresh);
    }
    // Reached only through a break, so id names the first child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
