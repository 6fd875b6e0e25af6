/*
 * Inflates activity_saved_payment and places SavedPaymentFragment in its savedPaymentContainer.
 */
package com.dorvidor.beep.ui.account

import android.os.Bundle
import androidx.fragment.app.add
import androidx.fragment.app.commit
import com.dorvidor.beep.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SavedPaymentActivity : Hilt_SavedPaymentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_saved_payment)
        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores the existing one and a second add would duplicate it.
        if (savedInstanceState == null) supportFragmentManager.commit {
            add<SavedPaymentFragment>(R.id.savedPaymentContainer)
        }

    }

    override fun initData() {

    }

    override fun initView() {

    }


}
