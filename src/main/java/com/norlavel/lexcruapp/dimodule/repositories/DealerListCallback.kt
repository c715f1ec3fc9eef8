/*
 * Publishes the outcome of an OutletResponse request to the caller's LiveData as Resource values,
 * turning off loading before the result.
 */
package com.norlavel.lexcruapp.dimodule.repositories

import androidx.lifecycle.MutableLiveData
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.dashboard.OutletResponse
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.network.Resource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DealerListCallback(private val data: MutableLiveData<Any> , private val repository: DashboardRepository):Callback<OutletResponse>{

    override fun onResponse(call: Call<OutletResponse>, response: Response<OutletResponse>) {
        data.value = Resource.Loading(false)
        if (response.isSuccessful) {
            val repoResult = response.body()
            // A null body, as from an empty 204 reply, falls to the else branch and uses the HTTP
            // reason phrase, since there is no body message to read.
            if (repoResult != null && repoResult.status == 200) {
                data.value = Resource.Success(repoResult)
            } else {
                data.value = Resource.Error(repoResult?.message ?: response.message())
            }
        } else {
            data.value = Resource.Error(response.message())
        }
    }

    override fun onFailure(call: Call<OutletResponse>, t: Throwable) {
        t.printStackTrace()

        // Loading is cleared on failure as well, so it never stays on after a call that got no
        // response.
        data.value = Resource.Loading(false)
        data.value = Resource.Error(repository.mContext.getString(R.string.lbl_no_internet_connection))
    }

}
