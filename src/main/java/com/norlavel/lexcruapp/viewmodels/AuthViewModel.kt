/*
 * Exposes authentication and onboarding requests to the UI as one MediatorLiveData per request:
 * OTP verification and resend, login, sign-up, maintenance check, brand list, conditions, profile
 * and pincode look-up. Each request method first checks connectivity. When offline, it puts a
 * Resource.NoInternetError1 on its status field and opens NoInternetActivity. When online, it adds
 * the LiveData from AuthRepository as a source and copies each emitted value onto that field.
 * Values only flow while the UI keeps an active observer on the status field.
 */
package com.norlavel.lexcruapp.viewmodels

import android.app.Application

import androidx.lifecycle.MediatorLiveData

import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.base.BaseViewModel
import com.norlavel.lexcruapp.dimodule.repositories.AuthRepository
import com.norlavel.lexcruapp.network.Resource
import com.norlavel.lexcruapp.utils.CommonUtils
import com.norlavel.lexcruapp.views.NoInternetActivity

import java.util.HashMap

/**
 * Every network call in this class goes through the AuthRepository passed to the constructor, and
 * the application context is used both for the connectivity check and to start NoInternetActivity.
 */
class AuthViewModel(application: Application, private val authRepository: AuthRepository) : BaseViewModel(application) {
    val mContext = application.applicationContext
    /**
     * Each status field is created on first access and typed Any, so an observer has to check the
     * runtime type, such as Resource.NoInternetError1, before using a value.
     */
    val otpStatus by lazy { MediatorLiveData<Any>() }
    val resendOtpStatus by lazy { MediatorLiveData<Any>() }
    val loginStatus by lazy { MediatorLiveData<Any>() }
    val maintenanceStatus by lazy { MediatorLiveData<Any>() }
    val brandStatus by lazy { MediatorLiveData<Any>() }
    val signupStatus by lazy { MediatorLiveData<Any>() }
    val conditionStatus by lazy { MediatorLiveData<Any>() }
    val profileStatus by lazy { MediatorLiveData<Any>() }
    val pincodeStatus by lazy { MediatorLiveData<Any>() }
    /**
     * Holds a closure that detaches the source added by the latest online verifyOtp call; it stays
     * null until that first call.
     */
    private var removeOtpSource: (() -> Unit)? = null
    private var removePincodeSource: (() -> Unit)? = null

    fun verifyOtp(params: HashMap<String, String>) {
        if (!CommonUtils.checkInternetConnected(mContext)) {
            // Assigning value uses LiveData's main-thread setter, so this method, like the other
            // request methods, has to be called on the main thread.
            otpStatus.value = Resource.NoInternetError1(R.string.default_internet_message)
            NoInternetActivity.startActivity(mContext)
        } else {
            // The source from the previous call is removed before the new one is added, so only the
            // latest response reaches otpStatus; the pincode look-up does the same.
            removeOtpSource?.invoke()
            val source = authRepository.verifyOTP(params)
            // The lambda captures this call's own source, so the next call removes exactly that
            // LiveData and not a newer one.
            removeOtpSource = { otpStatus.removeSource(source) }
            otpStatus.addSource(source) {
                otpStatus.value = it
            }
        }

    }

    fun resendOtp(params: HashMap<String, String>) {
        if (!CommonUtils.checkInternetConnected(mContext)) {
            resendOtpStatus.value = Resource.NoInternetError1(R.string.default_internet_message)
            NoInternetActivity.startActivity(mContext)
        } else {
            // No removal handle is kept here, so a source added by an earlier call stays attached
            // and can still push values onto resendOtpStatus.
            resendOtpStatus.addSource(authRepository.resendOTP(params)) {
                resendOtpStatus.value = it
            }
        }

    }

    fun loginUser(params: HashMap<String, String>) {
        if (!CommonUtils.checkInternetConnected(mContext)) {
            loginStatus.value = Resource.NoInternetError1(R.string.default_internet_message)
            NoInternetActivity.startActivity(mContext)
        } else {
            loginStatus.addSource(authRepository.loginUser(params)) {
                loginStatus.value = it
            }
        }

    }

    fun checkMaintenance(page: String) {
        if (!CommonUtils.checkInternetConnected(mContext)) {
            maintenanceStatus.value = Resource.NoInternetError1(R.string.default_internet_message)
            NoInternetActivity.startActivity(mContext)
        } else {
            // The page argument is forwarded as the second repository parameter, and each result
            // is copied to maintenanceStatus unchanged.
            maintenanceStatus.addSource(authRepository.isMaintenanceOn("", page)) {
                maintenanceStatus.value = it
            }
        }
    }

    fun brandList() {
        if (!CommonUtils.checkInternetConnected(mContext)) {
            brandStatus.value = Resource.NoInternetError1(R.string.default_internet_message)
            NoInternetActivity.startActivity(mContext)
        } else {
            brandStatus.addSource(authRepository.brandList()) {
                brandStatus.value = it
            }
        }
    }

    fun getCityFromPincode(pincode: String) {
        if (!CommonUtils.checkInternetConnected(mContext)) {
            pincodeStatus.value = Resource.NoInternetError1(R.string.default_internet_message)
            NoInternetActivity.startActivity(mContext)
        } else {
            // For example, if one pincode is looked up and then a second before the first reply
            // arrives, the first source is detached, so pincodeStatus only receives the second
            // result.
            removePincodeSource?.invoke()
            val source = authRepository.cityFromPincode(pincode)
            removePincodeSource = { pincodeStatus.removeSource(source) }
            pincodeStatus.addSource(source) {
                pincodeStatus.value = it
            }
        }
    }

    fun signup(params: HashMap<String, String>) {
        if (!CommonUtils.checkInternetConnected(mContext)) {
            signupStatus.value = Resource.NoInternetError1(R.string.default_internet_message)
            NoInternetActivity.startActivity(mContext)
        } else {
            signupStatus.addSource(authRepository.signup(params)) {
                signupStatus.value = it
            }
        }
    }

    fun condition() {
        if (!CommonUtils.checkInternetConnected(mContext)) {
            conditionStatus.value = Resource.NoInternetError1(R.string.default_internet_message)
            NoInternetActivity.startActivity(mContext)
        } else {
            conditionStatus.addSource(authRepository.condition()) {
                conditionStatus.value = it
            }
        }
    }

    fun getProfile(params: HashMap<String, String>) {
        if (!CommonUtils.checkInternetConnected(mContext)) {
            profileStatus.value = Resource.NoInternetError1(R.string.default_internet_message)
            NoInternetActivity.startActivity(mContext)
        } else {
            // The repository's value is passed through unchanged, so profileStatus carries
            // whatever Resource state the repository emits.
            profileStatus.addSource(authRepository.getProfile(params)) {
                profileStatus.value = it
            }
        }
    }

}
