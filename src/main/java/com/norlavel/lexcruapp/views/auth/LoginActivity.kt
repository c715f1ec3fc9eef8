/*
 * Login screen. It checks that the mobile number has 10 digits, sends it through
 * AuthViewModel.loginUser, and reacts to loginStatus. That means showing or hiding the progress
 * dialog, opening OTPActivity on success, or showing a toast on error. BaseActivity.onCreate calls
 * getLayout, init, setListeners and addObserver in that order, and onDestroy removes the observer
 * again.
 */
package com.norlavel.lexcruapp.views.auth

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.lifecycle.Observer

import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.base.BaseActivity
import com.norlavel.lexcruapp.network.Resource
import com.norlavel.lexcruapp.utils.CommonUtils
import com.norlavel.lexcruapp.utils.getValue
import com.norlavel.lexcruapp.utils.setErrorAndFocus
import com.norlavel.lexcruapp.utils.showToast
import com.norlavel.lexcruapp.viewmodels.AuthViewModel
import kotlinx.android.synthetic.main.activity_login.*

import java.util.HashMap

import kotlin.reflect.KClass

class LoginActivity : BaseActivity<AuthViewModel>(), View.OnClickListener {

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, LoginActivity::class.java))
        }
    }

    override fun getLayout(): Int {
        hideStatusBar()
        return R.layout.activity_login
    }

    override fun getModelClass(): KClass<AuthViewModel> {
        return AuthViewModel::class
    }

    override fun init() {
        // OTPActivity sends the stored FCM token with the OTP, so it is asked for here as on sign-up.
        viewModel.generateFcmToken()
    }

    override fun setListeners() {
        btnSignIn.setOnClickListener(this)
        tvSignUpMessage.setOnClickListener(this)
    }

    override fun addObserver() {
        viewModel.loginStatus.observe(this, loginObserver)
    }

    override fun removeObserver() {
        viewModel.loginStatus.removeObserver(loginObserver)
    }

    /**
     * Kept as a field so that addObserver and removeObserver pass the same Observer instance.
     */
    private val loginObserver = Observer<Any> {
        when (it) {
            is Resource.Success -> {
                hideProgressDialog()
                // OTPActivity gets the number that is in the field at this moment, not a copy kept
                // from the request.
                OTPActivity.startActivity(this, etMobileNo.getValue())
            }
            is Resource.Loading -> if (it.isLoadingShow!!) {
                showProgressDialog(this)
            } else {
                hideProgressDialog()
            }
            is Resource.Error -> {
                hideProgressDialog()
                // The message goes through toString, so a null message shows as the text "null".
                showToast(this, it.message.toString(), "error")
            }
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            btnSignIn -> {
                hideKeyboard()
                if (isDataValid()) {
                    // The request body holds only mobile_no, and getValue has already trimmed it.
                    val hashMap: HashMap<String, String> = HashMap()
                    hashMap["mobile_no"] = etMobileNo.getValue()
                    viewModel.loginUser(hashMap)
                }
            }
            // Sign-up starts at role selection, and this activity is not finished, so it stays on
            // the back stack.
            tvSignUpMessage -> RoleSelectionActivity.startActivity(this)
        }
    }

    /**
     * isValidNumber returns true when the number is not valid.
     */
    private fun isDataValid(): Boolean {
        // An empty field and a wrongly formed number get different messages. For example, "98765"
        // is not empty, so the second branch sets err_proper_mnumber and returns false.
        when {
            etMobileNo.getValue().isEmpty() -> {
                etMobileNo.setErrorAndFocus(resources.getString(R.string.err_mobile_no))
                return false
            }
            CommonUtils.isValidNumber(etMobileNo) -> {
                etMobileNo.setErrorAndFocus(resources.getString(R.string.err_proper_mnumber))
                return false
            }
        }
        return true
    }
}
