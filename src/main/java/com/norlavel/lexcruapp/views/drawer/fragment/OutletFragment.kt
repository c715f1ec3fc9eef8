/*
 * Lists outlets fetched through the view model and lets the user dial an outlet or open a map
 * route to it from the device's last known position. init hides header controls, creates the
 * location client and asks the view model for outlets; addObserver wires outletStatus to
 * outletObserver, which fills list and rebuilds the adapter on each Success. Separately, onStart
 * checks coarse location permission, requests it if missing, and getLastLocation stores the
 * coordinates in the companion's lat and long. The route action reads those shared fields, so it
 * only opens once a location fix has arrived before the tap.
 */
package com.norlavel.lexcruapp.views.drawer.fragment

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.dashboard.OutletResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.dashboard.OutletResponseResult
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.base.BaseFragment
import com.norlavel.lexcruapp.network.Resource
import com.norlavel.lexcruapp.utils.PreferenceHelper
import com.norlavel.lexcruapp.utils.hideView
import com.norlavel.lexcruapp.utils.showToast
import com.norlavel.lexcruapp.utils.showView
import com.norlavel.lexcruapp.viewmodels.DashboardViewModel
import com.norlavel.lexcruapp.views.drawer.adapter.OutletAdapter

import kotlin.reflect.KClass

class OutletFragment : BaseFragment<DashboardViewModel>(){
    /**
     * Null until init assigns it; getLastLocation applies !! to its lastLocation, so it expects
     * init to have run first.
     */
    private var fusedLocationClient: FusedLocationProviderClient? = null

    companion object {
        fun newInstance(): OutletFragment{
            return OutletFragment()
        }

        /**
         * Companion fields, shared by every instance of this fragment; both stay null until a
         * location fix succeeds, and the route action refuses to open while either is null.
         */
        var lat: String? = null
        var long: String? = null
        val TAG = "LocationProvider"
        /**
         * Matched in onRequestPermissionsResult to pick out the result of this fragment's own
         * request.
         */
        private const val REQUEST_PERMISSIONS_REQUEST_CODE = 34
    }

    private var lastLocation: Location? = null

    private lateinit var outletAdapter: OutletAdapter

    /**
     * Each Success appends to this list with addAll and never clears it, so items from earlier
     * responses stay in it.
     */
    var list: ArrayList<OutletResponseResult> = ArrayList()

    override fun getLayout(): Int {
        return R.layout.activity_outlet
    }

    override fun getModelClass(): KClass<DashboardViewModel> {
        return DashboardViewModel::class
    }


    override fun init() {
        requireView().findViewById<View>(R.id.headerBar).hideView()
        requireView().findViewById<AppCompatImageView>(R.id.ivBackMenu).showView()
        requireView().findViewById<AppCompatImageView>(R.id.ivCart).hideView()

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())


        // Request parameters: tech_id from the stored user id, an empty pincode, and
        // search_category from the stored user's role; the !! throws if no user details are
        // stored.
        val fieldMap = HashMap<String, String>()
        fieldMap["tech_id"] = PreferenceHelper.getUserId()
        fieldMap["pincode"] = ""
        fieldMap["search_category"] = PreferenceHelper.getUserDetailsObject()!!.role
        viewModel.getOutlet(fieldMap)

    }

    override fun setListeners() {
    }

    override fun onStart() {
        super.onStart()
        // Only coarse permission is tested; when it is missing, a request is made only on API 23
        // and above, and below that nothing happens here.
        if (!checkPermissions()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions()
            }
        } else {
            getLastLocation()
        }
    }

    private fun getLastLocation() {

        // Either fine or coarse permission is enough to read the last known location; with
        // neither, it returns without any message.
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        fusedLocationClient?.lastLocation!!
            .addOnCompleteListener { task ->
                val location= if (task.isSuccessful) task.result else null

                if (location != null) {
                    // Kept as strings because they are placed straight into the route URL as the
                    // start point.
                    lat = location.latitude.toString()
                    long = location.longitude.toString()

                } else {
                    showToast(
                        activity as Context,
                        "No location detected. Make sure location is enabled on the device.",
                        "error"
                    )
                }
            }
    }

    private fun showMessage(string: String) {
        showMessage(string)
    }

    private fun showSnackbar(
        mainTextStringId: String, actionStringId: String,
        listener: View.OnClickListener
    ) {
        Toast.makeText(requireContext(), mainTextStringId, Toast.LENGTH_LONG).show()
    }

    private fun checkPermissions(): Boolean {
        return ActivityCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun startLocationPermissionRequest() {
        requestPermissions(
            arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION),
            REQUEST_PERMISSIONS_REQUEST_CODE
        )
    }

    private fun requestPermissions() {
        // True after an earlier denial; then only a toast is shown and no request is made, so the
        // same toast repeats on each onStart until the permission is granted elsewhere.
        val shouldProvideRationale = ActivityCompat.shouldShowRequestPermissionRationale(
            requireActivity(),
            Manifest.permission.ACCESS_COARSE_LOCATION
        )

        if (shouldProvideRationale) {
            showToast(
                activity as Context,
                "Location permission is needed for core functionality",
                "error"
            )
        } else {
            startLocationPermissionRequest()
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        Log.i(TAG, "onRequestPermissionResult")
        if (requestCode == REQUEST_PERMISSIONS_REQUEST_CODE) {
            // An empty result means the request was interrupted; nothing further is done.
            if (grantResults.isEmpty()) {
                Log.i(TAG, "User interaction was cancelled.")
            } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getLastLocation()
            } else {
                showToast(
                    activity as Context,
                    "Permission was denied",
                    "error"
                )
                // After a denial, opens this app's details screen in system settings so the user
                // can grant the permission by hand.
                val intent = Intent().apply {
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    data = Uri.fromParts("package", requireContext().packageName, null)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                startActivity(intent)
            }
        }
    }

    /**
     * Observer<Any>, so Success casts its data to OutletResponse and assumes response is non-null.
     */
    private val outletObserver = Observer<Any> {
        when (it) {
            is Resource.Success -> {
                val outletResponse = it.data as OutletResponse
                // The empty-state message depends only on this response's size, even though list
                // may still hold earlier items.
                if (outletResponse.response!!.size==0){
                    requireView().findViewById<TextView>(R.id.tv_msg_info).showView()
                    requireView().findViewById<RecyclerView>(R.id.outlet_recyclerView).hideView()
                }else{
                    requireView().findViewById<TextView>(R.id.tv_msg_info).hideView()
                    requireView().findViewById<RecyclerView>(R.id.outlet_recyclerView).showView()
                }
                list.addAll(outletResponse.response!!)
                // The adapter calls back with the tapped row's index sub and callFlag.
                outletAdapter = OutletAdapter(list){
                        sub,callFlag->

                    // callFlag set: route to the outlet on the map, otherwise dial its number
                    if (callFlag){
                        val sourceLat = list[sub].latitude.toDouble()
                        val sourceLng = list[sub].longitude.toDouble()
                        if(lat!=null && long!=null){
                            if (sourceLat!=0.0 && sourceLng!=0.0){
                                // saddr is the device position and daddr the outlet's raw
                                // coordinate strings.
                                val uri = "http://maps.google.com/maps?saddr=$lat,$long&daddr=${list[sub].latitude},${list[sub].longitude}"
                                val intent = Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri))
                                startActivity(intent)
                            }else{
                                showToast(
                                    activity as Context,
                                    "Location not found",
                                    "error"
                                )
                            }
                        }else{
                            showToast(
                                activity as Context,
                                "Not able to found your current location. Please check your GPS connection.",
                                "error"
                            )
                        }
                    }else{
                        // ACTION_DIAL only opens the dialer with the number filled in, so no call
                        // permission is needed.
                        val intent = Intent(Intent.ACTION_DIAL)
                        intent.data = Uri.parse("tel:" + list[sub].mobile)
                        startActivity(intent)
                    }
                }
                // A new layout manager and adapter are set on every Success.
                val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(activity)
                requireView().findViewById<RecyclerView>(R.id.outlet_recyclerView).layoutManager = layoutManager
                requireView().findViewById<RecyclerView>(R.id.outlet_recyclerView).adapter= outletAdapter
            }

            is Resource.Error -> {
                // Hides any progress dialog a prior Loading state may have left showing.
                hideProgressDialog()
                showToast(
                    activity as Context,
                    it.message.toString(),
                    "error"
                )
            }
            is Resource.UnAuthorisedRequest -> {

            }
            is Resource.ValidationError -> {}
            is Resource.Loading -> {
                // isLoadingShow is cast to Boolean; true shows the progress dialog and false hides
                // it.
                if (it.isLoadingShow as Boolean) {
                    showProgressDialog(activity as Context)
                } else {
                    hideProgressDialog()
                }
            }
            is Resource.NoInternetError1 -> {}
            is Resource.ValidationCheck -> {}
        }
    }


    override fun addObserver() {
        // Observes with the fragment as lifecycle owner; removeObserver below detaches the same
        // outletObserver instance.
        viewModel.outletStatus.observe(this, outletObserver)
    }

    override fun removeObserver() {
        viewModel.outletStatus.removeObserver(outletObserver)
    }
}
