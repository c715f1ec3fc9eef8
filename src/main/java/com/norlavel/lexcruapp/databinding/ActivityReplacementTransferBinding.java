/*
 * Wraps the inflated activity_replacement_transfer layout, whose root is a LinearLayout, and holds
 * typed references to six views inside it. One of the six is an included toolbar, held as an
 * AppToolbarBinding. A caller either inflates the layout through inflate, which then passes the
 * root to bind, or hands an already inflated view to bind directly. bind resolves each id before
 * it builds the object, so a returned instance has every field set. A missing view ends the call
 * with a NullPointerException that names its id.
 */
package com.norlavel.lexcruapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norlavel.lexcruapp.R;

public final class ActivityReplacementTransferBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which returns the top-level LinearLayout of the layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnReplacementTransferOutward;

  /**
   * Held as the included toolbar's own binding rather than a raw View, so the toolbar's inner
   * views are reached through this object's fields.
   */
  @NonNull
  public final AppToolbarBinding headerBar;

  @NonNull
  public final TabLayout tablayoutReplacementTransfer;

  @NonNull
  public final TextView tvReplacementTransferMsg;

  @NonNull
  public final ImageView view1;

  @NonNull
  public final ViewPager viewPagerReplecementTransfer;

  /**
   * Private, so in this class instances are created by bind, after each argument has passed its
   * null check.
   */
  private ActivityReplacementTransferBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnReplacementTransferOutward, @NonNull AppToolbarBinding headerBar,
      @NonNull TabLayout tablayoutReplacementTransfer, @NonNull TextView tvReplacementTransferMsg,
      @NonNull ImageView view1, @NonNull ViewPager viewPagerReplecementTransfer) {
    this.rootView = rootView;
    this.btnReplacementTransferOutward = btnReplacementTransferOutward;
    this.headerBar = headerBar;
    this.tablayoutReplacementTransfer = tablayoutReplacementTransfer;
    this.tvReplacementTransferMsg = tvReplacementTransferMsg;
    this.view1 = view1;
    this.viewPagerReplecementTransfer = viewPagerReplecementTransfer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets default layout params and is attached to nothing, so
   * the caller must set it as content or add it somewhere.
   */
  @NonNull
  public static ActivityReplacementTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplacementTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attachToParent is true. The parent only supplies layout
    // params, and the view is added below, so bind receives the layout's own root rather than the
    // parent that LayoutInflater would otherwise return.
    View root = inflater.inflate(R.layout.activity_replacement_transfer, parent, false);
    // attachToParent set to true needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in a fixed order, and only the first missing one is reported. For example, if
   * both the tab layout and the pager are absent, the message names tablayout_replacement_transfer
   * and the pager id is never searched.
   */
  @NonNull
  public static ActivityReplacementTransferBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnReplacementTransferOutward;
      AppCompatTextView btnReplacementTransferOutward = ViewBindings.findChildViewById(rootView, id);
      if (btnReplacementTransferOutward == null) {
        break missingId;
      }

      id = R.id.headerBar;
      View headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the toolbar binding may be built and then dropped if
      // a later id turns out to be missing.
      AppToolbarBinding binding_headerBar = AppToolbarBinding.bind(headerBar);

      id = R.id.tablayout_replacement_transfer;
      TabLayout tablayoutReplacementTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutReplacementTransfer == null) {
        break missingId;
      }

      id = R.id.tvReplacementTransferMsg;
      TextView tvReplacementTransferMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvReplacementTransferMsg == null) {
        break missingId;
      }

      id = R.id.view1;
      ImageView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_pager_replecement_transfer;
      ViewPager viewPagerReplecementTransfer = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerReplecementTransfer == null) {
        break missingId;
      }

      // The cast requires the view passed in to be a LinearLayout. Any other root type fails with
      // a ClassCastException, even after all six lookups have succeeded.
      return new ActivityReplacementTransferBinding((LinearLayout) rootView,
          btnReplacementTransferOutward, binding_headerBar, tablayoutReplacementTransfer,
          tvReplacementTransferMsg, view1, viewPagerReplecementTransfer);
    }
    // id still holds the value assigned just before the failed lookup, and getResourceName turns
    // it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
