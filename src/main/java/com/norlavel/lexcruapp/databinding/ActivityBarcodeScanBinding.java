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

/**
 * Typed handle to activity_barcode_scan, rooted at a LinearLayout. The only bound child is the
 * included header bar.
 */
public final class ActivityBarcodeScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolbarBinding headerBar;

  private ActivityBarcodeScanBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolbarBinding headerBar) {
    this.rootView = rootView;
    this.headerBar = headerBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of the layout from a {@link LayoutInflater}.
   *
   * @param inflater The LayoutInflater object that can be used to inflate
   * any views in the layout.
   * @return The newly created binding instance.
   */
  @NonNull
  public static ActivityBarcodeScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of the layout from a {@link LayoutInflater} into the specified
   * {@link ViewGroup}.
   *
   * @param inflater The LayoutInflater object that can be used to inflate
   * any views in the layout.
   * @param parent Optional view to be the parent of the generated hierarchy (if
   * {@code attachToParent} is true), or else simply an object that provides a set
   * of LayoutParams values for root of the returned hierarchy (if {@code attachToParent}
   * is false.)
   * @param attachToParent Whether the inflated hierarchy should be attached to the
   * parent parameter. If false, parent is only used to create the
   * correct subclass of LayoutParams for the root view in the XML.
   * @return The newly created binding instance.
   */
  @NonNull
  public static ActivityBarcodeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false so the result is the layout root. Attaching, if asked for, happens on
    // the next lines.
    View root = inflater.inflate(R.layout.activity_barcode_scan, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to a new instance of {@link ActivityBarcodeScanBinding}.
   *
   * @param rootView The view to bind to.
   * @return The newly bound instance.
   * @throws NullPointerException if {@code rootView} is null.
   */
  @NonNull
  public static ActivityBarcodeScanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If no header_bar is found, id still holds this value and the error below names it.
      id = R.id.header_bar;
      View if_;
      if ((if_ = ViewBindings.findChildViewById(rootView, id)) == null) {
        break missingId;
      }
      // The nested binding is built from the included layout's root view found above.
      AppToolbarBinding headerBar = AppToolbarBinding.bind(if_);

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityBarcodeScanBinding((LinearLayout) rootView, headerBar);
    }
    String missingId1 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}
