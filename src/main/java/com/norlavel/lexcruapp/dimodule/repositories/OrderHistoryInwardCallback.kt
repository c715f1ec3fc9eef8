/*
 * Converts the outcome of an inward order history request into Resource values on a shared
 * LiveData. Observers receive Loading(false) first and then one Success or Error.
 */
package com.norlavel.lexcruapp.dimodule.repositories

import androidx.lifecycle.MutableLiveData
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.OrderHistoryInwardResponse
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.network.Resource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OrderHistoryInwardCallback(
    private val data: MutableLiveData<Any>,
    private val repository: ReportsRepository
) : Callback<OrderHistoryInwardResponse> {
    override fun onResponse(
        call: Call<OrderHistoryInwardResponse>,
        response: Response<OrderHistoryInwardResponse>
    ) {
        // Setting value notifies active observers right away, so loading is cleared before the
        // result arrives. LiveData allows this setter only on the main thread.
        data.value = Resource.Loading(false)
        if (response.isSuccessful) {
            val body = response.body()
            when (body != null && body.status == 200) {
                true -> data.value = Resource.Success(body)
                else ->
                    data.value = Resource.Error(body?.message ?: response.message())
            }
        } else {
            // A non-2xx reply reports only the HTTP reason phrase. The error body is never read.
            data.value = Resource.Error(response.message())
        }
    }

    override fun onFailure(call: Call<OrderHistoryInwardResponse>, t: Throwable) {
        t.printStackTrace()
        data.value = Resource.Loading(false)
        data.value =
            Resource.Error(repository.mContext.getString(R.string.lbl_no_internet_connection))
    }

}
