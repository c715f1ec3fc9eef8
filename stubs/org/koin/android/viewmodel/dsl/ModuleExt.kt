// Stand-in for Koin's org.koin.android.viewmodel.dsl (koin-android-viewmodel), whose served builds
// need the pre-AndroidX lifecycle classes. It hands on to the served koin-androidx-viewmodel 2.1.6.
// AuthModule declares its view models with `viewModel { X(get(), get()) }`.
package org.koin.android.viewmodel.dsl

import androidx.lifecycle.ViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.androidx.viewmodel.dsl.viewModel as androidxViewModel

inline fun <reified T : ViewModel> Module.viewModel(
    noinline definition: Definition<T>
): BeanDefinition<T> = androidxViewModel(definition = definition)
