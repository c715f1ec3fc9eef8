/*
 * Reports the result of a YearlyAgreementHistoryResponse request through the LiveData it was
 * given, using Resource.Loading(false) to end loading before any Success or Error. The repository
 * supplies the Context for the no-internet string. Both callbacks call setValue, which requires
 * the main thread.
 */
package com.norlavel.lexcruapp.dimodule.repositories

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.YearlyAgreementHistoryResponse
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.network.Resource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class YearlyAgreementHistoryCallback(private val data: MutableLiveData<Any>,
                                     private val repository: ReportsRepository
) : Callback<YearlyAgreementHistoryResponse> {

    override fun onFailure(call: Call<YearlyAgreementHistoryResponse>, t: Throwable) {
        t.printStackTrace()
        // The fixed tag "TAG" is shared with the other callbacks that log here.
        Log.e("TAG", "Loading:onFailure false")
        data.value = Resource.Loading(false)
        data.value = Resource.Error(repository.mContext.getString(R.string.lbl_no_internet_connection))
    }

    override fun onResponse(call: Call<YearlyAgreementHistoryResponse>, response: Response<YearlyAgreementHistoryResponse>) {
        data.value = Resource.Loading(false)
        if (response.isSuccessful) {
            if (response.body() != null && response.body()!!.status == 200) {
                // Both checks are needed. HTTP 200 with body status 403 and message "denied"
                // becomes Error("denied") rather than Success.
                data.value = Resource.Success(response.body())
            } else {
                data.value = Resource.Error(response.body()?.message ?: response.message())
            }
        } else {
            // The HTTP reason phrase is used for non-2xx codes, and the error body is not parsed.
            data.value = Resource.Error(response.message())
        }
    }
}
