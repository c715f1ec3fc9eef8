/*
 * Builds an ApiService implementation through RetrofitClientInstance.createService, supplying the
 * interface class to it.
 */
package com.norlavel.lexcruapp.dimodule.repositories

import com.norlavel.lexcruapp.network.ApiService
import com.norlavel.lexcruapp.network.RetrofitClientInstance

internal fun authClient(): ApiService =
    RetrofitClientInstance.createService(ApiService::class.java)
