/*
 * Sets up process-wide services when the application starts: preference storage first, then the
 * Koin dependency graph with the app context, then Firebase and its remote config. Remote config
 * is fetched only when a connection is present, and the outcome is only logged.
 */
package com.norlavel.lexcruapp.base

import android.app.Application
import android.util.Log
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.dimodule.getAllModules
import com.norlavel.lexcruapp.utils.CommonUtils
import com.norlavel.lexcruapp.utils.PreferenceHelper
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class BaseApp : Application() {

    override fun onCreate() {
        super.onCreate()
        // Every PreferenceHelper accessor needs this, and the first screen already reads it.
        PreferenceHelper.init(this)

        // Koin gets the application context so the modules from getAllModules can resolve Android
        // dependencies; Koin lookups elsewhere need this block to have run.
        startKoin {
            androidContext(this@BaseApp)
            modules(getAllModules())
        }

        initFirebaseRemoteConfig()
    }

    private fun initFirebaseRemoteConfig() {
        // FirebaseApp is initialized before FirebaseRemoteConfig.getInstance() below.
        FirebaseApp.initializeApp(this)
        try {
            val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            // When offline, no settings, defaults or fetch are applied here.
            if (CommonUtils.checkInternetConnected(this@BaseApp)) {
                // A zero minimum interval lets every launch fetch fresh values instead of reusing
                // cached ones.
                val configSettings = FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(0)
                    .build()
                mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
                mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
                // The listener runs later; on success its result tells whether newly fetched
                // values were activated.
                mFirebaseRemoteConfig.fetchAndActivate()
                    .addOnCompleteListener { task ->
                        // A failed task has no result; reading it would throw
                        val updated: Boolean? = if (task.isSuccessful) task.result else null
                        if (task.isSuccessful) {
                            Log.d("TAG", "Config params updated: " + task.result)
                        } else {
                            Log.d("TAG", "Config params updated: $updated")
                        }
                    }
            }
        } catch (e: Exception) {
            // Exceptions are only printed, so startup continues without remote config.
            e.printStackTrace()
        }
    }
}
