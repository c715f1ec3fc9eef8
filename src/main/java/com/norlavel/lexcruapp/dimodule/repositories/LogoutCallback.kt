/*
 * Turns a Retrofit logout reply into Resource states on a shared LiveData, first clearing loading
 * with Loading(false) and then setting Success or Error. Success needs a 2xx reply whose body
 * status field is 200. Transport failures get a localized no-internet message from the repository
 * context.
 */
package com.norlavel.lexcruapp.dimodule.repositories

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.login.LoginResponse
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.network.Resource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LogoutCallback(private val data: MutableLiveData<Any>, private val repository: DashboardRepository) : Callback<LoginResponse> {
    override fun onResponse(call: Call<LoginResponse>, response: Response<LoginResponse>) {
        data.value = Resource.Loading(false)
        // A non-2xx reply posts an error carrying the HTTP status message.
        if (response.isSuccessful) {
            val dr: LoginResponse? = response.body()
            // A null body fails this check too, so a 2xx reply with body status 401 posts the
            // body's message, or the HTTP message if the body has none.
            if (dr?.status == 200) {
                data.value = Resource.Success(dr)
            } else {
                data.value = Resource.Error(dr?.message ?: response.message())
            }
        } else {
            data.value = Resource.Error(response.message())
        }
    }

    override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
        t.printStackTrace()
        Log.e("TAG", "Loading:onFailure false")
        data.value = Resource.Loading(false)
        data.value = Resource.Error(repository.mContext.getString(R.string.lbl_no_internet_connection))
    }
}
