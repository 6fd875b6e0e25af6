/*
 * Hosts a SearchFragment inside fragmentContainer and closes itself on back; initView and initData
 * do no work here.
 */
package com.dorvidor.beep.ui.home

import android.os.Bundle
import com.dorvidor.beep.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchStoreActivity : Hilt_SearchStoreActivity() {

    override fun initView() {

    }

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        setContentView(R.layout.activity_search_store)
        // The first onCreate adds a SearchFragment to fragmentContainer; the layout only supplies
        // the empty container.
        if (savedInstance == null) {
            // Guarded by the null check because after recreation the fragment manager restores the
            // fragment itself, and adding it again would stack a second copy.
            supportFragmentManager.beginTransaction().add(R.id.fragmentContainer, SearchFragment::class.java,null).commit()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        finish()
    }

    override fun initData() {
    }
}
