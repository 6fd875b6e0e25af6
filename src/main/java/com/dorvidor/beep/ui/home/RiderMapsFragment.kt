/*
 * Shows store, rider and home markers on a Google map and moves the camera to frame a set of
 * positions. onCreateView inflates the layout and asks the child map fragment for its map.
 * onMapReady keeps the map, styles it and only then calls observe(), so updates arrive once mMap
 * is set. Each update method replaces one marker, and moveToCenter fits a list of positions into
 * view.
 */
package com.dorvidor.beep.ui.home

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.BitmapDescriptorFactory as GMSBitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng as GMSLatLng
import com.google.android.gms.maps.model.MarkerOptions as GMSMarkerOptions
import com.huawei.hms.maps.model.LatLng as HMSLatLng
import com.dorvidor.beep.R
import com.dorvidor.beep.utils.isHuawei

class RiderMapsFragment : BaseMapFragment(), OnMapReadyCallback {

    /**
     * Stays null until onMapReady. Every use goes through ?. or let, so calls made before then add
     * no marker and move no camera.
     */
    private var mMap: GoogleMap? = null

    /**
     * Each field holds the one marker of its kind now on the map, so the next update can remove it
     * first.
     */
    private var storeMarker: Marker? = null
    private var riderMarker: Marker? = null
    private var homeMaker: Marker? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val rootView = inflater.inflate(R.layout.rider_maps, container, false)
        mView = rootView
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.rider_map) as SupportMapFragment
        mapFragment.getMapAsync(this)

        return rootView
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        // If the raw style resource is missing, loadRawResourceStyle throws before the two
        // uiSettings calls run. The toolbar and zoom controls then keep their defaults.
        try {
            mMap?.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    requireActivity(),
                    R.raw.style_json
                )
            )
            mMap?.uiSettings?.setMapToolbarEnabled(false)
            mMap?.uiSettings?.setZoomControlsEnabled(false)
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        }


        observe()

    }

    override fun updateStorePosition(latitude: Double, longitude: Double) {
        // A latitude or longitude of exactly 0.0 counts as no position: the update is dropped and
        // the old marker stays. For example, (0.0, 103.8) leaves the store marker where it was.
        if (latitude != 0.0 && longitude != 0.0) {

            val latLng = LiveMapLatLng(latitude, longitude)
            // Removing first keeps a single store marker. If mMap is null, the old marker goes and
            // none replaces it, so storeMarker becomes null.
            storeMarker?.remove()

            val markerOptions = GMSMarkerOptions().position(if (isHuawei()) HMSLatLng(latLng.latitude, latLng.longitude) as GMSLatLng else GMSLatLng(latLng.latitude, latLng.longitude))
                .icon(GMSBitmapDescriptorFactory.fromBitmap(mStoreBitmap))
            storeMarker = mMap?.addMarker(markerOptions)
        }
    }

    override fun updateHomePosition(latitude: Double, longitude: Double) {
        if (latitude != 0.0 && longitude != 0.0) {

            val latLng = LiveMapLatLng(latitude, longitude)
            // Uses the same replace-on-update rule as the store marker, with mUserBitmap as the
            // icon.
            homeMaker?.remove()

            val markerOptions = GMSMarkerOptions().position(if (isHuawei()) HMSLatLng(latLng.latitude, latLng.longitude) as GMSLatLng else GMSLatLng(latLng.latitude, latLng.longitude))
                .icon(GMSBitmapDescriptorFactory.fromBitmap(mUserBitmap))
            homeMaker = mMap?.addMarker(markerOptions)

        }
    }

    override fun updateRiderPosition(latitude: Double, longitude: Double) {
        if (latitude != 0.0 && longitude != 0.0) {

            val latLng = LiveMapLatLng(latitude, longitude)
            // Uses the same replace-on-update rule, with mRiderBitmap as the icon.
            riderMarker?.remove()

            val markerOptions = GMSMarkerOptions().position(if (isHuawei()) HMSLatLng(latLng.latitude, latLng.longitude) as GMSLatLng else GMSLatLng(latLng.latitude, latLng.longitude))
                .icon(GMSBitmapDescriptorFactory.fromBitmap(mRiderBitmap))
            riderMarker = mMap?.addMarker(markerOptions)

        }
    }


    override fun moveToCenter(positions: List<LiveMapLatLng>) {

        mMap?.let { map ->
            val bounds = LatLngBounds.builder()
            // Each position widens the bounds, so the camera spans the smallest box that holds
            // them all.
            positions.forEach { latLng ->
                bounds.include(if (isHuawei()) HMSLatLng(latLng.latitude, latLng.longitude) as GMSLatLng else GMSLatLng(latLng.latitude, latLng.longitude))
            }

            val cameraRiderBounds = bounds.build()
            // The bounds are fitted into a box half the view's size, with no padding. For a
            // 1080×1920 view that box is 540×960 pixels, centred on the bounds.
            val width = mView.width / 2
            val height = mView.height / 2

            map.moveCamera(
                CameraUpdateFactory.newLatLngBounds(
                    cameraRiderBounds,
                    width,
                    height,
                    0
                )
            )
        }

    }
}
