package com.norlavel.lexcruapp.dimodule.repositories

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.agreement.ProductItemResponse
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.network.Resource
import kotlin.jvm.internal.Ref
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The LiveData is read from the ref when the callback fires, so the result goes to whatever
 * data.element holds at that moment.
 */
class AgreementProductListFromCategoryCallback(
    private val data: Ref.ObjectRef<MutableLiveData<Any>>,
    private val repository: DashboardRepository
) : Callback<ProductItemResponse> {

    override fun onResponse(
        call: Call<ProductItemResponse>,
        response: Response<ProductItemResponse>
    ) {
        data.element.value = Resource.Loading(false)
        // A non-2xx HTTP response posts only Loading(false), with no Success or Error after it.
        if (response.isSuccessful) {
            val dashboardResponse = response.body()
            if (dashboardResponse != null && dashboardResponse.status == 200) {
                data.element.value = Resource.Success(dashboardResponse)
            } else {
                data.element.value = Resource.Error(dashboardResponse?.message!!)
            }
        }
    }

    override fun onFailure(call: Call<ProductItemResponse>, t: Throwable) {
        t.printStackTrace()
        Log.e("TAG", "Loading:onFailure false")
        // Every failure cause is reported as no internet connection.
        data.element.value = Resource.Loading(false)
        data.element.value =
            Resource.Error(repository.mContext.getString(R.string.lbl_no_internet_connection))
    }

}
