package com.dorvidor.beep.ui.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Holds map positions as LiveData. T is whatever coordinate type the caller uses.
 */
class RiderMapsViewModel<T> : ViewModel() {

    private var mInitialized: MutableLiveData<Boolean> = MutableLiveData(false)

    private var mStoreLatLng: MutableLiveData<T?> = MutableLiveData(null)
    private var mRiderLatLng: MutableLiveData<T?> = MutableLiveData(null)
    private var mHomeLatLng: MutableLiveData<T?> = MutableLiveData(null)

    /**
     * Stays null until setFocusPositions is first called.
     */
    private var mFocusPositions: MutableLiveData<List<T>?> = MutableLiveData(null)

    fun setInitialized(value: Boolean) {
        // postValue works from any thread but reaches observers later, on the main thread. When
        // several posts come quickly, only the last is delivered.
        mInitialized.postValue(value)
    }

    /**
     * The getters return the mutable LiveData itself, so holders can also set values directly.
     */
    fun getInitialized(): MutableLiveData<Boolean> {
        return mInitialized
    }

    fun setStoreLatLng(latLng: T) {
        mStoreLatLng.postValue(latLng)
    }

    fun getStoreLatLng(): MutableLiveData<T?> {
        return mStoreLatLng
    }

    fun setRiderLatLng(latLng: T) {
        mRiderLatLng.postValue(latLng)
    }

    fun getRiderLatLng(): MutableLiveData<T?> {
        return mRiderLatLng
    }

    fun setHomeLatLng(latLng: T) {
        mHomeLatLng.postValue(latLng)
    }

    fun getHomeLatLng(): MutableLiveData<T?> {
        return mHomeLatLng
    }

    fun setFocusPositions(positions: List<T>) {
        mFocusPositions.postValue(positions)
    }

    fun getFocusPositions(): MutableLiveData<List<T>?> {
        return mFocusPositions
    }
}
