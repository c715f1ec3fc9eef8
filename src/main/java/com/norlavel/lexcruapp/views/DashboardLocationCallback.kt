/*
 * Copies each received location into OutletFragment's shared lat and long fields as strings, and
 * prints each one.
 */
package com.norlavel.lexcruapp.views

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.norlavel.lexcruapp.views.drawer.fragment.OutletFragment

class DashboardLocationCallback
    : LocationCallback() {
    override fun onLocationResult(locationResult: LocationResult) {
        super.onLocationResult(locationResult)
        // A result can hold several locations, and each one overwrites the same two fields, so the
        // last entry in the list is what remains stored.
        for (location in locationResult.locations) {
            OutletFragment.lat = location.latitude.toString()
            OutletFragment.long = location.longitude.toString()
            System.out.println(
                "Latest location => " + OutletFragment.lat + " >> " + OutletFragment.long
            )
        }

    }
}
