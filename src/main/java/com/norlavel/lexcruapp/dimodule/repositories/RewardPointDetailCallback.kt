/*
 * Turns the completion of a RewardPointResponse call into Resource updates on the given LiveData,
 * with loading always cleared first and exactly one result value after it.
 */
package com.norlavel.lexcruapp.dimodule.repositories

import androidx.lifecycle.MutableLiveData
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.dashboard.RewardPointResponse
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.network.Resource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RewardPointDetailCallback(private val data: MutableLiveData<Any>, private val repository: DashboardRepository):Callback<RewardPointResponse> {

    override fun onResponse(
        call: Call<RewardPointResponse>,
        response: Response<RewardPointResponse>
    ) {
        data.value = Resource.Loading(false)
        if (response.isSuccessful) {
            val repoResult = response.body()
            // With HTTP 200 and body status 200, the whole body is published. HTTP 200 with status
            // 400 gives Error(body message), and HTTP 500 gives Error(reason phrase).
            if (repoResult != null && repoResult.status == 200) {
                data.value = Resource.Success(repoResult)
            } else {
                data.value = Resource.Error(repoResult?.message ?: response.message())
            }
        } else {
            data.value = Resource.Error(response.message())
        }
    }

    override fun onFailure(call: Call<RewardPointResponse>, t: Throwable) {
        t.printStackTrace()
        // Loading is reset before the error, so observers never see loading still on alongside it.
        data.value = Resource.Loading(false)
        data.value = Resource.Error(repository.mContext.getString(R.string.lbl_no_internet_connection))
    }
}
