/*
 * Handles replies to the transfer inward history request, parsed as
 * ReplacementTransferOutwardResponse, by writing Resource states to the given LiveData. Retrofit
 * invokes one of onResponse or onFailure per call, and each sets Loading(false) followed by a
 * single Success or Error, with the ReportsRepository's context supplying the failure text.
 */
package com.norlavel.lexcruapp.dimodule.repositories

import androidx.lifecycle.MutableLiveData
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.transfer.inwardhistory.ReplacementTransferOutwardResponse
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.network.Resource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TransferInwardHistoryCallback(
    private val data: MutableLiveData<Any>,
    private val repository: ReportsRepository
) :
    Callback<ReplacementTransferOutwardResponse> {

    override fun onResponse(
        call: Call<ReplacementTransferOutwardResponse>,
        response: Response<ReplacementTransferOutwardResponse>
    ) {
        data.value = Resource.Loading(false)
        if (response.isSuccessful) {
            val getScanHistoryResponse = response.body()
            if (getScanHistoryResponse != null && getScanHistoryResponse.status == 200) {
                data.value = Resource.Success(getScanHistoryResponse)
            } else {
                data.value = Resource.Error(getScanHistoryResponse?.message ?: response.message())
            }
        } else {
            // For a non-2xx status the error body is not read; only the HTTP reason phrase reaches
            // the observer.
            data.value = Resource.Error(response.message())
        }
    }

    override fun onFailure(call: Call<ReplacementTransferOutwardResponse>, t: Throwable) {
        t.printStackTrace()
        data.value = Resource.Loading(false)
        data.value = Resource.Error(repository.mContext.getString(R.string.lbl_no_internet_connection))
    }
}
