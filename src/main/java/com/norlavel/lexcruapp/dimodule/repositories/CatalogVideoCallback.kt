package com.norlavel.lexcruapp.dimodule.repositories

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.dashboard.CatVideoResponse
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.network.Resource
import kotlin.jvm.internal.Ref
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CatalogVideoCallback(private val data: Ref.ObjectRef<MutableLiveData<Any>> , private val repository: DashboardRepository):Callback<CatVideoResponse> {

    override fun onResponse(call: Call<CatVideoResponse>, response: Response<CatVideoResponse>) {
        // setValue dispatches at once, so active observers see Loading(false) before the result;
        // it needs the main thread, where Retrofit's Android callbacks run.
        data.element.value = Resource.Loading(false)
        if (response.isSuccessful) {
            val repoResult = response.body()
            // A body status other than 200 counts as an error even under HTTP 2xx.
            if (repoResult != null && repoResult.status == 200) {
                data.element.value = Resource.Success(repoResult)
            } else {
                data.element.value = Resource.Error(repoResult?.message!!)
            }

        }
    }

    override fun onFailure(call: Call<CatVideoResponse>, t: Throwable) {
        t.printStackTrace()
        Log.e("TAG", "Loading:onFailure false" )
        data.element.value = Resource.Loading(false)
        data.element.value = Resource.Error(repository.mContext.getString(R.string.lbl_no_internet_connection))
    }


}
