/*
 * Supplies the pincode ApiService as a no-argument function, each invoke delegating to
 * RetrofitClientInstance.createPincodeService.
 */
package com.norlavel.lexcruapp.dimodule.repositories

import com.norlavel.lexcruapp.network.ApiService
import com.norlavel.lexcruapp.network.RetrofitClientInstance

internal object PincodeServiceProvider : () -> ApiService {
    override fun invoke(): ApiService =
      RetrofitClientInstance.createPincodeService(ApiService::class.java)
}
