/*
 * Delivers the result of a FaultResponse request as Resource values through the given
 * MutableLiveData. ReportsRepository is used only to reach a Context for a localized string.
 */
package com.norlavel.lexcruapp.dimodule.repositories

import androidx.lifecycle.MutableLiveData
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.scan.FaultResponse
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.network.Resource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FaultListRequestCallback(
    private val data: MutableLiveData<Any>,
    private val repository: ReportsRepository
) : Callback<FaultResponse> {
    override fun onResponse(
        call: Call<FaultResponse>,
        response: Response<FaultResponse>
    ) {
        // Loading(false) is set even when the HTTP response is unsuccessful, and in that case it
        // is followed by an Error.
        data.value = Resource.Loading(false)
        if (response.isSuccessful) {
            val body = response.body()
            // The body's own status field is checked alongside the HTTP code. So HTTP 200 with
            // status 500 in the body becomes Error(body.message), or the reason phrase if that
            // message is null.
            if (body != null && body.status == 200) {
                data.value = Resource.Success(body)
            } else {
                data.value = Resource.Error(body?.message ?: response.message())
            }
        } else {
            data.value = Resource.Error(response.message())
        }
    }

    override fun onFailure(call: Call<FaultResponse>, t: Throwable) {

        t.printStackTrace()
        data.value = Resource.Loading(false)
        data.value = Resource.Error(repository.mContext.getString(R.string.lbl_no_internet_connection))
    }
}
