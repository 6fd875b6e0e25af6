/*
 * Shows six notification switches, fills them from the view model's settings flow and writes them
 * back through it when the fragment stops. Each non-null model hides the error view, shows the
 * settings layout, applies the switch states and sets settingsLoaded, which gates the save in
 * onStop. While notificationEnabled() returns false, the two push switches are kept off, both on
 * load and on tap, and checkDisableNf is called on the host activity when it is a BaseActivity.
 * The error view's retry button starts a new fetch.
 */
package com.dorvidor.beep.ui.account

import android.widget.Button
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.dorvidor.beep.R
import com.dorvidor.beep.core.network.model.BeepError
import com.dorvidor.beep.databinding.FragmentNotificationSettingBinding
import com.dorvidor.beep.model.account.NotificationsModel
import com.dorvidor.beep.ui.base.BaseActivity
import com.dorvidor.beep.utils.isVisible
import com.dorvidor.beep.utils.notificationEnabled
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filterNotNull

@AndroidEntryPoint
class NotificationSettingFragment : Hilt_NotificationSettingFragment<FragmentNotificationSettingBinding>(R.layout.fragment_notification_setting) {

    /**
     * Created lazily on first access, which also starts its first fetch from its init block.
     */
    private val viewModel: NotificationSettingViewModel by viewModels()

    /**
     * Stays false until a model has been applied, so stopping before a load never saves the
     * layout's unloaded switch states.
     */
    private var settingsLoaded = false

    override fun initView() {
        binding?.also {
            // The listener runs after the switch has toggled, so checkNotification can turn it
            // back off.
            it.newsPush.setOnClickListener {v ->
                checkNotification(v as SwitchCompat)
            }
            it.promotionalPush.setOnClickListener {v ->
                checkNotification(v as SwitchCompat)
            }

            it.errorView.findViewById<Button>(R.id.mRetryBtn).setOnClickListener {
                viewModel.fetchSettings()
            }
        }
    }

    override fun initData() {
        initObserve(viewModel)
        lifecycleScope.launchWhenStarted {
            viewModel.notificationsModel.filterNotNull().collect {
                binding?.apply {
                    errorView.isVisible(false)
                    settingLayout.isVisible(true)
                }
                // With no switch and forceShow false, this only calls checkDisableNf, and only
                // when notificationEnabled() is false.
                checkNotification(null, false)
                setState(it)
                settingsLoaded = true
            }
        }
    }

    override fun showError(error: BeepError?) {
        binding?.errorView?.apply {
            netError(error)
            isVisible(true)
        }
    }

    fun setState(notificationsModel: NotificationsModel) {
        binding?.apply {
            newsEmail.isChecked = notificationsModel.newsEmail
            // Checked only when the stored value is true and notificationEnabled() is also true.
            // For example, a stored true with notificationEnabled() false shows as off, and onStop
            // then saves false.
            newsPush.isChecked = notificationsModel.newsPush && notificationEnabled()
            newsSms.isChecked = notificationsModel.newsSms

            promotionalEmail.isChecked = notificationsModel.promotionalEmail
            promotionalPush.isChecked = notificationsModel.promotionalPush && notificationEnabled()
            promotionalSms.isChecked = notificationsModel.promotionalSms
        }
    }

    private fun checkNotification(switchCompat: SwitchCompat?, forceShow: Boolean = true) {
        if (!notificationEnabled()) {
            switchCompat?.isChecked = false
            (requireActivity() as? BaseActivity)?.checkDisableNf(
                getString(R.string.enable_nf),
                getString(R.string.enable_nf_content),
                source = "notification setting page",
                forceShow = forceShow
            )
        }
    }

    /**
     * Saves the current switch states on every stop, before super.onStop. With no binding, or
     * before settings have loaded, nothing is saved.
     */
    override fun onStop() {
        binding?.takeIf { settingsLoaded }?.also {
            viewModel.saveSettings(
                NotificationsModel(
                it.newsEmail.isChecked,
                it.newsPush.isChecked,
                it.newsSms.isChecked,
                it.promotionalEmail.isChecked,
                it.promotionalPush.isChecked,
                it.promotionalSms.isChecked
            ))
        }
        super.onStop()

    }
}
