/*
 * ViewModel that fetches remote config through UpdateRepository and turns its maintenance and
 * update callbacks into events that activities observe. The fetch that runs at construction also
 * pre-initialises the WebView once it succeeds.
 */
package com.dorvidor.beep.ui.base

import androidx.lifecycle.ViewModel
import com.dorvidor.beep.core.data.update.UpdateRepository
import com.dorvidor.beep.core.dsbridge.WebViewInitializer
import com.dorvidor.beep.core.update.model.UpdateModel
import com.dorvidor.beep.utils.event.SingleLiveEvent
import javax.inject.Inject

class RemoteConfigViewModel @Inject constructor(
    private val webViewRepo: WebViewInitializer,
    private val updateRepository: UpdateRepository
) : ViewModel() {

    var showMaintenance: SingleLiveEvent<String> = SingleLiveEvent()

    val showUpdate: SingleLiveEvent<UpdateModel> = SingleLiveEvent()

    /**
     * Only this first fetch passes an onSuccess; later fetchConfig calls default to none, so the
     * WebView is not pre-initialised again.
     */
    init {
        fetchConfig {
            webViewRepo.preInitWebView()
        }

    }

    fun fetchConfig(onSuccess: (() -> Unit)? = null){
        updateRepository.initFireBaseConfig(
            this::popMaintenance,
            this::popUpdate
        ) {
            onSuccess?.invoke()
        }
    }

    val playStoreUrl: String
        get() = updateRepository.getCurrentModel().playUrl.orEmpty()

    private fun popMaintenance(url: String) {
        // postValue delivers the value on the main thread, so the repository may invoke these
        // callbacks from any thread.
        showMaintenance.postValue(url)
    }

    private fun popUpdate(updateModel: UpdateModel) {
        showUpdate.postValue(updateModel)
    }
}
