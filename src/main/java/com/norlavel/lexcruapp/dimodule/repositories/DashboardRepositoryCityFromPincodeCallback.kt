package com.norlavel.lexcruapp.dimodule.repositories

import androidx.lifecycle.MutableLiveData
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.signup.PincodeResponse
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.network.Resource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The body is a list, and only its first entry is read.
 */
class DashboardRepositoryCityFromPincodeCallback(
    private val data: MutableLiveData<Any>,
    private val repository: DashboardRepository,
) : Callback<List<PincodeResponse>> {

    override fun onResponse(call: Call<List<PincodeResponse>>, response: Response<List<PincodeResponse>>) {
        // Loading(false) always comes first; a non-successful HTTP status posts an error after it.
        data.value = Resource.Loading(false)
        if (response.isSuccessful) {
            // The body is a list whose first entry holds the pincode result
            val first = response.body()?.getOrNull(0)
            if (first != null && first.status == "Success") {
                // Success only for the exact, case-sensitive status string "Success"; any other
                // value is an error carrying the entry's message.
                data.value = Resource.Success(first)
            } else if (first != null) {
                data.value = Resource.Error(first.message!!)
            }
        } else {
            data.value = Resource.Error(response.message())
        }
    }

    /**
     * Every Throwable, whatever its cause, ends as the no-connection message.
     */
    override fun onFailure(call: Call<List<PincodeResponse>>, t: Throwable) {
        t.printStackTrace()
        data.value = Resource.Loading(false)
        data.value = Resource.Error(repository.mContext.getString(R.string.lbl_no_internet_connection))
    }
}
