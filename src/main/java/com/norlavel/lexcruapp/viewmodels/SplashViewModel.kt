package com.norlavel.lexcruapp.viewmodels

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.norlavel.lexcruapp.base.BaseViewModel

class SplashViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Holds no value until the timer ends, then true.
     */
    val splashScreenTimer = MutableLiveData<Boolean>()

    /**
     * Posts true on the main looper after SPLASH_DELAY_MS.
     */
    fun startSplashScreenTimer() {
        Handler(Looper.getMainLooper()).postDelayed({
            splashScreenTimer.value = true
        }, SPLASH_DELAY_MS)
    }

    companion object {
        const val SPLASH_DELAY_MS = 2000L
    }
}
