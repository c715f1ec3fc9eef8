/*
 * Converts the reply to a replacement QR scan request into Resource values on a shared LiveData.
 * Observers get Loading(false) first, then either Success with the parsed body or an Error
 * message.
 */
package com.norlavel.lexcruapp.dimodule.repositories

import androidx.lifecycle.MutableLiveData
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.scan.ReplaceScanResponse
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.network.Resource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ReplaceScanQrCallback(
    private val data: MutableLiveData<Any>,
    private val repository: ReportsRepository
) :
    Callback<ReplaceScanResponse> {
    override fun onResponse(
        call: Call<ReplaceScanResponse>,
        response: Response<ReplaceScanResponse>
    ) {
        data.value = Resource.Loading(false)
        if (response.isSuccessful) {
            val body = response.body()
            // For example, HTTP 200 with a body status of 409 publishes Error(body.message). If
            // that message is null, it publishes the HTTP reason phrase instead.
            when (body != null && body.status == 200) {
                true -> data.value = Resource.Success(body)
                else ->
                    data.value = Resource.Error(body?.message ?: response.message())
            }
        } else {
            data.value = Resource.Error(response.message())
        }
    }

    /**
     * Any thrown failure, including a parse error, is reported with the no-internet string taken
     * from the repository's context.
     */
    override fun onFailure(call: Call<ReplaceScanResponse>, t: Throwable) {
        t.printStackTrace()
        data.value = Resource.Loading(false)
        data.value =
            Resource.Error(repository.mContext.getString(R.string.lbl_no_internet_connection))
    }

}
