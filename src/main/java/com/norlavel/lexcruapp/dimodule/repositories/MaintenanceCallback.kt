/*
 * Maps the reply of a maintenance request onto a shared MutableLiveData as Resource values.
 * Loading(false) is posted before the final Success or Error, so observers see loading end in
 * every outcome. Only an HTTP 2xx reply whose body reports status 200 counts as Success.
 */
package com.norlavel.lexcruapp.dimodule.repositories

import androidx.lifecycle.MutableLiveData
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.maintenance.MaintenanceResponse
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.network.Resource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MaintenanceCallback internal constructor(
    private val data: MutableLiveData<Any>,
    private val repository: DashboardRepository
) : Callback<MaintenanceResponse> {

    override fun onResponse(
        call: Call<MaintenanceResponse>,
        response: Response<MaintenanceResponse>
    ) {
        data.value = Resource.Loading(false)

        // A non-2xx HTTP reply posts an Error after Loading(false).
        if (response.isSuccessful) {
            val result = response.body()
            if (result != null && result.status == 200) {
                data.value = Resource.Success(result)
            } else {
                // A missing body or message still yields an Error, but with no text, since there
                // is no fallback to response.message() here.
                data.value = Resource.Error(result?.message.orEmpty())
            }
        } else {
            data.value = Resource.Error(response.message())
        }
    }

    override fun onFailure(call: Call<MaintenanceResponse>, t: Throwable) {
        t.printStackTrace()
        data.value = Resource.Loading(false)
        data.value =
            Resource.Error(repository.mContext.getString(R.string.lbl_no_internet_connection))
    }
}
