/*
 * Turns the result of a ReplacementHistoryResponse request into Resource states on a
 * MutableLiveData<Any>. A failed call logs its stack trace and a fixed tag, then posts
 * Loading(false) and the localized no-internet error. An answered call posts Loading(false), then
 * Success only for HTTP 2xx with body status 200, and otherwise an Error with the best message
 * available.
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

class ReplacementHistoryCallback(private val data: MutableLiveData<Any>,
                                 private val repository: ReportsRepository
) : Callback<ReplacementHistoryResponse> {

    override fun onFailure(call: Call<ReplacementHistoryResponse>, t: Throwable) {
        t.printStackTrace()
        // The log line is fixed text and carries neither the Throwable nor request details.
        Log.e("TAG", "Loading:onFailure false")
        data.value = Resource.Loading(false)
        // mContext is read from the repository on each failure to resolve the localized string.
        data.value = Resource.Error(repository.mContext.getString(R.string.lbl_no_internet_connection))
    }

    override fun onResponse(call: Call<ReplacementHistoryResponse>, response: Response<ReplacementHistoryResponse>) {
        data.value = Resource.Loading(false)
        if (response.isSuccessful) {
            if (response.body() != null && response.body()!!.status == 200) {
                data.value = Resource.Success(response.body())
            } else {
                // A body present but with a non-200 status uses its message, and a missing message
                // falls back to the reason phrase.
                data.value = Resource.Error(response.body()?.message ?: response.message())
            }
        } else {
            data.value = Resource.Error(response.message())
        }
    }
}
