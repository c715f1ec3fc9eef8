/*
 * Holds typed references to the views of the activity_profile layout: fourteen edit texts, a
 * checkbox, a spinner, a button, two image views and two containers. Either inflate overload
 * produces the view tree and hands it to bind. bind resolves the twenty-two children by id in
 * alphabetical order of field name and constructs the binding only after all are found. A single
 * absent view aborts the whole bind with an exception naming it, so no partly filled binding is
 * ever returned. The root must be a LinearLayout.
 */
package com.norlavel.lexcruapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavel.lexcruapp.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityProfileBinding implements ViewBinding {
  /**
   * The LinearLayout bind received, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnUpdate;

  /**
   * A plain CheckBox; its checked state lives in the view, and this binding keeps no copy of it.
   */
  @NonNull
  public final CheckBox chkTnc;

  /**
   * The field and id share this exact casing, etAnniversarydate with a lower-case d, and both must
   * keep it for R.id.etAnniversarydate to resolve.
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

  /**
   * The name is used as written; R.id.etGSTNumber carries the same capitals.
   */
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
   * Shares its id name with a field in the OTP binding, but each bind searches only its own root,
   * so the two fields hold different views.
   */
  @NonNull
  public final FrameLayout flImagePicker;

  /**
   * An AppCompatImageView, unlike ivProfilePicker, which is a RoundedImageView from an imported
   * library; code that needs the rounded view's methods must use ivProfilePicker.
   */
  @NonNull
  public final AppCompatImageView imgUploadfile;

  @NonNull
  public final RoundedImageView ivProfilePicker;

  @NonNull
  public final LinearLayout llTnc;

  /**
   * bind only finds this spinner; its items and selection depend on whatever adapter a caller
   * sets.
   */
  @NonNull
  public final AppCompatSpinner spBrand;

  @NonNull
  public final TextView tvTnc;

  /**
   * Takes the root plus the twenty-two looked-up views in the order bind passes them; adding a
   * view means changing the field, this parameter list, the assignment and the bind call together.
   */
  private ActivityProfileBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnUpdate, @NonNull CheckBox chkTnc,
      @NonNull AppCompatEditText etAnniversarydate, @NonNull AppCompatEditText etCity,
      @NonNull AppCompatEditText etCompanyName, @NonNull AppCompatEditText etDistrict,
      @NonNull AppCompatEditText etDob, @NonNull AppCompatEditText etEmail,
      @NonNull AppCompatEditText etGSTNumber, @NonNull AppCompatEditText etMobileNo,
      @NonNull AppCompatEditText etName, @NonNull AppCompatEditText etOfficeAdd,
      @NonNull AppCompatEditText etPincode, @NonNull AppCompatEditText etReferralCode,
      @NonNull AppCompatEditText etResidAdd, @NonNull AppCompatEditText etState,
      @NonNull FrameLayout flImagePicker, @NonNull AppCompatImageView imgUploadfile,
      @NonNull RoundedImageView ivProfilePicker, @NonNull LinearLayout llTnc,
      @NonNull AppCompatSpinner spBrand, @NonNull TextView tvTnc) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.chkTnc = chkTnc;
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
    this.imgUploadfile = imgUploadfile;
    this.ivProfilePicker = ivProfilePicker;
    this.llTnc = llTnc;
    this.spBrand = spBrand;
    this.tvTnc = tvTnc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root comes back detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root for bind; the root is attached with
    // addView only when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The twenty-two lookups run in sequence and the first null ends them; e.g. if etEmail and
    // tvTnc are both absent, the error names etEmail and tvTnc is never searched for.
    missingId: {
      id = R.id.btnUpdate;
      AppCompatButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.chkTnc;
      CheckBox chkTnc = ViewBindings.findChildViewById(rootView, id);
      if (chkTnc == null) {
        break missingId;
      }

      id = R.id.etAnniversarydate;
      AppCompatEditText etAnniversarydate = ViewBindings.findChildViewById(rootView, id);
      if (etAnniversarydate == null) {
        break missingId;
      }

      id = R.id.etCity;
      AppCompatEditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.etCompanyName;
      AppCompatEditText etCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.etDistrict;
      AppCompatEditText etDistrict = ViewBindings.findChildViewById(rootView, id);
      if (etDistrict == null) {
        break missingId;
      }

      id = R.id.etDob;
      AppCompatEditText etDob = ViewBindings.findChildViewById(rootView, id);
      if (etDob == null) {
        break missingId;
      }

      id = R.id.etEmail;
      AppCompatEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etGSTNumber;
      AppCompatEditText etGSTNumber = ViewBindings.findChildViewById(rootView, id);
      if (etGSTNumber == null) {
        break missingId;
      }

      id = R.id.etMobileNo;
      AppCompatEditText etMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNo == null) {
        break missingId;
      }

      id = R.id.etName;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etOfficeAdd;
      AppCompatEditText etOfficeAdd = ViewBindings.findChildViewById(rootView, id);
      if (etOfficeAdd == null) {
        break missingId;
      }

      id = R.id.etPincode;
      AppCompatEditText etPincode = ViewBindings.findChildViewById(rootView, id);
      if (etPincode == null) {
        break missingId;
      }

      id = R.id.etReferralCode;
      AppCompatEditText etReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (etReferralCode == null) {
        break missingId;
      }

      id = R.id.etResidAdd;
      AppCompatEditText etResidAdd = ViewBindings.findChildViewById(rootView, id);
      if (etResidAdd == null) {
        break missingId;
      }

      id = R.id.etState;
      AppCompatEditText etState = ViewBindings.findChildViewById(rootView, id);
      if (etState == null) {
        break missingId;
      }

      id = R.id.flImagePicker;
      FrameLayout flImagePicker = ViewBindings.findChildViewById(rootView, id);
      if (flImagePicker == null) {
        break missingId;
      }

      id = R.id.imgUploadfile;
      AppCompatImageView imgUploadfile = ViewBindings.findChildViewById(rootView, id);
      if (imgUploadfile == null) {
        break missingId;
      }

      id = R.id.ivProfilePicker;
      // Assigned from a generic lookup, so a view of another type under R.id.ivProfilePicker
      // throws ClassCastException here rather than the missing-view error.
      RoundedImageView ivProfilePicker = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePicker == null) {
        break missingId;
      }

      id = R.id.llTnc;
      LinearLayout llTnc = ViewBindings.findChildViewById(rootView, id);
      if (llTnc == null) {
        break missingId;
      }

      id = R.id.spBrand;
      AppCompatSpinner spBrand = ViewBindings.findChildViewById(rootView, id);
      if (spBrand == null) {
        break missingId;
      }

      id = R.id.tvTnc;
      TextView tvTnc = ViewBindings.findChildViewById(rootView, id);
      if (tvTnc == null) {
        break missingId;
      }

      // The root cast happens only after every lookup succeeds; a root that is not a LinearLayout
      // then throws ClassCastException.
      return new ActivityProfileBinding((LinearLayout) rootView, btnUpdate, chkTnc,
          etAnniversarydate, etCity, etCompanyName, etDistrict, etDob, etEmail, etGSTNumber,
          etMobileNo, etName, etOfficeAdd, etPincode, etReferralCode, etResidAdd, etState,
          flImagePicker, imgUploadfile, ivProfilePicker, llTnc, spBrand, tvTnc);
    }
    // id holds the last value assigned before the break; e.g. a missing spBrand gives a message
    // ending in id/spBrand.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
