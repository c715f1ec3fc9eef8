/*
 * Delivers the yearly agreement report call's outcome to a shared LiveData as Resource values:
 * Loading(false) comes first in both callbacks, then Success for a body with status 200 or Error
 * with a message. Failures of any kind are logged and shown as the no-connection string.
 */
package com.norlavel.lexcruapp.dimodule.repositories

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.ReplacementHistoryResponse
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.network.Resource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Yearly agreement report callback. The reply is typed as ReplacementHistoryResponse.
 */
class YearlyAggrementReportCallback(
    private val data: MutableLiveData<Any>,
    private val repository: ReportsRepository
) :
    Callback<ReplacementHistoryResponse> {

    override fun onResponse(
        call: Call<ReplacementHistoryResponse>,
        response: Response<ReplacementHistoryResponse>
    ) {
        // Because this runs before the checks, every reply, error or not, ends the loading state.
        data.value = Resource.Loading(false)

        if (response.isSuccessful) {
            val replacementHistoryResponse = response.body()
            if (replacementHistoryResponse != null && replacementHistoryResponse.status == 200) {
                data.value = Resource.Success(replacementHistoryResponse)
            } else {
                data.value = Resource.Error(replacementHistoryResponse?.message ?: response.message())
            }
        } else {
            // An HTTP 404, say, gives Error with its reason phrase, and the body's status and
            // message are not consulted.
            data.value = Resource.Error(response.message())
        }
    }

    override fun onFailure(call: Call<ReplacementHistoryResponse>, t: Throwable) {
        t.printStackTrace()
        Log.e("TAG", "Loading:onFailure false")
        data.value = Resource.Loading(false)
        data.value =
            Resource.Error(repository.mContext.getString(R.string.lbl_no_internet_connection))
    }
}
