/*
 * Relays a CartResponse call to the shared LiveData: each callback posts Loading(false) and then a
 * single Success or Error. The body's own status field must equal 200 for Success, in addition to
 * a 2xx HTTP code.
 */
package com.norlavel.lexcruapp.dimodule.repositories

import androidx.lifecycle.MutableLiveData
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.cart.CartResponse
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.network.Resource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CartDetailCallback (
    private val data: MutableLiveData<Any>,
    private val repository: DashboardRepository
) : Callback<CartResponse> {

    override fun onResponse(
        call: Call<CartResponse>,
        response: Response<CartResponse>
    ) {
        data.value = Resource.Loading(false)
        // A non-2xx HTTP code posts an Error after Loading(false).
        if (response.isSuccessful) {
            val dashboardResponse = response.body()
            // An empty 2xx body, or one whose status is anything other than 200 (for example 422),
            // goes to the Error branch below.
            if (dashboardResponse != null && dashboardResponse.status == 200) {
                data.value = Resource.Success(dashboardResponse)
            } else {
                // This uses the server-supplied message when present, and otherwise the HTTP
                // reason phrase.
                data.value = Resource.Error(dashboardResponse?.message ?: response.message())
            }
        } else {
            data.value = Resource.Error(response.message())
        }
    }

    override fun onFailure(call: Call<CartResponse>, t: Throwable) {
        t.printStackTrace()
        data.value = Resource.Loading(false)
        // Any transport or processing Throwable is reported with the same localized no-connection
        // text from the repository's context.
        data.value =
            Resource.Error(repository.mContext.getString(R.string.lbl_no_internet_connection))
    }

}
