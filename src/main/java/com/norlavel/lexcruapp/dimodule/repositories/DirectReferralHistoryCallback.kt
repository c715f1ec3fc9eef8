/*
 * Reports the outcome of a DirectReferralHistoryResponse request to observers of data through
 * Resource states. A reply counts as a success only if it is HTTP 2xx, has a body, and that body's
 * status is 200. Every other reply becomes an Error that carries a message.
 */
package com.norlavel.lexcruapp.dimodule.repositories

import androidx.lifecycle.MutableLiveData
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.DirectReferralHistoryResponse
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.network.Resource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DirectReferralHistoryCallback(
    private val data: MutableLiveData<Any>,
    private val repository: ReportsRepository
) : Callback<DirectReferralHistoryResponse> {
    override fun onResponse(
        call: Call<DirectReferralHistoryResponse>,
        response: Response<DirectReferralHistoryResponse>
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
            // Non-2xx replies, such as HTTP 500, use the reason phrase; any error body the server
            // sent is not read.
            data.value = Resource.Error(response.message())
        }
    }

    override fun onFailure(call: Call<DirectReferralHistoryResponse>, t: Throwable) {

        t.printStackTrace()
        data.value = Resource.Loading(false)
        data.value = Resource.Error(repository.mContext.getString(R.string.lbl_no_internet_connection))
    }
}
