/*
 * Shows QrFragment inside qrContainer, and the initData and initView hooks do nothing.
 */
package com.dorvidor.beep.ui.home

import android.os.Bundle
import com.dorvidor.beep.R
import com.dorvidor.beep.ui.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * 承载 QrFragment
 */
@AndroidEntryPoint
class QrActivity : Hilt_QrActivity() {



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qr)
        // This runs on every onCreate, and replace swaps out any fragment restored after
        // recreation instead of stacking a second copy.
        supportFragmentManager.beginTransaction()
            .replace(R.id.qrContainer, QrFragment::class.java, null)
            .commit()
    }

    override fun initData() {

    }

    override fun initView() {

    }

}
