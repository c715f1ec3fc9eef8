/*
 * Delivers the result of a RewardResponse call to the caller's LiveData as Resource values.
 * Because value is set directly, these callbacks must arrive on the main thread.
 */
package com.norlavel.lexcruapp.dimodule.repositories

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.banner.RewardResponse
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.network.Resource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RewardsCountDataCallback(private val data: MutableLiveData<Any>, private val repository: DashboardRepository):Callback<RewardResponse> {
    override fun onResponse(call: Call<RewardResponse>, response: Response<RewardResponse>) {
        data.value = Resource.Loading(false)
        if (response.isSuccessful) {
            val repoResult = response.body()
            // Success requires a non-null body whose status is exactly 200; any other status, or a
            // null body, goes to Error.
            if (repoResult != null && repoResult.status == 200) {
                data.value = Resource.Success(repoResult)
            } else {
                data.value = Resource.Error(repoResult?.message ?: response.message())
            }
        } else {
            data.value = Resource.Error(response.message())
        }
    }

    override fun onFailure(call: Call<RewardResponse>, t: Throwable) {
        t.printStackTrace()
        // This logs only a fixed message, so the cause of the failure appears only in the printed
        // stack trace.
        Log.e("TAG", "Loading:onFailure false" )
        data.value = Resource.Loading(false)
        data.value = Resource.Error(repository.mContext.getString(R.string.lbl_no_internet_connection))
    }


}
