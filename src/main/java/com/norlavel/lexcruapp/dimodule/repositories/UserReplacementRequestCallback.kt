/*
 * Publishes the user replacement request call's result as Resource states on a LiveData typed Any:
 * both paths clear loading before emitting one Success or Error, and a failed call also writes a
 * log line.
 */
package com.norlavel.lexcruapp.dimodule.repositories

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.UserReplacementRequestResponse
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.network.Resource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserReplacementRequestCallback(
    private val data: MutableLiveData<Any>,
    private val repository: ReportsRepository
) :
    Callback<UserReplacementRequestResponse> {

    override fun onResponse(
        call: Call<UserReplacementRequestResponse>,
        response: Response<UserReplacementRequestResponse>
    ) {
        data.value = Resource.Loading(false)

        if (response.isSuccessful) {
            val replacementHistoryResponse = response.body()
            // For example, a 2xx reply with status 200 yields Success with the whole body, while
            // one with status 400 and message "Invalid" yields Error("Invalid").
            if (replacementHistoryResponse != null && replacementHistoryResponse.status == 200) {
                data.value = Resource.Success(replacementHistoryResponse)
            } else {
                data.value = Resource.Error(replacementHistoryResponse?.message ?: response.message())
            }
        } else {
            data.value = Resource.Error(response.message())
        }
    }

    override fun onFailure(call: Call<UserReplacementRequestResponse>, t: Throwable) {
        t.printStackTrace()
        Log.e("TAG", "Loading:onFailure false")
        data.value = Resource.Loading(false)
        // repository.mContext must still be usable when the callback fires, since it resolves the
        // no-connection label.
        data.value = Resource.Error(repository.mContext.getString(R.string.lbl_no_internet_connection))
    }
}
