/*
 * Checks under Robolectric, with the real BeepApplication, that the Hilt graph is built at start.
 * Two lookups through LoginEntryPoint must give the same LoginRepository, and a SharedViewModel
 * made for a created QrActivity must expose that repository's logoutToHome.
 */
package com.dorvidor.beep

import androidx.lifecycle.ViewModelProvider
import com.dorvidor.beep.core.user.di.LoginEntryPoint
import com.dorvidor.beep.ui.base.SharedViewModel
import com.dorvidor.beep.ui.home.QrActivity
import dagger.hilt.android.EntryPointAccessors
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BeepApplication::class)
class BeepApplicationTest {

    @Test
    fun applicationStartsWithTheHiltComponent() {
        val app = RuntimeEnvironment.getApplication()
        val loginRepository = EntryPointAccessors.fromApplication(app, LoginEntryPoint::class.java).loginRepo()
        // Singleton scope: the entry point and the ViewModels share one LoginRepository.
        assertSame(loginRepository, EntryPointAccessors.fromApplication(app, LoginEntryPoint::class.java).loginRepo())

        // create() runs only onCreate, which is enough for ViewModelProvider to build from the
        // activity. The activity is never resumed or destroyed here.
        val activity = Robolectric.buildActivity(QrActivity::class.java).create().get()
        val sharedViewModel = ViewModelProvider(activity)[SharedViewModel::class.java]
        // Built by the Hilt factory from the component's graph, around the same LoginRepository.
        assertSame(loginRepository.logoutToHome, sharedViewModel.logoutToHome)
    }
}
