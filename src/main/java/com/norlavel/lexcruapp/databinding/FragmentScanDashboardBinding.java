/*
 * Binds the fragment_scan_dashboard layout's eighteen views into one holder with a LinearLayout
 * root: a BannerLayout, image views, relative and linear layouts, three ViewPagers and several
 * TextViews. Both inflate methods inflate that layout and end in bind, which resolves the ids in a
 * fixed order and builds the holder only when every one is found. The header_bar view is not
 * stored directly; it is passed to AppToolbarBinding.bind, and the field keeps that nested
 * binding. A missing view stops the search at the first gap and is reported by its resource name.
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
import androidx.viewpager.widget.ViewPager;

import com.example.moeidbannerlibrary.banner.BannerLayout;
import com.norlavel.lexcruapp.R;

public final class FragmentScanDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerLayout firstBanner;

  /**
   * Holds the nested binding built from the header_bar view rather than the view itself, so
   * callers reach the toolbar's children through it.
   */
  @NonNull
  public final AppToolbarBinding headerBar;

  @NonNull
  public final ImageView ivScanCode;

  @NonNull
  public final LinearLayout llSecondBanner;

  @NonNull
  public final ImageView macImage;

  @NonNull
  public final RelativeLayout relMac2;

  @NonNull
  public final RelativeLayout relTopacchivers;

  @NonNull
  public final RelativeLayout scanHeader;

  @NonNull
  public final ViewPager secondBannerPager;

  @NonNull
  public final LinearLayout secondPagerCountDots;

  @NonNull
  public final ViewPager thirdBannerPager;

  @NonNull
  public final LinearLayout thirdPagerCountDots;

  @NonNull
  public final TextView tvAnnouncement;

  @NonNull
  public final TextView tvWinner1;

  @NonNull
  public final TextView tvWinner2;

  @NonNull
  public final TextView tvWinner3;

  @NonNull
  public final TextView txtHeadline1;

  @NonNull
  public final ViewPager viewPagerTopCard;

  private FragmentScanDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull BannerLayout firstBanner, @NonNull AppToolbarBinding headerBar,
      @NonNull ImageView ivScanCode, @NonNull LinearLayout llSecondBanner,
      @NonNull ImageView macImage, @NonNull RelativeLayout relMac2,
      @NonNull RelativeLayout relTopacchivers, @NonNull RelativeLayout scanHeader,
      @NonNull ViewPager secondBannerPager, @NonNull LinearLayout secondPagerCountDots,
      @NonNull ViewPager thirdBannerPager, @NonNull LinearLayout thirdPagerCountDots,
      @NonNull TextView tvAnnouncement, @NonNull TextView tvWinner1, @NonNull TextView tvWinner2,
      @NonNull TextView tvWinner3, @NonNull TextView txtHeadline1,
      @NonNull ViewPager viewPagerTopCard) {
    this.rootView = rootView;
    this.firstBanner = firstBanner;
    this.headerBar = headerBar;
    this.ivScanCode = ivScanCode;
    this.llSecondBanner = llSecondBanner;
    this.macImage = macImage;
    this.relMac2 = relMac2;
    this.relTopacchivers = relTopacchivers;
    this.scanHeader = scanHeader;
    this.secondBannerPager = secondBannerPager;
    this.secondPagerCountDots = secondPagerCountDots;
    this.thirdBannerPager = thirdBannerPager;
    this.thirdPagerCountDots = thirdPagerCountDots;
    this.tvAnnouncement = tvAnnouncement;
    this.tvWinner1 = tvWinner1;
    this.tvWinner2 = tvWinner2;
    this.tvWinner3 = tvWinner3;
    this.txtHeadline1 = txtHeadline1;
    this.viewPagerTopCard = viewPagerTopCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; with attachToParent true, addView does it,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_scan_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanDashboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.first_banner;
      // BannerLayout comes from an external library; findChildViewById is generic, so the result
      // is only typed as BannerLayout and no class check is made here.
      BannerLayout firstBanner = ViewBindings.findChildViewById(rootView, id);
      if (firstBanner == null) {
        break missingId;
      }

      id = R.id.header_bar;
      // Looked up as a plain View because only the nested binding below needs its concrete type.
      View headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }
      // Runs only once header_bar was found, and before the remaining lookups, so any exception
      // from AppToolbarBinding.bind leaves this method directly instead of through the missingId
      // path, even if views further down are also missing.
      AppToolbarBinding binding_headerBar = AppToolbarBinding.bind(headerBar);

      id = R.id.iv_scanCode;
      ImageView ivScanCode = ViewBindings.findChildViewById(rootView, id);
      if (ivScanCode == null) {
        break missingId;
      }

      id = R.id.ll_second_banner;
      LinearLayout llSecondBanner = ViewBindings.findChildViewById(rootView, id);
      if (llSecondBanner == null) {
        break missingId;
      }

      id = R.id.mac_image;
      ImageView macImage = ViewBindings.findChildViewById(rootView, id);
      if (macImage == null) {
        break missingId;
      }

      id = R.id.rel_mac2;
      RelativeLayout relMac2 = ViewBindings.findChildViewById(rootView, id);
      if (relMac2 == null) {
        break missingId;
      }

      id = R.id.rel_topacchivers;
      RelativeLayout relTopacchivers = ViewBindings.findChildViewById(rootView, id);
      if (relTopacchivers == null) {
        break missingId;
      }

      id = R.id.scanHeader;
      RelativeLayout scanHeader = ViewBindings.findChildViewById(rootView, id);
      if (scanHeader == null) {
        break missingId;
      }

      id = R.id.secondBannerPager;
      ViewPager secondBannerPager = ViewBindings.findChildViewById(rootView, id);
      if (secondBannerPager == null) {
        break missingId;
      }

      id = R.id.second_pager_count_dots;
      LinearLayout secondPagerCountDots = ViewBindings.findChildViewById(rootView, id);
      if (secondPagerCountDots == null) {
        break missingId;
      }

      id = R.id.thirdBannerPager;
      ViewPager thirdBannerPager = ViewBindings.findChildViewById(rootView, id);
      if (thirdBannerPager == null) {
        break missingId;
      }

      id = R.id.third_pager_count_dots;
      LinearLayout thirdPagerCountDots = ViewBindings.findChildViewById(rootView, id);
      if (thirdPagerCountDots == null) {
        break missingId;
      }

      id = R.id.tvAnnouncement;
      TextView tvAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncement == null) {
        break missingId;
      }

      id = R.id.tvWinner1;
      TextView tvWinner1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWinner1 == null) {
        break missingId;
      }

      id = R.id.tvWinner2;
      TextView tvWinner2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWinner2 == null) {
        break missingId;
      }

      id = R.id.tvWinner3;
      TextView tvWinner3 = ViewBindings.findChildViewById(rootView, id);
      if (tvWinner3 == null) {
        break missingId;
      }

      id = R.id.txtHeadline1;
      TextView txtHeadline1 = ViewBindings.findChildViewById(rootView, id);
      if (txtHeadline1 == null) {
        break missingId;
      }

      id = R.id.viewPagerTopCard;
      ViewPager viewPagerTopCard = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerTopCard == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; the root cast throws ClassCastException
      // if it is not a LinearLayout.
      return new FragmentScanDashboardBinding((LinearLayout) rootView, firstBanner, binding_headerBar,
          ivScanCode, llSecondBanner, macImage, relMac2, relTopacchivers, scanHeader,
          secondBannerPager, secondPagerCountDots, thirdBannerPager, thirdPagerCountDots,
          tvAnnouncement, tvWinner1, tvWinner2, tvWinner3, txtHeadline1, viewPagerTopCard);
    }
    // id still holds the lookup that failed: if tvWinner2 is absent, fourteen lookups have already
    // succeeded, the header binding has been built, and the message names tvWinner2 while the
    // three later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
