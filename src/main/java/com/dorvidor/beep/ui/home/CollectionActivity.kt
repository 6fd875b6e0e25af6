/*
 * Hosts a CollectionFragment in fragmentContainer, passing the launching intent's extras to it as
 * arguments.
 */
package com.dorvidor.beep.ui.home

import android.os.Bundle
import com.dorvidor.beep.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CollectionActivity(
) : Hilt_CollectionActivity() {
    override fun initView() {
    }

    override fun initData() {

    }

    /**
     * Finishes directly instead of using the default back handling.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_collection)
        // The extras are copied into a new Bundle, which becomes the fragment's arguments.
        supportFragmentManager.beginTransaction().replace(
            R.id.fragmentContainer,
            CollectionFragment::class.java,
            Bundle(intent.extras)
        ).commit()
    }
}
