/*
 * Maps the outcome of a ProductItemResponse call onto the shared LiveData as Resource states. Each
 * callback posts Loading(false) first and then exactly one Success or Error. Success needs both an
 * HTTP 2xx and a body whose own status field equals 200.
 */
package com.norlavel.lexcruapp.dimodule.repositories

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.agreement.ProductItemResponse
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.network.Resource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AgreementProductListFromCategoryCallback(
    private val data: MutableLiveData<Any>,
    private val repository: DashboardRepository
) : Callback<ProductItemResponse> {

    override fun onResponse(
        call: Call<ProductItemResponse>,
        response: Response<ProductItemResponse>
    ) {
        data.value = Resource.Loading(false)
        // A non-2xx HTTP response posts Loading(false) followed by Error.
        if (response.isSuccessful) {
            val dashboardResponse = response.body()
            // The body's status field, not the HTTP code, decides success here: HTTP 200 with a
            // body status of 404 falls to the else branch.
            if (dashboardResponse != null && dashboardResponse.status == 200) {
                data.value = Resource.Success(dashboardResponse)
            } else {
                // If the body or its message is null, the HTTP reason phrase from the status line
                // is used instead.
                data.value = Resource.Error(dashboardResponse?.message ?: response.message())
            }
        } else {
            data.value = Resource.Error(response.message())
        }
    }

    override fun onFailure(call: Call<ProductItemResponse>, t: Throwable) {
        t.printStackTrace()
        Log.e("TAG", "Loading:onFailure false")
        data.value = Resource.Loading(false)
        // Every Throwable, whatever its cause, yields the same localized no-connection text, which
        // is read through the repository's context.
        data.value =
            Resource.Error(repository.mContext.getString(R.string.lbl_no_internet_connection))
    }

}
