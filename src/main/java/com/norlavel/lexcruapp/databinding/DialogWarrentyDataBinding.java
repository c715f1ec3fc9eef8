/*
 * Binds the warranty-data dialog layout to six typed view fields plus its RelativeLayout root. The
 * inflate overloads create the tree from R.layout.dialog_warrenty_data and pass its root to bind.
 * bind looks up the children in declared order and casts the root, and it builds the instance
 * through the private constructor only after every lookup succeeds. An absent id ends the lookups
 * and raises a NullPointerException instead of returning a binding.
 */
package com.norlavel.lexcruapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavel.lexcruapp.R;

/**
 * Fields are public and final, assigned once in the constructor, so callers read them directly and
 * never see them change.
 */
public final class DialogWarrentyDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnHome;

  @NonNull
  public final RelativeLayout btnScanMain;

  @NonNull
  public final LinearLayout llProductView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvTitle;

  private DialogWarrentyDataBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnHome, @NonNull RelativeLayout btnScanMain,
      @NonNull LinearLayout llProductView, @NonNull TextView tvDescription,
      @NonNull TextView tvProductName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnHome = btnHome;
    this.btnScanMain = btnScanMain;
    this.llProductView = llProductView;
    this.tvDescription = tvDescription;
    this.tvProductName = tvProductName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWarrentyDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is neither given a parent's layout params
    // nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarrentyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root joins the parent before bind runs, so the caller gets
    // a binding whose root is already in the hierarchy.
    View root = inflater.inflate(R.layout.dialog_warrenty_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarrentyDataBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing view; its id is reported in the exception.
    int id;
    missingId: {
      // Order decides what gets reported: if both btnHome and tvTitle are absent, the first break
      // happens here and btnHome is named, never tvTitle.
      id = R.id.btnHome;
      // findChildViewById searches below rootView and skips rootView itself, so a view matching
      // only on the root would count as missing.
      RelativeLayout btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btnScanMain;
      RelativeLayout btnScanMain = ViewBindings.findChildViewById(rootView, id);
      if (btnScanMain == null) {
        break missingId;
      }

      id = R.id.llProductView;
      LinearLayout llProductView = ViewBindings.findChildViewById(rootView, id);
      if (llProductView == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top-level view is not a
      // RelativeLayout, after all six lookups have already passed.
      return new DialogWarrentyDataBinding((RelativeLayout) rootView, btnHome, btnScanMain,
          llProductView, tvDescription, tvProductName, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, e.g. "Missing required view with ID:
    // com.norlavel.lexcruapp:id/tvTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
