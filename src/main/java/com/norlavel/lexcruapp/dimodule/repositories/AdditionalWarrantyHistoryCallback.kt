/*
 * Publishes the result of an AdditionalWarrantyHistoryResponse call as Resource states on a shared
 * LiveData. Unlike its sibling callbacks, it never reports the HTTP reason phrase. Every error
 * path that has no message from the body falls back to the localized no-internet string, so the UI
 * sees the same text for network failures, HTTP errors and bodies without a message.
 */
package com.norlavel.lexcruapp.dimodule.repositories

import androidx.lifecycle.MutableLiveData
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.AdditionalWarrantyHistoryResponse
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.network.Resource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AdditionalWarrantyHistoryCallback(private val data: MutableLiveData<Any>,
                                        private val repository: ReportsRepository
) : Callback<AdditionalWarrantyHistoryResponse> {

    override fun onFailure(call: Call<AdditionalWarrantyHistoryResponse>, t: Throwable) {
        t.printStackTrace()
        data.value = Resource.Loading(false)
        data.value = Resource.Error(repository.mContext.getString(R.string.lbl_no_internet_connection))
    }

    override fun onResponse(call: Call<AdditionalWarrantyHistoryResponse>, response: Response<AdditionalWarrantyHistoryResponse>) {
        data.value = Resource.Loading(false)
        if (response.isSuccessful) {
            if (response.body() != null && response.body()!!.status == 200) {
                data.value = Resource.Success(response.body())
            } else {
                // A 2xx reply with a null body or a null message shows the no-internet text rather
                // than response.message().
                data.value = Resource.Error(response.body()?.message ?: repository.mContext.getString(R.string.lbl_no_internet_connection))
            }
        } else {
            // A server error such as HTTP 500 is also reported with the no-internet string.
            data.value = Resource.Error(repository.mContext.getString(R.string.lbl_no_internet_connection))
        }
    }
}
