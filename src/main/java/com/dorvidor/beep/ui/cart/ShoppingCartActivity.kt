/*
 * Hosts CartFragment in a plain fragment container. All cart behaviour lives in the fragment, so
 * the activity's own init hooks stay empty.
 */
package com.dorvidor.beep.ui.cart

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import com.dorvidor.beep.R

@AndroidEntryPoint
class ShoppingCartActivity : Hilt_ShoppingCartActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores the existing CartFragment itself.
        if (savedInstanceState == null) with(supportFragmentManager.beginTransaction()) {
            add(R.id.fragmentContainer, CartFragment::class.java, null)
            commit()
        }
    }

    override fun initView() {}

    override fun initData() {}
}
