/*
 * Shows the user's saved payment methods in a pull-to-refresh list, backed by a PaymentViewModel
 * scoped to the host activity. initView connects the list, the empty view, pull-to-refresh and
 * item clicks to view-model calls. initData starts collectors on the view lifecycle: state events
 * go to manageState, and payment lists go to the adapter. manageState turns each event into UI
 * work: the progress bar, a blocking loader, the bottom sheet or the delete confirmation. Loading
 * disables pull-to-refresh until finishLoading turns it back on, and finishLoading is reached
 * through Finished or showError.
 */
package com.dorvidor.beep.ui.account

import android.app.Dialog
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import com.dorvidor.beep.R
import com.dorvidor.beep.core.track.BeepTrackManager
import com.dorvidor.beep.core.network.model.BeepError
import com.dorvidor.beep.databinding.FragmentSavedPaymentBinding
import com.dorvidor.beep.model.account.PaymentModel
import com.dorvidor.beep.ui.account.PaymentEvent.*
import com.dorvidor.beep.ui.base.BaseFragment
import com.dorvidor.beep.ui.bottomsheet.PaymentDialogFragment
import com.dorvidor.beep.ui.widgets.decoration.NoHeaderDividerItemDecoration
import com.dorvidor.beep.ui.widgets.dialog.CommonDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * 已保存的支付方式列表页面
 */
@AndroidEntryPoint
class SavedPaymentFragment : Hilt_SavedPaymentFragment(R.layout.fragment_saved_payment) {
    /**
     * Scoped to the activity, so the same instance and its payments outlive this fragment's view.
     */
    private val paymentViewModel: PaymentViewModel by activityViewModels()
    private val savedPaymentAdapter by lazy {
        SavedPaymentAdapter(R.layout.item_saved_payment)
    }

    override fun initView() {
        binding?.mSavedPaymentRecyclerview?.run {
            adapter = savedPaymentAdapter
            addItemDecoration(
                NoHeaderDividerItemDecoration(requireContext())
                    .apply { setDraFrom(0) })
        }

        savedPaymentAdapter.setEmptyView(emptyView.apply {
            setData(
                R.drawable.ic_no_saved_payment,
                resources.getString(R.string.saved_payment_empty_title),
                resources.getString(R.string.saved_payment_empty_message)
            )
        })

        // Pulling down asks for a refresh, and manageState takes no action for the Refresh event
        // itself.
        binding?.mRefreshLayout?.setOnRefreshListener { paymentViewModel.fetchPayment(Refresh) }

        // A row that is not a PaymentModel passes null to showBottomSheet, and tracking reads
        // currentPayment only after showBottomSheet has run.
        savedPaymentAdapter.setOnItemClickListener { adapter, _, position ->
            paymentViewModel.showBottomSheet(adapter.data[position] as? PaymentModel)
            BeepTrackManager.savedPaymentClickCard(paymentViewModel.currentPayment)
        }
    }

    override fun reloadView() {
        paymentViewModel.fetchPayment(BlockLoading)
    }

    override fun initData() {
        // All three collectors run in the view lifecycle scope, so they are cancelled when the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.run {
            launch {
                paymentViewModel.state.collect { state -> manageState(state) }
            }
            launch {
                // Null lists are skipped, and an equal list emitted again is neither tracked nor
                // re-diffed; the adapter receives its own mutable copy.
                paymentViewModel.payments.filterNotNull().distinctUntilChanged().collect {
                    BeepTrackManager.trackPaymentList(it)
                    savedPaymentAdapter.setDiffNewData(it.toMutableList())
                }
            }

            launch {
                // The host activity closes as soon as the login flag becomes false.
                sharedViewModel.isLoginLiveData
                    .asFlow()
                    .collect { if (!it) requireActivity().finish() }
            }
        }

        initObserve(paymentViewModel)
    }

    private fun manageState(event: PaymentEvent) {
        binding?.run {
            when (event) {
                Loading -> {
                    mRefreshBar.isVisible = true
                    // Pull-to-refresh stays blocked while the bar shows, so a second fetch cannot
                    // overlap the first, and finishLoading enables it again.
                    mRefreshLayout.setEnableRefresh(false)
                }
                Refresh -> {
                }
                Finished -> finishLoading(true)
                BlockLoading -> showLoading(null)
                ShowBottomSheet -> {
                    PaymentDialogFragment().show(requireActivity().supportFragmentManager, null)
                }
                ShowDialog -> showDeleteDialog()
            }
        }
    }

    private fun showDeleteDialog() {
        val dialog = CommonDialog(requireContext())
        dialog.setTitle(resources.getString(R.string.remove_payment_title))
        dialog.setContent(resources.getString(R.string.remove_payment_content))
        dialog.setNegativeButton(resources.getString(R.string.remove_payment_cancel))
        dialog.setPositiveButton(resources.getString(R.string.remove_payment_confirm))
        dialog.setListener(object : CommonDialog.OnCloseListener {
            override fun onConfirm(dialog: Dialog?) {
                // Deletion is requested before tracking, and the cancel callback below takes no
                // action.
                paymentViewModel.deletePayment()
                BeepTrackManager.savedPaymentConfirmRemove(paymentViewModel.currentPayment)
                dialog?.dismiss()
            }

            override fun onCancel(dialog: Dialog?) {
            }
        })
        dialog.show()
    }

    override fun showError(it: BeepError?) {
        finishLoading(false)
        emptyView.netError(it)
        // With 0 saved items, only the empty view reports the error; with 3 items the list is
        // still there, so a pop-up reports the error as well.
        if (paymentViewModel.payments.value?.size ?: 0 > 0) {
            this.showErrorPop(it)
        }
    }

    private fun finishLoading(result: Boolean) {
        binding?.run {
            mRefreshBar.isVisible = false
            // Passing false marks the refresh as failed, and dismissLoading clears the blocking
            // loader shown for BlockLoading.
            mRefreshLayout.finishRefresh(result)
            mRefreshLayout.setEnableRefresh(true)
            dismissLoading()
        }
    }

}
