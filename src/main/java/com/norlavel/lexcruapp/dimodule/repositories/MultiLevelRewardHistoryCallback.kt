/*
 * Converts the result of a Retrofit call for multi-level reward history into Resource values on a
 * shared LiveData. Every outcome first clears the loading state and then publishes one Success or
 * Error.
 */
package com.norlavel.lexcruapp.dimodule.repositories

import androidx.lifecycle.MutableLiveData
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.MultiLevelRewardsResponse
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.network.Resource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MultiLevelRewardHistoryCallback(
    private val data: MutableLiveData<Any>,
    private val repository: ReportsRepository
) : Callback<MultiLevelRewardsResponse> {
    override fun onResponse(
        call: Call<MultiLevelRewardsResponse>,
        response: Response<MultiLevelRewardsResponse>
    ) {
        data.value = Resource.Loading(false)
        if (response.isSuccessful) {
            val body = response.body()
            // Success needs two things: an HTTP 2xx reply and a body whose own status field is
            // 200. For example, HTTP 200 with a body status of 500 becomes an Error. That Error
            // carries the body's message, or the HTTP reason phrase when that message is null.
            when (body != null && body.status == 200) {
                true -> data.value = Resource.Success(body)
                else ->
                    data.value = Resource.Error(body?.message ?: response.message())
            }
        } else {
            data.value = Resource.Error(response.message())
        }
    }

    override fun onFailure(call: Call<MultiLevelRewardsResponse>, t: Throwable) {
        t.printStackTrace()
        data.value = Resource.Loading(false)
        data.value =
            Resource.Error(repository.mContext.getString(R.string.lbl_no_internet_connection))
    }

}
