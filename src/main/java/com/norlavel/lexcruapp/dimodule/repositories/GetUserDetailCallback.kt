/*
 * Posts Resource states for a CartPickUpUserDetailsResponse call into a MutableLiveData shared
 * with whoever observes it. Loading(false) goes first on every path, followed by one final Success
 * or Error.
 */
package com.norlavel.lexcruapp.dimodule.repositories

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.cart.CartPickUpUserDetailsResponse
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.network.Resource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetUserDetailCallback(
    private val data: MutableLiveData<Any>,
    private val repository: ReportsRepository
) : Callback<CartPickUpUserDetailsResponse> {
    override fun onResponse(
        call: Call<CartPickUpUserDetailsResponse>,
        response: Response<CartPickUpUserDetailsResponse>
    ) {
        data.value = Resource.Loading(false)
        if (response.isSuccessful) {
            val body = response.body()
            // Both checks are needed: isSuccessful covers only HTTP codes 200–299, while status is
            // the server's own code inside the body. For example, HTTP 200 with status 401 is
            // treated as an Error.
            if (body != null && body.status == 200) {
                data.value = Resource.Success(body)
            } else {
                data.value = Resource.Error(body?.message ?: response.message())
            }
        } else {
            data.value = Resource.Error(response.message())
        }
    }

    override fun onFailure(call: Call<CartPickUpUserDetailsResponse>, t: Throwable) {

        t.printStackTrace()
        Log.e("TAG", "Loading:onFailure false")
        data.value = Resource.Loading(false)
        data.value = Resource.Error(repository.mContext.getString(R.string.lbl_no_internet_connection))
    }
}
