/*
 * Maps a profile-update reply onto Resource values in a shared LiveData, the same way the logout
 * callback does: Loading(false) first, then one Success or Error.
 */
package com.norlavel.lexcruapp.dimodule.repositories

import androidx.lifecycle.MutableLiveData
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.login.ProfileResponse
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.network.Resource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UpdateUserProfileCallback(
    private val data: MutableLiveData<Any>,
    private val repository: DashboardRepository
) : Callback<ProfileResponse> {

    override fun onResponse(call: Call<ProfileResponse>, response: Response<ProfileResponse>) {
        // Setting value delivers each value to active observers at once, so Loading(false) is seen
        // before the result, and this callback must run on the main thread.
        data.value = Resource.Loading(false)
        if (response.isSuccessful) {
            val dr: ProfileResponse? = response.body()
            if (dr?.status == 200) {
                data.value = Resource.Success(dr)
            } else {
                data.value = Resource.Error(dr?.message ?: response.message())
            }
        } else {
            data.value = Resource.Error(response.message())
        }
    }

    override fun onFailure(call: Call<ProfileResponse>, t: Throwable) {
        t.printStackTrace()
        data.value = Resource.Loading(false)
        // Any Throwable, including a body conversion error, is reported as no internet connection.
        data.value = Resource.Error(repository.mContext.getString(R.string.lbl_no_internet_connection))
    }
}
