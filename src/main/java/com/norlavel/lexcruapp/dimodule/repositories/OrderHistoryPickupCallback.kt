/*
 * Turns the reply to a pickup order history request into Resource states on a shared LiveData. The
 * loading state is cleared before each success or error is published.
 */
package com.norlavel.lexcruapp.dimodule.repositories

import androidx.lifecycle.MutableLiveData
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.OrderHistoryResponse
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.network.Resource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OrderHistoryPickupCallback(
    private val data: MutableLiveData<Any>,
    private val repository: ReportsRepository
) : Callback<OrderHistoryResponse> {
    override fun onResponse(
        call: Call<OrderHistoryResponse>,
        response: Response<OrderHistoryResponse>
    ) {
        data.value = Resource.Loading(false)
        if (response.isSuccessful) {
            val body = response.body()
            // If the body is null after HTTP 2xx, the condition is false. The Error then falls
            // back to response.message().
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
     * Retrofit calls this for transport or conversion failures. Every such cause is shown as the
     * same localized no-internet text, read through the repository's context.
     */
    override fun onFailure(call: Call<OrderHistoryResponse>, t: Throwable) {
        t.printStackTrace()
        data.value = Resource.Loading(false)
        data.value =
            Resource.Error(repository.mContext.getString(R.string.lbl_no_internet_connection))
    }

}
