/*
 * Hosts ProfileFragment in profileContainer and guards the back action against losing unsaved
 * edits. The activity-scoped UserProfileViewModel is the same instance the fragment gets through
 * activityViewModels(), so the fragment's edits are what hasProfileChanged sees here. When it
 * reports changes, onBackPressed suspends on a Stay/Leave dialog and calls the default back
 * handling only when the dialog does not return true.
 */
package com.dorvidor.beep.ui.account

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.dorvidor.beep.R
import com.dorvidor.beep.ui.widgets.dialog.BeepCommonDialog
import com.dorvidor.beep.utils.resumeSafe
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

@AndroidEntryPoint
class ProfileActivity : Hilt_ProfileActivity() {

    private val userProfileViewModel: UserProfileViewModel by viewModels()

    override fun initView() {
    }

    override fun initData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile)
        // Adds the fragment only on first creation; after recreation the fragment manager restores
        // it, so adding again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.profileContainer, ProfileFragment::class.java,null).commit()
        }
    }

    override fun onBackPressed() {
        lifecycleScope.launch {
            if (!userProfileViewModel.hasProfileChanged()) {
                super.onBackPressed()
            } else {
                // The dialog returns true only for Stay, the positive button; Leave and any other
                // way of closing give false, which goes back.
                val goLeave = showStayPageDialog(context!!)
                if (!goLeave) {
                    super.onBackPressed()
                }
            }
        }
    }

    private suspend fun showStayPageDialog(context: Context): Boolean {
        return suspendCancellableCoroutine { cont ->
            val commonDialog = BeepCommonDialog(context)
            commonDialog.setTitle("Are you sure you want to leave this page?")
            commonDialog.setContent("Changes made will not be saved.")
            commonDialog.setPositiveButton("Stay")
            commonDialog.setNegativeButton("Leave")
            commonDialog.setListener(object : BeepCommonDialog.OnCloseListener {
                override fun onConfirm(dialog: Dialog?) {
                    cont.resumeSafe(true)
                    commonDialog.dismiss()
                }
                override fun onCancel(dialog: Dialog?) {
                    cont.resumeSafe(false)
                    commonDialog.dismiss()
                }
            })
            commonDialog.setOnDismissListener {
                cont.resumeSafe(false)
            }
            commonDialog.show()
        }
    }
}
