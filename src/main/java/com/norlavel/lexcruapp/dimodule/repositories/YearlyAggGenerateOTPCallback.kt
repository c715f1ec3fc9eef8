/*
 * Relays the result of the OTP generation call to a shared MutableLiveData as Resource states,
 * always posting Loading(false) before the final value. The response counts as Success only when
 * the HTTP reply is 2xx and the body status is 200. Other replies become an Error with the body
 * message or the HTTP reason phrase, and a failed call becomes an Error with the no-connection
 * string.
 */
package com.norlavel.lexcruapp.dimodule.repositories

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.cart.CartPickUpOTPGenerateResponse
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.network.Resource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Reports the OTP generation result.
 */
class YearlyAggGenerateOTPCallback internal constructor(
    private val data: MutableLiveData<Any>,
    private val repository: DashboardRepository
) : Callback<CartPickUpOTPGenerateResponse> {

    override fun onResponse(
        call: Call<CartPickUpOTPGenerateResponse>,
        response: Response<CartPickUpOTPGenerateResponse>
    ) {
        data.value = Resource.Loading(false)

        if (response.isSuccessful) {
            val result = response.body()
            if (result != null && result.status == 200) {
                data.value = Resource.Success(result)
            } else {
                // For example, HTTP 200 with a null body gives an Error with the reason phrase.
                data.value = Resource.Error(result?.message ?: response.message())
            }
        } else {
            data.value = Resource.Error(response.message())
        }
    }

    override fun onFailure(call: Call<CartPickUpOTPGenerateResponse>, t: Throwable) {
        t.printStackTrace()
        Log.e("TAG", "Loading:onFailure false")
        data.value = Resource.Loading(false)
        data.value =
            Resource.Error(repository.mContext.getString(R.string.lbl_no_internet_connection))
    }
}
