/*
 * Feeds the outcome of a BonusBrandProductResponse request into the shared LiveData as Resource
 * states. Each callback clears Loading before posting its result, so observers always receive
 * Loading(false) just before the Success or Error.
 */
package com.norlavel.lexcruapp.dimodule.repositories

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.productwisebonus.BonusBrandProductResponse
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.network.Resource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BonusBrandCategoryCallback (
    private val data: MutableLiveData<Any>,
    private val repository: DashboardRepository
) : Callback<BonusBrandProductResponse> {

    override fun onResponse(
        call: Call<BonusBrandProductResponse>,
        response: Response<BonusBrandProductResponse>
    ) {
        data.value = Resource.Loading(false)
        // Non-2xx responses post an Error after Loading(false).
        if (response.isSuccessful) {
            val dashboardResponse = response.body()
            // Both checks are needed, because isSuccessful covers only the HTTP code. For example,
            // HTTP 200 with a body status of 500 posts an Error carrying the body's message.
            if (dashboardResponse != null && dashboardResponse.status == 200) {
                data.value = Resource.Success(dashboardResponse)
            } else {
                // When the body exists but its message is null, the HTTP reason phrase is used.
                data.value = Resource.Error(dashboardResponse?.message ?: response.message())
            }
        } else {
            data.value = Resource.Error(response.message())
        }
    }

    override fun onFailure(call: Call<BonusBrandProductResponse>, t: Throwable) {
        t.printStackTrace()
        Log.e("TAG", "Loading:onFailure false")
        data.value = Resource.Loading(false)
        // The failure path ignores the Throwable's type and always posts the localized
        // no-connection message.
        data.value =
            Resource.Error(repository.mContext.getString(R.string.lbl_no_internet_connection))
    }

}
