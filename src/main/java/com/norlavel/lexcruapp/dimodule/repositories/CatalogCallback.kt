/*
 * Feeds the outcome of a CatalogResponse call into the caller's LiveData as Resource values, which
 * observers must type-check because the LiveData holds Any.
 */
package com.norlavel.lexcruapp.dimodule.repositories

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.dashboard.CatalogResponse
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.network.Resource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CatalogCallback(private val data: MutableLiveData<Any> , private val repository: DashboardRepository):Callback<CatalogResponse> {
    override fun onResponse(call: Call<CatalogResponse>, response: Response<CatalogResponse>) {
        // Assigning value dispatches to active observers at once, so they see loading switched off
        // before the Success or Error set below. It also means this callback must run on the main
        // thread.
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

    override fun onFailure(call: Call<CatalogResponse>, t: Throwable) {
        t.printStackTrace()
        Log.e("TAG", "Loading:onFailure false" )
        data.value = Resource.Loading(false)
        data.value = Resource.Error(repository.mContext.getString(R.string.lbl_no_internet_connection))
    }


}
