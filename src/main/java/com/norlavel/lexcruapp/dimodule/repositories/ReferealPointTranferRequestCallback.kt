/*
 * Publishes the outcome of a referral point transfer request to a shared LiveData as Resource
 * values. Each path clears loading first and then posts exactly one result. Failures that never
 * reach the server all become the same no-internet message.
 */
package com.norlavel.lexcruapp.dimodule.repositories

import androidx.lifecycle.MutableLiveData
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.transfer.RefferalPointTransferRequestResponse
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.network.Resource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ReferealPointTranferRequestCallback(
    private val data: MutableLiveData<Any>,
    private val repository: ReportsRepository
) :
    Callback<RefferalPointTransferRequestResponse> {
    override fun onResponse(
        call: Call<RefferalPointTransferRequestResponse>,
        response: Response<RefferalPointTransferRequestResponse>
    ) {
        data.value = Resource.Loading(false)
        if (response.isSuccessful) {
            val body = response.body()
            // The body's status must equal 200 exactly. A body status of 201 still leads to an
            // Error, even under HTTP 2xx.
            when (body != null && body.status == 200) {
                true -> data.value = Resource.Success(body)
                else ->
                    data.value =
                        Resource.Error(body?.message ?: response.message())
            }
        } else {
            data.value = Resource.Error(response.message())
        }
    }

    /**
     * The failure reason comes from the throwable, but it is only printed. What observers receive
     * is the fixed localized string.
     */
    override fun onFailure(call: Call<RefferalPointTransferRequestResponse>, t: Throwable) {
        t.printStackTrace()
        data.value = Resource.Loading(false)
        data.value =
            Resource.Error(repository.mContext.getString(R.string.lbl_no_internet_connection))
    }

}
