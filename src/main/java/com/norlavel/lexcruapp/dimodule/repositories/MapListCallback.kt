/*
 * Reports a GoogleMapResponse call through the given LiveData: loading is switched off, then
 * either Success holds the whole body or Error holds a message string.
 */
package com.norlavel.lexcruapp.dimodule.repositories

import androidx.lifecycle.MutableLiveData
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.GoogleMapResponse
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.network.Resource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MapListCallback(private val data: MutableLiveData<Any> , private val repository: DashboardRepository):Callback<GoogleMapResponse> {
    override fun onResponse(call: Call<GoogleMapResponse>, response: Response<GoogleMapResponse>) {
        data.value = Resource.Loading(false)
        if (response.isSuccessful) {
            val repoResult = response.body()
            // The body's own status must be 200 on top of HTTP success, so the server can reject a
            // request inside a 200 reply. The body's message then becomes the error text.
            if (repoResult != null && repoResult.status == 200) {
                data.value = Resource.Success(repoResult)
            } else {
                data.value = Resource.Error(repoResult?.message ?: response.message())
            }
        } else {
            data.value = Resource.Error(response.message())
        }
    }

    override fun onFailure(call: Call<GoogleMapResponse>, t: Throwable) {
        t.printStackTrace()
        // Both assignments run back to back, so observers get Loading(false) first and then the
        // no-internet error.
        data.value = Resource.Loading(false)
        data.value = Resource.Error(repository.mContext.getString(R.string.lbl_no_internet_connection))
    }
}
