/*
 * Handles the reply to a dealer point transfer request by posting Resource states to a shared
 * LiveData. Success requires HTTP 2xx plus a body status of 200. Every other case posts an Error
 * with a message.
 */
package com.norlavel.lexcruapp.dimodule.repositories

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.transfer.DealerPointTransferResponse
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.network.Resource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PointTransferRequestCallback(
    private val data: MutableLiveData<Any>,
    private val repository: ReportsRepository
) :
    Callback<DealerPointTransferResponse> {
    override fun onResponse(
        call: Call<DealerPointTransferResponse>,
        response: Response<DealerPointTransferResponse>
    ) {
        data.value = Resource.Loading(false)
        if (response.isSuccessful) {
            val body = response.body()
            // An HTTP 200 reply whose body reports status 400 takes the else branch. It posts
            // body.message, or the HTTP reason phrase if that message is null.
            when (body != null && body.status == 200) {
                true -> data.value = Resource.Success(body)
                else ->
                    data.value = Resource.Error(body?.message ?: response.message())
            }
        } else {
            data.value = Resource.Error(response.message())
        }
    }

    override fun onFailure(call: Call<DealerPointTransferResponse>, t: Throwable) {
        t.printStackTrace()
        // The stack trace and log line come first. After that, loading is cleared and the
        // no-internet message is published, whatever kind of failure occurred.
        Log.e("TAG", "Loading:onFailure false")
        data.value = Resource.Loading(false)
        data.value =
            Resource.Error(repository.mContext.getString(R.string.lbl_no_internet_connection))
    }

}
