/*
 * Inflates the dialog_no_warrenty layout and exposes its RelativeLayout root and four TextView
 * children as final fields. Both inflate overloads funnel into bind, which finds every child
 * before calling the private constructor, and throws if one is absent.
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

public final class DialogNoWarrentyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both btnScan and btnTransferReplacement are typed TextView, so any click handling goes through
   * View methods, not Button ones.
   */
  @NonNull
  public final TextView btnScan;

  @NonNull
  public final TextView btnTransferReplacement;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private DialogNoWarrentyBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnScan,
      @NonNull TextView btnTransferReplacement, @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnScan = btnScan;
    this.btnTransferReplacement = btnTransferReplacement;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoWarrentyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoWarrentyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate never attaches, so it returns the new view rather than parent; parent still supplies
    // layout params for that view.
    View root = inflater.inflate(R.layout.dialog_no_warrenty, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoWarrentyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The field btnScan is filled from R.id.btn_scan, not from an id of the same spelling; the
      // other fields follow the same underscore mapping.
      id = R.id.btn_scan;
      TextView btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.btn_transfer_replacement;
      TextView btnTransferReplacement = ViewBindings.findChildViewById(rootView, id);
      if (btnTransferReplacement == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The unchecked cast assumes the layout's root is a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new DialogNoWarrentyBinding((RelativeLayout) rootView, btnScan, btnTransferReplacement,
          message, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
