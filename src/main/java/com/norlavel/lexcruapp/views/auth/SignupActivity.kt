/*
 * Runs the sign-up screen for three user roles: it shows the fields each role needs, checks them,
 * and sends the collected values to AuthViewModel as one string map. Data comes in three ways:
 * typing, date pickers, and a photo that is taken or picked and then cropped into a base64 string.
 * It also sends the FCM token and a position found by geocoding the office address. Results return
 * through three Observer fields that watch the view model's brand, pincode and signup streams.
 * Those results fill the brand spinner, fill the city, district and state fields, or move the user
 * to LoginActivity.
 */
package com.norlavel.lexcruapp.views.auth

import android.Manifest
import android.app.Activity
import android.content.Context
import android.app.DatePickerDialog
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
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.signup.BrandResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.signup.BrandResponseData
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.signup.PincodeResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.signup.SignupResponse
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.base.BaseActivity
import com.norlavel.lexcruapp.network.Resource
import com.norlavel.lexcruapp.utils.CommonUtils
import com.norlavel.lexcruapp.utils.PreferenceHelper
import com.norlavel.lexcruapp.utils.getValue
import com.norlavel.lexcruapp.utils.hideView
import com.norlavel.lexcruapp.utils.loadImageFromUrlUsingGlide
import com.norlavel.lexcruapp.utils.setErrorAndFocus
import com.norlavel.lexcruapp.utils.showToast
import com.norlavel.lexcruapp.utils.showView
import com.norlavel.lexcruapp.viewmodels.AuthViewModel
import com.norlavel.lexcruapp.views.helpsupport.TermsConditionActivity
import com.theartofdev.edmodo.cropper.CropImage
import kotlinx.android.synthetic.main.activity_registration.*

import java.io.File
import java.util.Calendar
import java.util.Locale

import kotlin.reflect.KClass

/**
 * One activity is the click listener, the image-picker callback and the date-set listener, so
 * onClick, onImagesChosen/onError and onDateSet all see the same fields, such as pickerPath and
 * isDateSelectFrom.
 */
class SignupActivity : BaseActivity<AuthViewModel>(), View.OnClickListener, ImagePickerCallback,
    DatePickerDialog.OnDateSetListener {

    /**
     * Kept so that onActivityResult can pass the camera result to the same picker that launched
     * the camera; it is rebuilt there if it is null.
     */
    private var cameraPicker: CameraImagePicker? = null
    private var imagePicker: ImagePicker? = null
    var isChecked : Boolean = false
    /**
     * Holds the camera output path from takePicture until the camera result returns, and is then
     * replaced by the path of the cropped file.
     */
    private var pickerPath = ""
    private var brandArray: ArrayList<BrandResponseData> = ArrayList()
    /**
     * Starts empty and is set only by the spinner listener to the chosen entry's name; the
     * validators reject the placeholder's "Select Brand" text, ignoring case.
     */
    var selectedBrandId = ""
    private var userRole = ""
    /**
     * Empty until a crop succeeds, so imgBitmap.isEmpty() in each validator is how a missing
     * profile photo is caught.
     */
    private var imgBitmap = ""
    /**
     * Holds "DOB" or "ANV" so the one onDateSet callback knows which field to fill; it is cleared
     * back to "" after each pick.
     */
    private var isDateSelectFrom = ""
    /**
     * Both stay "0" unless checkLatLong finds a match for the office address, so a failed lookup
     * still sends "0".
     */
    var lattitude = "0"
    var longitude = "0"

    private val blockCharacterSet = "~`|.!@$%^&*()_+=-<>,./?;'×:[]{}£,€#^|$%&*!₹¥₱£¢" + "0123456789" + "\"•√π÷¶∆°\\©®™℅"
    /**
     * Checks whether the whole inserted text appears as a substring of blockCharacterSet. A single
     * typed digit such as "7" is found, and the empty string returned drops it. A pasted "A7" is
     * not a substring, so null is returned and the text is kept as entered.
     */
    val filter = InputFilter { source, start, end, dest, dstart, dend ->
        if (source != null && blockCharacterSet.contains(source)) {
            ""
        } else null
    }

    /**
     * Hides the status bar as a side effect because the base class asks for the layout while the
     * screen is being built.
     */
    override fun getLayout(): Int {
        hideStatusBar()
        return R.layout.activity_registration
    }

    override fun getDataFromIntent() {
        // The "user_role" extra is required: the !! throws if it is missing, and companion
        // startActivity is the route that puts it in.
        userRole = intent.getStringExtra("user_role")!!
    }

    override fun init() {
        // Technicians see a referral code but no company or GST, dealers see company and GST, and
        // retailers see only company. Any other role keeps the layout's default visibility.
        if (userRole == "technician") {
            etCompanyName.hideView()
            etGSTNumber.hideView()
            etReferralCode.showView()
        }else if (userRole == "dealer") {
            etCompanyName.showView()
            etGSTNumber.showView()
            etReferralCode.hideView()
        } else if (userRole == "retailer") {
            etCompanyName.showView()
            etGSTNumber.hideView()
            etReferralCode.hideView()
        }

        // The token is asked for here, well before submit, because onSubmit reads it from
        // PreferenceHelper with !! and throws if it was never stored.
        viewModel.generateFcmToken()
        viewModel.brandList()
        etPincode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            // Fires on every edit but calls the lookup only when the text is exactly 6 characters
            // long. For example, typing the sixth digit triggers one request, and deleting one
            // digit triggers none.
            override fun afterTextChanged(s: Editable) {
                if (etPincode.text.toString().length == 6) {
                    hideKeyboard()
                    viewModel.getCityFromPincode(etPincode.text.toString())
                }
            }

        })
        // Only the company name field gets the character filter; the other fields take any input.
        etCompanyName.filters = arrayOf(filter)
    }

    /**
     * Builds the request from every field whatever its visibility, so a hidden field sends its
     * current text, normally empty. The map is only sent after a validator passes and checkLatLong
     * has run.
     */
    fun onSubmit() {
        val map = HashMap<String, String>()

        map["branch_id"] = selectedBrandId
        map["name"] = etName.getValue()
        map["mobile"] = etMobileNo.getValue()
        map["email"] = etEmail.getValue()
        map["pincode"] = etPincode.getValue()
        map["address"] = etOfficeAdd.getValue()
        map["residential_address"] = etResidAdd.getValue()
        map["city"] = etCity.getValue()
        map["state"] = etState.getValue()
        map["district"] = etDistrict.getValue()
        map["ref_code"] = etReferralCode.getValue()
        map["company_name"] = etCompanyName.getValue()
        map["aniversary_date"] = etAnniversarydate.getValue()
        map["dob"] = etDob.getValue()
        map["version_no"] = "2.0.9"

        map["image_data"] = imgBitmap
        map["token_id"] = PreferenceHelper.getFCMToken()!!
        map["gst_no"] = etGSTNumber.getValue()
        map["role"] = userRole

        map["latitude"] = lattitude
        map["longitude"] = longitude
        // Sent as "true" without reading the checkbox, because each validator has already stopped
        // submission when chk_terms is unchecked.
        map["isPrivacyCheck"] = "true"

        viewModel.signup(map)
    }

    override fun setListeners() {
        btnSignUp.setOnClickListener(this)
        etDob.setOnClickListener(this)
        etAnniversarydate.setOnClickListener(this)
        flImagePicker.setOnClickListener(this)
        tvTnc.setOnClickListener(this)
    }

    /**
     * The same Observer instances are passed to observe and removeObserver; that is why they are
     * stored as fields instead of created inline.
     */
    override fun addObserver() {
        viewModel.brandStatus.observe(this, brandObserver)
        viewModel.signupStatus.observe(this, signupObserver)
        viewModel.pincodeStatus.observe(this, pincodeOberser)
    }

    override fun removeObserver() {
        viewModel.brandStatus.removeObserver(brandObserver)
        viewModel.signupStatus.removeObserver(signupObserver)
        viewModel.pincodeStatus.removeObserver(pincodeOberser)
    }

    override fun onClick(v: View?) {
        when (v) {
            btnSignUp -> {
                // Retailers and any role other than technician or dealer are checked by
                // isSubDealerDataValid.
                val isValid = when (userRole) {
                    "technician" -> isTechDataValid()
                    "dealer" -> isDealerDataValid()
                    else -> isSubDealerDataValid()
                }
                if (isValid) {
                    // Must run before onSubmit, which copies lattitude and longitude into the map.
                    checkLatLong()
                    onSubmit()
                }
            }

            etDob -> {
                isDateSelectFrom = "DOB"
                val mcurrentDate: Calendar = Calendar.getInstance()
                // Both date fields open the picker at today's date. Only isDateSelectFrom, set
                // just above, decides which field receives the result.
                showDatePicker(mcurrentDate, this)
            }

            etAnniversarydate -> {
                isDateSelectFrom = "ANV"
                val mcurrentDate: Calendar = Calendar.getInstance()
                showDatePicker(mcurrentDate, this)
            }

            flImagePicker -> {
                // Passes a block that opens the image chooser. Location is requested together with
                // storage and camera here.
                viewModel.requestPermission(
                    this, arrayOf(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    )
                ) {
                    showImageChooserDialog()
                }
            }

            tvTnc -> {
                TermsConditionActivity.startActivity(this)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            else -> {
                // The first three results all granted means nothing more happens; otherwise the
                // three non-camera permissions are asked for again, with the chooser as the
                // follow-up.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED
                    && grantResults[2] == PackageManager.PERMISSION_GRANTED
                ) {
                    // all requested permissions granted
                } else {
                    viewModel.requestPermission(
                        this, arrayOf(
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                    ) {
                        showImageChooserDialog()
                    }
                }
            }
        }
    }

    /**
     * Every observer here handles the same Resource cases, and its Loading case shows or hides the
     * progress dialog from the isLoadingShow flag. Error shows the message as an error toast, and
     * the remaining cases do nothing.
     */
    private val signupObserver = Observer<Any> {
        when (it) {
            is Resource.Error -> showToast(this, (it.message.toString()), "error")

            is Resource.UnAuthorisedRequest -> {

            }
            is Resource.Success -> {
                var data = (it.data as SignupResponse)
                showToast(this, (data.message.toString()),"success")
                // finishAffinity closes this activity and those below it in the task, so Back from
                // the login screen does not return to the filled-in form.
                LoginActivity.startActivity(this)
                finishAffinity()
            }

            is Resource.Loading -> {
                if (it.isLoadingShow as Boolean) {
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

    private val pincodeOberser = Observer<Any> {
        when (it) {
            is Resource.Error -> showToast(this, (it.message.toString()), "error")

            is Resource.UnAuthorisedRequest -> {

            }
            is Resource.Success -> {
                var data = (it.data as PincodeResponse)
                // Only the first post office entry is used. The city field takes its block value,
                // which must be non-null because of the !!.
                var postOffice = data.postOffice[0]
                etCity.setText(postOffice.block!!)
                etDistrict.setText(postOffice.district)
                etState.setText(postOffice.state)
            }

            is Resource.Loading -> {
                if (it.isLoadingShow as Boolean) {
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

    private val brandObserver = Observer<Any> {
        when (it) {
            is Resource.Error -> showToast(this, (it.message.toString()), "error")

            is Resource.UnAuthorisedRequest -> {

            }
            is Resource.Success -> {
                var data = (it.data as BrandResponse)
                // The list is rebuilt from scratch on each success, so a repeated brand response
                // does not duplicate entries.
                brandArray.clear()
                // The placeholder always sits at position 0, ahead of the server's brands, and its
                // "Select Brand" text is what the validators reject.
                brandArray.add(BrandResponseData("0","Select Brand"))
                for (brand in data.response) {
                    Log.d("Brand Name:",brand.toString())
                    brandArray.add(brand)
                }

                var brandAdapter = BrandListAdapter(this, brandArray)
                spBrand.adapter = brandAdapter

                // The listener is attached after the adapter, so choosing position 0 sets
                // selectedBrandId back to the placeholder's name.
                spBrand.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                        val model = parent.getItemAtPosition(position) as BrandResponseData
                        // The entry's name, not its first constructor value, is what becomes
                        // branch_id in the request.
                        selectedBrandId = model.name!!
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                }
            }

            is Resource.Loading -> {
                if (it.isLoadingShow as Boolean) {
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

    private fun checkLatLong() {
        val strAdd = etOfficeAdd.text.toString()
        var geocoder = Geocoder(this, Locale.getDefault())
        var addressList = mutableListOf<Address?>()

        try {
            // Asks for at most one match for the typed office address. Any exception is printed
            // and ignored, which leaves the previous coordinates, "0" at first.
            addressList = geocoder.getFromLocationName(strAdd, 1)
            if (addressList != null && addressList.size > 0) {
                val address = addressList.get(0) as Address
                lattitude = java.lang.String.valueOf(address.latitude)
                longitude = java.lang.String.valueOf(address.longitude)
            }
        } catch (e1: java.lang.Exception) {
            e1.printStackTrace()
        }
    }

    /**
     * Actions are matched by comparing the tapped label with the resource strings, so the three
     * labels must differ for each branch to be reachable.
     */
    private fun showImageChooserDialog() {
        val items = arrayOf<CharSequence>(
            resources.getString(R.string.takephoto),
            resources.getString(R.string.choosefromgallery),
            resources.getString(R.string.cancel)
        )
        val builder = AlertDialog.Builder(this)
        builder.setItems(items) { dialog, item ->
            when {
                //if photo from camera choosen
                items[item] == resources.getString(R.string.takephoto) -> {
                    takePicture()
                }
                //if photo from gallery choosen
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
        // pickImage returns the output file path, saved so that onActivityResult can reinitialize
        // a rebuilt picker with it.
        pickerPath = cameraPicker!!.pickImage()
    }

    // A camera photo takes the gallery's road through the crop screen, whose result fills the
    // picture and the upload.
    override fun onImagesChosen(images: MutableList<ChosenImage>) {
        CropImage.activity(Uri.fromFile(File(images[0].originalPath))).start(this)
    }

    /**
     * Picker failures are shown only as an error toast; imgBitmap keeps its previous value.
     */
    override fun onError(message: String) {
        showToast(this, message, "error")
    }

    private fun pickImageSingle() {
        // The gallery path skips ImagePicker and opens the crop library's own source chooser,
        // whose result arrives under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        CropImage.activity().start(this)
    }

    /**
     * Acts only on RESULT_OK, so a cancelled camera, picker or crop leaves pickerPath and
     * imgBitmap unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // The camera result goes to the picker, which calls onImagesChosen and so opens the
            // crop screen; the photo is encoded only after cropping.
            if (requestCode == Picker.PICK_IMAGE_CAMERA ) {
                try {
                    val path = pickerPath
                    // A picker lost while the camera was open is rebuilt from the saved path
                    // before the result is passed to it.
                    if (cameraPicker == null) {
                        cameraPicker = CameraImagePicker(this)
                        cameraPicker!!.setImagePickerCallback(this)
                        cameraPicker!!.reinitialize(path)
                    }
                    cameraPicker!!.submit(data)
                } catch (e: Exception) {
                    showToast(this, e.message.toString(), "error")
                }
            } else if (requestCode == Picker.PICK_IMAGE_DEVICE) {
                if (imagePicker == null) {
                    imagePicker = ImagePicker(this)
                    imagePicker!!.setImagePickerCallback(this)
                }
                imagePicker!!.submit(data)
            } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                val result = CropImage.getActivityResult(data)
                if (resultCode == Activity.RESULT_OK) {
                    // The MIME type chooses the encoder: "png" or "PNG" uses the PNG encoder, and
                    // any other type uses the JPG one.
                    var type = CommonUtils.getMimeType(this, result.uri)
                    val resultUri = result.uri
                    val path = resultUri.path
                    if (path != null) {
                        pickerPath = path
                        // The cropped file is shown as the profile image and then decoded from the
                        // same path for encoding.
                        ivProfilePicker.loadImageFromUrlUsingGlide(pickerPath)
                        val bitmap = BitmapFactory.decodeFile(pickerPath)

                        if(type.equals("png") || type.equals("PNG") ) {
                            // The same "data:image/jpeg;base64," prefix is put before the output
                            // of either encoder.
                            imgBitmap = "data:image/jpeg;base64," + CommonUtils.encodeTobase64PNG(bitmap)!!
                        }else {
                            imgBitmap = "data:image/jpeg;base64," + CommonUtils.encodeTobase64JPG(bitmap)!!
                        }
                    }
                }
            }
        }
    }

    /**
     * Checks run top to bottom, and the first failing one shows its message, moves focus and
     * returns false, so the user sees only one error at a time.
     */
    private fun isSubDealerDataValid(): Boolean {
        when {
            selectedBrandId.equals("Select Brand", true) -> {
                showToast(this@SignupActivity, resources.getString(R.string.err_select_brand), "error")
                spBrand.requestFocus()
                return false
            }

            etName.getValue().isEmpty() -> {
                etName.setErrorAndFocus(resources.getString(R.string.err_name))
                etName.requestFocus()
                return false
            }

            etMobileNo.getValue().isEmpty() -> {
                etMobileNo.setErrorAndFocus(resources.getString(R.string.err_mobile_no))
                etMobileNo.requestFocus()
                return false
            }

            // A true result from CommonUtils.isValidNumber stops validation with the proper-number
            // error; the same holds for isValidPincode below.
            CommonUtils.isValidNumber(etMobileNo) -> {
                etMobileNo.setErrorAndFocus(resources.getString(R.string.err_proper_mnumber))
                etMobileNo.requestFocus()
                return false
            }

            etEmail.getValue().isEmpty() -> {
                etEmail.setErrorAndFocus(resources.getString(R.string.err_email))
                etEmail.requestFocus()
                return false
            }

            // Checks the company and office address, as the dealer rules do, but not GST.
            etCompanyName.getValue().isEmpty() -> {
                etCompanyName.setErrorAndFocus(resources.getString(R.string.err_company_name))
                return false
            }
            etOfficeAdd.getValue().isEmpty() -> {
                etOfficeAdd.setErrorAndFocus(resources.getString(R.string.err_off_add))
                return false
            }
            etPincode.getValue().isEmpty() -> {
                etPincode.setErrorAndFocus(resources.getString(R.string.err_pincoce))
                etPincode.requestFocus()
                return false
            }
            CommonUtils.isValidPincode(etPincode) -> {
                etPincode.setErrorAndFocus(resources.getString(R.string.err_proper_pincoce))
                etPincode.requestFocus()
                return false
            }
            !chk_terms.isChecked -> {
                showToast(this@SignupActivity, "Please agree with Terms & Condition!", "error")
                chk_terms.requestFocus()
                return false
            }

            // The photo is checked last, so field errors are shown before the missing-image toast.
            imgBitmap.isEmpty() -> {
                showToast(this@SignupActivity, resources.getString(R.string.err_image_blank), "error")
                return false
            }
        }
        return true
    }

    /**
     * Same order as isSubDealerDataValid, plus a GST check placed after the pincode checks and
     * before the terms checkbox.
     */
    private fun isDealerDataValid(): Boolean {
        when {
            selectedBrandId.equals("Select Brand", true) -> {
                showToast(this@SignupActivity, resources.getString(R.string.err_select_brand), "error")
                spBrand.requestFocus()
                return false
            }

            etName.getValue().isEmpty() -> {
                etName.setErrorAndFocus(resources.getString(R.string.err_name))
                etName.requestFocus()
                return false
            }

            etMobileNo.getValue().isEmpty() -> {
                etMobileNo.setErrorAndFocus(resources.getString(R.string.err_mobile_no))
                etMobileNo.requestFocus()
                return false
            }
            CommonUtils.isValidNumber(etMobileNo) -> {
                etMobileNo.setErrorAndFocus(resources.getString(R.string.err_proper_mnumber))
                etMobileNo.requestFocus()
                return false
            }
            etEmail.getValue().isEmpty() -> {
                etEmail.setErrorAndFocus(resources.getString(R.string.err_email))
                etEmail.requestFocus()
                return false
            }
            etCompanyName.getValue().isEmpty() -> {
                etCompanyName.setErrorAndFocus(resources.getString(R.string.err_company_name))
                return false
            }
            etOfficeAdd.getValue().isEmpty() -> {
                etOfficeAdd.setErrorAndFocus(resources.getString(R.string.err_off_add))
                return false
            }
            etPincode.getValue().isEmpty() -> {
                etPincode.setErrorAndFocus(resources.getString(R.string.err_pincoce))
                etPincode.requestFocus()
                return false
            }
            CommonUtils.isValidPincode(etPincode) -> {
                etPincode.setErrorAndFocus(resources.getString(R.string.err_proper_pincoce))
                etPincode.requestFocus()
                return false
            }
            etGSTNumber.getValue().isEmpty() -> {
                etGSTNumber.setErrorAndFocus(resources.getString(R.string.err_gstnumber))
                etGSTNumber.requestFocus()
                return false
            }
            !chk_terms.isChecked -> {
                showToast(this@SignupActivity, "Please agree with Terms & Condition!", "error")
                chk_terms.requestFocus()
                return false
            }

            imgBitmap.isEmpty() -> {
                showToast(this@SignupActivity, resources.getString(R.string.err_image_blank), "error")
                return false
            }
        }
        return true
    }

    /**
     * Technicians skip company name, office address and GST. The empty-pincode branch sets the
     * error without a separate requestFocus call.
     */
    private fun isTechDataValid(): Boolean {
        when {
            selectedBrandId.equals("Select Brand", true) -> {
                showToast(this@SignupActivity, resources.getString(R.string.err_select_brand), "error")
                spBrand.requestFocus()
                return false
            }

            etName.getValue().isEmpty() -> {
                etName.setErrorAndFocus(resources.getString(R.string.err_name))
                etName.requestFocus()
                return false
            }

            etMobileNo.getValue().isEmpty() -> {
                etMobileNo.setErrorAndFocus(resources.getString(R.string.err_mobile_no))
                etMobileNo.requestFocus()
                return false
            }

            CommonUtils.isValidNumber(etMobileNo) -> {
                etMobileNo.setErrorAndFocus(resources.getString(R.string.err_proper_mnumber))
                etMobileNo.requestFocus()
                return false
            }

            etEmail.getValue().isEmpty() -> {
                etEmail.setErrorAndFocus(resources.getString(R.string.err_email))
                etEmail.requestFocus()
                return false
            }

            etPincode.getValue().isEmpty() -> {
                etPincode.setErrorAndFocus(resources.getString(R.string.err_pincoce))
                return false
            }

            CommonUtils.isValidPincode(etPincode) -> {
                etPincode.setErrorAndFocus(resources.getString(R.string.err_proper_pincoce))
                etPincode.requestFocus()
                return false
            }

            !chk_terms.isChecked -> {
                showToast(this@SignupActivity, "Please agree with Terms & Condition!", "error")
                chk_terms.requestFocus()
                return false
            }

            imgBitmap.isEmpty() -> {
                showToast(this@SignupActivity, resources.getString(R.string.err_image_blank), "error")
                return false
            }
        }
        return true
    }

    /**
     * Pads the day and the one-based month to two digits. For example, dayOfMonth 5 and
     * monthOfYear 2, which is zero-based, give "05-03-" followed by the year.
     */
    override fun onDateSet(p0: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        val date: String
        val month: String
        date = if (dayOfMonth < 10) {
            "0${dayOfMonth}"
        } else {
            "${dayOfMonth}"
        }
        month = if (monthOfYear + 1 < 10) {
            "0${monthOfYear + 1}"
        } else {
            "${monthOfYear + 1}"
        }
        // Anything other than "ANV", including an empty tag, fills the date of birth field.
        if (isDateSelectFrom.equals("ANV")) {
            etAnniversarydate.setText("$date-$month-$year")
        } else {
            etDob.setText("$date-$month-$year")
        }
        isDateSelectFrom = ""
    }

    override fun getModelClass(): KClass<AuthViewModel> {
        return AuthViewModel::class
    }

    companion object {
        /**
         * The only entry point shown that supplies the "user_role" extra read with !! in
         * getDataFromIntent.
         */
        fun startActivity(context: Context, userRole: String) {
            val intent = Intent(context, SignupActivity::class.java)
            intent.putExtra("user_role", userRole)
            context.startActivity(intent)
        }
    }
}
