/*
 * Checks whether fine location access is granted and requests it, and checks that a location
 * provider is on. showGPSNotEnabledDialog sends the user to the system settings when no provider
 * is on.
 */
package com.norlavel.lexcruapp.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object PermissionUtils {

    fun isLocationEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Either the GPS provider or the network provider being on counts as enabled.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /**
     * Offers the system location settings; the caller checks again on its next start.
     */
    fun showGPSNotEnabledDialog(context: Context) {
        // The dialog is not cancelable and has only a positive button. The user leaves it only
        // through Enable Now, which opens the location settings.
        AlertDialog.Builder(context)
            .setTitle("Enable GPS")
            .setMessage("GPS is required to find your location. Please turn it on.")
            .setCancelable(false)
            .setPositiveButton("Enable Now") { _, _ ->
                context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
            .show()
    }

    fun isAccessFineLocationGranted(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun requestAccessFineLocationPermission(activity: Activity, requestId: Int) {
        // This call does not wait for the answer. The answer arrives later in the activity's
        // onRequestPermissionsResult under requestId.
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            requestId
        )
    }
}
