/*
 * Gives typed access to seven views of the activity_select_role layout, whose root is a
 * RelativeLayout: one image view, one LinearLayout and five RelativeLayouts. inflate inflates the
 * layout and passes its root to bind. bind looks up each id in order and either returns a binding
 * with every field set or throws a NullPointerException that names the first id it could not find.
 * Because the fields are final, the binding keeps the view instances it was built with.
 */
package com.norlavel.lexcruapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavel.lexcruapp.R;

public final class ActivitySelectRoleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivHeader;

  /**
   * Declared as a RelativeLayout despite the ll prefix it shares with llHeader, a LinearLayout.
   * The view with id ll_bottom must therefore be a RelativeLayout, or the lookup in bind throws a
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final RelativeLayout rlDealer;

  @NonNull
  public final RelativeLayout rlLogin;

  @NonNull
  public final RelativeLayout rlSubdealer;

  @NonNull
  public final RelativeLayout rltechnician;

  /**
   * Five parameters share the RelativeLayout type, so their order must match the call in bind. A
   * swap would compile and leave fields pointing at the wrong views.
   */
  private ActivitySelectRoleBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivHeader, @NonNull RelativeLayout llBottom,
      @NonNull LinearLayout llHeader, @NonNull RelativeLayout rlDealer,
      @NonNull RelativeLayout rlLogin, @NonNull RelativeLayout rlSubdealer,
      @NonNull RelativeLayout rltechnician) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.llBottom = llBottom;
    this.llHeader = llHeader;
    this.rlDealer = rlDealer;
    this.rlLogin = rlLogin;
    this.rlSubdealer = rlSubdealer;
    this.rltechnician = rltechnician;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params. The view is attached below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectRoleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: with ivHeader, ll_bottom and ll_header present but rl_dealer missing, the block
    // exits at the fourth lookup, rl_login, rl_subdealer and rltechnician are not searched, and
    // the message names rl_dealer.
    missingId: {
      id = R.id.ivHeader;
      AppCompatImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      RelativeLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.rl_dealer;
      RelativeLayout rlDealer = ViewBindings.findChildViewById(rootView, id);
      if (rlDealer == null) {
        break missingId;
      }

      id = R.id.rl_login;
      RelativeLayout rlLogin = ViewBindings.findChildViewById(rootView, id);
      if (rlLogin == null) {
        break missingId;
      }

      id = R.id.rl_subdealer;
      RelativeLayout rlSubdealer = ViewBindings.findChildViewById(rootView, id);
      if (rlSubdealer == null) {
        break missingId;
      }

      id = R.id.rltechnician;
      RelativeLayout rltechnician = ViewBindings.findChildViewById(rootView, id);
      if (rltechnician == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast throws a ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivitySelectRoleBinding((RelativeLayout) rootView, ivHeader, llBottom, llHeader,
          rlDealer, rlLogin, rlSubdealer, rltechnician);
    }
    // Builds the message from the id of the lookup that failed, as a package:type/name string from
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
