/*
 * Publishes the outcome of submitting an OTP as Resource states on a MutableLiveData passed in by
 * the caller. Each path posts Loading(false) and then exactly one Error or Success, so observers
 * get two emissions per request. The body status field must equal 200, in addition to a 2xx HTTP
 * code, before the body is passed on as Success.
 */
package com.norlavel.lexcruapp.dimodule.repositories

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.cart.CartPickUpOTPSubmitResponse
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.network.Resource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Reports the OTP submit result through data.
 */
class YearlyAggSubmitOTPCallback internal constructor(
    private val data: MutableLiveData<Any>,
    private val repository: DashboardRepository
) : Callback<CartPickUpOTPSubmitResponse> {

    override fun onResponse(
        call: Call<CartPickUpOTPSubmitResponse>,
        response: Response<CartPickUpOTPSubmitResponse>
    ) {
        data.value = Resource.Loading(false)

        // A non-2xx HTTP reply ends loading and posts an Error.
        if (response.isSuccessful) {
            val result = response.body()
            if (result != null && result.status == 200) {
                data.value = Resource.Success(result)
            } else {
                // A 2xx reply whose body status is not 200 lands here. A null body or message
                // falls back to the reason phrase.
                data.value = Resource.Error(result?.message ?: response.message())
            }
        } else {
            data.value = Resource.Error(response.message())
        }
    }

    override fun onFailure(call: Call<CartPickUpOTPSubmitResponse>, t: Throwable) {
        t.printStackTrace()
        Log.e("TAG", "Loading:onFailure false")
        data.value = Resource.Loading(false)
        data.value =
            Resource.Error(repository.mContext.getString(R.string.lbl_no_internet_connection))
    }
}
