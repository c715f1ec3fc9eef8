package com.norlavel.lexcruapp.dimodule.repositories

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.agreement.YearlyBonusResponse
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.network.Resource
import kotlin.jvm.internal.Ref
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Publishes the yearly bonus response through data.element. The Ref lets the caller swap the
 * LiveData it points to.
 */
class YearlyBrandCategoryCallback internal constructor(
    private val data: Ref.ObjectRef<MutableLiveData<Any>>,
    private val repository: DashboardRepository
) : Callback<YearlyBonusResponse> {

    override fun onResponse(
        call: Call<YearlyBonusResponse>,
        response: Response<YearlyBonusResponse>
    ) {
        data.element.value = Resource.Loading(false)

        if (response.isSuccessful) {
            val result = response.body()
            // Success needs a body whose status field is 200. Any other body status becomes an
            // Error with its message.
            if (result != null && result.status == 200) {
                data.element.value = Resource.Success(result)
            } else {
                data.element.value = Resource.Error(result?.message!!)
            }
        }
    }

    override fun onFailure(call: Call<YearlyBonusResponse>, t: Throwable) {
        t.printStackTrace()
        Log.e("TAG", "Loading:onFailure false")
        data.element.value = Resource.Loading(false)
        // Failure always ends as Loading(false) followed by the no-internet Error.
        data.element.value =
            Resource.Error(repository.mContext.getString(R.string.lbl_no_internet_connection))
    }
}
