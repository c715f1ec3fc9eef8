/*
 * Binds the activity_terms_condition layout, a LinearLayout root holding a message TextView and a
 * WebView, into typed fields. inflate builds the view tree and passes it to bind. bind looks up
 * both ids in order and throws a NullPointerException naming the first one not found.
 */
package com.norlavel.lexcruapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavel.lexcruapp.R;

public final class ActivityTermsConditionBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind requires the layout's root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMessageDisplay;

  @NonNull
  public final WebView webView;

  private ActivityTermsConditionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMessageDisplay, @NonNull WebView webView) {
    this.rootView = rootView;
    this.tvMessageDisplay = tvMessageDisplay;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters. addView runs
    // below only when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_terms_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsConditionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The message view is looked up first, so when both views are missing the error names
    // tv_message_display and web_view is never searched.
    missingId: {
      id = R.id.tv_message_display;
      TextView tvMessageDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageDisplay == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only once both views were found.
      return new ActivityTermsConditionBinding((LinearLayout) rootView, tvMessageDisplay, webView);
    }
    // Converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
