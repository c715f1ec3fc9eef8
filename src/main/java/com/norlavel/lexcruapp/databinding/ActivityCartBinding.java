/*
 * Wraps the cart screen's inflated layout and holds typed references to its CheckBox, ImageView,
 * two RelativeLayouts, RecyclerView, three TextViews and the nested toolbar binding. Callers
 * either call inflate, which creates the layout and then calls bind, or call bind directly on a
 * view they already hold. bind looks up every view by id in a fixed order and builds the object
 * only when all are found; the first absent view stops the search with a NullPointerException
 * naming its id. All fields are final and set once in the private constructor, so a binding never
 * changes after it is created.
 */
package com.norlavel.lexcruapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavel.lexcruapp.R;

public final class ActivityCartBinding implements ViewBinding {
  /**
   * The layout's top view itself; bind casts the root it was given rather than finding this by id,
   * and getRoot hands it out.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelectAll;

  /**
   * Holds the AppToolbarBinding built from the view with id headerBar, rather than that View
   * itself.
   */
  @NonNull
  public final AppToolbarBinding headerBar;

  @NonNull
  public final ImageView imgPickup;

  @NonNull
  public final RelativeLayout llPickup;

  @NonNull
  public final RelativeLayout llSelectAll;

  @NonNull
  public final RecyclerView rvCartReycler;

  @NonNull
  public final TextView tvMsgInfo;

  @NonNull
  public final TextView txtFree;

  @NonNull
  public final TextView txtPaid;

  private ActivityCartBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSelectAll,
      @NonNull AppToolbarBinding headerBar, @NonNull ImageView imgPickup,
      @NonNull RelativeLayout llPickup, @NonNull RelativeLayout llSelectAll,
      @NonNull RecyclerView rvCartReycler, @NonNull TextView tvMsgInfo, @NonNull TextView txtFree,
      @NonNull TextView txtPaid) {
    this.rootView = rootView;
    this.cbSelectAll = cbSelectAll;
    this.headerBar = headerBar;
    this.imgPickup = imgPickup;
    this.llPickup = llPickup;
    this.llSelectAll = llSelectAll;
    this.rvCartReycler = rvCartReycler;
    this.tvMsgInfo = tvMsgInfo;
    this.txtFree = txtFree;
    this.txtPaid = txtPaid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so that inflate returns the new layout root rather than the
    // parent, while a non-null parent still supplies layout params for that root. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCartBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last; it is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.cbSelectAll;
      CheckBox cbSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.headerBar;
      View headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }
      // Any exception from AppToolbarBinding.bind propagates out of this method and skips the
      // remaining lookups.
      AppToolbarBinding binding_headerBar = AppToolbarBinding.bind(headerBar);

      id = R.id.imgPickup;
      ImageView imgPickup = ViewBindings.findChildViewById(rootView, id);
      if (imgPickup == null) {
        break missingId;
      }

      id = R.id.llPickup;
      RelativeLayout llPickup = ViewBindings.findChildViewById(rootView, id);
      if (llPickup == null) {
        break missingId;
      }

      id = R.id.llSelectAll;
      RelativeLayout llSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAll == null) {
        break missingId;
      }

      id = R.id.rvCartReycler;
      RecyclerView rvCartReycler = ViewBindings.findChildViewById(rootView, id);
      if (rvCartReycler == null) {
        break missingId;
      }

      id = R.id.tvMsgInfo;
      TextView tvMsgInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgInfo == null) {
        break missingId;
      }

      id = R.id.txtFree;
      TextView txtFree = ViewBindings.findChildViewById(rootView, id);
      if (txtFree == null) {
        break missingId;
      }

      id = R.id.txtPaid;
      TextView txtPaid = ViewBindings.findChildViewById(rootView, id);
      if (txtPaid == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeded, so a root that is not a LinearLayout
      // throws ClassCastException here instead of the missing-view error.
      return new ActivityCartBinding((LinearLayout) rootView, cbSelectAll, binding_headerBar,
          imgPickup, llPickup, llSelectAll, rvCartReycler, tvMsgInfo, txtFree, txtPaid);
    }
    // getResourceName yields "package:type/entry". For example, a missing txtPaid reports
    // "com.norlavel.lexcruapp:id/txtPaid".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
