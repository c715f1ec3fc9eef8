/*
 * Feeds the outcome of a CheckAnniversaryResponse request into a shared MutableLiveData as
 * Resource states. Observers always get Loading(false) and then a single Success or Error. Success
 * needs both an HTTP 2xx and a body status of 200, and any failure shows the same no-internet
 * text.
 */
package com.norlavel.lexcruapp.dimodule.repositories

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.login.CheckAnniversaryResponse
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.network.Resource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DashboardRepositoryCheckAnniversaryCallback(
    private val data: MutableLiveData<Any>,
    private val repository: DashboardRepository,
) : Callback<CheckAnniversaryResponse> {

    override fun onResponse(
        call: Call<CheckAnniversaryResponse>,
        response: Response<CheckAnniversaryResponse>,
    ) {
        // Loading(false) always comes first; a non-successful HTTP status posts an error after it.
        data.value = Resource.Loading(false)
        if (response.isSuccessful) {
            val body = response.body()
            // The status checked here comes from the response body, not from the HTTP code.
            if (body != null && body.status == 200) {
                data.value = Resource.Success(body)
            } else {
                data.value = Resource.Error(body?.message ?: response.message())
            }
        } else {
            data.value = Resource.Error(response.message())
        }
    }

    override fun onFailure(call: Call<CheckAnniversaryResponse>, t: Throwable) {
        t.printStackTrace()
        Log.e("TAG", "Loading:onFailure false")
        data.value = Resource.Loading(false)
        // Every throwable, whatever its cause, is reported to observers as the same no-internet
        // string.
        data.value = Resource.Error(repository.mContext.getString(R.string.lbl_no_internet_connection))
    }
}
