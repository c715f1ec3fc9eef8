/*
 * Runs the dashboard's network requests and publishes each result through its own MediatorLiveData
 * that the UI can observe. Every public method follows the same path: it checks connectivity with
 * CommonUtils, and if online it attaches the DashboardRepository LiveData as a source and forwards
 * each emission. If offline, it posts Resource.NoInternetError1 with the default internet message
 * and opens NoInternetActivity. No method reads another's status, so the methods can be called in
 * any order.
 */
package com.norlavel.lexcruapp.viewmodels

import android.app.Application

import androidx.lifecycle.MediatorLiveData

import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.base.BaseViewModel
import com.norlavel.lexcruapp.dimodule.repositories.DashboardRepository
import com.norlavel.lexcruapp.network.Resource
import com.norlavel.lexcruapp.utils.CommonUtils
import com.norlavel.lexcruapp.views.NoInternetActivity

class NewViewModel(application: Application, private val dashboardRepository: DashboardRepository) :
        BaseViewModel(application) {
    /**
     * The application context outlives this view model, so keeping it here for the connectivity
     * checks and activity launches does not hold on to a screen.
     */
    val mContext = application.applicationContext
    /**
     * Each status is created on first access. Its type is Any, so it can hold either a repository
     * emission or the offline Resource.
     */
    val cartStatus by lazy { MediatorLiveData<Any>() }
    val maintenanceStatus by lazy { MediatorLiveData<Any>() }
    val logoutStatus by lazy { MediatorLiveData<Any>() }
    val cartPickupUserCheck by lazy { MediatorLiveData<Any>() }
    val profileStatus by lazy { MediatorLiveData<Any>() }
    val getBrandStatus by lazy { MediatorLiveData<Any>() }
    val updateprofileStatus by lazy { MediatorLiveData<Any>() }
    val pincodeStatus by lazy { MediatorLiveData<Any>() }



    /**
     * The params map is passed to getCartDetail unchanged.
     */
    fun getCart(params: HashMap<String, String>) {
        val internetConnected = CommonUtils.checkInternetConnected(mContext)
        if (internetConnected) {
            // Each call adds one more source, and earlier ones are never removed, so later
            // emissions from a previous request still reach cartStatus.
            cartStatus.addSource(dashboardRepository.getCartDetail(params))
            {
                cartStatus.value = it
            }
        } else {
            // Assigning value directly means this must run on the main thread. Observers get the
            // error before NoInternetActivity starts.
            cartStatus.value = Resource.NoInternetError1(R.string.default_internet_message)
            NoInternetActivity.startActivity(mContext)

        }
    }

    fun checkMaintenance(page: String) {
        var internetConnected = CommonUtils.checkInternetConnected(mContext)
        if (internetConnected) {
            // Only page comes from the caller; the first argument is fixed here.
            maintenanceStatus.addSource(dashboardRepository.isMaintenanceOn("", page)) {
                maintenanceStatus.value = it
            }
        } else {
            maintenanceStatus.value = Resource.NoInternetError1(R.string.default_internet_message)
            NoInternetActivity.startActivity(mContext)

        }
    }

    fun logout(map: HashMap<String, String>) {
        val internetConnected = CommonUtils.checkInternetConnected(mContext)
        if (internetConnected) {
            // The logout result is forwarded only after the request's LiveData emits. Offline, the
            // error is posted instead.
            logoutStatus.addSource(dashboardRepository.logout(map))
            {
                logoutStatus.value = it
            }
        } else {
            logoutStatus.value = Resource.NoInternetError1(R.string.default_internet_message)
            NoInternetActivity.startActivity(mContext)

        }
    }

    fun cartProfileCheck(params: HashMap<String, String>) {
        val internetConnected = CommonUtils.checkInternetConnected(mContext)
        if (internetConnected) {
            // The result goes to cartPickupUserCheck, not cartStatus, so the two cart calls are
            // observed separately.
            cartPickupUserCheck.addSource(dashboardRepository.getCartProfileCheck(params)) {
                cartPickupUserCheck.value = it
            }
        } else {
            cartPickupUserCheck.value = Resource.NoInternetError1(R.string.default_internet_message)
            NoInternetActivity.startActivity(mContext)

        }

    }

    fun getProfile(params: HashMap<String, String>) {
        val internetConnected = CommonUtils.checkInternetConnected(mContext)
        if (internetConnected) {
            // Fetching and updating the profile use separate statuses, so a fetch result never
            // lands in updateprofileStatus.
            profileStatus.addSource(dashboardRepository.getUserProfile(params)) {
                profileStatus.value = it
            }
        } else {
            profileStatus.value = Resource.NoInternetError1(R.string.default_internet_message)
            NoInternetActivity.startActivity(mContext)

        }
    }

    fun brandList() {
        val internetConnected = CommonUtils.checkInternetConnected(mContext)
        if (internetConnected) {
            // This request takes no parameters, so repeated calls send the same request to the
            // repository.
            getBrandStatus.addSource(dashboardRepository.getbrandList()) {
                getBrandStatus.value = it
            }
        } else {
            getBrandStatus.value = Resource.NoInternetError1(R.string.default_internet_message)
            NoInternetActivity.startActivity(mContext)

        }
    }

    fun updateProfile(params: HashMap<String, String>) {
        val internetConnected = CommonUtils.checkInternetConnected(mContext)
        if (internetConnected) {
            updateprofileStatus.addSource(dashboardRepository.updateUserProfile(params)) {
                updateprofileStatus.value = it
            }
        } else {
            updateprofileStatus.value = Resource.NoInternetError1(R.string.default_internet_message)
            NoInternetActivity.startActivity(mContext)

        }
    }

    fun getCityFromPincode(pincode: String) {

        val internetConnected = CommonUtils.checkInternetConnected(mContext)
        if (internetConnected) {
            // The pincode string is passed on unvalidated. An empty or malformed value still goes
            // to the repository.
            pincodeStatus.addSource(dashboardRepository.cityFromPincode(pincode)) {
                pincodeStatus.value = it
            }
        } else {
            pincodeStatus.value = Resource.NoInternetError1(R.string.default_internet_message)
            NoInternetActivity.startActivity(mContext)

        }

    }
}
