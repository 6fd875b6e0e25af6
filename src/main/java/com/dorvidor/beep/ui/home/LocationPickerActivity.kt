/*
 * Hosts LocationFragment with a LocationViewModel that reads the launching intent first. When the
 * view model's searchResultBack emits, the activity hands the chosen location back to its caller
 * and closes.
 */
package com.dorvidor.beep.ui.home

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.dorvidor.beep.R
import com.dorvidor.beep.model.search.BeepLocation
import com.dorvidor.beep.ui.base.BaseActivity
import com.dorvidor.beep.utils.toJson
import dagger.hilt.android.AndroidEntryPoint

/**
 * 选择位置，结果以 JSON 形式通过 "result_location" 返回
 */
@AndroidEntryPoint
class LocationPickerActivity : Hilt_LocationPickerActivity() {

    private val locationViewModel by viewModels<LocationViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before the fragment transaction, so the source is already parsed when the
        // fragment is created.
        locationViewModel.parseSource(intent)
        setContentView(R.layout.activity_location_picker)
        // This only happens on first creation. After recreation, the fragment manager restores the
        // fragment itself, and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.locationContainer, LocationFragment::class.java, null)
                .commit()
        }
    }

    override fun initData() {
        locationViewModel.searchResultBack.observe(this) { location: BeepLocation? ->
            location?.let {
                val data = Intent()
                data.putExtra("result_location", it.toJson())
                setResult(RESULT_OK, data)
            }
            // A null location still finishes without setting a result, so the caller receives
            // RESULT_CANCELED.
            finish()
        }
    }

    override fun initView() {

    }

}
