/*
 * Converts the reply to a referral points history request into Resource values on a shared
 * LiveData. Loading is always cleared before the result is published.
 */
package com.norlavel.lexcruapp.dimodule.repositories

import androidx.lifecycle.MutableLiveData
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.ReferralPointsResponse
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.network.Resource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ReferralPointsHistoryCallback(
    private val data: MutableLiveData<Any>,
    private val repository: ReportsRepository
) : Callback<ReferralPointsResponse> {
    override fun onResponse(
        call: Call<ReferralPointsResponse>,
        response: Response<ReferralPointsResponse>
    ) {
        // Assigning value notifies active observers at once, so they receive this state before the
        // Success or Error below.
        data.value = Resource.Loading(false)
        if (response.isSuccessful) {
            val body = response.body()
            when (body != null && body.status == 200) {
                true -> data.value = Resource.Success(body)
                else ->
                    data.value = Resource.Error(body?.message ?: response.message())
            }
        } else {
            // For a non-2xx reply, only response.message() is published. This is the HTTP reason
            // phrase, and it can be empty.
            data.value = Resource.Error(response.message())
        }
    }

    override fun onFailure(call: Call<ReferralPointsResponse>, t: Throwable) {
        t.printStackTrace()
        data.value = Resource.Loading(false)
        data.value =
            Resource.Error(repository.mContext.getString(R.string.lbl_no_internet_connection))
    }

}
