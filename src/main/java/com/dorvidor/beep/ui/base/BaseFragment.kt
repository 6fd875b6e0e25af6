/*
 * Gives data-binding fragments a fixed startup sequence and shared UI feedback: a loading dialog,
 * a spinner, error dialogs and a global popup driven by view model state. Once the activity is
 * created it runs initView, then initData, and wires the empty view's retry button to reloadView,
 * so subclasses override these hooks instead of lifecycle methods. Error display goes through
 * showErrorPop, which picks texts from a BeepError and fills one reused CommonDialog. View model
 * state reaches the UI either through LiveData observers in initObserve or through flows collected
 * in lifecycleScope by initCustomObserve. Every dialog is built lazily with requireContext, so
 * each must first be touched while the fragment is attached.
 */
package com.dorvidor.beep.ui.base

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.navigation.fragment.FragmentNavigator
import com.dorvidor.beep.R
import com.dorvidor.beep.core.network.model.BeepError
import com.dorvidor.beep.ui.dialog.GlobalPopupState
import com.dorvidor.beep.ui.widgets.BaseEmptyView
import com.dorvidor.beep.ui.widgets.LoadingDialog
import com.dorvidor.beep.ui.widgets.SpinnerDialog
import com.dorvidor.beep.ui.widgets.dialog.CommonDialog
import com.dorvidor.beep.utils.appViewModels
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 基类
 */
abstract class BaseFragment<DB : ViewDataBinding>(private val layout: Int) :
    DataBindingFragment<DB>(layout) {

    override fun getLayout(): Int {
        return layout
    }

    /**
     * Views are set up before data loads, and this first access to emptyView builds it while the
     * fragment is attached.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        initData()
        emptyView.findViewById<Button>(R.id.mRetryBtn).setOnClickListener {
            reloadView()
        }
    }

    private val loadingDialog by lazy { LoadingDialog(requireContext()) }

    private val spinner by lazy { SpinnerDialog(requireContext()) }

    val sharedViewModel: SharedViewModel by appViewModels()

    /**
     * 显示Loading页面
     */
    protected fun showLoading(msg: String?) {
        // The message is updated in both branches, but show is called only when the dialog is
        // hidden, so repeated calls just change the text.
        if (loadingDialog.isShowing) {
            loadingDialog.setLoadingMsg(msg)
        } else {
            loadingDialog.setLoadingMsg(msg)
            loadingDialog.show()
        }
    }

    /**
     * 隐藏Loading页面
     */
    protected fun dismissLoading() {
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }

    private val commonDialog by lazy {
        CommonDialog(requireContext())
    }

    /**
     * All error dialogs share one commonDialog, so each call overwrites its texts and listener,
     * and a second call before dismissal replaces the first call's callbacks.
     */
    private fun showErrorDialog(
        content: String?,
        title: String?,
        btnStr: String?,
        onConfirm: (() -> Unit)? = null,
        onCancel: (() -> Unit)? = null
    ) {
        commonDialog.apply {
            setContent(content)
            setTitle(title)
            setPositiveButton(btnStr)
            hideCancelButton()
            setListener(object : CommonDialog.OnCloseListener {
                override fun onCancel(dialog: Dialog?) {
                    commonDialog.dismiss()
                    onCancel?.invoke()
                }

                override fun onConfirm(dialog: Dialog?) {
                    commonDialog.dismiss()
                    onConfirm?.invoke()
                }

            })
        }
        commonDialog.show()
    }

    /**
     * There are three cases: an innerCode of 41024 shows the account-deleted texts with an OK
     * button. Any non-null errorCode shows errorString and errorTitle, falling back to the
     * server-error resources when they are null. Anything else, including a null obj, shows the
     * network-error texts. With context?. lookups, the texts become null when the fragment is
     * detached.
     */
    protected fun showErrorPop(
        obj: BeepError?,
        onConfirm: (() -> Unit)? = null,
        onCancel: (() -> Unit)? = null
    ) {
        if (obj?.innerCode == "41024") {
            showErrorDialog(
                context?.resources?.getString(R.string.error_account_deleted_message),
                context?.resources?.getString(R.string.error_account_deleted_title),
                context?.resources?.getString(R.string.dialog_button_ok),
                onConfirm, onCancel
            )
        } else if (obj?.errorCode != null) {
            showErrorDialog(
                obj.errorString ?: context?.resources?.getString(R.string.error_message_server_dialog),
                obj.errorTitle ?: context?.resources?.getString(R.string.error_title_server),
                context?.resources?.getString(R.string.dissmiss),
                onConfirm, onCancel
            )
        } else {
            showErrorDialog(
                context?.resources?.getString(R.string.error_message_net),
                context?.resources?.getString(R.string.error_title_net),
                context?.resources?.getString(R.string.dissmiss),
                onConfirm, onCancel
            )
        }
    }

    /**
     * 初始化View
     */
    protected open fun initView() {}

    /**
     * 初始化Data
     */
    protected open fun initData() {}

    /**
     * emptyView
     * */
    val emptyView: BaseEmptyView by lazy {
        // First access must happen while the fragment is attached.
        BaseEmptyView(requireContext())
    }

    /**
     * 重新请求
     * */
    open fun reloadView() {}

    /**
     * Receives errors from initObserve's error observer; the default does nothing.
     */
    open fun showError(obj: BeepError?) {}

    /**
     * 当前导航目的地是否为本Fragment
     */
    fun checkDestination(view: View): Boolean {
        // Throws if the view has no NavController. The cast yields null for non-fragment
        // destinations, so those return false.
        val navController = Navigation.findNavController(view)
        val curDest = navController.currentDestination
        return (curDest as? FragmentNavigator.Destination)?.className == this.javaClass.kotlin.qualifiedName
    }

    /**
     * Both dismissals check isShowing first, so destroying the fragment with no open dialog does
     * nothing visible.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Closes the loading and spinner dialogs so they do not stay visible after the fragment is
        // destroyed.
        dismissLoading()
        if (spinner.isShowing) {
            spinner.dismiss()
        }
    }

    /**
     * Observers are tied to viewLifecycleOwner, so this must be called after the view exists;
     * showDialog toggles the loading dialog and each error goes to showError.
     */
    @Deprecated("use initCustomObserve")
    protected fun initObserve(viewModel: BaseViewModel) {
        viewModel.run {
            showDialog.observe(viewLifecycleOwner) {
                if (it.isShow) {
                    showLoading(it.msg)
                } else {
                    dismissLoading()
                }
            }
            error.observe(viewLifecycleOwner) { errStr ->
                showError(errStr)
            }
        }
    }

    /**
     * A separate dialog from commonDialog, so global-state popups and showErrorPop dialogs do not
     * overwrite each other's texts or listeners.
     */
    private val globalPopup by lazy {
        CommonDialog(requireContext())
            .apply { hideCancelButton() }
    }

    protected fun initCustomObserve(viewModel: BaseViewModel) {
        // Collection runs in the fragment's lifecycleScope, not the view's, so calling this more
        // than once starts extra collectors on the same flows.
        lifecycleScope.launch {
            viewModel.spinnerState.collectLatest { spinnerState ->
                if (spinnerState.isLoading) spinner.show()
                else spinner.dismiss()
            }
        }
        globalPopup.apply {
            // Any dismissal writes Hidden.Default back, so the view model state stays in line with
            // the dialog on screen.
            setOnDismissListener {
                viewModel.globalPopupState.value = GlobalPopupState.Hidden.Default
            }
            setListener(object : CommonDialog.OnCloseListener {
                override fun onCancel(dialog: Dialog?) {
                    dismiss()
                }

                override fun onConfirm(dialog: Dialog?) {
                    dismiss()
                }
            })
        }
        lifecycleScope.launch {
            // Visibility is applied before the texts: for AccountDeleted, isVisible shows the
            // dialog, then the when branch fills in the title, message and OK button; for a Hidden
            // state it is dismissed and the branch does nothing.
            viewModel.globalPopupState.collectLatest { state ->
                if (state.isVisible) globalPopup.show()
                else globalPopup.dismiss()
                when (state) {
                    is GlobalPopupState.Hidden -> {}
                    is GlobalPopupState.Shown.AccountDeleted -> globalPopup.apply {
                        setTitle(context.getString(R.string.error_account_deleted_title))
                        setContent(context.getString(R.string.error_account_deleted_message))
                        setPositiveButton(context.getString(R.string.dialog_button_ok))
                    }
                    is GlobalPopupState.Shown.NetworkError -> globalPopup.apply {
                        setTitle(context.getString(R.string.error_title_net))
                        setContent(context.getString(R.string.error_message_net))
                        setPositiveButton(context.getString(R.string.dialog_button_ok))
                    }
                    is GlobalPopupState.Shown.UnknownError -> globalPopup.apply {
                        // Unlike the other branches, these texts are literals rather than string
                        // resources, so they do not follow the device language.
                        setTitle("Oops!")
                        setContent("Something went wrong, please try again")
                        setPositiveButton(context.getString(R.string.dialog_button_ok))
                    }
                    is GlobalPopupState.Shown.HighRiskError -> globalPopup.apply {
                        setTitle("OTP Verification Failed")
                        setContent("We have detected unusual traffic from your network, please try again later")
                        setPositiveButton(context.getString(R.string.dialog_button_ok))
                    }
                }
            }
        }
    }
}
