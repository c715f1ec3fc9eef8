/*
 * Binds the activity_whats_new layout, a LinearLayout root holding one RecyclerView, into a typed
 * field. inflate builds the view and passes the root to bind. bind throws a NullPointerException
 * naming news_recyclerview if that view is absent.
 */
package com.norlavel.lexcruapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavel.lexcruapp.R;

public final class ActivityWhatsNewBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind requires the layout's root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView newsRecyclerview;

  private ActivityWhatsNewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView newsRecyclerview) {
    this.rootView = rootView;
    this.newsRecyclerview = newsRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWhatsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhatsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters. addView below runs only when requested and fails
    // if parent is null.
    View root = inflater.inflate(R.layout.activity_whats_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWhatsNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There is a single lookup, so any failure reports news_recyclerview.
    missingId: {
      id = R.id.news_recyclerview;
      RecyclerView newsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (newsRecyclerview == null) {
        break missingId;
      }

      return new ActivityWhatsNewBinding((LinearLayout) rootView, newsRecyclerview);
    }
    // Converts the id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
