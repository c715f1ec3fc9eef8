/*
 * Delivers the yearly bonus reply to a shared MutableLiveData as Resource values. Loading(false)
 * comes first, then Success for a 2xx reply whose body status is 200, or Error otherwise. Setting
 * value must happen on the main thread, as LiveData enforces.
 */
package com.norlavel.lexcruapp.dimodule.repositories

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.agreement.YearlyBonusResponse
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.network.Resource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Publishes the yearly bonus response through data.
 */
class YearlyBrandCategoryCallback internal constructor(
    private val data: MutableLiveData<Any>,
    private val repository: DashboardRepository
) : Callback<YearlyBonusResponse> {

    override fun onResponse(
        call: Call<YearlyBonusResponse>,
        response: Response<YearlyBonusResponse>
    ) {
        data.value = Resource.Loading(false)

        if (response.isSuccessful) {
            val result = response.body()
            if (result != null && result.status == 200) {
                data.value = Resource.Success(result)
            } else {
                // There is no fallback to response.message() here, so a 2xx reply with a null body
                // posts an Error with an empty message.
                data.value = Resource.Error(result?.message.orEmpty())
            }
        } else {
            data.value = Resource.Error(response.message())
        }
    }

    override fun onFailure(call: Call<YearlyBonusResponse>, t: Throwable) {
        t.printStackTrace()
        Log.e("TAG", "Loading:onFailure false")
        data.value = Resource.Loading(false)
        // Any call failure, including one not caused by connectivity, is shown as the
        // no-connection string.
        data.value =
            Resource.Error(repository.mContext.getString(R.string.lbl_no_internet_connection))
    }
}
