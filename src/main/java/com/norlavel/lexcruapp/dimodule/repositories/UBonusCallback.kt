/*
 * Reports the user-wise bonus request on a shared MutableLiveData as Resource states.
 * Loading(false) always goes out first, followed by exactly one Success or Error. Success requires
 * a 2xx code and a non-null body whose status equals 200. When the network call itself fails, the
 * Error holds a localized no-connection string looked up through the repository context.
 */
package com.norlavel.lexcruapp.dimodule.repositories

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.dashboard.UserWiseBonusResponse
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.network.Resource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UBonusCallback internal constructor(
    private val data: MutableLiveData<Any>,
    private val repository: DashboardRepository
) : Callback<UserWiseBonusResponse> {

    override fun onResponse(
        call: Call<UserWiseBonusResponse>,
        response: Response<UserWiseBonusResponse>
    ) {
        data.value = Resource.Loading(false)

        // A non-2xx HTTP reply posts Loading(false) followed by Error.
        if (response.isSuccessful) {
            val result = response.body()
            // Example: HTTP 200 with a body status of 400 posts an Error carrying the body's
            // message.
            if (result != null && result.status == 200) {
                data.value = Resource.Success(result)
            } else {
                data.value = Resource.Error(result?.message ?: response.message())
            }
        } else {
            data.value = Resource.Error(response.message())
        }
    }

    override fun onFailure(call: Call<UserWiseBonusResponse>, t: Throwable) {
        t.printStackTrace()
        Log.e("TAG", "Loading:onFailure false")
        data.value = Resource.Loading(false)
        data.value =
            Resource.Error(repository.mContext.getString(R.string.lbl_no_internet_connection))
    }
}
