/*
 * Converts the reply to a TechnicianProductWiseBonusDetailResponse request into Resource states on
 * a shared LiveData, and logs the call at error level each time a response arrives.
 */
package com.norlavel.lexcruapp.dimodule.repositories

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.productwisebonus.TechnicianProductWiseBonusDetailResponse
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.network.Resource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProductWiseBonusListDetailCallback(private val data: MutableLiveData<Any>, private val repository: DashboardRepository):Callback<TechnicianProductWiseBonusDetailResponse> {
    override fun onResponse(
        call: Call<TechnicianProductWiseBonusDetailResponse>,
        response: Response<TechnicianProductWiseBonusDetailResponse>
    ) {
        data.value = Resource.Loading(false)
        // Logs the Call object's toString under the tag Productwiser on every response, including
        // non-2xx ones.
        Log.e("Productwiser",call.toString())
        if (response.isSuccessful) {
            val repoResult = response.body()
            // Body status 200 is the only success signal. Any other value, such as 500 inside an
            // HTTP 200 reply, yields Error with the body's message or, if that is null, the HTTP
            // reason phrase.
            if (repoResult != null && repoResult.status == 200) {
                data.value = Resource.Success(repoResult)
            } else {
                data.value = Resource.Error(repoResult?.message ?: response.message())
            }
        } else {
            data.value = Resource.Error(response.message())
        }
    }

    override fun onFailure(call: Call<TechnicianProductWiseBonusDetailResponse>, t: Throwable) {
        t.printStackTrace()
        data.value = Resource.Loading(false)
        data.value = Resource.Error(repository.mContext.getString(R.string.lbl_no_internet_connection))
    }

}
