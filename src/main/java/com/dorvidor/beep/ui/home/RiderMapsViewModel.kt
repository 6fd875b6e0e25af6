/*
 * Holds the rider map's positions as LiveData of a generic coordinate type T, so the caller
 * chooses the LatLng type. Each setter posts to its LiveData, and each property returns that same
 * MutableLiveData for observing.
 */
package com.dorvidor.beep.ui.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class RiderMapsViewModel<T> : ViewModel() {

    /**
     * Starts false, and the positions start null. Observers therefore get false or null before the
     * first real update.
     */
    private var mInitialized: MutableLiveData<Boolean> = MutableLiveData(false)

    private var mStoreLatLng: MutableLiveData<T?> = MutableLiveData(null)
    private var mRiderLatLng: MutableLiveData<T?> = MutableLiveData(null)
    private var mHomeLatLng: MutableLiveData<T?> = MutableLiveData(null)

    private var mFocusPositions: MutableLiveData<List<T>?> = MutableLiveData(null)

    fun setInitialized(value: Boolean) {
        // postValue may be called from any thread. If several posts land before the main thread
        // runs, only the last value is delivered.
        mInitialized.postValue(value)
    }

    val initialized: MutableLiveData<Boolean>
        get() = mInitialized

    fun setStoreLatLng(latLng: T) {
        mStoreLatLng.postValue(latLng)
    }

    val storeLatLng: MutableLiveData<T?>
        get() = mStoreLatLng

    fun setRiderLatLng(latLng: T) {
        mRiderLatLng.postValue(latLng)
    }

    val riderLatLng: MutableLiveData<T?>
        get() = mRiderLatLng

    fun setHomeLatLng(latLng: T) {
        mHomeLatLng.postValue(latLng)
    }

    val homeLatLng: MutableLiveData<T?>
        get() = mHomeLatLng

    fun setFocusPositions(positions: List<T>) {
        mFocusPositions.postValue(positions)
    }

    val focusPositions: MutableLiveData<List<T>?>
        get() = mFocusPositions
}
