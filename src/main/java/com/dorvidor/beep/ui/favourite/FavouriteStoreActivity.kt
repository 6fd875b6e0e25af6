/*
 * Hosts one FavouriteStoreFragment and reacts to commands emitted by the injected LocationManager.
 * onCreate sets the container layout, subscribes to the command stream, and adds the fragment only
 * on a fresh start. When automatic location fails, one of two dialogs opens, chosen by whether the
 * GPS or network provider is on. A failed selection shows a toast. A re-request command waits
 * three seconds and then asks for permission again, passing getLocation and the location picker as
 * callbacks.
 */
package com.dorvidor.beep.ui.favourite

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.fragment.app.add
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.dorvidor.beep.R
import com.dorvidor.beep.core.location.LocationManager
import com.dorvidor.beep.ui.base.BaseActivity
import com.dorvidor.beep.ui.widgets.dialog.CommonDialog
import com.dorvidor.beep.utils.toLocationPicker
import com.dorvidor.beep.utils.toast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FavouriteStoreActivity : Hilt_FavouriteStoreActivity() {

  @Inject
  lateinit var locationManager: LocationManager

  /**
   * Both dialogs are created once and reused, so the isShowing checks below always refer to the
   * same instances.
   */
  private val locationFailedDialog by lazy { CommonDialog(this) }
  private val locationSettingsDisabledDialog: CommonDialog by lazy {
    CommonDialog(this)
  }
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_fragment_container)

    initLocationFailed()

    // After recreation the fragment manager restores the fragment itself, so adding it again would
    // stack a duplicate.
    if (savedInstanceState == null) supportFragmentManager.commit {
      add<FavouriteStoreFragment>(R.id.fragmentContainer)
    }
  }

  private fun initLocationFailed() {
    // The observer is bound to this activity's lifecycle, and any command other than these three
    // is ignored.
    locationManager.command.observe(this, Observer {
      if (it is LocationManager.Command.FailedAuto) {
        showAutoLocationFailed()
      } else if (it is LocationManager.Command.FailedSelect) {
        toast(resources.getString(R.string.select_location_failedInfo))
      } else if (it is LocationManager.Command.ToRequestAgain) {
        // Wait a moment before asking for the location permission again
        lifecycleScope.launch {
          // This runs in lifecycleScope, so destroying the activity within the 3000 ms cancels the
          // pending request.
          delay(3000)
          requestLocationAgain()
        }
      }
    })
  }

  // Treats the location service as enabled if the check itself fails
  private fun isLocationServiceEnabled(): Boolean {
    return runCatching {
      (context!!.getSystemService(LOCATION_SERVICE) as android.location.LocationManager).run {
        // With GPS off but network on, this is true, so the failed-location dialog is shown
        // instead of the settings prompt.
        isProviderEnabled(android.location.LocationManager.GPS_PROVIDER) || isProviderEnabled(
            android.location.LocationManager.NETWORK_PROVIDER
        )
      }
    }.getOrDefault(true)
  }

  private fun showAutoLocationFailed() {
    // Repeated FailedAuto commands neither stack dialogs nor open one over a screen that is not
    // resumed.
    if (!locationFailedDialog.isShowing && !locationSettingsDisabledDialog.isShowing && lifecycle.currentState == Lifecycle.State.RESUMED) {
      if (isLocationServiceEnabled()) {
        locationFailedDialog.run {
          hideCancelButton()
          setTitle(resources.getString(R.string.auto_location_failedTitle))
          setContent(resources.getString(R.string.auto_location_failedInfo))
          setPositiveButton(resources.getString(R.string.auto_location_failedBtn))
          setNegativeButton(resources.getString(R.string.location_denied_manually))
          setListener(object : CommonDialog.OnCloseListener {
            override fun onConfirm(dialog: Dialog?) {
              dialog?.dismiss()
              toLocationPicker()
            }

            // Cancelling does nothing here, whereas in the settings dialog cancel opens the
            // picker.
            override fun onCancel(dialog: Dialog?) {
            }
          })
          show()
        }
      } else {
        locationSettingsDisabledDialog.run {
          setTitle(resources.getString(R.string.location_denied_title))
          setContent(resources.getString(R.string.location_denied_info))
          setPositiveButton(resources.getString(R.string.location_denied_setting))
          setNegativeButton(resources.getString(R.string.location_denied_manually))
          setListener(object : CommonDialog.OnCloseListener {
            override fun onConfirm(dialog: Dialog?) {
              // Some devices have no location settings screen, so the exception is caught and the
              // dialog is still dismissed.
              try {
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
              } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
              }
              dialog?.dismiss()
            }

            override fun onCancel(dialog: Dialog?) {
              toLocationPicker()
              dialog?.dismiss()
            }
          })
          show()
        }
      }
    }
  }

  fun requestLocationAgain() {
    val positive = resources.getString(R.string.location_denied_setting)
    val negative = resources.getString(R.string.location_denied_manually)
    // The button labels reuse the settings and manual-selection strings from the settings-disabled
    // dialog.
    requestLocationPermission(
        { getLocation() },
        { toLocationPicker() },
        true,
        locationManager,
        positive,
        negative
    )
  }

  private fun getLocation() {
    // Launching in lifecycleScope ties the auto-location work to this activity's lifetime.
    lifecycleScope.launch {
      locationManager.autoLocation()
    }
  }
}
