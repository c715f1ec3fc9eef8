/*
 * Binds the activity_registration layout, whose root is a RelativeLayout, to twenty-two typed
 * child fields: text inputs, a terms checkbox, a brand spinner, image views and the sign-up
 * container. Either inflate overload inflates the layout without attaching, optionally adds it to
 * a parent, and delegates to bind. bind fetches each child by id in the order written, leaves its
 * labeled block at the first lookup that returns null, and otherwise builds the instance through
 * the private constructor. Callers therefore get either a binding in which every field is set, or
 * a NullPointerException naming the first id that could not be found.
 */
package com.norlavel.lexcruapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavel.lexcruapp.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityRegistrationBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to RelativeLayout, so any other root type fails
   * with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as RelativeLayout, not a button widget, so listeners and state set through this field
   * apply to that container.
   */
  @NonNull
  public final RelativeLayout btnSignUp;

  /**
   * A plain CheckBox; nothing in this class reads or sets its checked state.
   */
  @NonNull
  public final CheckBox chkTerms;

  /**
   * Text inputs from here to etState are all AppCompatEditText; each is looked up separately in
   * bind, and each can cause the missing-view exception on its own.
   */
  @NonNull
  public final AppCompatEditText etAnniversarydate;

  @NonNull
  public final AppCompatEditText etCity;

  @NonNull
  public final AppCompatEditText etCompanyName;

  @NonNull
  public final AppCompatEditText etDistrict;

  @NonNull
  public final AppCompatEditText etDob;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etGSTNumber;

  @NonNull
  public final AppCompatEditText etMobileNo;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etOfficeAdd;

  @NonNull
  public final AppCompatEditText etPincode;

  @NonNull
  public final AppCompatEditText etReferralCode;

  @NonNull
  public final AppCompatEditText etResidAdd;

  @NonNull
  public final AppCompatEditText etState;

  /**
   * Container found by R.id.fl_image_picker; it is a FrameLayout separate from ivProfilePicker
   * below.
   */
  @NonNull
  public final FrameLayout flImagePicker;

  @NonNull
  public final AppCompatImageView ivHeader;

  /**
   * Uses RoundedImageView from the imported com.makeramen.roundedimageview library instead of a
   * platform ImageView; the generic lookup in bind returns it typed without an explicit cast.
   */
  @NonNull
  public final RoundedImageView ivProfilePicker;

  @NonNull
  public final LinearLayout llHeader;

  /**
   * AppCompatSpinner, so its entries come from whatever adapter callers attach; this class only
   * holds the reference.
   */
  @NonNull
  public final AppCompatSpinner spBrand;

  @NonNull
  public final TextView tvTnc;

  /**
   * Private, so instances exist only after bind has checked all twenty-two children.
   */
  private ActivityRegistrationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnSignUp, @NonNull CheckBox chkTerms,
      @NonNull AppCompatEditText etAnniversarydate, @NonNull AppCompatEditText etCity,
      @NonNull AppCompatEditText etCompanyName, @NonNull AppCompatEditText etDistrict,
      @NonNull AppCompatEditText etDob, @NonNull AppCompatEditText etEmail,
      @NonNull AppCompatEditText etGSTNumber, @NonNull AppCompatEditText etMobileNo,
      @NonNull AppCompatEditText etName, @NonNull AppCompatEditText etOfficeAdd,
      @NonNull AppCompatEditText etPincode, @NonNull AppCompatEditText etReferralCode,
      @NonNull AppCompatEditText etResidAdd, @NonNull AppCompatEditText etState,
      @NonNull FrameLayout flImagePicker, @NonNull AppCompatImageView ivHeader,
      @NonNull RoundedImageView ivProfilePicker, @NonNull LinearLayout llHeader,
      @NonNull AppCompatSpinner spBrand, @NonNull TextView tvTnc) {
    this.rootView = rootView;
    this.btnSignUp = btnSignUp;
    this.chkTerms = chkTerms;
    this.etAnniversarydate = etAnniversarydate;
    this.etCity = etCity;
    this.etCompanyName = etCompanyName;
    this.etDistrict = etDistrict;
    this.etDob = etDob;
    this.etEmail = etEmail;
    this.etGSTNumber = etGSTNumber;
    this.etMobileNo = etMobileNo;
    this.etName = etName;
    this.etOfficeAdd = etOfficeAdd;
    this.etPincode = etPincode;
    this.etReferralCode = etReferralCode;
    this.etResidAdd = etResidAdd;
    this.etState = etState;
    this.flImagePicker = flImagePicker;
    this.ivHeader = ivHeader;
    this.ivProfilePicker = ivProfilePicker;
    this.llHeader = llHeader;
    this.spBrand = spBrand;
    this.tvTnc = tvTnc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the RelativeLayout root rather than parent, which
    // bind needs for its cast and lookups, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_registration, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistrationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order matters for error reporting: if both et_email and et_state are missing, et_email, the
    // eighth lookup, stops the block first, so et_state is never checked or named.
    missingId: {
      id = R.id.btnSignUp;
      RelativeLayout btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.chkTerms;
      CheckBox chkTerms = ViewBindings.findChildViewById(rootView, id);
      if (chkTerms == null) {
        break missingId;
      }

      id = R.id.et_anniversarydate;
      AppCompatEditText etAnniversarydate = ViewBindings.findChildViewById(rootView, id);
      if (etAnniversarydate == null) {
        break missingId;
      }

      id = R.id.et_city;
      AppCompatEditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.et_company_name;
      AppCompatEditText etCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.et_district;
      AppCompatEditText etDistrict = ViewBindings.findChildViewById(rootView, id);
      if (etDistrict == null) {
        break missingId;
      }

      id = R.id.et_dob;
      AppCompatEditText etDob = ViewBindings.findChildViewById(rootView, id);
      if (etDob == null) {
        break missingId;
      }

      id = R.id.et_email;
      AppCompatEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      // The id has an upper-case segment, R.id.et_GST_number; the field name folds it to
      // etGSTNumber.
      id = R.id.et_GST_number;
      AppCompatEditText etGSTNumber = ViewBindings.findChildViewById(rootView, id);
      if (etGSTNumber == null) {
        break missingId;
      }

      id = R.id.et_mobile_no;
      AppCompatEditText etMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNo == null) {
        break missingId;
      }

      id = R.id.et_name;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_office_add;
      AppCompatEditText etOfficeAdd = ViewBindings.findChildViewById(rootView, id);
      if (etOfficeAdd == null) {
        break missingId;
      }

      id = R.id.et_pincode;
      AppCompatEditText etPincode = ViewBindings.findChildViewById(rootView, id);
      if (etPincode == null) {
        break missingId;
      }

      id = R.id.et_referral_code;
      AppCompatEditText etReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (etReferralCode == null) {
        break missingId;
      }

      id = R.id.et_resid_add;
      AppCompatEditText etResidAdd = ViewBindings.findChildViewById(rootView, id);
      if (etResidAdd == null) {
        break missingId;
      }

      id = R.id.et_state;
      AppCompatEditText etState = ViewBindings.findChildViewById(rootView, id);
      if (etState == null) {
        break missingId;
      }

      id = R.id.fl_image_picker;
      FrameLayout flImagePicker = ViewBindings.findChildViewById(rootView, id);
      if (flImagePicker == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      AppCompatImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_profile_picker;
      // The generic return type of findChildViewById is inferred from this RoundedImageView
      // declaration; if the view under this id is another class, the assignment fails with
      // ClassCastException.
      RoundedImageView ivProfilePicker = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePicker == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.sp_brand;
      AppCompatSpinner spBrand = ViewBindings.findChildViewById(rootView, id);
      if (spBrand == null) {
        break missingId;
      }

      id = R.id.tv_tnc;
      TextView tvTnc = ViewBindings.findChildViewById(rootView, id);
      if (tvTnc == null) {
        break missingId;
      }

      // Only reached when all twenty-two lookups succeeded, so no field is null.
      return new ActivityRegistrationBinding((RelativeLayout) rootView, btnSignUp, chkTerms,
          etAnniversarydate, etCity, etCompanyName, etDistrict, etDob, etEmail, etGSTNumber,
          etMobileNo, etName, etOfficeAdd, etPincode, etReferralCode, etResidAdd, etState,
          flImagePicker, ivHeader, ivProfilePicker, llHeader, spBrand, tvTnc);
    }
    // id still holds the failing lookup's value, so for the et_email case the message ends in
    // com.norlavel.lexcruapp:id/et_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
