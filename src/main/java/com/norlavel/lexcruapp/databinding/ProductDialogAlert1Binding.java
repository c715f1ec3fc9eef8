/*
 * Holds typed references to the views of the product_dialog_alert1 layout, so callers can reach
 * them without their own findViewById calls. A caller gets an instance either by inflating the
 * layout through one of the two inflate methods or by passing an already inflated view to bind,
 * and both inflate paths end in bind. bind resolves sixteen child views by ID in a fixed order and
 * stops at the first one that is missing, throwing an exception that names it. Once built, an
 * instance does not change: every field is final and refers to a view inside the same root.
 */
package com.norlavel.lexcruapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavel.lexcruapp.R;

public final class ProductDialogAlert1Binding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be one; the root is
   * reached from outside only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtxtExtendWarrenty;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final Button inwardReceiveNext;

  @NonNull
  public final Button inwardReceivePrevious;

  @NonNull
  public final LinearLayout nextPrev;

  @NonNull
  public final LinearLayout sectionForExtend;

  @NonNull
  public final LinearLayout sectionForHome;

  @NonNull
  public final LinearLayout sectionForScanReplace;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvDealerAgainScan;

  @NonNull
  public final TextView tvDealerReplace;

  @NonNull
  public final TextView tvExtendWarrenty;

  @NonNull
  public final TextView tvGoToHome;

  @NonNull
  public final TextView tvProductOK;

  @NonNull
  public final TextView tvalertMsg;

  @NonNull
  public final TextView tvalertTitle;

  /**
   * Private, so instances come only from bind, which has already found every view before calling
   * here; the fields hold references to those same view objects.
   */
  private ProductDialogAlert1Binding(@NonNull LinearLayout rootView,
      @NonNull EditText edtxtExtendWarrenty, @NonNull ImageView imgBack,
      @NonNull Button inwardReceiveNext, @NonNull Button inwardReceivePrevious,
      @NonNull LinearLayout nextPrev, @NonNull LinearLayout sectionForExtend,
      @NonNull LinearLayout sectionForHome, @NonNull LinearLayout sectionForScanReplace,
      @NonNull RelativeLayout toolbar, @NonNull TextView tvDealerAgainScan,
      @NonNull TextView tvDealerReplace, @NonNull TextView tvExtendWarrenty,
      @NonNull TextView tvGoToHome, @NonNull TextView tvProductOK, @NonNull TextView tvalertMsg,
      @NonNull TextView tvalertTitle) {
    this.rootView = rootView;
    this.edtxtExtendWarrenty = edtxtExtendWarrenty;
    this.imgBack = imgBack;
    this.inwardReceiveNext = inwardReceiveNext;
    this.inwardReceivePrevious = inwardReceivePrevious;
    this.nextPrev = nextPrev;
    this.sectionForExtend = sectionForExtend;
    this.sectionForHome = sectionForHome;
    this.sectionForScanReplace = sectionForScanReplace;
    this.toolbar = toolbar;
    this.tvDealerAgainScan = tvDealerAgainScan;
    this.tvDealerReplace = tvDealerReplace;
    this.tvExtendWarrenty = tvExtendWarrenty;
    this.tvGoToHome = tvGoToHome;
    this.tvProductOK = tvProductOK;
    this.tvalertMsg = tvalertMsg;
    this.tvalertTitle = tvalertTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that was passed to bind, which is the top of the bound layout.
    return rootView;
  }

  @NonNull
  public static ProductDialogAlert1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater does not apply the root's layout_* attributes and attaches
    // the view nowhere, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDialogAlert1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, so here the parent only
    // supplies layout parameters and the actual attach is done by addView below.
    View root = inflater.inflate(R.layout.product_dialog_alert1, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a view inflated elsewhere, provided its layout holds all sixteen IDs. id always
   * holds the ID of the lookup in progress, so after a break it names the missing view: if
   * img_back is absent, the edtxt_extend_warrenty check passes, id becomes R.id.img_back, its null
   * check breaks, and the message ends with that ID's resource name.
   */
  @NonNull
  public static ProductDialogAlert1Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.edtxt_extend_warrenty;
      EditText edtxtExtendWarrenty = ViewBindings.findChildViewById(rootView, id);
      if (edtxtExtendWarrenty == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.inward_receive_next;
      Button inwardReceiveNext = ViewBindings.findChildViewById(rootView, id);
      if (inwardReceiveNext == null) {
        break missingId;
      }

      id = R.id.inward_receive_previous;
      Button inwardReceivePrevious = ViewBindings.findChildViewById(rootView, id);
      if (inwardReceivePrevious == null) {
        break missingId;
      }

      id = R.id.next_prev;
      LinearLayout nextPrev = ViewBindings.findChildViewById(rootView, id);
      if (nextPrev == null) {
        break missingId;
      }

      id = R.id.section_for_extend;
      LinearLayout sectionForExtend = ViewBindings.findChildViewById(rootView, id);
      if (sectionForExtend == null) {
        break missingId;
      }

      id = R.id.section_for_home;
      LinearLayout sectionForHome = ViewBindings.findChildViewById(rootView, id);
      if (sectionForHome == null) {
        break missingId;
      }

      id = R.id.section_for_scan_replace;
      LinearLayout sectionForScanReplace = ViewBindings.findChildViewById(rootView, id);
      if (sectionForScanReplace == null) {
        break missingId;
      }

      // This ID is read from a library's resource class rather than the app's R, so the layout's
      // toolbar must be declared with that library ID for this lookup to succeed.
      id = com.miguelbcr.ui.rx_paparazzo2.library.R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_dealer_again_scan;
      TextView tvDealerAgainScan = ViewBindings.findChildViewById(rootView, id);
      if (tvDealerAgainScan == null) {
        break missingId;
      }

      id = R.id.tv_dealer_replace;
      TextView tvDealerReplace = ViewBindings.findChildViewById(rootView, id);
      if (tvDealerReplace == null) {
        break missingId;
      }

      id = R.id.tv_extend_warrenty;
      TextView tvExtendWarrenty = ViewBindings.findChildViewById(rootView, id);
      if (tvExtendWarrenty == null) {
        break missingId;
      }

      id = R.id.tv_go_to_home;
      TextView tvGoToHome = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToHome == null) {
        break missingId;
      }

      id = R.id.tv_product_OK;
      TextView tvProductOK = ViewBindings.findChildViewById(rootView, id);
      if (tvProductOK == null) {
        break missingId;
      }

      id = R.id.tvalert_msg;
      TextView tvalertMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvalertMsg == null) {
        break missingId;
      }

      id = R.id.tvalert_title;
      TextView tvalertTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvalertTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout, so changing the root's type breaks binding here rather than in
      // a lookup.
      return new ProductDialogAlert1Binding((LinearLayout) rootView, edtxtExtendWarrenty, imgBack,
          inwardReceiveNext, inwardReceivePrevious, nextPrev, sectionForExtend, sectionForHome,
          sectionForScanReplace, toolbar, tvDealerAgainScan, tvDealerReplace, tvExtendWarrenty,
          tvGoToHome, tvProductOK, tvalertMsg, tvalertTitle);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so code that wants to handle a layout
    // mismatch must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
