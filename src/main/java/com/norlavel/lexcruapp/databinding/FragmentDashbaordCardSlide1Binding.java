/*
 * Binds the first dashboard card slide layout, giving thirteen typed fields over image views, a
 * RoundedImageView, nested layouts and text views under a LinearLayout root. inflate creates the
 * tree from R.layout.fragment_dashbaord_card_slide1 and passes the root to bind. bind searches for
 * twelve children by id and reuses the root itself as llBanner1. Construction happens only after
 * every lookup succeeds; the first missing id stops the search and raises a NullPointerException
 * naming it.
 */
package com.norlavel.lexcruapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavel.lexcruapp.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentDashbaordCardSlide1Binding implements ViewBinding {
  /**
   * rootView and llBanner1 refer to the same object, so getRoot and llBanner1 return one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackgroundImage;

  @NonNull
  public final ImageView ivForegroundImage;

  /**
   * Typed as RoundedImageView, so the view with this id must be that class or a subclass;
   * otherwise the generic lookup fails with ClassCastException at its assignment.
   */
  @NonNull
  public final RoundedImageView ivProfilePicker;

  @NonNull
  public final LinearLayout llBanner1;

  @NonNull
  public final LinearLayout llProfilePic;

  @NonNull
  public final RelativeLayout relativem;

  /**
   * Declared as LinearLayout, so the layout element with id rl_app_banner must be a LinearLayout
   * for the lookup's cast to hold.
   */
  @NonNull
  public final LinearLayout rlAppBanner;

  @NonNull
  public final RelativeLayout rlReferralCode;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameLbl;

  @NonNull
  public final TextView tvRCode;

  @NonNull
  public final TextView tvRCodeLbl;

  private FragmentDashbaordCardSlide1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBackgroundImage, @NonNull ImageView ivForegroundImage,
      @NonNull RoundedImageView ivProfilePicker, @NonNull LinearLayout llBanner1,
      @NonNull LinearLayout llProfilePic, @NonNull RelativeLayout relativem,
      @NonNull LinearLayout rlAppBanner, @NonNull RelativeLayout rlReferralCode,
      @NonNull TextView tvBonus, @NonNull TextView tvName, @NonNull TextView tvNameLbl,
      @NonNull TextView tvRCode, @NonNull TextView tvRCodeLbl) {
    this.rootView = rootView;
    this.ivBackgroundImage = ivBackgroundImage;
    this.ivForegroundImage = ivForegroundImage;
    this.ivProfilePicker = ivProfilePicker;
    this.llBanner1 = llBanner1;
    this.llProfilePic = llProfilePic;
    this.relativem = relativem;
    this.rlAppBanner = rlAppBanner;
    this.rlReferralCode = rlReferralCode;
    this.tvBonus = tvBonus;
    this.tvName = tvName;
    this.tvNameLbl = tvNameLbl;
    this.tvRCode = tvRCode;
    this.tvRCodeLbl = tvRCodeLbl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashbaordCardSlide1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashbaordCardSlide1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false only lets the inflater build layout params for the root;
    // attaching happens below when asked.
    View root = inflater.inflate(R.layout.fragment_dashbaord_card_slide1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashbaordCardSlide1Binding bind(@NonNull View rootView) {
    // Lookups stop at the first missing view; its id is reported in the exception.
    int id;
    missingId: {
      // Lookups run in field order, so with several ids absent the one reported is the earliest
      // here, e.g. ivBackgroundImage before tvRCodeLbl.
      id = R.id.ivBackgroundImage;
      ImageView ivBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundImage == null) {
        break missingId;
      }

      id = R.id.ivForegroundImage;
      ImageView ivForegroundImage = ViewBindings.findChildViewById(rootView, id);
      if (ivForegroundImage == null) {
        break missingId;
      }

      id = R.id.ivProfilePicker;
      RoundedImageView ivProfilePicker = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePicker == null) {
        break missingId;
      }

      // findChildViewById only searches below the root, so the root's own view is taken by cast
      // with no null check; a root that is not a LinearLayout throws ClassCastException here,
      // before the remaining lookups run.
      LinearLayout llBanner1 = (LinearLayout) rootView;

      // Layout ids mix snake_case and camel case, while the fields are all camel case; the lookup
      // goes by the layout's id as written.
      id = R.id.ll_profile_pic;
      LinearLayout llProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (llProfilePic == null) {
        break missingId;
      }

      id = R.id.relativem;
      RelativeLayout relativem = ViewBindings.findChildViewById(rootView, id);
      if (relativem == null) {
        break missingId;
      }

      id = R.id.rl_app_banner;
      LinearLayout rlAppBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlAppBanner == null) {
        break missingId;
      }

      id = R.id.rlReferralCode;
      RelativeLayout rlReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (rlReferralCode == null) {
        break missingId;
      }

      id = R.id.tvBonus;
      TextView tvBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameLbl;
      TextView tvNameLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLbl == null) {
        break missingId;
      }

      id = R.id.tvRCode;
      TextView tvRCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRCode == null) {
        break missingId;
      }

      id = R.id.tvRCodeLbl;
      TextView tvRCodeLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvRCodeLbl == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as llBanner1, so both fields hold the same
      // object.
      return new FragmentDashbaordCardSlide1Binding((LinearLayout) rootView, ivBackgroundImage,
          ivForegroundImage, ivProfilePicker, llBanner1, llProfilePic, relativem, rlAppBanner,
          rlReferralCode, tvBonus, tvName, tvNameLbl, tvRCode, tvRCodeLbl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, e.g. "Missing required view with ID:
    // com.norlavel.lexcruapp:id/tvRCodeLbl".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
