/*
 * Handles the asynchronous result of a ReplacementReportDealerResponse call for the repository,
 * writing Resource states into the given LiveData. The field data is shared with whoever observes
 * it, so every outcome ends with a Success or Error after Loading(false).
 */
package com.norlavel.lexcruapp.dimodule.repositories

import androidx.lifecycle.MutableLiveData
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.ReplacementReportDealerResponse
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.network.Resource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ReplacementReportDealerHistoryCallback(
    private val data: MutableLiveData<Any>,
    private val repository: ReportsRepository
) : Callback<ReplacementReportDealerResponse> {

    override fun onFailure(call: Call<ReplacementReportDealerResponse>, t: Throwable) {
        t.printStackTrace()
        data.value = Resource.Loading(false)
        // Connection errors, timeouts and conversion exceptions all map to this single message.
        data.value = Resource.Error(repository.mContext.getString(R.string.lbl_no_internet_connection))
    }

    override fun onResponse(call: Call<ReplacementReportDealerResponse>, response: Response<ReplacementReportDealerResponse>) {
        data.value = Resource.Loading(false)
        if (response.isSuccessful) {
            if (response.body() != null && response.body()!!.status == 200) {
                // The whole body is wrapped in Success, and the observer must cast it back from
                // Any. This requires HTTP 2xx and body status 200, for example HTTP 201 with
                // status 200.
                data.value = Resource.Success(response.body())
            } else {
                data.value = Resource.Error(response.body()?.message ?: response.message())
            }
        } else {
            // Non-2xx codes ignore any error body and report response.message().
            data.value = Resource.Error(response.message())
        }
    }
}
