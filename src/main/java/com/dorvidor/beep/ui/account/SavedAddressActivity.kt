/*
 * Hosts the saved-address screen and connects it to platform features through the activity-scoped
 * SharedAddressViewModel. Keyboard visibility changes are forwarded to the view model, and while
 * the activity is started it collects addressAction, opening LocationPickerActivity for a
 * LaunchLocation action. The picked location comes back through onActivityResult as JSON, is
 * parsed into a BeepLocation and handed to setSearchResult.
 */
package com.dorvidor.beep.ui.account

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.dorvidor.beep.model.search.BeepLocation
import com.dorvidor.beep.ui.home.LocationPickerActivity
import com.dorvidor.beep.ui.home.LocationViewModel
import com.dorvidor.beep.utils.gson
import dagger.hilt.android.AndroidEntryPoint
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

@AndroidEntryPoint
class SavedAddressActivity : Hilt_SavedAddressActivity() {

    val sharedAddressViewModel: SharedAddressViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.dorvidor.beep.R.layout.activity_saved_address)
    }

    override fun initView() {
        // Registration is posted to the main looper, so it runs after initView returns rather than
        // during it.
        Handler(Looper.getMainLooper()).post {
            KeyboardVisibilityEvent.registerEventListener(this, object : KeyboardVisibilityEventListener {
                override fun onVisibilityChanged(isOpen: Boolean) {
                    sharedAddressViewModel.keyBoardChanged(isOpen)
                }
            })
        }
    }

    override fun initData() {
        // Collection suspends while the activity is below started and resumes when it starts
        // again; Refresh is ignored here.
        lifecycleScope.launchWhenStarted {
            sharedAddressViewModel.addressAction.collect {
                when(it){
                    SavedAddressAction.LaunchLocation -> {
                        launchLocationForResult()
                    }else->{}
                }
            }
        }
    }

    private fun launchLocationForResult() {
        val intent = Intent(this, LocationPickerActivity::class.java)
        // Flags the picker as opened for adding a new address.
        intent.putExtra("from_add_new_address", true)
        // RESULT_CODE_ADD must match the request code checked in onActivityResult.
        startActivityForResult(intent, LocationViewModel.RESULT_CODE_ADD)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes and cancelled results are ignored, as are a missing extra and a null
        // parse result.
        if (requestCode == LocationViewModel.RESULT_CODE_ADD && resultCode == RESULT_OK){
            if (data != null) {
                val result = data.getStringExtra("result_location")
                result?.let {
                    val pickedLocation = gson.fromJson(result,BeepLocation::class.java)
                    pickedLocation?.let {
                        sharedAddressViewModel.setSearchResult(it)
                    }
                }
            }
        }
    }
}
