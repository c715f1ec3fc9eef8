/*
 * Receives the answer to an AdditionalReplacementHistoryResponse request and publishes it through
 * a MutableLiveData<Any> as Resource.Loading, Success or Error. The repository supplies only the
 * Context for string lookup. Because setValue is used, both callbacks must run on the main thread.
 */
package com.norlavel.lexcruapp.dimodule.repositories

import androidx.lifecycle.MutableLiveData
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.AdditionalReplacementHistoryResponse
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.network.Resource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AdditionalReplacementReportDealerHistoryCallback(
    private val data: MutableLiveData<Any>,
    private val repository: ReportsRepository
) : Callback<AdditionalReplacementHistoryResponse> {

    override fun onFailure(call: Call<AdditionalReplacementHistoryResponse>, t: Throwable) {
        t.printStackTrace()
        data.value = Resource.Loading(false)
        // Only the localized no-internet string is reported, and the Throwable itself goes only to
        // the stack trace.
        data.value = Resource.Error(repository.mContext.getString(R.string.lbl_no_internet_connection))
    }

    override fun onResponse(call: Call<AdditionalReplacementHistoryResponse>, response: Response<AdditionalReplacementHistoryResponse>) {
        data.value = Resource.Loading(false)
        if (response.isSuccessful) {
            // The !! is reached only after the null check in the same condition. A 2xx reply whose
            // body status is, say, 401 falls to the else branch.
            if (response.body() != null && response.body()!!.status == 200) {
                data.value = Resource.Success(response.body())
            } else {
                data.value = Resource.Error(response.body()?.message ?: response.message())
            }
        } else {
            // Non-2xx codes such as 500 report the HTTP reason phrase, and any error body is not
            // read.
            data.value = Resource.Error(response.message())
        }
    }
}
