// Stand-in for Koin's org.koin.android.viewmodel.ext.android (koin-android-viewmodel), whose served
// builds need the pre-AndroidX lifecycle classes. It hands on to the served
// koin-androidx-viewmodel 2.1.6. BaseActivity and BaseFragment call `getViewModel(clazz = ...)`.
package org.koin.android.viewmodel.ext.android

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.reflect.KClass
import org.koin.androidx.viewmodel.ext.android.getViewModel as androidxGetViewModel

fun <T : ViewModel> ViewModelStoreOwner.getViewModel(clazz: KClass<T>): T =
    androidxGetViewModel(clazz = clazz)
