package com.norlavel.lexcruapp.network

import android.os.Handler
import android.os.Looper
import com.norlavel.lexcruapp.BuildConfig
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds a new Retrofit on each create call, so the base URLs are read from BuildConfig at that
 * moment rather than once. Both base URLs must end in "/". Callbacks run on the main thread,
 * where the repositories set their LiveData values.
 */
object RetrofitClientInstance {

    private val okHttpClient = OkHttpClient()

    fun <S> createService(serviceClass: Class<S>): S {
        return getRetrofit(BuildConfig.API_BASE_URL).create(serviceClass)
    }

    /**
     * The pincode look-up has a base URL of its own.
     */
    fun <S> createPincodeService(serviceClass: Class<S>): S {
        return getRetrofit(BuildConfig.PINCODE_BASE_URL).create(serviceClass)
    }

    private fun getRetrofit(baseUrl: String): Retrofit {
        val mainThread = Handler(Looper.getMainLooper())
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .callbackExecutor { mainThread.post(it) }
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
