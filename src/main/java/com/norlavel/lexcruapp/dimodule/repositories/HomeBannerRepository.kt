/*
 * Wraps six dashboard network calls and exposes each one as a MutableLiveData that moves through
 * Resource states. Loading(true) is set before the request is enqueued. Later, Loading(false) is
 * posted, followed by either Success carrying the parsed body or Error carrying a message. Every
 * method creates a fresh LiveData per call, so callers must observe the returned object. The only
 * shared state is the lazily built ApiService and the Context used to read the offline error
 * string. Because the LiveData is typed Any, observers must check which Resource subtype they
 * received.
 */
package com.norlavel.lexcruapp.dimodule.repositories

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.DashboardRewardWidgetResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.banner.BannerResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.banner.RewardResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.cart.CartPickUpUserDetailsResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.maintenance.MaintenanceResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.scan.DashBoardScanResponse
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.network.ApiService
import com.norlavel.lexcruapp.network.RetrofitClientInstance
import com.norlavel.lexcruapp.network.Resource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The Context is used only to resolve the no-internet error string when a request fails outright.
 */
class HomeBannerRepository constructor(var mContext: Context) {
    /**
     * The Retrofit service is created on the first call to any method and then reused by all six
     * request methods of this instance.
     */
    val authClient by lazy {
        return@lazy RetrofitClientInstance.createService(ApiService::class.java)
    }

    /**
     * Must be called on the main thread, because LiveData.setValue is used both here and in the
     * callbacks, which Retrofit delivers on the Android main thread.
     */
    fun getBannersData(): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        val call: Call<BannerResponse> = authClient.callDashboardBannerAPI()
        // LiveData keeps only its latest value, so an observer attached after the callback has run
        // sees the final Success or Error and never sees this Loading state.
        data.value = Resource.Loading(true)
        call.enqueue(object : Callback<BannerResponse> {
            override fun onResponse(
                call: Call<BannerResponse>,
                response: Response<BannerResponse>
            ) {
                // Loading(false) is posted before the outcome, and setValue dispatches each value
                // immediately, so active observers get the spinner-off state first and then the
                // result.
                data.value = Resource.Loading(false)
                // A non-2xx HTTP response posts an Error after Loading(false).
                when (response.isSuccessful) {
                    true -> {
                        // Shadows the HTTP response with its body, so the HTTP status and headers
                        // are out of reach inside this branch.
                        val response = response.body()
                        when {
                            // The body's status field is an app-level code checked separately from
                            // the HTTP code; for example, HTTP 200 with body status 401 ends up as
                            // an Error carrying the body's message.
                            response != null && response.status == 200 -> {

                                data.value = Resource.Success(response)
                            }
                            else -> {
                                // A 2xx response with no body yields Error with an empty string,
                                // so observers cannot rely on a non-empty message.
                                data.value = Resource.Error(response?.message.orEmpty())
                            }
                        }
                    }
                    else -> data.value = Resource.Error(response.message())
                }
            }

            // Retrofit calls this for network errors and also for failures to convert the body,
            // yet every cause is reported with the same no-internet message.
            override fun onFailure(call: Call<BannerResponse>, t: Throwable) {
                t.printStackTrace()
                Log.e("TAG", "Loading:onFailure false")
                data.value = Resource.Loading(false)
                data.value = Resource.Error(mContext.getString(R.string.lbl_no_internet_connection))

            }


        })
        return data
    }

    /**
     * The params map is passed to the API as given; this method neither adds nor checks any keys.
     */
    fun getRewardsCountData(params: HashMap<String, String>): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        // Same Loading, Success and Error sequence as getBannersData, only for the reward count
        // response type.
        val call: Call<RewardResponse> = authClient.callDashboardRewardCountAPI(params)
        data.value = Resource.Loading(true)
        call.enqueue(object : Callback<RewardResponse> {
            override fun onResponse(
                call: Call<RewardResponse>,
                response: Response<RewardResponse>
            ) {
                data.value = Resource.Loading(false)
                when (response.isSuccessful) {
                    true -> {
                        val response = response.body()
                        when {
                            response != null && response.status == 200 -> {

                                data.value = Resource.Success(response)
                            }
                            else -> {
                                data.value = Resource.Error(response?.message.orEmpty())
                            }
                        }
                    }
                    else -> data.value = Resource.Error(response.message())
                }
            }

            override fun onFailure(call: Call<RewardResponse>, t: Throwable) {
                t.printStackTrace()
                Log.e("TAG", "Loading:onFailure false")
                data.value = Resource.Loading(false)
                data.value = Resource.Error(mContext.getString(R.string.lbl_no_internet_connection))

            }


        })
        return data
    }

    /**
     * Fetches the dashboard rewards widget data, using the same state sequence and error handling
     * as the other methods.
     */
    fun callDashboardRewardAPI(params: HashMap<String, String>): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        val call: Call<DashboardRewardWidgetResponse> = authClient.callDashboardRewardsAPI(params)
        data.value = Resource.Loading(true)
        call.enqueue(object : Callback<DashboardRewardWidgetResponse> {
            override fun onResponse(
                call: Call<DashboardRewardWidgetResponse>,
                response: Response<DashboardRewardWidgetResponse>
            ) {
                data.value = Resource.Loading(false)
                when (response.isSuccessful) {
                    true -> {
                        val response = response.body()
                        when {
                            response != null && response.status == 200 -> {

                                data.value = Resource.Success(response)
                            }
                            else -> {
                                data.value = Resource.Error(response?.message.orEmpty())
                            }
                        }
                    }
                    else -> data.value = Resource.Error(response.message())
                }
            }

            override fun onFailure(call: Call<DashboardRewardWidgetResponse>, t: Throwable) {
                t.printStackTrace()
                Log.e("TAG", "Loading:onFailure false")
                data.value = Resource.Loading(false)
                data.value = Resource.Error(mContext.getString(R.string.lbl_no_internet_connection))

            }


        })
        return data
    }

    /**
     * Sends the caller's map to the dashboard QR scan endpoint; a scan rejected with a non-200
     * body status surfaces as Error with the server's message.
     */
    fun scanQrDashbaord(hasMap: HashMap<String, String>): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        val call: Call<DashBoardScanResponse> = authClient.callScanQrDashboard(hasMap)
        data.value = Resource.Loading(true)
        call.enqueue(object : Callback<DashBoardScanResponse> {
            override fun onResponse(
                call: Call<DashBoardScanResponse>,
                response: Response<DashBoardScanResponse>
            ) {
                data.value = Resource.Loading(false)
                when (response.isSuccessful) {
                    true -> {
                        val response = response.body()
                        when {
                            response != null && response.status == 200 -> {

                                data.value = Resource.Success(response)
                            }
                            else -> {
                                data.value = Resource.Error(response?.message.orEmpty())
                            }
                        }
                    }
                    else -> data.value = Resource.Error(response.message())
                }
            }

            override fun onFailure(call: Call<DashBoardScanResponse>, t: Throwable) {
                t.printStackTrace()
                Log.e("TAG", "Loading:onFailure false")
                data.value = Resource.Loading(false)
                data.value = Resource.Error(mContext.getString(R.string.lbl_no_internet_connection))

            }


        })
        return data


    }


    /**
     * java.util.HashMap is the same type as Kotlin's HashMap, so callers can pass the same maps
     * used elsewhere.
     */
    fun getUserDetail(hasMap: java.util.HashMap<String, String>): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        // Requests the pick-up user details and reports them through the shared Resource sequence.
        val call: Call<CartPickUpUserDetailsResponse> = authClient.callCartPickUpUserDetail(hasMap)
        data.value = Resource.Loading(true)
        call.enqueue(object : Callback<CartPickUpUserDetailsResponse> {
            override fun onResponse(
                call: Call<CartPickUpUserDetailsResponse>,
                response: Response<CartPickUpUserDetailsResponse>
            ) {
                data.value = Resource.Loading(false)
                when (response.isSuccessful) {
                    true -> {
                        val response = response.body()
                        when {
                            response != null && response.status == 200 -> {

                                data.value = Resource.Success(response)
                            }
                            else -> {
                                data.value = Resource.Error(response?.message.orEmpty())
                            }
                        }
                    }
                    else -> data.value = Resource.Error(response.message())
                }
            }

            override fun onFailure(call: Call<CartPickUpUserDetailsResponse>, t: Throwable) {
                t.printStackTrace()
                Log.e("TAG", "Loading:onFailure false")
                data.value = Resource.Loading(false)
                data.value = Resource.Error(mContext.getString(R.string.lbl_no_internet_connection))

            }


        })
        return data


    }

    /**
     * Only page is placed into the request map, under the key "pagename"; the endpoint's answer
     * arrives as Success carrying the MaintenanceResponse.
     */
    fun isMaintenanceOn(user_id: String, page: String): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        val hashMap = HashMap<String, String>()
        hashMap.put("pagename", page)
        // A new single-entry map is built on every call, so repeated calls never share request
        // parameters.
        val call: Call<MaintenanceResponse> = authClient.callMaintenanceDashAPI(hashMap)
        data.value = Resource.Loading(true)
        call.enqueue(object : Callback<MaintenanceResponse> {
            override fun onResponse(call: Call<MaintenanceResponse>, response: Response<MaintenanceResponse>) {
                data.value = Resource.Loading(false)
                // Written with if/else instead of when, but the outcomes match the other methods:
                // Success only for 2xx with body status 200, an Error for non-2xx.
                if (response.isSuccessful) {
                    val response = response.body()
                    if (response != null && response.status == 200) {
                        data.value = Resource.Success(response)
                    } else {
                        data.value = Resource.Error(response?.message.orEmpty())
                    }
                } else {
                    data.value = Resource.Error(response.message())
                }
            }

            // Unlike the other failure handlers, this one writes no log line, but it posts the
            // same two states in the same order.
            override fun onFailure(call: Call<MaintenanceResponse>, t: Throwable) {
                t.printStackTrace()
                data.value = Resource.Loading(false)
                data.value = Resource.Error(mContext.getString(R.string.lbl_no_internet_connection))
            }
        })
        return data
    }


}
