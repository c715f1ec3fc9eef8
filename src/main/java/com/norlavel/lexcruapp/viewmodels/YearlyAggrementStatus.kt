/*
 * Each call of this object creates a new, empty MediatorLiveData.
 */
package com.norlavel.lexcruapp.viewmodels

import androidx.lifecycle.MediatorLiveData

internal object YearlyAggrementStatus : () -> MediatorLiveData<Any> {
    override fun invoke(): MediatorLiveData<Any> = MediatorLiveData()
}
