/*
 * Hosts the settings screen by inflating activity_settings in onCreate; initView and initData are
 * empty, so the activity adds nothing beyond that layout.
 */
package com.dorvidor.beep.ui.account

import android.os.Bundle
import com.dorvidor.beep.R
import com.dorvidor.beep.ui.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingsActivity: Hilt_SettingsActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
    }

    override fun initView() {
    }

    override fun initData() {
    }
}
