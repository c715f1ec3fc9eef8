/*
 * Binds the layout_reward_point_productdetail_item layout to a button, an image view, two nested
 * RelativeLayouts and three text views under a RelativeLayout root. inflate passes the new view to
 * bind, which looks the seven children up one at a time. The instance is built only when all seven
 * are present; otherwise bind throws naming the first missing id.
 */
package com.norlavel.lexcruapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavel.lexcruapp.R;

public final class LayoutRewardPointProductdetailItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view under R.id.btnCliam must be a Button; one of another class makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final Button btnCliam;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final RelativeLayout rlClaimview;

  @NonNull
  public final RelativeLayout rlImageProduct;

  @NonNull
  public final TextView tvNotEligible;

  @NonNull
  public final TextView tvRewardPointitem;

  @NonNull
  public final TextView tvRewardTitle;

  private LayoutRewardPointProductdetailItemBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCliam, @NonNull ImageView imgProduct, @NonNull RelativeLayout rlClaimview,
      @NonNull RelativeLayout rlImageProduct, @NonNull TextView tvNotEligible,
      @NonNull TextView tvRewardPointitem, @NonNull TextView tvRewardTitle) {
    this.rootView = rootView;
    this.btnCliam = btnCliam;
    this.imgProduct = imgProduct;
    this.rlClaimview = rlClaimview;
    this.rlImageProduct = rlImageProduct;
    this.tvNotEligible = tvNotEligible;
    this.tvRewardPointitem = tvRewardPointitem;
    this.tvRewardTitle = tvRewardTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRewardPointProductdetailItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRewardPointProductdetailItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. The new root is returned unattached and added below
    // on request.
    View root = inflater.inflate(R.layout.layout_reward_point_productdetail_item, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRewardPointProductdetailItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the shared error below.
    int id;
    missingId: {
      // id is recorded before each lookup so the error names the first absent view. For example, a
      // missing rlClaimview is reported after btnCliam and imgProduct pass.
      id = R.id.btnCliam;
      Button btnCliam = ViewBindings.findChildViewById(rootView, id);
      if (btnCliam == null) {
        break missingId;
      }

      id = R.id.imgProduct;
      ImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.rlClaimview;
      RelativeLayout rlClaimview = ViewBindings.findChildViewById(rootView, id);
      if (rlClaimview == null) {
        break missingId;
      }

      id = R.id.rlImageProduct;
      RelativeLayout rlImageProduct = ViewBindings.findChildViewById(rootView, id);
      if (rlImageProduct == null) {
        break missingId;
      }

      // This lookup and the next two use literal int ids instead of R.id fields but are checked
      // the same way. If one is absent, getResourceName reports the name that number has in the
      // app's resources, or throws Resources.NotFoundException if it has none.
      id = 2131362948;
      TextView tvNotEligible = ViewBindings.findChildViewById(rootView, id);
      if (tvNotEligible == null) {
        break missingId;
      }

      id = 2131362976;
      TextView tvRewardPointitem = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardPointitem == null) {
        break missingId;
      }

      id = 2131362977;
      TextView tvRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardTitle == null) {
        break missingId;
      }

      // The root cast is the final check; all seven children have been found by this point.
      return new LayoutRewardPointProductdetailItemBinding((RelativeLayout) rootView, btnCliam,
          imgProduct, rlClaimview, rlImageProduct, tvNotEligible, tvRewardPointitem, tvRewardTitle);
    }
    // Converts the failing id to its resource name so the NullPointerException message identifies
    // which child view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
