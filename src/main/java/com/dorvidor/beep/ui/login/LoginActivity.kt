/*
 * Hosts the login layout, logs a login view event with the current loginSource when created, and
 * styles the status bar in initView. However it closes, finish reports LOGIN_FINISH to the caller.
 */
package com.dorvidor.beep.ui.login

import android.content.Intent
import android.os.Bundle
import com.dorvidor.beep.R
import com.dorvidor.beep.core.track.BeepTrackManager
import com.dorvidor.beep.utils.LOGIN_FINISH
import com.dorvidor.beep.utils.legacy.StatusBarUtil
import com.dorvidor.beep.utils.loginSource
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.login_activity)

        // Runs on every onCreate, including recreation after a configuration change.
        BeepTrackManager.viewLogin(loginSource)
    }

    override fun initView() {
        StatusBarUtil.setStatusBar(this, false, false)
    }

    /**
     * Every finish, including back, reports result code LOGIN_FINISH with an empty Intent to the
     * caller.
     */
    override fun finish() {
        this.setResult(LOGIN_FINISH, Intent())
        super.finish()
    }

    override fun initData() {
    }

    override fun showError(error: Any?) {
    }
}
