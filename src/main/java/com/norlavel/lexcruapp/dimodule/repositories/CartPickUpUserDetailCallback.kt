/*
 * Converts the result of a CartPickUpUserDetailsResponse call into Resource states on the shared
 * LiveData. Loading(false) is always posted first, followed by Success only for a 2xx reply whose
 * non-null body has status 200, and by Error in every other case.
 */
package com.norlavel.lexcruapp.dimodule.repositories

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.cart.CartPickUpUserDetailsResponse
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.network.Resource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CartPickUpUserDetailCallback(
    private val data: MutableLiveData<Any>,
    private val repository: DashboardRepository
) : Callback<CartPickUpUserDetailsResponse> {

    override fun onResponse(
        call: Call<CartPickUpUserDetailsResponse>,
        response: Response<CartPickUpUserDetailsResponse>
    ) {
        data.value = Resource.Loading(false)
        if (response.isSuccessful) {
            val dashboardResponse = response.body()
            // A null body, for example from an empty 2xx reply, fails this check and posts an
            // Error with the HTTP reason phrase.
            if (dashboardResponse != null && dashboardResponse.status == 200) {
                data.value = Resource.Success(dashboardResponse)
            } else {
                data.value = Resource.Error(dashboardResponse?.message ?: response.message())
            }
        } else {
            // For non-2xx codes the body is not consulted, and the message comes from the status
            // line.
            data.value = Resource.Error(response.message())
        }
    }

    override fun onFailure(call: Call<CartPickUpUserDetailsResponse>, t: Throwable) {
        t.printStackTrace()
        Log.e("TAG", "Loading:onFailure false")
        data.value = Resource.Loading(false)
        // Failures of any kind are shown with the same localized no-connection string, taken from
        // the repository's context.
        data.value =
            Resource.Error(repository.mContext.getString(R.string.lbl_no_internet_connection))
    }

}
