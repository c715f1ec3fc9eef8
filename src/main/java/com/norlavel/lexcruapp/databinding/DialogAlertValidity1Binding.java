/*
 * Binds dialog_alert_validity1: a LinearLayout root holding a header toolbar, five LinearLayout
 * sections, three EditText inputs and thirteen TextViews. The inflate overloads build the tree and
 * pass its root to bind. bind resolves all twenty-two children in one pass and throws on the first
 * missing id, so each one must exist in the layout no matter which sections a caller later shows
 * or hides. The finished binding only stores references; reading text from the inputs or wiring
 * clicks is left to the code that holds it.
 */
package com.norlavel.lexcruapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavel.lexcruapp.R;

public final class DialogAlertValidity1Binding implements ViewBinding {
  /**
   * bind only checks that each id can be found under this root, not where it sits among the
   * sections.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dealearSection;

  @NonNull
  public final LinearLayout dealearSectionAfterProductReview;

  /**
   * The id edtxt_dealer_extend_Warrenty keeps a capital W, and resource ids are case-sensitive, so
   * the layout must use exactly that spelling.
   */
  @NonNull
  public final EditText edtxtDealerExtendWarrenty;

  @NonNull
  public final EditText edtxtTechMobile;

  @NonNull
  public final EditText feedbackDealer;

  @NonNull
  public final TextView goToHome;

  /**
   * Built through AppToolbarBinding. The include in this dialog layout must therefore carry all of
   * the toolbar's required ids and an AppBarLayout root.
   */
  @NonNull
  public final AppToolbarBinding headerBar;

  @NonNull
  public final LinearLayout mainSection;

  @NonNull
  public final LinearLayout sectionExtendWarranty;

  @NonNull
  public final LinearLayout techniciansSection;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvDealerAgainScan;

  @NonNull
  public final TextView tvDealerApprove;

  @NonNull
  public final TextView tvDealerExtendWarranty;

  @NonNull
  public final TextView tvDealerReject;

  @NonNull
  public final TextView tvDealerReplace;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvTransfer;

  @NonNull
  public final TextView tvalertMsg;

  @NonNull
  public final TextView tvalertTitle;

  @NonNull
  public final TextView txtTechName;

  /**
   * Takes the twenty-two children in the order bind resolves them. Many are TextViews, so swapping
   * two of those arguments would still compile but wire fields to the wrong views.
   */
  private DialogAlertValidity1Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dealearSection,
      @NonNull LinearLayout dealearSectionAfterProductReview,
      @NonNull EditText edtxtDealerExtendWarrenty, @NonNull EditText edtxtTechMobile,
      @NonNull EditText feedbackDealer, @NonNull TextView goToHome,
      @NonNull AppToolbarBinding headerBar, @NonNull LinearLayout mainSection,
      @NonNull LinearLayout sectionExtendWarranty, @NonNull LinearLayout techniciansSection,
      @NonNull TextView tvCancle, @NonNull TextView tvDealerAgainScan,
      @NonNull TextView tvDealerApprove, @NonNull TextView tvDealerExtendWarranty,
      @NonNull TextView tvDealerReject, @NonNull TextView tvDealerReplace,
      @NonNull TextView tvProductName, @NonNull TextView tvScan, @NonNull TextView tvTransfer,
      @NonNull TextView tvalertMsg, @NonNull TextView tvalertTitle, @NonNull TextView txtTechName) {
    this.rootView = rootView;
    this.dealearSection = dealearSection;
    this.dealearSectionAfterProductReview = dealearSectionAfterProductReview;
    this.edtxtDealerExtendWarrenty = edtxtDealerExtendWarrenty;
    this.edtxtTechMobile = edtxtTechMobile;
    this.feedbackDealer = feedbackDealer;
    this.goToHome = goToHome;
    this.headerBar = headerBar;
    this.mainSection = mainSection;
    this.sectionExtendWarranty = sectionExtendWarranty;
    this.techniciansSection = techniciansSection;
    this.tvCancle = tvCancle;
    this.tvDealerAgainScan = tvDealerAgainScan;
    this.tvDealerApprove = tvDealerApprove;
    this.tvDealerExtendWarranty = tvDealerExtendWarranty;
    this.tvDealerReject = tvDealerReject;
    this.tvDealerReplace = tvDealerReplace;
    this.tvProductName = tvProductName;
    this.tvScan = tvScan;
    this.tvTransfer = tvTransfer;
    this.tvalertMsg = tvalertMsg;
    this.tvalertTitle = tvalertTitle;
    this.txtTechName = txtTechName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertValidity1Binding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no parent. The root is returned unattached and without parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertValidity1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view by hand below makes bind always receive this
    // layout's root, never the parent.
    View root = inflater.inflate(R.layout.dialog_alert_validity1, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertValidity1Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.dealear_section;
      LinearLayout dealearSection = ViewBindings.findChildViewById(rootView, id);
      if (dealearSection == null) {
        break missingId;
      }

      id = R.id.dealear_section_after_product_review;
      LinearLayout dealearSectionAfterProductReview = ViewBindings.findChildViewById(rootView, id);
      if (dealearSectionAfterProductReview == null) {
        break missingId;
      }

      id = R.id.edtxt_dealer_extend_Warrenty;
      EditText edtxtDealerExtendWarrenty = ViewBindings.findChildViewById(rootView, id);
      if (edtxtDealerExtendWarrenty == null) {
        break missingId;
      }

      id = R.id.edtxt_tech_mobile;
      EditText edtxtTechMobile = ViewBindings.findChildViewById(rootView, id);
      if (edtxtTechMobile == null) {
        break missingId;
      }

      id = R.id.feedback_dealer;
      EditText feedbackDealer = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDealer == null) {
        break missingId;
      }

      id = R.id.go_to_home;
      TextView goToHome = ViewBindings.findChildViewById(rootView, id);
      if (goToHome == null) {
        break missingId;
      }

      // headerBar is seventh in the lookup order. An error for any of the first six ids is
      // reported before the toolbar is ever checked.
      id = R.id.headerBar;
      View headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }
      // A found headerBar still has to pass AppToolbarBinding.bind. If a toolbar child such as
      // iv_back_menu is missing, that child's id is reported and the ids after this one are never
      // checked.
      AppToolbarBinding binding_headerBar = AppToolbarBinding.bind(headerBar);

      id = R.id.main_section;
      LinearLayout mainSection = ViewBindings.findChildViewById(rootView, id);
      if (mainSection == null) {
        break missingId;
      }

      id = R.id.section_extend_warranty;
      LinearLayout sectionExtendWarranty = ViewBindings.findChildViewById(rootView, id);
      if (sectionExtendWarranty == null) {
        break missingId;
      }

      id = R.id.technicians_section;
      LinearLayout techniciansSection = ViewBindings.findChildViewById(rootView, id);
      if (techniciansSection == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_dealer_again_scan;
      TextView tvDealerAgainScan = ViewBindings.findChildViewById(rootView, id);
      if (tvDealerAgainScan == null) {
        break missingId;
      }

      id = R.id.tv_dealer_approve;
      TextView tvDealerApprove = ViewBindings.findChildViewById(rootView, id);
      if (tvDealerApprove == null) {
        break missingId;
      }

      id = R.id.tv_dealer_extend_warranty;
      TextView tvDealerExtendWarranty = ViewBindings.findChildViewById(rootView, id);
      if (tvDealerExtendWarranty == null) {
        break missingId;
      }

      id = R.id.tv_dealer_reject;
      TextView tvDealerReject = ViewBindings.findChildViewById(rootView, id);
      if (tvDealerReject == null) {
        break missingId;
      }

      id = R.id.tv_dealer_replace;
      TextView tvDealerReplace = ViewBindings.findChildViewById(rootView, id);
      if (tvDealerReplace == null) {
        break missingId;
      }

      // This is the same R.id.tvProductName used by the contract history layout. Each lookup
      // searches only under its own rootView, so each binding finds its own view.
      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.tv_transfer;
      TextView tvTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvTransfer == null) {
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

      // This is the last lookup. Reaching the return below means all twenty-two children were
      // found.
      id = R.id.txt_tech_name;
      TextView txtTechName = ViewBindings.findChildViewById(rootView, id);
      if (txtTechName == null) {
        break missingId;
      }

      // The cast comes last. A root that is not a LinearLayout fails with ClassCastException
      // instead of the missing-view message, and only once every child is present.
      return new DialogAlertValidity1Binding((LinearLayout) rootView, dealearSection,
          dealearSectionAfterProductReview, edtxtDealerExtendWarrenty, edtxtTechMobile,
          feedbackDealer, goToHome, binding_headerBar, mainSection, sectionExtendWarranty,
          techniciansSection, tvCancle, tvDealerAgainScan, tvDealerApprove, tvDealerExtendWarranty,
          tvDealerReject, tvDealerReplace, tvProductName, tvScan, tvTransfer, tvalertMsg, tvalertTitle, txtTechName);
    }
    // For example, if tv_scan is the first absent id, id holds R.id.tv_scan here and the message
    // ends with the package-qualified name id/tv_scan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
