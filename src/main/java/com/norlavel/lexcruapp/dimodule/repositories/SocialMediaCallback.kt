/*
 * Delivers the social media reply to a shared MutableLiveData as Resource values: Loading(false)
 * first, then Success with the body or Error with a message. A reply is accepted only when the
 * HTTP code is 2xx and the body status is 200. A call failure of any kind shows a no-connection
 * message taken from string resources.
 */
package com.norlavel.lexcruapp.dimodule.repositories

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.dashboard.SocialMediaResponse
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.network.Resource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SocialMediaCallback internal constructor(
    private val data: MutableLiveData<Any>,
    private val repository: DashboardRepository
) : Callback<SocialMediaResponse> {

    override fun onResponse(
        call: Call<SocialMediaResponse>,
        response: Response<SocialMediaResponse>
    ) {
        data.value = Resource.Loading(false)

        // isSuccessful covers only 2xx codes, so a 404 goes straight to the Error below with the
        // HTTP reason phrase.
        if (response.isSuccessful) {
            val result = response.body()
            if (result != null && result.status == 200) {
                data.value = Resource.Success(result)
            } else {
                data.value = Resource.Error(result?.message ?: response.message())
            }
        } else {
            data.value = Resource.Error(response.message())
        }
    }

    override fun onFailure(call: Call<SocialMediaResponse>, t: Throwable) {
        t.printStackTrace()
        Log.e("TAG", "Loading:onFailure false")
        data.value = Resource.Loading(false)
        data.value =
            Resource.Error(repository.mContext.getString(R.string.lbl_no_internet_connection))
    }
}
