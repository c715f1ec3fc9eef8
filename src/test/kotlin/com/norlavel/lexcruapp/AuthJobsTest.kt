/*
 * Drives the sign-in and registration journeys under Robolectric and checks both the screens and
 * what the stub server recorded. Each test launches the app, then taps through the login, OTP,
 * role, signup and terms screens, using openNext after each tap that should start a screen. The
 * server's outbox holds every OTP it sends, so tests read codes from there. Its state holds the
 * users, images and terms the screens are compared against. PreferenceHelper is read for the
 * stored session after a sign-in. Tests that reach the OTP or signup screens call deliverFcmToken
 * before launching.
 */
package com.norlavel.lexcruapp

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import com.norlavel.lexcruapp.utils.PreferenceHelper
import com.norlavel.lexcruapp.views.ActivityDashboard
import com.norlavel.lexcruapp.views.auth.LoginActivity
import com.norlavel.lexcruapp.views.auth.OTPActivity
import com.norlavel.lexcruapp.views.auth.RoleSelectionActivity
import com.norlavel.lexcruapp.views.auth.SignupActivity
import com.norlavel.lexcruapp.views.helpsupport.TermsConditionActivity
import com.theartofdev.edmodo.cropper.CropImageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File
import java.time.Duration

/**
 * The technician's number belongs to a user the stub server already knows; a3 expects it to sign
 * in as user id 101 with role technician.
 */
class AuthJobsTest : AppTestBase() {
    private val technician = "9876543210"

    @Test
    fun a1_newInstallGoesToLoginAndLoggedInUserToDashboard() {
        // A fresh run has no stored login, so the launch lands on login; once login() has run, the
        // same launch goes straight to the dashboard.
        assertTrue(launch() is LoginActivity)
        login(technician)
        assertTrue(launch() is ActivityDashboard)
    }

    @Test
    fun a2_registeredNumberOpensOtpScreen() {
        val login = launch() as LoginActivity
        requestOtp(login, technician)
        val otp = openNext(OTPActivity::class.java)
        // The number reaches the OTP screen as the mobile_no extra, and the outbox's latest entry
        // was sent to that same number.
        assertEquals(technician, otp.intent.getStringExtra("mobile_no"))
        assertEquals(technician, server.outbox.last().mobile)
    }

    @Test
    fun a2_emptyShortAndUnknownNumbersAreRefused() {
        val login = launch() as LoginActivity
        val number = login.findViewById<EditText>(R.id.etMobileNo)
        // The empty and five-digit inputs fail on the field itself with two different messages;
        // the ten-digit unknown number passes that check and is refused by the server as a toast.
        requestOtp(login, "")
        assertEquals(login.getString(R.string.err_mobile_no), number.error)
        requestOtp(login, "98765")
        assertEquals(login.getString(R.string.err_proper_mnumber), number.error)
        requestOtp(login, "9000000001")
        waitUntil("the server's refusal") { latestToast() != null }
        // None of the three attempts sent an OTP or started another screen.
        assertTrue(server.outbox.isEmpty())
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun a3_rightOtpSignsInAndStoresUserAndRole() {
        login(technician)
        // The signed-in user's id, role and login flag are all kept in PreferenceHelper.
        assertEquals("101", PreferenceHelper.getUserId())
        assertEquals("technician", PreferenceHelper.getUserRole())
        assertTrue(PreferenceHelper.isLogin())
    }

    @Test
    fun a3_wrongOtpShowsServerMessageAndClearsField() {
        deliverFcmToken()
        val login = launch() as LoginActivity
        requestOtp(login, technician)
        val otp = openNext(OTPActivity::class.java)
        val field = otp.findViewById<EditText>(R.id.otp_view)
        // Chooses a code that can never match the one sent: if the server's code is 000000 the
        // test types 111111, otherwise 000000.
        val wrong = if (server.lastOtp(technician) == "000000") "111111" else "000000"
        field.setText(wrong)
        otp.findViewById<View>(R.id.btnSubmit).performClick()
        waitUntil("the refusal") { latestToast() != null }
        // After the refusal the field is emptied and submit is enabled again, so the user can
        // retry at once.
        assertEquals("", field.text.toString())
        assertTrue(otp.findViewById<View>(R.id.btnSubmit).isEnabled)
    }

    @Test
    fun a4_resendSendsNewOtpAndOldOneStopsWorking() {
        deliverFcmToken()
        val login = launch() as LoginActivity
        requestOtp(login, technician)
        val otp = openNext(OTPActivity::class.java)
        val first = server.lastOtp(technician)
        // The resend link is off while the 30 s countdown runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        otp.findViewById<View>(R.id.tvResendOtpMessage).performClick()
        // Resend adds a second outbox entry, and the two codes must differ.
        waitUntil("a second OTP") { server.outbox.size == 2 }
        val second = server.lastOtp(technician)
        assertNotEquals(first, second)
        val field = otp.findViewById<EditText>(R.id.otp_view)
        field.setText(first)
        otp.findViewById<View>(R.id.btnSubmit).performClick()
        // The first code is refused once a new one is sent; the cleared field marks that refusal.
        waitUntil("the old OTP's refusal") { field.text.isEmpty() }
        field.setText(second)
        otp.findViewById<View>(R.id.btnSubmit).performClick()
        // Only the latest code reaches the dashboard.
        openNext(ActivityDashboard::class.java)
    }

    @Test
    fun a5_eachRoleRegistersAndTheNewUserLogsIn() {
        deliverFcmToken()
        // Granted up front so the photo steps in signup don't stop at permission prompts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        // Each triple holds the tile to tap on the role screen, the role the server must store,
        // and a number not yet registered; the subdealer tile registers as retailer.
        val roles = listOf(Triple(R.id.rltechnician, "technician", "9123400001"),
            Triple(R.id.rlDealer, "dealer", "9123400002"), Triple(R.id.rlSubdealer, "retailer", "9123400003"))
        for ((button, role, mobile) in roles) {
            val login = launch() as LoginActivity
            login.findViewById<View>(R.id.tvSignUpMessage).performClick()
            val roleScreen = openNext(RoleSelectionActivity::class.java)
            roleScreen.findViewById<View>(button).performClick()
            val signup = openNext(SignupActivity::class.java)
            val brands = signup.findViewById<Spinner>(R.id.spBrand)
            // The brand list comes from the server and position 0 is not a brand, so the test
            // needs more than one entry and selects position 1.
            waitUntil("the brand list") { brands.adapter != null && brands.adapter.count > 1 }
            brands.setSelection(1)
            fill(signup, R.id.etName, "New $role")
            fill(signup, R.id.etMobileNo, mobile)
            fill(signup, R.id.etEmail, "$role@example.com")
            fill(signup, R.id.etCompanyName, "Co $role")
            fill(signup, R.id.etGSTNumber, "27ABCDE1234F1Z5")
            fill(signup, R.id.etOfficeAdd, "1 Main Road")
            fill(signup, R.id.etPincode, "411005")
            // Entering a pincode starts a look-up that fills city, district and state; 411005 is
            // expected to give Pune and Maharashtra.
            waitUntil("the pincode look-up") { signup.text(R.id.etCity).isNotEmpty() }
            assertEquals("Pune", signup.text(R.id.etDistrict))
            assertEquals("Maharashtra", signup.text(R.id.etState))
            signup.findViewById<CheckBox>(R.id.chk_terms).isChecked = true
            // The dealer takes the photo with the camera; the others choose one from the gallery.
            if (role == "dealer") takePhoto(signup, R.id.flImagePicker) else pickPhoto(signup)
            signup.findViewById<View>(R.id.btnSignUp).performClick()
            // The server must hold the new user with the right role and a non-empty uploaded
            // image. imageUrl starts with media/, which the image map's keys lack.
            waitUntil("the new $role") { server.state.userByMobile(mobile) != null }
            assertEquals(role, server.state.userByMobile(mobile)!!.role)
            assertTrue(server.state.images[server.state.userByMobile(mobile)!!.imageUrl.removePrefix("media/")]!!.isNotEmpty())
            // A successful signup leads back to the login screen.
            openNext(LoginActivity::class.java)
        }
        // Signing in as the newly registered dealer proves the account works and stores the dealer
        // role.
        val dashboard = login("9123400002")
        assertEquals("dealer", PreferenceHelper.getUserRole())
        assertTrue(dashboard is ActivityDashboard)
    }

    @Test
    fun a5_incompleteSignupIsRefusedBeforeTheServer() {
        val signup = openSignup()
        val brands = signup.findViewById<Spinner>(R.id.spBrand)
        waitUntil("the brand list") { brands.adapter != null && brands.adapter.count > 1 }
        // Each click stops at the first failing check, so the fields are filled one step at a time
        // in the order the screen checks them: brand, mobile, pincode, photo.
        signup.findViewById<View>(R.id.btnSignUp).performClick()
        assertEquals(signup.getString(R.string.err_select_brand), latestToast())
        brands.setSelection(1)
        fill(signup, R.id.etName, "New technician")
        // Nine digits, one short of a mobile number.
        fill(signup, R.id.etMobileNo, "912340000")
        fill(signup, R.id.etEmail, "t@example.com")
        signup.findViewById<View>(R.id.btnSignUp).performClick()
        assertEquals(signup.getString(R.string.err_proper_mnumber), signup.findViewById<EditText>(R.id.etMobileNo).error)
        fill(signup, R.id.etMobileNo, "9123400009")
        // Five digits, one short of a pincode.
        fill(signup, R.id.etPincode, "41100")
        signup.findViewById<View>(R.id.btnSignUp).performClick()
        assertEquals(signup.getString(R.string.err_proper_pincoce), signup.findViewById<EditText>(R.id.etPincode).error)
        fill(signup, R.id.etPincode, "411005")
        signup.findViewById<CheckBox>(R.id.chk_terms).isChecked = true
        // Everything else is valid but there is no photo, so the image check is the one that
        // fails; the server never receives the user.
        signup.findViewById<View>(R.id.btnSignUp).performClick()
        assertEquals(signup.getString(R.string.err_image_blank), latestToast())
        assertEquals(null, server.state.userByMobile("9123400009"))
    }

    @Test
    fun a6_termsFromSignupShowTheServersTerms() {
        val signup = openSignup()
        signup.findViewById<View>(R.id.tvTnc).performClick()
        val terms = openNext(TermsConditionActivity::class.java)
        waitUntil("the terms") { terms.text(R.id.tv_message_display).isNotEmpty() }
        // The screen must show the server's terms description exactly.
        assertEquals(server.state.terms.description, terms.text(R.id.tv_message_display))
    }

    /**
     * Shared route to a technician's signup screen, through the login link and the technician
     * tile.
     */
    private fun openSignup(): SignupActivity {
        deliverFcmToken()
        val login = launch() as LoginActivity
        login.findViewById<View>(R.id.tvSignUpMessage).performClick()
        openNext(RoleSelectionActivity::class.java).findViewById<View>(R.id.rltechnician).performClick()
        return openNext(SignupActivity::class.java)
    }

    private fun fill(activity: Activity, id: Int, value: String) =
        activity.findViewById<EditText>(id).setText(value)

    /** The gallery choice goes through the cropper; the test answers the system's file picker. */
    private fun pickPhoto(signup: SignupActivity) {
        signup.findViewById<View>(R.id.flImagePicker).performClick()
        // Tapping the picker shows a chooser dialog, and item 1 is the gallery entry.
        val chooser = ShadowAlertDialog.getLatestDialog() as AlertDialog
        shadowOf(chooser.listView).performItemClick(1)
        // Signup starts the cropper, which the test opens itself. The cropper then starts its own
        // pick for a result.
        val cropIntent = nextStarted()
        val crop = open<CropImageActivity>(cropIntent)
        val pick = shadowOf(crop).nextStartedActivityForResult
        // That pick is the system's ACTION_GET_CONTENT file picker.
        assertEquals(Intent.ACTION_GET_CONTENT, nextStarted().action)
        // A 4×4 PNG written to the cache is returned to the cropper as the picked file.
        val png = File(RuntimeEnvironment.getApplication().cacheDir, "photo.png")
        png.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(crop).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))
        // The cropper's own result code and intent are handed back to signup as the answer to the
        // crop request it started.
        shadowOf(signup).receiveResult(cropIntent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
    }
}
