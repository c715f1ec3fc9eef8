/*
 * Requests a list of locations for the logged-in user and shows each one as a marker on a Google
 * map. init sends the request through the view model and, separately, asks the map fragment for
 * its map; the two results can arrive in either order. mapObserver appends a successful response
 * to list and, if the map is already available, clears it and replays onMapReady. Otherwise
 * onMapReady draws the list itself once the map arrives. onMapReady adds one marker per entry and
 * moves the camera to each in turn.
 */
package com.norlavel.lexcruapp

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.lifecycle.Observer
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.GoogleMapResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.GoogleMapResponseResult
import com.norlavel.lexcruapp.base.BaseActivity
import com.norlavel.lexcruapp.network.Resource
import com.norlavel.lexcruapp.utils.PreferenceHelper
import com.norlavel.lexcruapp.utils.showToast
import com.norlavel.lexcruapp.viewmodels.DashboardViewModel
import kotlin.reflect.KClass

class GoogleMapActivity : BaseActivity<DashboardViewModel>(), OnMapReadyCallback {

    lateinit var mMap: GoogleMap
    lateinit var mapFragment: SupportMapFragment

    /**
     * Written only by the success branch of mapObserver and read by onMapReady; it carries the
     * network result to the map whichever of the two arrives first.
     */
    private var list = arrayListOf<GoogleMapResponseResult>()

    override fun getLayout(): Int {
        hideStatusBar()
        return R.layout.activity_google_map
    }

    override fun init() {
        // Request body: the user id, an empty pincode, and the stored user's role as the search
        // category; the !! throws if no user details are stored.
        val data = HashMap<String, String>()
        data["tech_id"] = PreferenceHelper.getUserId()
        data["pincode"] = ""
        data["search_category"] = PreferenceHelper.getUserDetailsObject()!!.role
        viewModel.getGoogleMap(data)

        // The cast throws if the R.id.map fragment is missing or is not a SupportMapFragment.
        mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // Calls back onMapReady on this activity once the map is ready.
        mapFragment.getMapAsync(this)
    }

    override fun getModelClass(): KClass<DashboardViewModel> = DashboardViewModel::class

    override fun addObserver() {
        // Paired with removeObserver so that mapObserver is registered at most once per attach.
        viewModel.mapStatus.observe(this, mapObserver)
    }

    override fun removeObserver() {
        viewModel.mapStatus.removeObserver(mapObserver)
    }

    override fun setListeners() {
    }

    private val mapObserver = Observer<Any> {
        when (it) {
            is Resource.Error -> {
                hideProgressDialog()
                showToast(this, "${it.message}", "error")
            }
            is Resource.ValidationError -> {
            }
            is Resource.UnAuthorisedRequest -> {
            }
            is Resource.Success -> {
                val data: GoogleMapResponse = it.data as GoogleMapResponse
                // The !! throws if the response has no result array; new entries are appended to
                // whatever list already holds.
                list.addAll(data.response!!)
                Log.d("Map Value:", list.toString())
                for (i in 0 until list.size){
                    Log.d("Map Data of  [$i]", list[i].latitude)

                }
                // If the map has not arrived yet, nothing is drawn here; onMapReady will draw list
                // when it does.
                if (::mMap.isInitialized) {
                    // Clearing first removes existing markers, so replaying onMapReady does not
                    // stack a second marker on entries already drawn.
                    mMap.clear()
                    onMapReady(mMap)
                }
            }
            is Resource.Loading -> {
                // Shows or hides the progress dialog according to the loading flag that
                // Resource.Loading carries.
                if (it.isLoadingShow as Boolean) showProgressDialog(this) else hideProgressDialog()
            }
            is Resource.NoInternetError1 -> {
            }
            is Resource.ValidationCheck -> {
            }
        }
    }

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, GoogleMapActivity::class.java))
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        for (i in 0 until list.size){
            val location = LatLng(list[i].latitude.toDouble(), list[i].longitude.toDouble())
            mMap.addMarker(MarkerOptions().position(location).title(list[i].name))
            // The camera moves for every entry, so it settles on the last entry; with an empty
            // list it stays where it was.
            mMap.moveCamera(CameraUpdateFactory.newLatLng(location))
        }

    }
}
