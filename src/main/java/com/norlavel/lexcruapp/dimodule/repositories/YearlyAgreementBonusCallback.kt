/*
 * Publishes the result of a YearlyAgreementBonusResponse call on a MutableLiveData<Any> as
 * Resource values. Failures log, stop loading and report a localized no-internet message. Answered
 * calls stop loading and then post Success when the body status is 200, or Error with the body
 * message or HTTP reason phrase.
 */
package com.norlavel.lexcruapp.dimodule.repositories

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.YearlyAgreementBonusResponse
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.network.Resource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class YearlyAgreementBonusCallback(private val data: MutableLiveData<Any>,
                                   private val repository: ReportsRepository
) : Callback<YearlyAgreementBonusResponse> {

    override fun onFailure(call: Call<YearlyAgreementBonusResponse>, t: Throwable) {
        t.printStackTrace()
        // A constant tag and message are logged alongside the stack trace.
        Log.e("TAG", "Loading:onFailure false")
        data.value = Resource.Loading(false)
        data.value = Resource.Error(repository.mContext.getString(R.string.lbl_no_internet_connection))
    }

    override fun onResponse(call: Call<YearlyAgreementBonusResponse>, response: Response<YearlyAgreementBonusResponse>) {
        data.value = Resource.Loading(false)
        if (response.isSuccessful) {
            if (response.body() != null && response.body()!!.status == 200) {
                // A 2xx reply with a null body reaches the else branch, where the safe call yields
                // the reason phrase. For example, HTTP 200 with no body gives Error with that
                // phrase.
                data.value = Resource.Success(response.body())
            } else {
                data.value = Resource.Error(response.body()?.message ?: response.message())
            }
        } else {
            // HTTP errors such as 401 or 500 are reported by reason phrase alone.
            data.value = Resource.Error(response.message())
        }
    }
}
