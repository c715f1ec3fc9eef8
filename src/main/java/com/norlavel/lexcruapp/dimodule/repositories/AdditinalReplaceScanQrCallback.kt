/*
 * Maps the outcome of a Retrofit call returning DealerScanWarrentyReplacementResponse into
 * Resource values on a shared MutableLiveData. onFailure handles calls that produced no HTTP
 * response, while onResponse checks both the HTTP code and the status field in the body. Either
 * way, observers first receive Loading(false) and then exactly one Success or Error.
 */
package com.norlavel.lexcruapp.dimodule.repositories

import androidx.lifecycle.MutableLiveData
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.DealerScanWarrentyReplacementResponse
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.network.Resource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AdditinalReplaceScanQrCallback(
    private val data: MutableLiveData<Any>,
    private val repository: ReportsRepository
) : Callback<DealerScanWarrentyReplacementResponse> {
    override fun onFailure(call: Call<DealerScanWarrentyReplacementResponse>, t: Throwable) {
        t.printStackTrace()
        // Loading(false) is set before the error so that a progress indicator observing this
        // LiveData is stopped first, since setValue hands each value to active observers as it is
        // set.
        data.value = Resource.Loading(false)
        data.value = Resource.Error(repository.mContext.getString(R.string.lbl_no_internet_connection))
    }

    override fun onResponse(call: Call<DealerScanWarrentyReplacementResponse>, response: Response<DealerScanWarrentyReplacementResponse>) {
        data.value = Resource.Loading(false)
        if (response.isSuccessful) {
            // Success needs both an HTTP 2xx code and a body status of 200. For example, HTTP 200
            // with body status 404 and message "x" becomes Error("x").
            if (response.body() != null && response.body()!!.status == 200) {
                data.value = Resource.Success(response.body())
            } else {
                data.value = Resource.Error(response.body()?.message ?: response.message())
            }
        } else {
            data.value = Resource.Error(response.message())
        }
    }
}
