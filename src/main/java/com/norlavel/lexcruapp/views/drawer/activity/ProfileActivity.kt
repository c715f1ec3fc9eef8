/*
 * Lets a signed-in user view and edit their profile. It loads the stored profile into the form,
 * turns a cropped photo into a base64 data URI, fills city, district and state from a six-digit
 * pincode, geocodes the office address and sends the whole form to the view model as a string map.
 * Loading is a chain: init calls viewModel.getProfile, profileObserver fills the fields and
 * records role, brand name and image, then calls brandList so that brandObserver can build the
 * brand spinner and preselect the stored brand. The isFrom extra ("drawer" or anything else)
 * decides the back button, back press, the placeholder brand entry, whether the spinner is locked
 * and whether branch_id is sent.
 */
package com.norlavel.lexcruapp.views.drawer.activity

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.DatePicker

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer

import com.kbeanie.multipicker.api.CameraImagePicker
import com.kbeanie.multipicker.api.ImagePicker
import com.kbeanie.multipicker.api.Picker
import com.kbeanie.multipicker.api.callbacks.ImagePickerCallback
import com.kbeanie.multipicker.api.entity.ChosenImage
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.login.ProfileResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.signup.BrandResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.signup.BrandResponseData
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.signup.PincodeResponse
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.base.BaseActivity
import com.norlavel.lexcruapp.network.Resource
import com.norlavel.lexcruapp.utils.CommonUtils
import com.norlavel.lexcruapp.utils.PreferenceHelper
import com.norlavel.lexcruapp.utils.getValue
import com.norlavel.lexcruapp.utils.hideView
import com.norlavel.lexcruapp.utils.inVisibleView
import com.norlavel.lexcruapp.utils.loadProfileImageFromUrl
import com.norlavel.lexcruapp.utils.setErrorAndFocus
import com.norlavel.lexcruapp.utils.showToast
import com.norlavel.lexcruapp.utils.showView
import com.norlavel.lexcruapp.viewmodels.NewViewModel
import com.norlavel.lexcruapp.views.ActivityDashboard
import com.norlavel.lexcruapp.views.auth.BrandListAdapter
import com.theartofdev.edmodo.cropper.CropImage

import kotlinx.android.synthetic.main.activity_profile.*

import java.io.File
import java.util.Calendar
import java.util.Locale

import kotlin.reflect.KClass

class ProfileActivity : BaseActivity<NewViewModel>(), View.OnClickListener, ImagePickerCallback,
    DatePickerDialog.OnDateSetListener {
    companion object {
        /**
         * The "isFrom" extra must be set. getDataFromIntent reads it with !!, so starting this
         * screen without it throws. The code compares it against "Dashboard" and "drawer".
         */
        fun startActivity(context: Context, isFrom: String) {
            val intent = Intent(context, ProfileActivity::class.java)
            intent.putExtra("isFrom", isFrom)
            context.startActivity(intent)
        }
    }

    /**
     * Created by takePicture. onActivityResult rebuilds it from pickerPath when it is null at the
     * time the camera result arrives.
     */
    private var cameraPicker: CameraImagePicker? = null
    private var imagePicker: ImagePicker? = null
    private var imgfileEncodedstr: String? = null
    private var isDataLoaded = false
    /**
     * Holds the camera output path between pickImage and the camera result. After a crop it holds
     * the cropped file's path.
     */
    private var pickerPath: String = ""
    /**
     * Backs the brand spinner, so a spinner position is also an index into this list. Outside the
     * drawer, index 0 is the "0" placeholder.
     */
    private var brandArray: ArrayList<BrandResponseData> = ArrayList()
    /**
     * Set only by BrandObserverItemSelectedListener. The validators reject only the value "0", so
     * the initial "" passes them.
     */
    var selectedBrandId: String? = ""
    /**
     * Filled from the profile response, not from PreferenceHelper. Until the profile loads it
     * stays "", and an update click matches no role and does nothing.
     */
    private var userRole: String? = ""
    /**
     * Data URI of a photo cropped in this session. It stays "" when no new photo was chosen, and
     * is sent as image_data in either case.
     */
    private var imgBitmap: String = ""
    /**
     * Either "DOB" or "ANV", set just before the date picker opens so onDateSet knows which field
     * to fill. Any other value fills the birth date.
     */
    private var isDateSelectFrom: String = ""
    /**
     * Holds the brand name from the profile's branch_name. brandObserver matches it against brand
     * names, not ids.
     */
    private var brandId: String? = ""
    /**
     * These stay "0" and are sent as-is unless checkLatLong finds a match for the office address.
     */
    var lattitude = "0"
    var longitude = "0"
    /**
     * Holds either the server image URL from the profile or the data URI of a new crop. The
     * validators only check that it is not empty.
     */
    var imageUrl = ""
    private var isFrom: String = ""
    private val blockCharacterSet =
        "~`|.!@\$%^&*()_+=-<>,./?;'\u00d7:[]{}\u00a3,\u20ac#^|\$%&*!\u20b9\u00a5\u20b1\u00a3\u00a20123456789\"\u2022\u221a\u03c0\u00f7\u00b6\u2206\u00b0\\\u00a9\u00ae\u2122\u2105"

    /**
     * "Dashboard" shows the terms row and any other value hides it. profileObserver and the
     * validators can later make it visible again.
     */
    override fun getDataFromIntent() {
        isFrom = intent.getStringExtra("isFrom")!!
        if (isFrom.equals("Dashboard")) {
            ll_tnc.showView()

        } else {
            ll_tnc.hideView()

        }
    }

    override fun onBackPressed() {
        // Only a screen opened from the drawer closes on back. From anywhere else the press is
        // swallowed, and the user leaves through a successful update.
        if (isFrom.equals("drawer"))
            super.onBackPressed()
    }


    override fun init() {
        // The back icon is made invisible rather than gone outside the drawer, so it keeps its
        // space in the layout.
        if (isFrom.equals("drawer")) {
            ivBackMenu.showView()

        } else {
            ivBackMenu.inVisibleView()
        }
        // Field visibility follows the role stored in PreferenceHelper. An unknown role leaves the
        // layout defaults. The validator chosen on update follows userRole from the server
        // instead.
        if (PreferenceHelper.getUserRole().equals("technician")) {
            et_CompanyName.hideView()
            et_GSTNumber.hideView()
            et_ReferralCode.showView()
        } else if (PreferenceHelper.getUserRole().equals("dealer")) {
            et_CompanyName.showView()
            et_GSTNumber.showView()
            et_ReferralCode.showView()
        } else if (PreferenceHelper.getUserRole().equals("retailer")) {
            et_CompanyName.showView()
            et_GSTNumber.hideView()
            et_ReferralCode.showView()
        }
        // The filter tests the whole typed chunk as a substring of blockCharacterSet. Typing "5"
        // or "@" alone is blocked and replaced by "". A pasted "Acme5" is not a substring of the
        // set, so it is kept whole.
        et_CompanyName.filters=arrayOf(filter)
        ivCart.hideView()
        // The reply arrives in profileObserver.
        var map = HashMap<String, String>()
        map["id"] = PreferenceHelper.getUserId()
        viewModel.getProfile(map)



        // Every edit checks the length, and exactly six characters triggers one lookup.
        // profileObserver setting a six-character stored pincode also triggers a lookup, whose
        // reply overwrites the city, district and state just loaded.
        et_Pincode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (et_Pincode.text.toString().length == 6) {
                    hideKeyboard()
                    viewModel.getCityFromPincode(et_Pincode.text.toString())
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Unless both of the first two results are granted, the same storage pair is requested
        // again through the view model, which opens the chooser once permission is held.
        if (!(grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
            viewModel.requestPermission(
                this, arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            ) { showImageChooserDialog() }
        }
    }

    /**
     * Each LiveData gets one observer field. removeObserver must detach the same four instances,
     * so any observer added here needs a matching line there.
     */
    override fun addObserver() {
        viewModel.getBrandStatus.observe(this, brandObserver)
        viewModel.profileStatus.observe(this, profileObserver)
        viewModel.pincodeStatus.observe(this, pincodeOberserver)
        viewModel.updateprofileStatus.observe(this,updateProfileOberserver)
    }

    override fun removeObserver() {

        viewModel.getBrandStatus.removeObserver(brandObserver)
        viewModel.profileStatus.removeObserver(profileObserver)
        viewModel.pincodeStatus.removeObserver(pincodeOberserver)
        viewModel.updateprofileStatus.removeObserver(updateProfileOberserver)
    }

    /**
     * Every listener is this activity, so clicks are told apart by view id in onClick.
     */
    override fun setListeners() {
        btnUpdate.setOnClickListener(this)
        et_Dob.setOnClickListener(this)
        et_Anniversarydate.setOnClickListener(this)
        fl_ImagePicker.setOnClickListener(this)
        ivBackMenu.setOnClickListener(this)
        img_uploadfile.setOnClickListener(this)
        iv_ProfilePicker.setOnClickListener(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for all three request codes.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                Picker.PICK_IMAGE_CAMERA -> {
                    try {

                        val path = pickerPath
                        // If the activity was recreated after the camera opened, the picker is
                        // gone. It is rebuilt and pointed back at the saved output path before
                        // submit. A failure here only shows a toast.
                        if (cameraPicker == null) {
                            cameraPicker = CameraImagePicker(this)
                            cameraPicker!!.setImagePickerCallback(this)
                            cameraPicker!!.reinitialize(path)
                        }
                        // submit hands the result to the picker, which reports back through
                        // onImagesChosen or onError.
                        cameraPicker!!.submit(data)


                    } catch (e: Exception) {
                        showToast(this, e.message.toString(), "error")
                    }

                }
                Picker.PICK_IMAGE_DEVICE -> {
                    if (imagePicker == null) {
                        imagePicker = ImagePicker(this)
                        imagePicker!!.setImagePickerCallback(this)
                    }
                    imagePicker!!.submit(data)
                }
                // The cropper's result is the only place that sets imgBitmap and imageUrl for a
                // new photo.
                CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE -> {
                    val result = CropImage.getActivityResult(data)
                    if (resultCode == Activity.RESULT_OK) {
                        val mimType = CommonUtils.getMimeType(this, result.uri)
                        // A null path leaves the previous picture and data untouched.
                        if (result.uri.path != null) {
                            pickerPath = result.uri.path

                            iv_ProfilePicker.loadProfileImageFromUrl(pickerPath)
                            val myBitmap = BitmapFactory.decodeFile(pickerPath)
                            // A "png" or "PNG" MIME result picks the PNG encoder. Anything else,
                            // such as "jpeg", picks the JPG encoder. Both results are given the
                            // same data-URI prefix.
                            if (mimType.equals("png") || mimType.equals("PNG")) {
                                val encoded = CommonUtils.encodeTobase64PNG(myBitmap)!!
                                imgBitmap =
                                    "data:image/jpeg;base64," + encoded

                            } else {
                                val encoded = CommonUtils.encodeTobase64JPG(myBitmap)!!
                                imgBitmap =
                                    "data:image/jpeg;base64," + encoded

                            }

                            // Copying the data URI into imageUrl is what lets a first-time photo
                            // pass the validators' image check.
                            imageUrl = imgBitmap
                        }

                    }
                }
            }
        }
    }

    private fun showImageChooserDialog() {

        val items = arrayOf(
            resources.getString(R.string.takephoto),
            resources.getString(R.string.choosefromgallery),
            resources.getString(R.string.cancel)
        )
        val builder = AlertDialog.Builder(this)
        // Choices are matched by their text rather than by index, so the labels must stay
        // distinct.
        builder.setItems(items) { dialog, item ->
            when {
                items[item] == resources.getString(R.string.takephoto) -> {
                    takePicture()
                }
                items[item] == resources.getString(R.string.choosefromgallery) -> {
                    pickImageSingle()
                }
                items[item] == resources.getString(R.string.cancel) -> {
                    dialog.dismiss()
                }
            }
        }
        builder.show()
    }

    private fun takePicture() {
        cameraPicker = CameraImagePicker(this)
        cameraPicker!!.setImagePickerCallback(this)
        // The local val shadows the field, hence this. The stored path lets onActivityResult
        // rebuild the picker.
        val pickerPath = cameraPicker!!.pickImage()
        this.pickerPath = pickerPath
    }

    // A camera photo takes the gallery's road through the crop screen, whose result fills the
    // picture and the upload.
    override fun onImagesChosen(images: MutableList<ChosenImage>) {
        // Reads images[0], so the picker must deliver at least one image. Any further images are
        // ignored.
        CropImage.activity(Uri.fromFile(File(images[0].originalPath))).start(this)
    }

    override fun onError(message: String) {
        showToast(this, message, "error")
    }

    private fun pickImageSingle() {
        // Started with no source image, so the cropper picks its own source. Its result comes back
        // under CROP_IMAGE_ACTIVITY_REQUEST_CODE, not PICK_IMAGE_DEVICE.
        CropImage.activity().start(this)

    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBackMenu -> {
                finish()
            }
            // Both the upload icon and the profile picture lead to the same permission request and
            // then the chooser.
            R.id.img_uploadfile -> {
                viewModel.requestPermission(
                    this, arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                ) { showImageChooserDialog() }
            }
            R.id.iv_ProfilePicker -> {
                viewModel.requestPermission(
                    this, arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                ) { showImageChooserDialog() }
            }
            R.id.et_Dob -> {
                // The tag has to be set before showDatePicker, because onDateSet reads it to
                // choose the field.
                isDateSelectFrom = "DOB"
                val calendar = Calendar.getInstance()
                showDatePicker(calendar, this)
            }
            R.id.et_Anniversarydate -> {
                isDateSelectFrom = "ANV"
                val calendar = Calendar.getInstance()
                showDatePicker(calendar, this)
            }
            // Each role runs its own validator, then geocodes before sending. The order matters
            // because onUpdateProfileData reads lattitude and longitude as they stand.
            R.id.btnUpdate -> {
                if (userRole.equals("technician")) {
                    if (isTechDataValid()) {
                        checkLatLong()
                        onUpdateProfileData()
                    }
                } else if (userRole.equals("retailer")) {
                    if (isSubDealerDataValid()) {
                        checkLatLong()
                        onUpdateProfileData()
                    }
                } else if (userRole.equals("dealer")) {
                    if (isDealerDataValid()) {
                        checkLatLong()
                        onUpdateProfileData()
                    }
                }
            }
        }
    }

    /**
     * Resolves the office address to one coordinate pair synchronously, inside the click handler.
     * If there is no match, or any exception is thrown (and logged), the previous values stay,
     * which is "0" or an earlier match.
     */
    private fun checkLatLong() {
        val strAddress = et_OfficeAdd.text.toString()
        val coder = Geocoder(this, Locale.getDefault())
        val address: List<Address>?
        try {
            address = coder.getFromLocationName(strAddress, 1)
            if (address != null && address.isNotEmpty()) {
                val location: Address = address[0]
                lattitude = location.latitude.toString()
                longitude = location.longitude.toString()
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    // Rejects input that appears in blockCharacterSet
    val filter: InputFilter = InputFilter { source, _, _, _, _, _ ->
        if (source != null && blockCharacterSet.contains("" + source)) "" else null
    }

    /**
     * Used for the "retailer" role. Checks run in order and stop at the first failure, which gets
     * either a toast or a field error with focus. Residential address, anniversary date, referral
     * code and GST are not checked.
     */
    private fun isSubDealerDataValid(): Boolean {
        // "0" is the id of the "Select Brand" placeholder, which is added only outside the drawer.
        if (selectedBrandId.equals("0")) {
            showToast(
                this,
                resources.getString(R.string.err_select_brand),
                "error"
            )
            sp_Brand.requestFocus()
            return false
        } else if (et_Name.getValue().isEmpty()) {
            et_Name.setErrorAndFocus(resources.getString(R.string.err_name))
            return false
        } else if (et_MobileNo.getValue().isEmpty()) {
            et_MobileNo.setErrorAndFocus(resources.getString(R.string.err_mobile_no))
            return false
        } else if (et_Email.getValue().isEmpty()) {
            et_Email.setErrorAndFocus(resources.getString(R.string.err_email))
            return false
        } else if (et_Dob.getValue().isEmpty()) {
            et_Dob.setErrorAndFocus(resources.getString(R.string.err_dob))
            return false
        } else if (et_CompanyName.getValue().isEmpty()) {
            et_CompanyName.setErrorAndFocus(resources.getString(R.string.err_company_name))
            return false
        } else if (et_OfficeAdd.getValue().isEmpty()) {
            et_OfficeAdd.setErrorAndFocus(resources.getString(R.string.err_off_add))
            return false
        } else if (et_Pincode.getValue().isEmpty()) {
            et_Pincode.setErrorAndFocus(resources.getString(R.string.err_pincoce))
            return false
        } else if (CommonUtils.isValidPincode(et_Pincode)) {
            et_Pincode.setErrorAndFocus(resources.getString(R.string.err_proper_pincoce))
            return false
        } else if (et_City.getValue().isEmpty()) {
            et_City.setErrorAndFocus(resources.getString(R.string.err_city))
            return false
        } else if (et_District.getValue().isEmpty()) {
            et_District.setErrorAndFocus(resources.getString(R.string.err_district))
            return false
        } else if (et_State.getValue().isEmpty()) {
            et_State.setErrorAndFocus(resources.getString(R.string.err_state))
            return false
        } else if (imageUrl.isEmpty()) {
            showToast(
                this,
                resources.getString(R.string.err_image_blank),
                "error"
            )
            return false
        }else if(!chk_tnc.isChecked())
        {
            // The terms row is made visible here because getDataFromIntent may have hidden it. An
            // unchecked box would otherwise block the update with no way to tick it.
            ll_tnc.visibility=View.VISIBLE
            showToast(this,"Please agree with Terms & Condition!", "error")
            chk_tnc.requestFocus()
            return false
        }
        return true
    }

    /**
     * Used for the "dealer" role. It runs the same chain as the retailer check, with GST number
     * required after state.
     */
    private fun isDealerDataValid(): Boolean {
        if (selectedBrandId.equals("0")) {
            showToast(
                this,
                resources.getString(R.string.err_select_brand),
                "error"
            )
            sp_Brand.requestFocus()
            return false
        } else if (et_Name.getValue().isEmpty()) {
            et_Name.setErrorAndFocus(resources.getString(R.string.err_name))
            return false
        } else if (et_MobileNo.getValue().isEmpty()) {
            et_MobileNo.setErrorAndFocus(resources.getString(R.string.err_mobile_no))
            return false
        } else if (et_Email.getValue().isEmpty()) {
            et_Email.setErrorAndFocus(resources.getString(R.string.err_email))
            return false
        } else if (et_Dob.getValue().isEmpty()) {
            et_Dob.setErrorAndFocus(resources.getString(R.string.err_dob))
            return false
        } else if (et_CompanyName.getValue().isEmpty()) {
            et_CompanyName.setErrorAndFocus(resources.getString(R.string.err_company_name))
            return false
        } else if (et_OfficeAdd.getValue().isEmpty()) {
            et_OfficeAdd.setErrorAndFocus(resources.getString(R.string.err_off_add))
            return false
        } else if (et_Pincode.getValue().isEmpty()) {
            et_Pincode.setErrorAndFocus(resources.getString(R.string.err_pincoce))
            return false
        } else if (CommonUtils.isValidPincode(et_Pincode)) {
            et_Pincode.setErrorAndFocus(resources.getString(R.string.err_proper_pincoce))
            return false
        } else if (et_City.getValue().isEmpty()) {
            et_City.setErrorAndFocus(resources.getString(R.string.err_city))
            return false
        } else if (et_District.getValue().isEmpty()) {
            et_District.setErrorAndFocus(resources.getString(R.string.err_district))
            return false
        } else if (et_State.getValue().isEmpty()) {
            et_State.setErrorAndFocus(resources.getString(R.string.err_state))
            return false
        } else if (et_GSTNumber.getValue().isEmpty()) {
            et_GSTNumber.setErrorAndFocus(resources.getString(R.string.err_gstnumber))
            return false
        } else if (imageUrl.isEmpty()) {
            showToast(
                this,
                resources.getString(R.string.err_image_blank),
                "error"
            )
            return false
        }else if(!chk_tnc.isChecked())
        {
            ll_tnc.visibility=View.VISIBLE
            showToast(this,"Please agree with Terms & Condition!", "error")
            chk_tnc.requestFocus()
            return false
        }
        return true
    }

    /**
     * Skips company name, office address and GST.
     */
    private fun isTechDataValid(): Boolean {
        // Used for the "technician" role. Pincode, city, district and state are still required,
        // even though the matching fields' visibility is not set by role.
        if (selectedBrandId.equals("0")) {
            showToast(
                this,
                resources.getString(R.string.err_select_brand),
                "error"
            )
            sp_Brand.requestFocus()
            return false
        } else if (et_Name.getValue().isEmpty()) {
            et_Name.setErrorAndFocus(resources.getString(R.string.err_name))
            return false
        } else if (et_MobileNo.getValue().isEmpty()) {
            et_MobileNo.setErrorAndFocus(resources.getString(R.string.err_mobile_no))
            return false
        } else if (et_Email.getValue().isEmpty()) {
            et_Email.setErrorAndFocus(resources.getString(R.string.err_email))
            return false
        } else if (et_Dob.getValue().isEmpty()) {
            et_Dob.setErrorAndFocus(resources.getString(R.string.err_dob))
            return false
        } else if (et_Pincode.getValue().isEmpty()) {
            et_Pincode.setErrorAndFocus(resources.getString(R.string.err_pincoce))
            return false
        } else if (CommonUtils.isValidPincode(et_Pincode)) {
            et_Pincode.setErrorAndFocus(resources.getString(R.string.err_proper_pincoce))
            return false
        } else if (et_City.getValue().isEmpty()) {
            et_City.setErrorAndFocus(resources.getString(R.string.err_city))
            return false
        } else if (et_District.getValue().isEmpty()) {
            et_District.setErrorAndFocus(resources.getString(R.string.err_district))
            return false
        } else if (et_State.getValue().isEmpty()) {
            et_State.setErrorAndFocus(resources.getString(R.string.err_state))
            return false
        } else if (imageUrl.isEmpty()) {
            showToast(
                this,
                resources.getString(R.string.err_image_blank),
                "error"
            )
            return false
        }else if(!chk_tnc.isChecked())
        {
            ll_tnc.visibility=View.VISIBLE
            showToast(this,"Please agree with Terms & Condition!", "error")
            chk_tnc.requestFocus()
            return false
        }
        return true
    }

    private fun onUpdateProfileData() {
        // Every visible and hidden field is sent. Hidden company name and GST fields still carry
        // whatever profileObserver loaded into them.
        if (PreferenceHelper.getUserId() != null) {
            var map = HashMap<String, String>()
            map["id"] = PreferenceHelper.getUserId()
            map["name"] = et_Name.getValue()
            map["email"] = et_Email.getValue()
            map["pincode"] = et_Pincode.getValue()
            map["city"] = et_City.getValue()
            map["state"] = et_State.getValue()
            map["district"] = et_District.getValue()
            map["address"] = et_OfficeAdd.getValue()
            map["company_name"] = et_CompanyName.getValue()
            map["residential_address"] = et_ResidAdd.getValue()
            map["gst_no"] = et_GSTNumber.getValue()
            map["dob"] = et_Dob.getValue()
            // ref_code is left out when blank, so an empty field never overwrites a stored code.
            if (et_ReferralCode.getValue().isNotEmpty()) {
                map["ref_code"] = et_ReferralCode.getValue()

            }
            map["aniversary_date"] = et_Anniversarydate.getValue()
            // Outside the drawer the selected brand id is sent. !! throws if it is null.
            if (!isFrom.equals("drawer"))
                map["branch_id"] = selectedBrandId!!
            // "" when no photo was cropped this session.
            map["image_data"] = imgBitmap
            map["latitude"] = lattitude
            map["longitude"] = longitude
            // Sent as "true" on every update. All three validators refuse to get here unless the
            // terms box is checked.
            map["isPrivacyCheck"] = "true"
            // The reply arrives in updateProfileOberserver.
            viewModel.updateProfile(map)

            Log.d("updatedata",map.toString())
        }
    }

    /**
     * Produces DD-MM-YYYY with zero padding. monthOfYear is zero-based, so day 5 and month index 0
     * give "05-01-" followed by the year.
     */
    override fun onDateSet(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        var days = ""
        var months = ""
        if (dayOfMonth < 10) {
            days = "0$dayOfMonth"
        } else {
            days = dayOfMonth.toString()
        }

        var m = monthOfYear + 1
        if (m < 10) {
            months = "0$m"
        } else {
            months = m.toString()
        }

        if (isDateSelectFrom.equals("ANV")) {
            et_Anniversarydate.setText("$days-$months-$year")
        } else {
            et_Dob.setText("$days-$months-$year")
        }
        // The tag is cleared so the next pick must set it again.
        isDateSelectFrom = ""
    }

    /**
     * Fills city from the first post office's block, and district and state from the same entry.
     * Loading events show or hide the progress dialog.
     */
    private val pincodeOberserver: Observer<Any> = Observer<Any> {

        when (it) {
            is Resource.Error -> {
                showToast(this, it.message.toString(), "error")
            }
            is Resource.UnAuthorisedRequest -> {
            }
            is Resource.Success -> {
                it.data.let { data ->
                    val response = data as PincodeResponse
                    val postOfficeResponse = response.postOffice[0]

                    et_City.setText(postOfficeResponse.block!!)

                    et_District.setText(postOfficeResponse.district)

                    et_State.setText(postOfficeResponse.state)
                }
            }
            is Resource.Loading -> {
                if (it.isLoadingShow!!) {
                    showProgressDialog(this)
                } else {
                    hideProgressDialog()
                }
            }
            is Resource.NoInternetError1 -> {
            }
            is Resource.ValidationError -> {
            }
            is Resource.ValidationCheck -> {
            }
        }

    }
    /**
     * On success it shows the server message and opens the dashboard through
     * ActivityDashboard.startActivity.
     */
    private val updateProfileOberserver: Observer<Any> = Observer<Any> {

        when (it) {
            is Resource.Error -> {
                showToast(this, it.message.toString(), "error")
            }
            is Resource.UnAuthorisedRequest -> {
            }
            is Resource.Success -> {
                it.data.let { data ->
                    val response = data as ProfileResponse
                    showToast(this,response.message,"success")
                    ActivityDashboard.startActivity(this)
                }
            }
            is Resource.Loading -> {
                if (it.isLoadingShow!!) {
                    showProgressDialog(this)
                } else {
                    hideProgressDialog()
                }
            }
            is Resource.NoInternetError1 -> {
            }
            is Resource.ValidationError -> {
            }
            is Resource.ValidationCheck -> {
            }
        }

    }
    /**
     * This is the first link in the loading chain, and only this observer's Error case also hides
     * the progress dialog. Mobile is always locked, and the referral code is locked once one
     * exists. The terms row is shown when privacy_check is null or empty, and the box is ticked
     * only for "true". brandList is requested last, after brandId is recorded, so brandObserver
     * can preselect it.
     */
    private val profileObserver: Observer<Any> = Observer<Any> {

        when (it) {
            is Resource.Error -> {
                hideProgressDialog()
                showToast(this, it.message.toString(), "error")
            }
            is Resource.UnAuthorisedRequest -> {
            }
            is Resource.Success -> {
                it.data.let { data ->
                    val response = data as ProfileResponse
                    isDataLoaded = true
                    et_Name.setText(response.response!!.name)
                    et_MobileNo.setText(response.response!!.mobile)
                    et_Dob.setText(response.response!!.dob)
                    et_Anniversarydate.setText(response.response!!.marriage_anni_date)
                    et_Email.setText(response.response!!.email)
                    et_CompanyName.setText(response.response!!.company_name)
                    et_OfficeAdd.setText(response.response!!.address)
                    et_ResidAdd.setText(response.response!!.residential_address)
                    et_ReferralCode.setText(response.response!!.ref_code)
                    // Setting a six-character pincode here fires the pincode watcher and starts a
                    // city lookup.
                    et_Pincode.setText(response.response!!.pincode)
                    et_State.setText(response.response!!.state)
                    et_District.setText(response.response!!.district)
                    et_City.setText(response.response!!.city)
                    et_GSTNumber.setText(response.response!!.gst_no)

                    if (response.response!!.privacy_check != null)
                    {
                        if (response.response!!.privacy_check!!.length==0)
                            ll_tnc.visibility = View.VISIBLE
                    }else{
                        ll_tnc.visibility = View.VISIBLE
                    }

                    et_MobileNo.setEnabled(false)
                    et_MobileNo.setClickable(false)

                    if (response.response!!.ref_code.length != 0) {
                        et_ReferralCode.setEnabled(false)
                        et_ReferralCode.setClickable(false)
                    } else {
                        et_ReferralCode.setEnabled(true)
                        et_ReferralCode.setClickable(true)

                    }

                    iv_ProfilePicker.loadProfileImageFromUrl(response.response!!.image_url)
                    brandId = response.response!!.branch_name
                    userRole = response.response!!.role
                    // Seeding imageUrl with the server URL lets validation pass without a new
                    // photo.
                    imageUrl = response.response!!.image_url

                    if (response.response!!.privacy_check.equals("true")) {
                        chk_tnc.isChecked = true
                    } else {
                        chk_tnc.isChecked = false
                    }

                    viewModel.brandList()
                }
            }
            is Resource.Loading -> {
                if (it.isLoadingShow!!) {
                    showProgressDialog(this)
                } else {
                    hideProgressDialog()
                }
            }
            is Resource.NoInternetError1 -> {
            }
            is Resource.ValidationError -> {
            }
            is Resource.ValidationCheck -> {
            }
        }

    }
    /**
     * The loop keeps the last index whose name equals brandId, and keeps 0 if none matches.
     * Example outside the drawer: brands A, B, C with brandId "B" give brandArray [Select Brand,
     * A, B, C] and selection 2. From the drawer the selection is 1. With no match outside the
     * drawer, the selection is 1, the first real brand. This observer has no Loading case, so the
     * progress dialog is left to the other observers.
     */
    private val brandObserver: Observer<Any> = Observer<Any> {

        when (it) {
            is Resource.Error -> {
                showToast(this, it.message.toString(), "error")
            }
            is Resource.UnAuthorisedRequest -> {
            }
            is Resource.Success -> {
                it.data.let { data ->
                    val response = data as BrandResponse
                    var selectedPos = 0
                    if (!isFrom.equals("drawer")) {
                        brandArray.add(BrandResponseData("0", "Select Brand"))
                    }

                    for (i in 0 until response.response.size) {
                        if (response.response[i].name.equals(brandId))
                            selectedPos = i

                        brandArray.add(response.response[i])
                    }
                    val brandListAdapter = BrandListAdapter(this, brandArray)
                    sp_Brand.adapter = brandListAdapter
                    if (brandId != null) {
                        // The placeholder entry shifts positions by one outside the drawer
                        if (!isFrom.equals("drawer"))
                            sp_Brand.setSelection(selectedPos + 1)
                        else sp_Brand.setSelection(selectedPos)
                    }

                    // From the drawer the spinner is locked and no listener is attached, so
                    // selectedBrandId stays "" and branch_id is not sent.
                    if (isFrom.equals("drawer")) {
                        sp_Brand.isSelected = false
                        sp_Brand.isClickable = false
                        sp_Brand.isEnabled = false

                    } else {
                        sp_Brand.onItemSelectedListener = BrandObserverItemSelectedListener(this)
                    }
                }
            }
            is Resource.NoInternetError1 -> {
            }
            is Resource.ValidationError -> {
            }
            is Resource.ValidationCheck -> {
            }
        }

    }

    /**
     * Reaches back into ProfileActivity for brandArray, so it only works when attached by that
     * activity to a spinner backed by that same list.
     */
    class BrandObserverItemSelectedListener(var activity: Activity) :
        AdapterView.OnItemSelectedListener {
        override fun onNothingSelected(p0: AdapterView<*>?) {

        }

        override fun onItemSelected(
            view: AdapterView<*>?,
            selectedView: View?,
            position: Int,
            id: Long
        ) {
            val activity = activity as ProfileActivity

            when (view!!.id) {
                R.id.sp_Brand -> {
                    // Picking the placeholder sets "0", which all three validators reject.
                    if (activity.brandArray[position].id != null) {
                        activity.selectedBrandId = activity.brandArray[position].id
                    }

                }
            }
        }
    }

    override fun getLayout(): Int {
        // The synthetic import above turns the views in this layout into the properties used
        // throughout this class.
        return R.layout.activity_profile
    }

    override fun getModelClass(): KClass<NewViewModel> {
        return NewViewModel::class
    }

}
