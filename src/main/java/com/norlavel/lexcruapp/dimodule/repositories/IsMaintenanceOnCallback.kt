/*
 * Publishes the result of a MaintenanceResponse call into data as Resource values. A body passes
 * only when it is non-null and its status is 200. Otherwise the Error text comes from the body or
 * the HTTP reason phrase, or, on failure, from the no-internet string resource.
 */
package com.norlavel.lexcruapp.dimodule.repositories

import androidx.lifecycle.MutableLiveData
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.maintenance.MaintenanceResponse
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.network.Resource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class IsMaintenanceOnCallback(
    private val data: MutableLiveData<Any>,
    private val repository: ReportsRepository
) : Callback<MaintenanceResponse> {
    override fun onResponse(
        call: Call<MaintenanceResponse>,
        response: Response<MaintenanceResponse>
    ) {
        data.value = Resource.Loading(false)
        if (response.isSuccessful) {
            val body = response.body()
            if (body != null && body.status == 200) {
                data.value = Resource.Success(body)
            } else {
                data.value = Resource.Error(body?.message ?: response.message())
            }
        } else {
            data.value = Resource.Error(response.message())
        }
    }

    override fun onFailure(call: Call<MaintenanceResponse>, t: Throwable) {

        t.printStackTrace()
        data.value = Resource.Loading(false)
        // The message is looked up in the string resources when the failure arrives, so it follows
        // the locale of mContext at that moment.
        data.value = Resource.Error(repository.mContext.getString(R.string.lbl_no_internet_connection))
    }
}
