/*
 * Delivers the result of a ClaimHistoryResponse call to its observers as Resource values.
 * Loading(false) always comes first, followed by Success carrying the body, or Error carrying a
 * localized no-internet text, the body message or the HTTP reason phrase.
 */
package com.norlavel.lexcruapp.dimodule.repositories

import androidx.lifecycle.MutableLiveData
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.ClaimHistoryResponse
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.network.Resource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ClaimHistoryCallback(private val data: MutableLiveData<Any>,
                     private val repository: ReportsRepository
    ) : Callback<ClaimHistoryResponse> {

    override fun onFailure(call: Call<ClaimHistoryResponse>, t: Throwable) {
        t.printStackTrace()
        data.value = Resource.Loading(false)
        // The Error replaces the Loading value just set, so later observers see only the Error.
        data.value  = Resource.Error(repository.mContext.getString(R.string.lbl_no_internet_connection))
    }

    override fun onResponse(call: Call<ClaimHistoryResponse>, response: Response<ClaimHistoryResponse>) {
        data.value = Resource.Loading(false)
        if (response.isSuccessful) {
            // The body status 200 is checked in addition to HTTP success. HTTP 200 with body
            // status 400 and message "bad" posts Error("bad").
            if (response.body() != null && response.body()!!.status == 200) {
                data.value = Resource.Success(response.body())
            } else {
                data.value = Resource.Error(response.body()?.message ?: response.message())
            }
        } else {
            // This branch covers non-2xx codes, reported with the reason phrase only.
            data.value = Resource.Error(response.message())
        }
    }
}
