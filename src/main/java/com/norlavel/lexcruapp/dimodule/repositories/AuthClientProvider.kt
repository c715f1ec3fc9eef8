/*
 * Acts as a function object of type () -> ApiService, so it can be passed wherever such a factory
 * is expected. Each invoke delegates to RetrofitClientInstance.createService.
 */
package com.norlavel.lexcruapp.dimodule.repositories

import com.norlavel.lexcruapp.network.ApiService
import com.norlavel.lexcruapp.network.RetrofitClientInstance

internal object AuthClientProvider : () -> ApiService {
        override fun invoke(): ApiService {
            return RetrofitClientInstance.createService(ApiService::class.java)
        }
    }
