/*
 * Base view model that builds on the permission view model and adds fetching the Firebase Cloud
 * Messaging token. The request completes later: on success the token is stored through
 * PreferenceHelper, and on failure only the exception is logged and nothing is saved.
 */
package com.norlavel.lexcruapp.base

import android.app.Application
import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.norlavel.lexcruapp.utils.PreferenceHelper
import com.norlavel.lexcruapp.utils.nullSafe

abstract class BaseViewModel(application: Application) : RuntimePermissionViewModel(application) {

    private val TAG = "BaseViewModel"

    /**
     * Get token from FCM Firebase
     */
    fun generateFcmToken() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.e(TAG, "getInstanceId failed " + task.exception)
                return@OnCompleteListener
            }
            var mFCMToken = task.result
            Log.d(TAG, "FirebaseMessagingService BaseViewModel: Token received")
            // Reached only on success; the token value itself is never logged.
            PreferenceHelper.saveFCMToken(mFCMToken.nullSafe())
        })
    }

}
