/*
 * Handles the reply to the technician product-wise bonus request by posting Resource states on a
 * shared MutableLiveData. Every outcome first posts Loading(false) and then one terminal value,
 * Success or Error, so the loading state always ends before the result arrives.
 */
package com.norlavel.lexcruapp.dimodule.repositories

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.productwisebonus.TechnicianProductWiseBonusResponse
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.network.Resource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TechnicianProductWiseBonusCallback internal constructor(
    private val data: MutableLiveData<Any>,
    private val repository: DashboardRepository
) : Callback<TechnicianProductWiseBonusResponse> {

    override fun onResponse(
        call: Call<TechnicianProductWiseBonusResponse>,
        response: Response<TechnicianProductWiseBonusResponse>
    ) {
        // Logs the raw response summary at error level on every reply, including successful ones.
        Log.e("Productwiser",response.toString())
        data.value = Resource.Loading(false)
        if (response.isSuccessful) {
            val result = response.body()
            if (result != null && result.status == 200) {
                data.value = Resource.Success(result)
            } else {
                // Body-level failure: the server's message is preferred, and the HTTP reason
                // phrase is used when the body or its message is null.
                data.value = Resource.Error(result?.message ?: response.message())
            }
        } else {
            data.value = Resource.Error(response.message())
        }
    }

    override fun onFailure(call: Call<TechnicianProductWiseBonusResponse>, t: Throwable) {
        t.printStackTrace()
        data.value = Resource.Loading(false)
        data.value =
            Resource.Error(repository.mContext.getString(R.string.lbl_no_internet_connection))
    }
}
