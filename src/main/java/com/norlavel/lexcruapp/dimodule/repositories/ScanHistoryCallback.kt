/*
 * Turns the result of one Retrofit scan history call into Resource values on a shared LiveData:
 * either callback first ends loading, then publishes Success with the parsed body or an Error
 * carrying a message.
 */
package com.norlavel.lexcruapp.dimodule.repositories

import androidx.lifecycle.MutableLiveData
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.ScanHistoryResponse
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.network.Resource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ScanHistoryCallback(
    private val data: MutableLiveData<Any>,
    private val repository: ReportsRepository
) :
    Callback<ScanHistoryResponse> {

    override fun onResponse(
        call: Call<ScanHistoryResponse>,
        response: Response<ScanHistoryResponse>
    ) {
        data.value = Resource.Loading(false)
        if (response.isSuccessful) {
            val getScanHistoryResponse = response.body()
            // Success needs both an HTTP 2xx and a body whose own status field equals 200; an HTTP
            // 200 reply whose body says status 500 still ends as Error.
            if (getScanHistoryResponse != null && getScanHistoryResponse.status == 200) {
                data.value = Resource.Success(getScanHistoryResponse)
            } else {
                data.value = Resource.Error(getScanHistoryResponse?.message ?: response.message())
            }
        } else {
            data.value = Resource.Error(response.message())
        }
    }

    override fun onFailure(call: Call<ScanHistoryResponse>, t: Throwable) {
        t.printStackTrace()
        data.value = Resource.Loading(false)
        data.value = Resource.Error(repository.mContext.getString(R.string.lbl_no_internet_connection))
    }
}
