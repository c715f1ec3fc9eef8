/*
 * Gives typed access to the views of the activity_image_processing layout. inflate builds the tree
 * and hands its root to bind. bind looks up eight required views below the root, wraps the
 * included header in its own AppToolbarBinding, and stores the results in final fields through the
 * private constructor. If any lookup fails, bind throws, so a binding that exists has every field
 * set.
 */
package com.norlavel.lexcruapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavel.lexcruapp.R;

public final class ActivityImageProcessingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  /**
   * The header is an included layout, so it is held as a nested binding. Its inner views are
   * reached through headerBar.
   */
  @NonNull
  public final AppToolbarBinding headerBar;

  @NonNull
  public final ImageView imgEdit;

  private ActivityImageProcessingBinding(@NonNull RelativeLayout rootView,
      @NonNull Barrier barrier, @NonNull Button btnOk, @NonNull Guideline guideline,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull Guideline guideline4,
      @NonNull AppToolbarBinding headerBar, @NonNull ImageView imgEdit) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnOk = btnOk;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.headerBar = headerBar;
    this.imgEdit = imgEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent's type shape the root's layout parameters
    // while attaching stays under this method's control. With attachToParent true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.activity_image_processing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageProcessingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The labeled block is an early exit. A failed lookup breaks out with id still holding the
    // view that was not found, and only a complete set reaches the return. Lookups run in this
    // order, so if both btnOk and imgEdit are absent, the message names btnOk.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.headerBar;
      View headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }
      // The toolbar binding is built as soon as its root is found, before the remaining lookups.
      // If a later view is missing, it is thrown away.
      AppToolbarBinding binding_headerBar = AppToolbarBinding.bind(headerBar);

      id = R.id.img_edit;
      ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every lookup succeeds. A layout whose root
      // has another type fails here with a ClassCastException instead of the missing-view message.
      return new ActivityImageProcessingBinding((RelativeLayout) rootView, barrier, btnOk,
          guideline, guideline2, guideline3, guideline4, binding_headerBar, imgEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
