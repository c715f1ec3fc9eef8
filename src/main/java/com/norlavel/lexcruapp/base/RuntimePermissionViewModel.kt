package com.norlavel.lexcruapp.base

import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel

open class RuntimePermissionViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * callback runs only when every permission is already granted. Otherwise the system asks, and
     * the answer arrives in the activity's onRequestPermissionsResult under Integer.MAX_VALUE.
     */
    fun requestPermission(activity: Activity, permissions: Array<String>, callback: (Boolean) -> Unit) {
        if (permissions.all {
                ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
            }) {
            callback(true)
        } else {
            ActivityCompat.requestPermissions(activity, permissions, Integer.MAX_VALUE)
        }
    }

    open fun readFrom(bundle: Bundle?) {}

    open fun writeTo(bundle: Bundle) {}
}
