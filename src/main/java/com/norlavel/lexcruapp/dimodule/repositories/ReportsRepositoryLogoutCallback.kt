/*
 * Handles the reply to a logout request, which is parsed as a LoginResponse, and posts Resource
 * states to a shared LiveData. Loading is cleared first. Then Success with the body, or an Error
 * message, is published.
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

class ReportsRepositoryLogoutCallback(
    private val data: MutableLiveData<Any>,
    private val repository: ReportsRepository
) : Callback<LoginResponse> {
    override fun onResponse(
        call: Call<LoginResponse>,
        response: Response<LoginResponse>
    ) {
        data.value = Resource.Loading(false)
        if (response.isSuccessful) {
            val body = response.body()
            // A logout counts as successful only when the HTTP status is 2xx and the body's status
            // is also 200. Otherwise the Error carries the body message, or the HTTP reason phrase
            // if that is missing.
            when (body != null && body.status == 200) {
                true -> data.value = Resource.Success(body)
                else ->
                    data.value =
                        Resource.Error(body?.message ?: response.message())
            }
        } else {
            data.value = Resource.Error(response.message())
        }
    }

    override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
        t.printStackTrace()
        // This logs only a fixed text. The throwable itself goes to the stack trace printed above.
        Log.e("TAG", "Loading:onFailure false")
        data.value = Resource.Loading(false)
        data.value =
            Resource.Error(repository.mContext.getString(R.string.lbl_no_internet_connection))
    }

}
