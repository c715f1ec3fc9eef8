/*
 * Holds a Context and a lazily created ApiService client, with no request methods yet.
 */
package com.norlavel.lexcruapp.dimodule.repositories

import android.content.Context
import com.norlavel.lexcruapp.network.ApiService
import com.norlavel.lexcruapp.network.RetrofitClientInstance

class ProfileRepository constructor(var mContext: Context) {
    val authClient by lazy {
        return@lazy RetrofitClientInstance.createService(ApiService::class.java)
    }

}
