/*
 * Adapts a BonusResponse Retrofit call to the shared LiveData, posting Loading(false) and then one
 * Success or Error for each callback.
 */
package com.norlavel.lexcruapp.dimodule.repositories

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.productwisebonus.BonusResponse
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.network.Resource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BonusCallback (
    private val data: MutableLiveData<Any>,
    private val repository: DashboardRepository
) : Callback<BonusResponse> {

    override fun onResponse(
        call: Call<BonusResponse>,
        response: Response<BonusResponse>
    ) {
        data.value = Resource.Loading(false)
        if (response.isSuccessful) {
            val dashboardResponse = response.body()
            // Success is posted only for a non-null body that reports status 200. A 2xx reply with
            // a body status of 401, for example, posts an Error instead.
            if (dashboardResponse != null && dashboardResponse.status == 200) {
                data.value = Resource.Success(dashboardResponse)
            } else {
                data.value = Resource.Error(dashboardResponse?.message ?: response.message())
            }
        } else {
            // For non-2xx codes the message comes from the HTTP status line, and the response body
            // is not read.
            data.value = Resource.Error(response.message())
        }
    }

    override fun onFailure(call: Call<BonusResponse>, t: Throwable) {
        t.printStackTrace()
        Log.e("TAG", "Loading:onFailure false")
        data.value = Resource.Loading(false)
        // The repository's mContext supplies the localized no-connection string, and every failure
        // Throwable maps to it.
        data.value =
            Resource.Error(repository.mContext.getString(R.string.lbl_no_internet_connection))
    }

}
