/*
 * Maps the outcome of a Retrofit request whose reply is parsed as LuckyDrawResponse into Resource
 * values on a LiveData typed Any, so observers must check which Resource arrives. Each path sets
 * Loading(false) first and one result after.
 */
package com.norlavel.lexcruapp.dimodule.repositories

import androidx.lifecycle.MutableLiveData
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.LuckyDrawResponse
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.network.Resource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SearchScanHistoryCallback(
    private val data: MutableLiveData<Any>,
    private val repository: ReportsRepository
) :
    Callback<LuckyDrawResponse> {

    override fun onResponse(
        call: Call<LuckyDrawResponse>,
        response: Response<LuckyDrawResponse>
    ) {
        data.value = Resource.Loading(false)
        if (response.isSuccessful) {
            val getScanHistoryResponse = response.body()
            if (getScanHistoryResponse != null && getScanHistoryResponse.status == 200) {
                data.value = Resource.Success(getScanHistoryResponse)
            } else {
                // A null body, such as an empty 2xx reply, falls back to the HTTP reason phrase
                // from response.message().
                data.value = Resource.Error(getScanHistoryResponse?.message ?: response.message())
            }
        } else {
            data.value = Resource.Error(response.message())
        }
    }

    override fun onFailure(call: Call<LuckyDrawResponse>, t: Throwable) {
        t.printStackTrace()
        data.value = Resource.Loading(false)
        // Every failure, whatever the throwable, shows the same no-connection string.
        data.value = Resource.Error(repository.mContext.getString(R.string.lbl_no_internet_connection))
    }
}
