/*
 * Singleton zero-argument function object whose invoke returns a brand-new, empty MediatorLiveData
 * each time it is called.
 */
package com.norlavel.lexcruapp.viewmodels

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object DashboardViewModelRewardPointStatus : Lambda<MediatorLiveData<Any>>(0), Function0<MediatorLiveData<Any>> {
    override fun invoke(): MediatorLiveData<Any> {
        return MediatorLiveData()
    }

}
