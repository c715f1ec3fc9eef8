package com.norlavel.lexcruapp.dimodule.repositories

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.banner.RewardResponse
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.network.Resource
import kotlin.jvm.internal.Ref
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Reads the target LiveData through the ref each time, so the caller can repoint it between
 * requests.
 */
class RewardsCountDataCallback(private val data: Ref.ObjectRef<MutableLiveData<Any>>, private val repository: DashboardRepository):Callback<RewardResponse> {
    override fun onResponse(call: Call<RewardResponse>, response: Response<RewardResponse>) {
        data.element.value = Resource.Loading(false)
        if (response.isSuccessful) {
            val repoResult = response.body()
            // Success requires the body's status to be 200; the HTTP code alone is not enough.
            if (repoResult != null && repoResult.status == 200) {
                data.element.value = Resource.Success(repoResult)
            } else {
                data.element.value = Resource.Error(repoResult?.message!!)
            }
        }
    }

    override fun onFailure(call: Call<RewardResponse>, t: Throwable) {
        t.printStackTrace()
        Log.e("TAG", "Loading:onFailure false" )
        data.element.value = Resource.Loading(false)
        data.element.value = Resource.Error(repository.mContext.getString(R.string.lbl_no_internet_connection))
    }


}
