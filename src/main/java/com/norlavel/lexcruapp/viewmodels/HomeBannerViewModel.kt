/*
 * Publishes network results for banners, reward counts, the reward widget, user details, QR scans
 * and maintenance checks, with one MediatorLiveData per request. Every request method takes the
 * same path. If a connection is reported, the repository's LiveData is added as a source and each
 * emitted value is copied into the matching holder. Otherwise the holder receives a no-internet
 * error resource and the no-internet screen is started. Each holder is created lazily on first
 * access and then kept for the life of the view model.
 */
package com.norlavel.lexcruapp.viewmodels

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.base.BaseViewModel
import com.norlavel.lexcruapp.dimodule.repositories.HomeBannerRepository
import com.norlavel.lexcruapp.network.Resource
import com.norlavel.lexcruapp.utils.CommonUtils
import com.norlavel.lexcruapp.views.NoInternetActivity

class HomeBannerViewModel(application: Application,private val homeRepository: HomeBannerRepository) : BaseViewModel(application) {
    /**
     * Application-level context, used both for the connectivity check and to start the no-internet
     * screen.
     */
    val mContext = application.applicationContext

    val bannersStatus by lazy { MediatorLiveData<Any>() }
    fun bannersData() {
        if (CommonUtils.checkInternetConnected(mContext)) {
            // Sources are never removed here, so each call leaves its repository LiveData
            // attached. Every attached source keeps forwarding its emissions into bannersStatus.
            bannersStatus.addSource(homeRepository.getBannersData()) { response ->
                bannersStatus.value = response
            }
        } else {
            // The offline error carries a string resource id, not text. Setting value directly
            // must happen on the main thread.
            bannersStatus.value = Resource.NoInternetError1(R.string.default_internet_message)
            NoInternetActivity.startActivity(mContext)
        }
    }


    val rewardStatus by lazy { MediatorLiveData<Any>() }
    fun rewardCountData(params: HashMap<String, String>) {
        if (CommonUtils.checkInternetConnected(mContext)) {
            rewardStatus.addSource(homeRepository.getRewardsCountData(params)) { response ->
                rewardStatus.value = response
            }
        } else {
            rewardStatus.value = Resource.NoInternetError1(R.string.default_internet_message)
            NoInternetActivity.startActivity(mContext)
        }
    }

    val dashboardRewardWidgetStatus by lazy { MediatorLiveData<Any>() }
    /**
     * This method is used to GET Reward Data call for Reward Widget
     * @param params : HashMap
     */
    fun callDashboardRewardAPI(params: HashMap<String, String>) {
        if (CommonUtils.checkInternetConnected(mContext)) {
            dashboardRewardWidgetStatus.addSource(homeRepository.callDashboardRewardAPI(params)) { response ->
                dashboardRewardWidgetStatus.value = response
            }
        } else {
            dashboardRewardWidgetStatus.value = Resource.NoInternetError1(R.string.default_internet_message)
            NoInternetActivity.startActivity(mContext)
        }
    }

    val postUserDetailStatus by lazy { MediatorLiveData<Any>() }
    fun getUserDetail(params: HashMap<String, String>) {
        if (CommonUtils.checkInternetConnected(mContext)) {
            postUserDetailStatus.addSource(homeRepository.getUserDetail(params)) { response ->
                postUserDetailStatus.value = response
            }
        } else {
            postUserDetailStatus.value = Resource.NoInternetError1(R.string.default_internet_message)
            NoInternetActivity.startActivity(mContext)
        }
    }

    val scanDashboardStatus by lazy { MediatorLiveData<Any>() }
    fun scanQrDashboard(params: HashMap<String, String>) {
        if (CommonUtils.checkInternetConnected(mContext)) {
            scanDashboardStatus.addSource(homeRepository.scanQrDashbaord(params)) { response ->
                scanDashboardStatus.value = response
            }
        } else {
            scanDashboardStatus.value = Resource.NoInternetError1(R.string.default_internet_message)
            NoInternetActivity.startActivity(mContext)
        }
    }
    val maintenanceStatus by lazy { MediatorLiveData<Any>() }
    /**
     * Checks whether maintenance is on for the given page
     * @param page : String
     */
    fun checkMaintenance(page:String) {
        if (CommonUtils.checkInternetConnected(mContext)) {
            // The first repository argument is always an empty string, so only page changes
            // between maintenance checks.
            maintenanceStatus.addSource(homeRepository.isMaintenanceOn("",page)) { response ->
                maintenanceStatus.value = response
            }
        } else {
            maintenanceStatus.value = Resource.NoInternetError1(R.string.default_internet_message)
            NoInternetActivity.startActivity(mContext)
        }
    }
}
