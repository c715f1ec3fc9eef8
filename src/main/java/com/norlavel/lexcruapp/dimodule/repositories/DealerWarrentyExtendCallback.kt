/*
 * Consumes the result of a DealerScanCheckWarrentyExtendResponse call and writes Resource values
 * into data. The repository is used only for its mContext, to load a string resource. Every write
 * goes through LiveData's value setter, which must run on the main thread; Retrofit's callbacks
 * for enqueued calls run there on Android.
 */
package com.norlavel.lexcruapp.dimodule.repositories

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.DealerScanCheckWarrentyExtendResponse
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.network.Resource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Delivers the warranty-extend result through data.
 */
class DealerWarrentyExtendCallback(
    private val data: MutableLiveData<Any>,
    private val repository: ReportsRepository
) : Callback<DealerScanCheckWarrentyExtendResponse> {
    override fun onResponse(
        call: Call<DealerScanCheckWarrentyExtendResponse>,
        response: Response<DealerScanCheckWarrentyExtendResponse>
    ) {
        data.value = Resource.Loading(false)
        if (response.isSuccessful) {
            val body = response.body()
            if (body != null && body.status == 200) {
                data.value = Resource.Success(body)
            } else {
                // When body is null, for example on an empty 204 reply, the elvis operator falls
                // back to the HTTP reason phrase from response.message().
                data.value = Resource.Error(body?.message ?: response.message())
            }
        } else {
            data.value = Resource.Error(response.message())
        }
    }

    override fun onFailure(call: Call<DealerScanCheckWarrentyExtendResponse>, t: Throwable) {

        t.printStackTrace()
        Log.e("TAG", "Loading:onFailure false")
        data.value = Resource.Loading(false)
        data.value = Resource.Error(repository.mContext.getString(R.string.lbl_no_internet_connection))
    }
}
