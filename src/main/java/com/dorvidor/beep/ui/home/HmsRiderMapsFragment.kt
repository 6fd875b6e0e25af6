/*
 * Shows the rider, home and store positions as markers on a Huawei map and can frame a list of
 * positions with the camera. onCreateView inflates the layout and asks the embedded map fragment
 * for its map asynchronously. onMapReady stores and styles the map, then calls observe(). Each
 * update method replaces one role's marker by removing the stored marker and adding a new one with
 * the matching bitmap from the base class. Until onMapReady has run, hMap is null, so updates add
 * nothing and leave their marker field null.
 */
package com.dorvidor.beep.ui.home

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.gms.maps.GoogleMap
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.OnMapReadyCallback
import com.huawei.hms.maps.SupportMapFragment
import com.huawei.hms.maps.model.BitmapDescriptorFactory
import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.LatLngBounds
import com.huawei.hms.maps.model.MapStyleOptions
import com.huawei.hms.maps.model.Marker
import com.huawei.hms.maps.model.MarkerOptions
import com.dorvidor.beep.R
import com.dorvidor.beep.utils.isHuawei

class HmsRiderMapsFragment : BaseMapFragment(), OnMapReadyCallback {

    /**
     * One field per role, each holding the marker added by the latest update that passed the zero
     * check. Each update method removes the stored marker before replacing it, so at most one
     * marker per role is tracked.
     */
    private var riderMarker: Marker? = null
    private var homeMaker: Marker? = null
    private var storeMarker: Marker? = null
    /**
     * Set in onMapReady and null before that. Every addMarker and moveCamera call goes through a
     * safe call on it, so they are skipped until the map is ready.
     */
    private var hMap: HuaweiMap? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mView = inflater.inflate(R.layout.hms_rider_maps, container, false)

        // The layout must hold a child SupportMapFragment with id rider_map. If the lookup returns
        // null or another type, the cast throws. getMapAsync later calls back onMapReady on this
        // fragment.
        val fragment = childFragmentManager.findFragmentById(R.id.rider_map)
        (fragment as SupportMapFragment).getMapAsync(this)

        // mView was assigned just above, so the non-null assertion holds here.
        return mView!!
    }

    override fun onMapReady(map: HuaweiMap) {
        hMap = map
        // Style loading and the two uiSettings lines share one try block. If loading the raw style
        // resource throws NotFoundException, the toolbar and zoom settings after it are skipped,
        // but observe() still runs.
        try {
            map?.setMapStyle(MapStyleOptions.loadRawResourceStyle(activity, R.raw.style_json))
            hMap?.uiSettings?.isMapToolbarEnabled = false
            hMap?.uiSettings?.isZoomControlsEnabled = false
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        }

        // Runs only after hMap is set, so anything observe() leads to can already reach the map.
        observe()
    }

    override fun updateStorePosition(latitude: Double, longitude: Double) {
        // An exact zero in either coordinate counts as no position. For example, (0.0, 103.8)
        // leaves the current store marker where it is instead of moving it.
        if (latitude != 0.0 && longitude != 0.0) {
            val point = LiveMapLatLng(latitude, longitude)
            if (Marker::class == Marker::class) {
                // Removing the previous marker before adding the new one keeps a single store
                // marker on the map.
                if (storeMarker is Marker) {
                    storeMarker?.remove()
                }
            } else if (Marker::class == com.google.android.gms.maps.model.Marker::class) {
                val obj = (storeMarker as Any?) as? com.google.android.gms.maps.model.Marker
                obj?.remove()
            }
            if (Marker::class == Marker::class) {
                // The new marker uses mStoreBitmap from the base class. If hMap is still null, the
                // old marker has already been removed and the field becomes null, so the next
                // update has nothing to remove.
                storeMarker = hMap?.addMarker(
                    MarkerOptions().position(
                            if (isHuawei()) {
                                LatLng(point.latitude, point.longitude)
                            } else {
                                com.google.android.gms.maps.model.LatLng(
                                    point.latitude,
                                    point.longitude
                                ) as Any
                            } as LatLng?
                        )
                        .icon(BitmapDescriptorFactory.fromBitmap(mStoreBitmap))
                ) as? Marker
            } else if (Marker::class == com.google.android.gms.maps.model.Marker::class) {
                storeMarker = (hMap as? GoogleMap)?.addMarker(
                    com.google.android.gms.maps.model.MarkerOptions().position(
                            if (isHuawei()) {
                                LatLng(point.latitude, point.longitude) as Any
                            } else {
                                com.google.android.gms.maps.model.LatLng(
                                    point.latitude,
                                    point.longitude
                                )
                            } as com.google.android.gms.maps.model.LatLng
                        )
                        .icon(
                            com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(
                                mStoreBitmap
                            )
                        )
                ) as? Marker
            }
        }
    }

    override fun updateHomePosition(latitude: Double, longitude: Double) {
        // Follows the same flow as updateStorePosition, for the home marker with mUserBitmap. A
        // zero latitude or longitude keeps the current home marker in place.
        if (latitude != 0.0 && longitude != 0.0) {
            val point = LiveMapLatLng(latitude, longitude)
            if (Marker::class == Marker::class) {
                if (homeMaker is Marker) {
                    homeMaker?.remove()
                }
            } else if (Marker::class == com.google.android.gms.maps.model.Marker::class) {
                val obj = (homeMaker as Any?) as? com.google.android.gms.maps.model.Marker
                obj?.remove()
            }
            if (Marker::class == Marker::class) {
                homeMaker = hMap?.addMarker(
                    MarkerOptions().position(
                            if (isHuawei()) {
                                LatLng(point.latitude, point.longitude)
                            } else {
                                com.google.android.gms.maps.model.LatLng(
                                    point.latitude,
                                    point.longitude
                                ) as Any
                            } as LatLng?
                        )
                        .icon(BitmapDescriptorFactory.fromBitmap(mUserBitmap))
                ) as? Marker
            } else if (Marker::class == com.google.android.gms.maps.model.Marker::class) {
                homeMaker = (hMap as? GoogleMap)?.addMarker(
                    com.google.android.gms.maps.model.MarkerOptions().position(
                            if (isHuawei()) {
                                LatLng(point.latitude, point.longitude) as Any
                            } else {
                                com.google.android.gms.maps.model.LatLng(
                                    point.latitude,
                                    point.longitude
                                )
                            } as com.google.android.gms.maps.model.LatLng
                        )
                        .icon(
                            com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(
                                mUserBitmap
                            )
                        )
                ) as? Marker
            }
        }
    }

    override fun updateRiderPosition(latitude: Double, longitude: Double) {
        // Follows the same flow for the rider marker with mRiderBitmap. Each accepted position
        // costs one remove and one add rather than moving the existing marker.
        if (latitude != 0.0 && longitude != 0.0) {
            val point = LiveMapLatLng(latitude, longitude)
            if (Marker::class == Marker::class) {
                if (riderMarker is Marker) {
                    riderMarker?.remove()
                }
            } else if (Marker::class == com.google.android.gms.maps.model.Marker::class) {
                val obj = (riderMarker as Any?) as? com.google.android.gms.maps.model.Marker
                obj?.remove()
            }
            if (Marker::class == Marker::class) {
                riderMarker = hMap?.addMarker(
                    MarkerOptions().position(
                            if (isHuawei()) {
                                LatLng(point.latitude, point.longitude)
                            } else {
                                com.google.android.gms.maps.model.LatLng(
                                    point.latitude,
                                    point.longitude
                                ) as Any
                            } as LatLng?
                        )
                        .icon(BitmapDescriptorFactory.fromBitmap(mRiderBitmap))
                ) as? Marker
            } else if (Marker::class == com.google.android.gms.maps.model.Marker::class) {
                riderMarker = (hMap as? GoogleMap)?.addMarker(
                    com.google.android.gms.maps.model.MarkerOptions().position(
                            if (isHuawei()) {
                                LatLng(point.latitude, point.longitude) as Any
                            } else {
                                com.google.android.gms.maps.model.LatLng(
                                    point.latitude,
                                    point.longitude
                                )
                            } as com.google.android.gms.maps.model.LatLng
                        )
                        .icon(
                            com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(
                                mRiderBitmap
                            )
                        )
                ) as? Marker
            }
        }
    }

    override fun moveToCenter(positions: List<LiveMapLatLng>) {
        hMap?.apply {
            // The builder grows to the smallest bounds that contain every given position,
            // converted from LiveMapLatLng one by one.
            val builder: LatLngBounds.Builder = LatLngBounds.builder()
            positions.forEach {
                //Convert coordinate between HMS and GMS map
                builder.include(
                    if (isHuawei()) LatLng(it.latitude, it.longitude) else {
                        com.google.android.gms.maps.model.LatLng(
                            it.latitude,
                            it.longitude
                        ) as Any
                    } as LatLng
                )
            }
            val bounds: LatLngBounds = builder.build()
            // padding holds half the view height and is passed as the height argument, because
            // newLatLngBounds takes bounds, width, height and padding in that order. The positions
            // are therefore fitted into a box half the view's width and half its height, with zero
            // padding. For a 1080×1920 view that box is 540×960 px. Both !! need the view to
            // exist.
            val padding = mView?.height!! / 2
            // moveCamera jumps straight to the new camera without animating.
            moveCamera(
                CameraUpdateFactory.newLatLngBounds(
                    bounds,
                    mView?.width!! / 2,
                    padding,
                    0
                )
            )
        }
    }

}
