/*
 * Wraps the app's login, OTP, signup, maintenance, terms, profile and pincode REST calls so that
 * each method starts one asynchronous Retrofit call and returns a MutableLiveData the caller
 * observes for the outcome. Each method sets Resource.Loading(true) before enqueueing. When the
 * callback runs it sets Loading(false) and then, in most cases, a Success or Error. Two lazily
 * built service clients are shared by all methods. The stored Context is used only to read the
 * no-internet message when a call fails.
 */
package com.norlavel.lexcruapp.dimodule.repositories

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.dashboard.ConditionResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.login.LoginResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.login.ProfileResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.maintenance.MaintenanceResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.otp.OTPResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.otp.ResendOtpResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.signup.BrandResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.signup.PincodeResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.signup.SignupResponse
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.network.ApiService
import com.norlavel.lexcruapp.network.Resource
import com.norlavel.lexcruapp.network.RetrofitClientInstance
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The Context is kept for the whole lifetime of the repository and read inside async failure
 * callbacks. It must therefore still be usable whenever a pending call completes.
 */
class AuthRepository(var mContext: Context) {

    /**
     * Built on first access and then reused by every method here except cityFromPincode.
     */
    val authClient by lazy {
        RetrofitClientInstance.createService(ApiService::class.java)
    }

    /**
     * A separate Retrofit service from createPincodeService. Only cityFromPincode uses it, so
     * pincode lookups can go to a different base setup than the other calls.
     */
    val pincodeClient by lazy {
        RetrofitClientInstance.createPincodeService(ApiService::class.java)
    }

    /**
     * Only the page name is sent, as the single form field "pagename". A Success carries the whole
     * MaintenanceResponse, so callers read the maintenance flag from it.
     */
    fun isMaintenanceOn(user_id: String, page: String): MutableLiveData<Any> {
        val data: MutableLiveData<Any> = MutableLiveData()
        val formData = HashMap<String, String>().apply {
            put("pagename", page)
        }

        val call: Call<MaintenanceResponse> = authClient.callMaintenanceDashAPI(formData)
        // This value is set synchronously before enqueue returns. Because LiveData.setValue must
        // run on the main thread, this method (like every method here) has to be called from the
        // main thread.
        data.value = Resource.Loading(true)
        call.enqueue(object : Callback<MaintenanceResponse> {
            override fun onResponse(
                call: Call<MaintenanceResponse>,
                response: Response<MaintenanceResponse>
            ) {
                // Loading(false) always comes before the outcome so the UI can clear its progress
                // state first. Both values are set in the same callback, so an observer that
                // attaches later sees only the final one.
                data.value = Resource.Loading(false)
                // For a non-2xx HTTP status, an Error with the HTTP status message follows.
                if (response.isSuccessful) {
                    val repos = response.body()
                    // Success needs both a 2xx HTTP status and a body status of 200. For example,
                    // HTTP 200 with a body status of 500 gives an Error carrying the body's
                    // message. It gives an empty string if the body or its message is null.
                    if (repos != null && repos.status == 200) {
                        data.value = Resource.Success(repos)
                    } else {
                        data.value = Resource.Error(repos?.message.orEmpty())
                    }
                } else {
                    data.value = Resource.Error(response.message())
                }
            }

            // Any Throwable from the call ends up here, such as a connection error, a timeout or a
            // body that cannot be converted. The cause is only printed, and the observer always
            // gets the generic no-internet text.
            override fun onFailure(call: Call<MaintenanceResponse>, t: Throwable) {
                t.printStackTrace()
                data.value = Resource.Loading(false)
                data.value =
                    Resource.Error(mContext.getString(R.string.lbl_no_internet_connection))
            }

        })
        return data
    }

    /**
     * Despite its name, this method enqueues the OTP generation endpoint. The params map is passed
     * through unchanged, so the caller decides the field names.
     */
    fun loginUser(params: java.util.HashMap<String, String>): MutableLiveData<Any> {
        val data: MutableLiveData<Any> = MutableLiveData()
        // The Call is created here but does no network work until enqueue below.
        val call: Call<LoginResponse> = authClient.callOTPGenerateAPI(params)
        data.value = Resource.Loading(true)
        call.enqueue(object : Callback<LoginResponse> {
            override fun onResponse(
                call: Call<LoginResponse>,
                response: Response<LoginResponse>
            ) {
                data.value = Resource.Loading(false)
                if (response.isSuccessful) {
                    val repos = response.body()
                    if (repos != null && repos.status == 200) {
                        data.value = Resource.Success(repos)
                    } else {
                        data.value = Resource.Error(repos?.message.orEmpty())
                    }
                } else {
                    data.value = Resource.Error(response.message())
                }
            }

            override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                t.printStackTrace()
                data.value = Resource.Loading(false)
                data.value =
                    Resource.Error(mContext.getString(R.string.lbl_no_internet_connection))
            }

        })
        return data
    }

    /**
     * Sends the caller's map to the OTP verification endpoint. A Success requires the same HTTP
     * and body-status 200 checks as every other method except cityFromPincode.
     */
    fun verifyOTP(params: java.util.HashMap<String, String>): MutableLiveData<Any> {
        val data: MutableLiveData<Any> = MutableLiveData()
        val call: Call<OTPResponse> = authClient.callOTPVerificationAPI(params)
        data.value = Resource.Loading(true)
        call.enqueue(object : Callback<OTPResponse> {
            override fun onResponse(
                call: Call<OTPResponse>,
                response: Response<OTPResponse>
            ) {
                data.value = Resource.Loading(false)
                if (response.isSuccessful) {
                    val repos = response.body()
                    if (repos != null && repos.status == 200) {
                        data.value = Resource.Success(repos)
                    } else {
                        data.value = Resource.Error(repos?.message.orEmpty())
                    }
                } else {
                    data.value = Resource.Error(response.message())
                }
            }

            override fun onFailure(call: Call<OTPResponse>, t: Throwable) {
                t.printStackTrace()
                data.value = Resource.Loading(false)
                data.value =
                    Resource.Error(mContext.getString(R.string.lbl_no_internet_connection))
            }

        })
        return data
    }

    /**
     * Asks the server to send the OTP again using the caller's params. The outcome states match
     * loginUser.
     */
    fun resendOTP(params: java.util.HashMap<String, String>): MutableLiveData<Any> {
        val data: MutableLiveData<Any> = MutableLiveData()
        val call: Call<ResendOtpResponse> = authClient.callResendOTPAPI(params)
        data.value = Resource.Loading(true)
        call.enqueue(object : Callback<ResendOtpResponse> {
            override fun onResponse(
                call: Call<ResendOtpResponse>,
                response: Response<ResendOtpResponse>
            ) {
                data.value = Resource.Loading(false)
                if (response.isSuccessful) {
                    val repos = response.body()
                    if (repos != null && repos.status == 200) {
                        data.value = Resource.Success(repos)
                    } else {
                        data.value = Resource.Error(repos?.message.orEmpty())
                    }
                } else {
                    data.value = Resource.Error(response.message())
                }
            }

            override fun onFailure(call: Call<ResendOtpResponse>, t: Throwable) {
                t.printStackTrace()
                data.value = Resource.Loading(false)
                data.value =
                    Resource.Error(mContext.getString(R.string.lbl_no_internet_connection))
            }

        })
        return data
    }

    /**
     * Takes no arguments and fetches the brand list for signup. A Success wraps the full
     * BrandResponse.
     */
    fun brandList(): MutableLiveData<Any> {
        val data: MutableLiveData<Any> = MutableLiveData()
        val call: Call<BrandResponse> = authClient.callBrandListAPI()
        data.value = Resource.Loading(true)
        call.enqueue(object : Callback<BrandResponse> {
            override fun onResponse(
                call: Call<BrandResponse>,
                response: Response<BrandResponse>
            ) {
                data.value = Resource.Loading(false)
                if (response.isSuccessful) {
                    val repos = response.body()
                    if (repos != null && repos.status == 200) {
                        data.value = Resource.Success(repos)
                    } else {
                        data.value = Resource.Error(repos?.message.orEmpty())
                    }
                } else {
                    data.value = Resource.Error(response.message())
                }
            }

            override fun onFailure(call: Call<BrandResponse>, t: Throwable) {
                t.printStackTrace()
                data.value = Resource.Loading(false)
                data.value =
                    Resource.Error(mContext.getString(R.string.lbl_no_internet_connection))
            }

        })
        return data
    }

    /**
     * Posts the caller's signup fields unchanged. A body status other than 200 becomes an Error
     * with the server's message, or an empty string if there is none.
     */
    fun signup(params: java.util.HashMap<String, String>): MutableLiveData<Any> {
        val data: MutableLiveData<Any> = MutableLiveData()
        val call: Call<SignupResponse> = authClient.callSignupListAPI(params)
        data.value = Resource.Loading(true)
        call.enqueue(object : Callback<SignupResponse> {
            override fun onResponse(
                call: Call<SignupResponse>,
                response: Response<SignupResponse>
            ) {
                data.value = Resource.Loading(false)
                if (response.isSuccessful) {
                    val repos = response.body()
                    if (repos != null && repos.status == 200) {
                        data.value = Resource.Success(repos)
                    } else {
                        data.value = Resource.Error(repos?.message.orEmpty())
                    }
                } else {
                    data.value = Resource.Error(response.message())
                }
            }

            override fun onFailure(call: Call<SignupResponse>, t: Throwable) {
                t.printStackTrace()
                data.value = Resource.Loading(false)
                data.value =
                    Resource.Error(mContext.getString(R.string.lbl_no_internet_connection))
            }

        })
        return data
    }

    /**
     * The pincode is passed straight to pincodeClient. The response is a JSON array, not a single
     * object, and its status is a string rather than a number.
     */
    fun cityFromPincode(pincode: String): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        val call = pincodeClient.callPincodeDataAPI(pincode)
        data.value = Resource.Loading(true)
        call.enqueue(object : Callback<List<PincodeResponse>> {
            override fun onResponse(
                call: Call<List<PincodeResponse>>,
                response: Response<List<PincodeResponse>>
            ) {
                data.value = Resource.Loading(false)
                if (response.isSuccessful) {
                    // getOrNull(0) gives null for a null body or an empty list. In that case
                    // neither branch below runs, so after Loading(false) no Success or Error is
                    // set. Only the first element is used, even when the list is longer.
                    val repos = response.body()?.getOrNull(0)
                    // The check is an exact, case-sensitive string match. For example, "success"
                    // would fall into the Error branch.
                    if (repos != null && repos.status=="Success") {
                        data.value = Resource.Success(repos)
                    } else if (repos != null) {
                        // Reached when the first element exists but its status is not "Success".
                        // The observer gets that element's message.
                        data.value = Resource.Error(repos.message!!)
                    }
                } else {
                    data.value = Resource.Error(response.message())
                }
            }

            override fun onFailure(call: Call<List<PincodeResponse>>, t: Throwable) {
                t.printStackTrace()
                data.value = Resource.Loading(false)
                data.value =
                    Resource.Error(mContext.getString(R.string.lbl_no_internet_connection))
            }

        })
        return data
    }

    /**
     * Fetches the terms and conditions. It follows the same Loading, Success and Error sequence as
     * the maintenance call.
     */
    fun condition(): MutableLiveData<Any> {
        val data: MutableLiveData<Any> = MutableLiveData()
        val call: Call<ConditionResponse> = authClient.callTermsConditionAPI()

        data.value = Resource.Loading(true)
        call.enqueue(object : Callback<ConditionResponse> {
            override fun onResponse(
                call: Call<ConditionResponse>,
                response: Response<ConditionResponse>
            ) {
                data.value = Resource.Loading(false)
                if (response.isSuccessful) {
                    val repos = response.body()
                    if (repos != null && repos.status == 200) {
                        data.value = Resource.Success(repos)
                    } else {
                        data.value = Resource.Error(repos?.message.orEmpty())
                    }
                } else {
                    data.value = Resource.Error(response.message())
                }
            }

            override fun onFailure(call: Call<ConditionResponse>, t: Throwable) {
                t.printStackTrace()
                // Logs under the tag "TAG" in addition to printing the stack trace. The observable
                // result is the same as in the other methods.
                Log.e("TAG", "Loading:onFailure false")
                data.value = Resource.Loading(false)
                data.value =
                    Resource.Error(mContext.getString(R.string.lbl_no_internet_connection))
            }

        })
        return data
    }

    /**
     * The caller's map goes to the profile endpoint as given. A Success wraps ProfileResponse only
     * when the HTTP status is 2xx and the body status equals 200.
     */
    fun getProfile(map: HashMap<String, String>): MutableLiveData<Any> {
        val data: MutableLiveData<Any> = MutableLiveData()
        val call = authClient.callGetProfileAPI(map)
        data.value=Resource.Loading(true)
        call.enqueue(object :Callback<ProfileResponse>{
            override fun onResponse(
                call: Call<ProfileResponse>,
                response: Response<ProfileResponse>
            ) {
                // Loading(false) is set before the result, as in every method here.
                data.value = Resource.Loading(false)
                if (response.isSuccessful){
                    val repos=response.body()
                    if (repos!=null && repos.status==200){
                        data.value=Resource.Success(repos)
                    }else{
                        data.value=Resource.Error(repos?.message.orEmpty())
                    }
                } else {
                    data.value = Resource.Error(response.message())
                }
            }

            // A transport or conversion failure gives the no-internet text from mContext, no
            // matter what the real cause was.
            override fun onFailure(call: Call<ProfileResponse>, t: Throwable) {
                t.printStackTrace()
                Log.e("TAG", "Loading:onFailure false")
                data.value = Resource.Loading(false)
                data.value =
                    Resource.Error(mContext.getString(R.string.lbl_no_internet_connection))
            }

        })
         return data
    }


}
