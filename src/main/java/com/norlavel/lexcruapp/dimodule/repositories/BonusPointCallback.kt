/*
 * Turns the outcome of a BonusPointResponse request into Resource values on the shared LiveData.
 * Both paths clear Loading first, then post one result: Success for a 2xx reply whose body status
 * is 200, and Error otherwise.
 */
package com.norlavel.lexcruapp.dimodule.repositories

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.productwisebonus.BonusPointResponse
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.network.Resource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BonusPointCallback  (
    private val data: MutableLiveData<Any>,
    private val repository: DashboardRepository
) : Callback<BonusPointResponse> {

    override fun onResponse(
        call: Call<BonusPointResponse>,
        response: Response<BonusPointResponse>
    ) {
        data.value = Resource.Loading(false)
        if (response.isSuccessful) {
            val dashboardResponse = response.body()
            if (dashboardResponse != null && dashboardResponse.status == 200) {
                // This is reached only when HTTP is 2xx, the body is non-null and its status is
                // exactly 200.
                data.value = Resource.Success(dashboardResponse)
            } else {
                // The Elvis operator prefers the server's message and falls back to the HTTP
                // reason phrase when the body or its message is null.
                data.value = Resource.Error(dashboardResponse?.message ?: response.message())
            }
        } else {
            data.value = Resource.Error(response.message())
        }
    }

    override fun onFailure(call: Call<BonusPointResponse>, t: Throwable) {
        // Only the stack trace and log line keep the Throwable's details, because observers see
        // just the generic string.
        t.printStackTrace()
        Log.e("TAG", "Loading:onFailure false")
        data.value = Resource.Loading(false)
        data.value =
            Resource.Error(repository.mContext.getString(R.string.lbl_no_internet_connection))
    }

}
