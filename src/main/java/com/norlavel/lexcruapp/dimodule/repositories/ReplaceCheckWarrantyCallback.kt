/*
 * Publishes the reply to a replacement warranty check as Resource values on a shared LiveData.
 * Unlike the other callbacks, a rejected body is passed on whole as ErrorWarrenty rather than
 * reduced to a message string.
 */
package com.norlavel.lexcruapp.dimodule.repositories

import androidx.lifecycle.MutableLiveData
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.checkwarrenty.CheckWarrentyResponse
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.network.Resource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ReplaceCheckWarrantyCallback(
    private val data: MutableLiveData<Any>,
    private val repository: ReportsRepository
) :
    Callback<CheckWarrentyResponse> {
    override fun onResponse(
        call: Call<CheckWarrentyResponse>,
        response: Response<CheckWarrentyResponse>
    ) {
        data.value = Resource.Loading(false)
        if (response.isSuccessful) {
            val body = response.body()
            // The else branch passes the whole body to ErrorWarrenty. That body is null when HTTP
            // 2xx arrives with no content.
            when (body != null && body.status == 200) {
                true -> data.value = Resource.Success(body)
                else ->
                    data.value = Resource.ErrorWarrenty(body)
            }
        } else {
            // Transport-level HTTP errors still use the plain Error with the reason phrase.
            data.value = Resource.Error(response.message())
        }
    }

    override fun onFailure(call: Call<CheckWarrentyResponse>, t: Throwable) {
        t.printStackTrace()
        data.value = Resource.Loading(false)
        data.value =
            Resource.Error(repository.mContext.getString(R.string.lbl_no_internet_connection))
    }

}
