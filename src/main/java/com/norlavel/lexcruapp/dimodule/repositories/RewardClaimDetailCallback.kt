/*
 * Handles a RewardPointResponse call by setting the caller's LiveData to Loading(false) and then
 * to either Success with the body or Error with a message.
 */
package com.norlavel.lexcruapp.dimodule.repositories

import androidx.lifecycle.MutableLiveData
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.dashboard.RewardPointResponse
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.network.Resource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RewardClaimDetailCallback(private val data: MutableLiveData<Any>, private val repository: DashboardRepository):Callback<RewardPointResponse> {

    /**
     * Runs for every HTTP reply, including 4xx and 5xx, which Retrofit does not route to
     * onFailure.
     */
    override fun onResponse(call: Call<RewardPointResponse>, response: Response<RewardPointResponse>) {
        data.value = Resource.Loading(false)
        if (response.isSuccessful) {
            val repoResult = response.body()
            if (repoResult != null && repoResult.status == 200) {
                data.value = Resource.Success(repoResult)
            } else {
                data.value = Resource.Error(repoResult?.message ?: response.message())
            }
        } else {
            data.value = Resource.Error(response.message())
        }
    }

    /**
     * Any Throwable is printed but not passed on; the UI only gets the fixed no-internet string
     * taken from mContext.
     */
    override fun onFailure(call: Call<RewardPointResponse>, t: Throwable) {
        t.printStackTrace()
        data.value = Resource.Loading(false)
        data.value = Resource.Error(repository.mContext.getString(R.string.lbl_no_internet_connection))
    }
}
