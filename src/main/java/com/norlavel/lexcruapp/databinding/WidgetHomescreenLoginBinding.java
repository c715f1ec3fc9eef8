/*
 * Binds the widget_homescreen_login layout, whose root is a RelativeLayout, to final fields for
 * three looked-up children plus the root itself. Both inflate methods end in bind, which fails on
 * the first child ID it cannot find.
 */
package com.norlavel.lexcruapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavel.lexcruapp.R;

public final class WidgetHomescreenLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView ivScanCode;

  /**
   * Refers to the same object as the root, because bind assigns it from rootView instead of
   * looking it up.
   */
  @NonNull
  public final RelativeLayout relNonLoginWidget;

  private WidgetHomescreenLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout footer, @NonNull LinearLayout header, @NonNull ImageView ivScanCode,
      @NonNull RelativeLayout relNonLoginWidget) {
    this.rootView = rootView;
    this.footer = footer;
    this.header = header;
    this.ivScanCode = ivScanCode;
    this.relNonLoginWidget = relNonLoginWidget;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetHomescreenLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetHomescreenLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; when attachToParent is true the next lines attach the view, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_homescreen_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetHomescreenLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ivScanCode;
      ImageView ivScanCode = ViewBindings.findChildViewById(rootView, id);
      if (ivScanCode == null) {
        break missingId;
      }

      // The root needs no lookup: it is cast directly, so a root that is not a RelativeLayout
      // throws ClassCastException here.
      RelativeLayout relNonLoginWidget = (RelativeLayout) rootView;

      return new WidgetHomescreenLoginBinding((RelativeLayout) rootView, footer, header, ivScanCode,
          relNonLoginWidget);
    }
    // Runs only when one of the three lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
