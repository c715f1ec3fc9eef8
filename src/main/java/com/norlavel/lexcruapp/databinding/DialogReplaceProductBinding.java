/*
 * Binds the dialog_replace_product layout, keeping its RelativeLayout root, two RelativeLayouts
 * and two TextViews as final fields set once by the private constructor. bind, reached directly or
 * via either inflate overload, finds all four children before building the instance and throws if
 * one is absent.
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

public final class DialogReplaceProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * btnHome and btnScanAgain are RelativeLayouts, so click handling uses View methods, not Button
   * ones.
   */
  @NonNull
  public final RelativeLayout btnHome;

  @NonNull
  public final RelativeLayout btnScanAgain;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private DialogReplaceProductBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnHome, @NonNull RelativeLayout btnScanAgain,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnHome = btnHome;
    this.btnScanAgain = btnScanAgain;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root exactly as bind received it, typed RelativeLayout.
    return rootView;
  }

  @NonNull
  public static DialogReplaceProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReplaceProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params; attach is false so the returned view is the
    // inflated root, and attaching happens just below.
    View root = inflater.inflate(R.layout.dialog_replace_product, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReplaceProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step records its id first, so a break leaves id naming the child that was not found.
      id = R.id.btnHome;
      RelativeLayout btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btnScanAgain;
      RelativeLayout btnScanAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnScanAgain == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A non-RelativeLayout root passes all lookups yet fails this cast with ClassCastException.
      return new DialogReplaceProductBinding((RelativeLayout) rootView, btnHome, btnScanAgain,
          tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
