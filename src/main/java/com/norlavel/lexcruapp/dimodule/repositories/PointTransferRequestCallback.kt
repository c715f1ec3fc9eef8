package com.norlavel.lexcruapp.dimodule.repositories

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.transfer.DealerPointTransferResponse
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.network.Resource
import kotlin.jvm.internal.Ref
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Here data is a Ref.ObjectRef. Its element is read at each write, so results go to whichever
 * LiveData it holds when the callback runs.
 */
class PointTransferRequestCallback(
    private val data: Ref.ObjectRef<MutableLiveData<Any?>>,
    private val repository: ReportsRepository
) :
    Callback<DealerPointTransferResponse> {
    override fun onResponse(
        call: Call<DealerPointTransferResponse>,
        response: Response<DealerPointTransferResponse>
    ) {
        data.element.value = Resource.Loading(false)
        if (response.isSuccessful) {
            val round1 = response.body()
            // Only a body with status 200 becomes Success.
            when (round1 != null && round1.status == 200) {
                true -> data.element.value = Resource.Success(round1)
                else ->
                    data.element.value = Resource.Error(round1?.message!!)
            }
        }
    }

    override fun onFailure(call: Call<DealerPointTransferResponse>, t: Throwable) {
        t.printStackTrace()
        Log.e("TAG", "Loading:onFailure false")
        // Loading(false) precedes the no-internet error.
        data.element.value = Resource.Loading(false)
        data.element.value =
            Resource.Error(repository.mContext.getString(R.string.lbl_no_internet_connection))
    }

}
