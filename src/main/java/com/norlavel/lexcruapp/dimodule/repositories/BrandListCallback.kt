/*
 * Turns a brand-list Retrofit call into Resource states on a shared MutableLiveData.
 * Loading(false) is always posted first, then Success or Error. Success needs a 2xx reply and a
 * body status of 200. A failed call reports a localized no-connection text, fetched through the
 * repository's context.
 */
package com.norlavel.lexcruapp.dimodule.repositories

import androidx.lifecycle.MutableLiveData
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.signup.BrandResponse
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.network.Resource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BrandListCallback internal constructor(
    private val data: MutableLiveData<Any>,
    private val repository: DashboardRepository
) : Callback<BrandResponse> {

    override fun onResponse(call: Call<BrandResponse>, response: Response<BrandResponse>) {
        data.value = Resource.Loading(false)

        if (response.isSuccessful) {
            val result = response.body()
            // For example, HTTP 200 with a body status of 404 ends up as an Error.
            if (result != null && result.status == 200) {
                data.value = Resource.Success(result)
            } else {
                // A null body or null message falls back to the HTTP reason phrase.
                data.value = Resource.Error(result?.message ?: response.message())
            }
        } else {
            data.value = Resource.Error(response.message())
        }
    }

    override fun onFailure(call: Call<BrandResponse>, t: Throwable) {
        t.printStackTrace()
        data.value = Resource.Loading(false)
        data.value =
            Resource.Error(repository.mContext.getString(R.string.lbl_no_internet_connection))
    }
}
