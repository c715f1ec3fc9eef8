/*
 * Adapts a DownlineHistoryResponse Retrofit call to LiveData by posting Resource.Loading(false)
 * into data, then either Success or Error. onFailure keeps the same two-step order but uses a
 * fixed no-internet string for the Error.
 */
package com.norlavel.lexcruapp.dimodule.repositories

import androidx.lifecycle.MutableLiveData
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.DownlineHistoryResponse
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.network.Resource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DownlineHistoryCallback(
    private val data: MutableLiveData<Any>,
    private val repository: ReportsRepository
) : Callback<DownlineHistoryResponse> {
    override fun onResponse(
        call: Call<DownlineHistoryResponse>,
        response: Response<DownlineHistoryResponse>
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
            data.value = Resource.Error(response.message())
        }
    }

    override fun onFailure(call: Call<DownlineHistoryResponse>, t: Throwable) {

        t.printStackTrace()
        // Posting Loading(false) before the Error matters for active observers, which receive each
        // value in turn; an observer that becomes active later sees only the final Error.
        data.value = Resource.Loading(false)
        data.value = Resource.Error(repository.mContext.getString(R.string.lbl_no_internet_connection))
    }
}
