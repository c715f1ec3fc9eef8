/*
 * Turns the result of a Retrofit call returning CartPickupProfileCheckResponse into Resource
 * states on the shared LiveData, always clearing loading before it sets either the parsed body or
 * an error message.
 */
package com.norlavel.lexcruapp.dimodule.repositories

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.cart.CartPickupProfileCheckResponse
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.network.Resource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CartProfileCheckCallback(private val data: MutableLiveData<Any>,private val repository: DashboardRepository):Callback<CartPickupProfileCheckResponse> {
    override fun onResponse(call: Call<CartPickupProfileCheckResponse>, response: Response<CartPickupProfileCheckResponse>) {
        data.value = Resource.Loading(false)
        if (response.isSuccessful) {
            val repoResult = response.body()
            // Success needs both an HTTP 2xx and a body whose status field is 200. An HTTP 200
            // carrying status 404, for example, becomes an error using the body's message, or the
            // HTTP reason phrase if that message is null.
            if (repoResult != null && repoResult.status == 200) {
                data.value = Resource.Success(repoResult)
            } else {
                data.value = Resource.Error(repoResult?.message ?: response.message())
            }
        } else {
            data.value = Resource.Error(response.message())
        }
    }

    override fun onFailure(call: Call<CartPickupProfileCheckResponse>, t: Throwable) {
        t.printStackTrace()
        Log.e("TAG", "Loading:onFailure false" )
        data.value = Resource.Loading(false)
        data.value = Resource.Error(repository.mContext.getString(R.string.lbl_no_internet_connection))
    }

}
