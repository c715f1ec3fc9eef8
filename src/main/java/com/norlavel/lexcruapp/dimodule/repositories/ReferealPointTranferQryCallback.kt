/*
 * Maps the reply to a referral point transfer query onto Resource values in a shared LiveData.
 * Observers see Loading(false) first, then Success with the body or an Error message.
 */
package com.norlavel.lexcruapp.dimodule.repositories

import androidx.lifecycle.MutableLiveData
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.transfer.RefferalPointTransferResponse
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.network.Resource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ReferealPointTranferQryCallback(
    private val data: MutableLiveData<Any>,
    private val repository: ReportsRepository
) : Callback<RefferalPointTransferResponse> {
    override fun onResponse(
        call: Call<RefferalPointTransferResponse>,
        response: Response<RefferalPointTransferResponse>
    ) {

        // Loading is cleared before any branch runs. This happens even when the reply turns out to
        // be an error.
        data.value = Resource.Loading(false)
        if (response.isSuccessful) {
            val body = response.body()
            // Both checks are needed: the HTTP 2xx test alone would pass an empty body or a body
            // status such as 404 as success.
            when (body != null && body.status == 200) {
                true -> data.value = Resource.Success(body)
                else ->
                    data.value = Resource.Error(body?.message ?: response.message())
            }
        } else {
            data.value = Resource.Error(response.message())
        }
    }

    override fun onFailure(call: Call<RefferalPointTransferResponse>, t: Throwable) {
        t.printStackTrace()
        data.value = Resource.Loading(false)
        data.value =
            Resource.Error(repository.mContext.getString(R.string.lbl_no_internet_connection))
    }

}
