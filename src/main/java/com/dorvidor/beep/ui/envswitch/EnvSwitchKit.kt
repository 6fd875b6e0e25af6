/*
 * Adds an entry to the DoKit tool panel that opens EnvSwitchView as a floating view when clicked.
 * Its icon and label come from app resources, and nothing is done at app init.
 */
package com.dorvidor.beep.ui.envswitch

import android.content.Context

import com.didichuxing.doraemonkit.DoKit
import com.didichuxing.doraemonkit.kit.AbstractKit
import com.dorvidor.beep.R

class EnvSwitchKit : AbstractKit() {
    override fun onClick(context: Context?) {
        DoKit.launchFloating(EnvSwitchView::class.java)
    }

    override fun getIcon(): Int {
        return R.mipmap.ic_launcher_round
    }

    override fun getName(): Int {
        return R.string.env_switch
    }

    override fun onAppInit(context: Context?) {}
}
