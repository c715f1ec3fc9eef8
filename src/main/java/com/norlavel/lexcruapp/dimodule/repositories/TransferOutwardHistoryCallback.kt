/*
 * Reports the transfer outward history request's outcome through Resource values on a
 * MutableLiveData: loading is switched off first, then a parsed body with status 200 becomes
 * Success and anything else becomes Error.
 */
package com.norlavel.lexcruapp.dimodule.repositories

import androidx.lifecycle.MutableLiveData
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.transfer.TransferOutwardHistoryResponse
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.network.Resource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TransferOutwardHistoryCallback(
    private val data: MutableLiveData<Any>,
    private val repository: ReportsRepository
) :
    Callback<TransferOutwardHistoryResponse> {

    override fun onResponse(
        call: Call<TransferOutwardHistoryResponse>,
        response: Response<TransferOutwardHistoryResponse>
    ) {
        data.value = Resource.Loading(false)
        if (response.isSuccessful) {
            val getScanHistoryResponse = response.body()
            if (getScanHistoryResponse != null && getScanHistoryResponse.status == 200) {
                data.value = Resource.Success(getScanHistoryResponse)
            } else {
                // The server's message in the body is preferred; response.message() supplies the
                // text only when the body or its message is null.
                data.value = Resource.Error(getScanHistoryResponse?.message ?: response.message())
            }
        } else {
            data.value = Resource.Error(response.message())
        }
    }

    override fun onFailure(call: Call<TransferOutwardHistoryResponse>, t: Throwable) {
        // The throwable is only printed to the stack trace; observers never see its details.
        t.printStackTrace()
        data.value = Resource.Loading(false)
        data.value = Resource.Error(repository.mContext.getString(R.string.lbl_no_internet_connection))
    }
}
