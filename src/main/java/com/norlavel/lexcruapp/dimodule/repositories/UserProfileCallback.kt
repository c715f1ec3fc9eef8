/*
 * Converts the profile request outcome into Resource values posted to a MutableLiveData<Any>:
 * Loading(false) first, then Success or Error. The body's own status field, not only the HTTP
 * code, decides success. The repository is used just to read the no-connection string on failure.
 */
package com.norlavel.lexcruapp.dimodule.repositories

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.login.ProfileResponse
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.network.Resource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserProfileCallback internal constructor(
    private val data: MutableLiveData<Any>,
    private val repository: DashboardRepository
) : Callback<ProfileResponse> {

    override fun onResponse(call: Call<ProfileResponse>, response: Response<ProfileResponse>) {
        data.value = Resource.Loading(false)

        if (response.isSuccessful) {
            val result = response.body()
            if (result != null && result.status == 200) {
                data.value = Resource.Success(result)
            } else {
                data.value = Resource.Error(result?.message ?: response.message())
            }
        } else {
            data.value = Resource.Error(response.message())
        }
    }

    /**
     * Any Throwable, whatever its cause, is reported to observers with the same no-connection
     * text.
     */
    override fun onFailure(call: Call<ProfileResponse>, t: Throwable) {
        t.printStackTrace()
        Log.e("TAG", "Loading:onFailure false")
        data.value = Resource.Loading(false)
        data.value =
            Resource.Error(repository.mContext.getString(R.string.lbl_no_internet_connection))
    }
}
