/*
 * Hosts the complete-profile screen by inflating its layout, adding CompleteProfileFragment to the
 * container and setting the status bar style. The fragment is added only on first creation, so a
 * recreated activity keeps the fragment that the fragment manager restores instead of stacking a
 * duplicate. REQUEST_CODE and RESULT are constants for callers that exchange results with this
 * activity.
 */
package com.dorvidor.beep.ui.account

import android.os.Bundle
import androidx.fragment.app.commit
import com.dorvidor.beep.R
import com.dorvidor.beep.utils.legacy.StatusBarUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CompleteProfileActivity : Hilt_CompleteProfileActivity() {

    companion object {
        const val REQUEST_CODE = 10001
        const val RESULT = "RESULT"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_complete_profile)
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                add(R.id.completeProfileContainer, CompleteProfileFragment::class.java, null)
            }
        }
        StatusBarUtil.setStatusBar(this, false, false)
    }

    override fun initView() {
    }

    override fun initData() {
    }
}
