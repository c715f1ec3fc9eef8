package com.norlavel.lexcruapp.dimodule.repositories

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.YearlyAgreementHistoryResponse
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.network.Resource
import kotlin.jvm.internal.Ref
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Reads data.element at callback time, so whichever LiveData the ref then holds receives the
 * result. Reassigning element redirects later updates.
 */
class YearlyAgreementHistoryCallback(private val data: Ref.ObjectRef<MutableLiveData<Any>>,
                                     private val repository: ReportsRepository
) : Callback<YearlyAgreementHistoryResponse> {

    override fun onFailure(call: Call<YearlyAgreementHistoryResponse>, t: Throwable) {
        t.printStackTrace()
        Log.e("TAG", "Loading:onFailure false")
        data.element.value = Resource.Loading(false)
        // Every failure becomes the no-internet string, posted after Loading(false).
        data.element.value = Resource.Error(repository.mContext.getString(R.string.lbl_no_internet_connection))
    }

    override fun onResponse(call: Call<YearlyAgreementHistoryResponse>, response: Response<YearlyAgreementHistoryResponse>) {
        data.element.value = Resource.Loading(false)
        if (response.isSuccessful) {
            // Only a non-null body with status field 200 counts as Success. A 2xx HTTP code alone
            // does not.
            if (response.body() != null && response.body()!!.status == 200) {
                data.element.value = Resource.Success(response.body())
            } else {
                data.element.value = Resource.Error(response.body()?.message!!)
            }
        }
    }
}
