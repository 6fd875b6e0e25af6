/*
 * Hosts NotificationSettingFragment in notificationSettingContainer; the initData and initView
 * hooks are left empty.
 */
package com.dorvidor.beep.ui.account

import android.os.Bundle
import androidx.fragment.app.add
import com.dorvidor.beep.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationSettingActivity : Hilt_NotificationSettingActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification_setting)

        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores it and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            val fm = supportFragmentManager
            val trans = fm.beginTransaction()
            trans.add<NotificationSettingFragment>(R.id.notificationSettingContainer)
            trans.commit()
        }
    }

    override fun initData() {

    }

    override fun initView() {

    }
}
