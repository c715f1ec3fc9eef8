/*
 * Reports a what's-new fetch as Resource values on a shared LiveData. Loading(false) always comes
 * first. Then comes Success for a 2xx reply whose body status is 200, otherwise Error with the
 * body message or the HTTP message.
 */
package com.norlavel.lexcruapp.dimodule.repositories

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.dashboard.WhatsNewResponse
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.network.Resource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WhatsNewCallback(
    private val data: MutableLiveData<Any>,
    private val repository: DashboardRepository
) : Callback<WhatsNewResponse> {

    override fun onResponse(call: Call<WhatsNewResponse>, response: Response<WhatsNewResponse>) {
        data.value = Resource.Loading(false)
        // An unsuccessful HTTP status posts an Error after Loading(false).
        if (response.isSuccessful) {
            val dr: WhatsNewResponse? = response.body()
            // The body's status field is checked apart from the HTTP code, so a 2xx reply can
            // still end as Error, and a null body has no status and lands there too.
            if (dr?.status == 200) {
                data.value = Resource.Success(dr)
            } else {
                data.value = Resource.Error(dr?.message ?: response.message())
            }
        } else {
            data.value = Resource.Error(response.message())
        }
    }

    override fun onFailure(call: Call<WhatsNewResponse>, t: Throwable) {
        t.printStackTrace()
        Log.e("TAG", "Loading:onFailure false")
        data.value = Resource.Loading(false)
        data.value = Resource.Error(repository.mContext.getString(R.string.lbl_no_internet_connection))
    }
}
