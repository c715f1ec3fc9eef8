/*
 * Delivers the outcome of a CartPickUpOTPSubmitResponse request to the shared LiveData. Each
 * callback posts Loading(false) and then one Success or Error. Observers therefore always get a
 * final result after loading ends, and never a Success unless the body's status is 200.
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

class CartPickUpSubmitOtpCallback (
    private val data: MutableLiveData<Any>,
    private val repository: DashboardRepository
) : Callback<CartPickUpOTPSubmitResponse> {

    override fun onResponse(
        call: Call<CartPickUpOTPSubmitResponse>,
        response: Response<CartPickUpOTPSubmitResponse>
    ) {
        // Clears loading on every response, so an unsuccessful HTTP code still stops the indicator
        // and posts an error.
        data.value = Resource.Loading(false)
        if (response.isSuccessful) {
            val dashboardResponse = response.body()
            // A 2xx code alone is not enough. A non-null body with status 200 is also required, so
            // a 2xx reply with body status 403 posts an Error.
            if (dashboardResponse != null && dashboardResponse.status == 200) {
                data.value = Resource.Success(dashboardResponse)
            } else {
                // The body's message wins when present, and otherwise the HTTP reason phrase is
                // posted.
                data.value = Resource.Error(dashboardResponse?.message ?: response.message())
            }
        } else {
            data.value = Resource.Error(response.message())
        }
    }

    override fun onFailure(call: Call<CartPickUpOTPSubmitResponse>, t: Throwable) {
        t.printStackTrace()
        Log.e("TAG", "Loading:onFailure false")
        data.value = Resource.Loading(false)
        // Every failure Throwable produces the same localized no-connection message, read via the
        // repository's mContext.
        data.value =
            Resource.Error(repository.mContext.getString(R.string.lbl_no_internet_connection))
    }

}
