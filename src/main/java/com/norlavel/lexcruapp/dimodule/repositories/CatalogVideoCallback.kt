/*
 * Maps the completion of a CatVideoResponse request to Resource states on the given LiveData,
 * emitting Loading(false) and then exactly one Success or Error per callback.
 */
package com.norlavel.lexcruapp.dimodule.repositories

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.dashboard.CatVideoResponse
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.network.Resource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CatalogVideoCallback(private val data: MutableLiveData<Any> , private val repository: DashboardRepository):Callback<CatVideoResponse> {

    override fun onResponse(call: Call<CatVideoResponse>, response: Response<CatVideoResponse>) {
        data.value = Resource.Loading(false)
        if (response.isSuccessful) {
            val repoResult = response.body()
            if (repoResult != null && repoResult.status == 200) {
                data.value = Resource.Success(repoResult)
            } else {
                data.value = Resource.Error(repoResult?.message ?: response.message())
            }
        } else {
            // A non-2xx reply reports only the HTTP reason phrase; the error body is not read
            // here.
            data.value = Resource.Error(response.message())
        }
    }

    /**
     * Every failure, whether a dropped connection, a timeout or a body that cannot be converted,
     * is shown as the same no-internet string, read from the repository's context.
     */
    override fun onFailure(call: Call<CatVideoResponse>, t: Throwable) {
        t.printStackTrace()
        Log.e("TAG", "Loading:onFailure false" )
        data.value = Resource.Loading(false)
        data.value = Resource.Error(repository.mContext.getString(R.string.lbl_no_internet_connection))
    }


}
