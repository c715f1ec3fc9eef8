/*
 * Reports the result of a DashboardRewardWidgetResponse request through the shared LiveData,
 * clearing the loading flag before posting one Success or Error. Because setValue is used, both
 * posts reach observers in order on the thread Retrofit delivers callbacks to, which on Android is
 * the main thread.
 */
package com.norlavel.lexcruapp.dimodule.repositories

import androidx.lifecycle.MutableLiveData
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.DashboardRewardWidgetResponse
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.network.Resource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BalanceDetailCallback (
    private val data: MutableLiveData<Any>,
    private val repository: DashboardRepository
) : Callback<DashboardRewardWidgetResponse> {

    override fun onResponse(
        call: Call<DashboardRewardWidgetResponse>,
        response: Response<DashboardRewardWidgetResponse>
    ) {
        data.value = Resource.Loading(false)
        if (response.isSuccessful) {
            val balanceDetailsRepository = response.body()
            // A null body, such as one from an empty 2xx reply, skips Success and lands in the
            // Error branch.
            if (balanceDetailsRepository != null && balanceDetailsRepository.status == 200) {
                data.value = Resource.Success(balanceDetailsRepository)
            } else {
                data.value = Resource.Error(balanceDetailsRepository?.message ?: response.message())
            }
        } else {
            data.value = Resource.Error(response.message())
        }
    }

    override fun onFailure(call: Call<DashboardRewardWidgetResponse>, t: Throwable) {
        t.printStackTrace()
        // Loading is cleared before the Error so that observers stop loading even when the request
        // never got a response.
        data.value = Resource.Loading(false)
        data.value =
            Resource.Error(repository.mContext.getString(R.string.lbl_no_internet_connection))
    }

}
