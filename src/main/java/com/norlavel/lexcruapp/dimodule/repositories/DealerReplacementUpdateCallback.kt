/*
 * Maps the result of a ReplaceScanResponse call onto the given LiveData as Resource values. The
 * repository is used only to reach mContext for the no-connection text. The result is either
 * Success with the body, or Error with a message taken from the body, the HTTP reason phrase or
 * that string.
 */
package com.norlavel.lexcruapp.dimodule.repositories

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.scan.ReplaceScanResponse
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.network.Resource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DealerReplacementUpdateCallback(
    private val data: MutableLiveData<Any>,
    private val repository: ReportsRepository
) : Callback<ReplaceScanResponse> {
    override fun onResponse(
        call: Call<ReplaceScanResponse>,
        response: Response<ReplaceScanResponse>
    ) {
        data.value = Resource.Loading(false)
        if (response.isSuccessful) {
            val body = response.body()
            if (body != null && body.status == 200) {
                data.value = Resource.Success(body)
            } else {
                data.value = Resource.Error(body?.message ?: response.message())
            }
        } else {
            data.value = Resource.Error(response.message())
        }
    }

    /**
     * Any throwable, such as a timeout, a parse error or a lost network, is reported with the same
     * no-internet message; the cause shows up only in the stack trace and the log.
     */
    override fun onFailure(call: Call<ReplaceScanResponse>, t: Throwable) {

        t.printStackTrace()
        Log.e("TAG", "Loading:onFailure false")
        data.value = Resource.Loading(false)
        data.value = Resource.Error(repository.mContext.getString(R.string.lbl_no_internet_connection))
    }
}
