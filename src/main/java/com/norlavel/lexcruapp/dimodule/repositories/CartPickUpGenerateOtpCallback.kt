/*
 * Publishes the result of a CartPickUpOTPGenerateResponse request on the shared LiveData as
 * Resource states. Every callback clears Loading before posting one Success or Error, and Success
 * requires both an HTTP 2xx and a body status of 200.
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

class CartPickUpGenerateOtpCallback (
    private val data: MutableLiveData<Any>,
    private val repository: DashboardRepository
) : Callback<CartPickUpOTPGenerateResponse> {

    override fun onResponse(
        call: Call<CartPickUpOTPGenerateResponse>,
        response: Response<CartPickUpOTPGenerateResponse>
    ) {
        data.value = Resource.Loading(false)
        if (response.isSuccessful) {
            val dashboardResponse = response.body()
            // Example: HTTP 200 with a body status of 400 and the message "bad" posts
            // Error("bad"), not Success.
            if (dashboardResponse != null && dashboardResponse.status == 200) {
                data.value = Resource.Success(dashboardResponse)
            } else {
                data.value = Resource.Error(dashboardResponse?.message ?: response.message())
            }
        } else {
            // A non-2xx code takes its message only from the HTTP status line.
            data.value = Resource.Error(response.message())
        }
    }

    override fun onFailure(call: Call<CartPickUpOTPGenerateResponse>, t: Throwable) {
        t.printStackTrace()
        Log.e("TAG", "Loading:onFailure false")
        data.value = Resource.Loading(false)
        // The Throwable's cause is not inspected, so every failure shows the localized
        // no-connection text obtained through the repository's context.
        data.value =
            Resource.Error(repository.mContext.getString(R.string.lbl_no_internet_connection))
    }

}
