/*
 * Converts the result of an AdditionalReplacementReportResponse call into Resource states on the
 * LiveData it was built with, taking repository only to read its mContext for a localized message.
 * Network failures post the no-internet text. Answered calls post Success only when the body's own
 * status is 200.
 */
package com.norlavel.lexcruapp.dimodule.repositories

import androidx.lifecycle.MutableLiveData
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.AdditionalReplacementReportResponse
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.network.Resource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AdditionalReplacementDealerHistoryCallback(
    private val data: MutableLiveData<Any>,
    private val repository: ReportsRepository
) : Callback<AdditionalReplacementReportResponse> {

    override fun onFailure(call: Call<AdditionalReplacementReportResponse>, t: Throwable) {
        t.printStackTrace()
        data.value = Resource.Loading(false)
        // Any Throwable lands here with the same no-internet text, whatever its cause, such as a
        // timeout or a parse failure.
        data.value = Resource.Error(repository.mContext.getString(R.string.lbl_no_internet_connection))
    }

    override fun onResponse(call: Call<AdditionalReplacementReportResponse>, response: Response<AdditionalReplacementReportResponse>) {
        data.value = Resource.Loading(false)
        if (response.isSuccessful) {
            if (response.body() != null && response.body()!!.status == 200) {
                data.value = Resource.Success(response.body())
            } else {
                // The body's message is preferred. If the body is null, for instance on a 204, the
                // HTTP reason phrase from response.message() is used instead.
                data.value = Resource.Error(response.body()?.message ?: response.message())
            }
        } else {
            data.value = Resource.Error(response.message())
        }
    }
}
