/*
 * Binds the layout R.layout.activity_cart_pick_up: two RelativeLayouts, two AppCompatEditText
 * fields and the nested toolbar binding, all under a LinearLayout root. inflate creates the layout
 * and hands its root to bind, which resolves each id in turn and either returns a fully populated
 * binding or throws for the first id it cannot find. Field values are fixed at construction and
 * the constructor is private, so bind is the only way an instance is made.
 */
package com.norlavel.lexcruapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavel.lexcruapp.R;

public final class ActivityCartPickUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnNext;

  @NonNull
  public final RelativeLayout btnSubmit;

  /**
   * The lookup result is typed by the local variable it is assigned to, so a view of another class
   * under edtMobilenumber or tvName fails with ClassCastException rather than the missing-view
   * message.
   */
  @NonNull
  public final AppCompatEditText edtMobilenumber;

  @NonNull
  public final AppToolbarBinding headerBar;

  @NonNull
  public final AppCompatEditText tvName;

  private ActivityCartPickUpBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout btnNext,
      @NonNull RelativeLayout btnSubmit, @NonNull AppCompatEditText edtMobilenumber,
      @NonNull AppToolbarBinding headerBar, @NonNull AppCompatEditText tvName) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnSubmit = btnSubmit;
    this.edtMobilenumber = edtMobilenumber;
    this.headerBar = headerBar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCartPickUpBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot build layout params for the root from its XML
    // attributes, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartPickUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cart_pick_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCartPickUpBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last; it is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.btnNext;
      RelativeLayout btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      RelativeLayout btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edtMobilenumber;
      AppCompatEditText edtMobilenumber = ViewBindings.findChildViewById(rootView, id);
      if (edtMobilenumber == null) {
        break missingId;
      }

      // headerBar is checked after three other views, so a layout missing both btnNext and
      // headerBar reports btnNext, the first in this order.
      id = R.id.headerBar;
      View headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }
      AppToolbarBinding binding_headerBar = AppToolbarBinding.bind(headerBar);

      id = R.id.tvName;
      AppCompatEditText tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ActivityCartPickUpBinding((LinearLayout) rootView, btnNext, btnSubmit,
          edtMobilenumber, binding_headerBar, tvName);
    }
    // The message carries the full resource name, e.g. "com.norlavel.lexcruapp:id/edtMobilenumber".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
