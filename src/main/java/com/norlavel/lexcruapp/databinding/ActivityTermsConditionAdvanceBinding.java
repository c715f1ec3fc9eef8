/*
 * Binds the activity_terms_condition_advance layout, whose LinearLayout root holds a single
 * AdvancedWebView, into a typed field. inflate creates the views and passes the root to bind. bind
 * throws a NullPointerException naming advance_webview when that view is absent.
 */
package com.norlavel.lexcruapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavel.lexcruapp.R;

import im.delight.android.webview.AdvancedWebView;

public final class ActivityTermsConditionAdvanceBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout, so another root type throws a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdvancedWebView advanceWebview;

  private ActivityTermsConditionAdvanceBinding(@NonNull LinearLayout rootView,
      @NonNull AdvancedWebView advanceWebview) {
    this.rootView = rootView;
    this.advanceWebview = advanceWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsConditionAdvanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsConditionAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Attaching is done below when requested, and a
    // null parent with a true flag throws.
    View root = inflater.inflate(R.layout.activity_terms_condition_advance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsConditionAdvanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There is only one lookup, so a failure here always reports advance_webview.
    missingId: {
      id = R.id.advance_webview;
      AdvancedWebView advanceWebview = ViewBindings.findChildViewById(rootView, id);
      if (advanceWebview == null) {
        break missingId;
      }

      return new ActivityTermsConditionAdvanceBinding((LinearLayout) rootView, advanceWebview);
    }
    // Turns the id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
