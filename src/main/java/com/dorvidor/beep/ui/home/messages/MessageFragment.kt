/*
 * Shows the inbox as a paged list for a logged-in user, or a login prompt otherwise. The view
 * model's paging flow is submitted to a PagingDataAdapter whose rows are filled by
 * bindInboxMessage, and the adapter's refresh load state is passed back to the view model.
 * Separate view model flows drive the pull-to-refresh indicator, the mark-all button and the
 * loading spinner. Tapping a row marks it read and opens its deeplink, while mark-all,
 * pull-to-refresh and tab selection reload the list. The hard casts of the recycler's adapter at
 * startup, reload and selection expect the adapter to be attached first.
 */
package com.dorvidor.beep.ui.home.messages

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvidor.beep.IntentHandler
import com.dorvidor.beep.R
import com.dorvidor.beep.core.track.BeepTrackManager
import com.dorvidor.beep.databinding.ItemInboxMessageBinding
import com.dorvidor.beep.databinding.MessageFragmentBinding
import com.dorvidor.beep.model.messages.InboxMessage
import com.dorvidor.beep.model.messages.InboxMessageSource
import com.dorvidor.beep.ui.common.RefreshState
import com.dorvidor.beep.ui.dialog.SpinnerState
import com.dorvidor.beep.ui.main.MainViewModel
import com.dorvidor.beep.utils.toLogin
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.datetime.toJavaInstant

@AndroidEntryPoint
class MessageFragment :
    Hilt_MessageFragment(R.layout.message_fragment) {

    /**
     * Internal visibility lets the extension functions below read it; it is scoped to this
     * fragment, whereas mainViewModel is shared with the host activity.
     */
    internal val viewModel by viewModels<MessagesViewModel>()
    private val mainViewModel by activityViewModels<MainViewModel>()

    internal fun bindInboxMessage(itemBinding: ItemInboxMessageBinding, message: InboxMessage) {

        itemBinding.titleTextView.text = message.title
        // Bold marks unread, but setBold changes nothing below API 26, so there only the red dot
        // sets unread rows apart.
        itemBinding.titleTextView.setBold(!message.read)

        itemBinding.messageTextView.text = message.content
        itemBinding.messageTextView.setBold(!message.read)

        itemBinding.iconView.setImageDrawable(
            AppCompatResources.getDrawable(
                requireContext(),
                when (message.source) {
                    // Only CLEVERTAP messages get the promo icon; every other source uses the push
                    // icon.
                    InboxMessageSource.CLEVERTAP -> R.drawable.ic_inbox_promo

                    else -> R.drawable.ic_inbox_push
                }
            )
        )

        itemBinding.reddotView.visibility = if (!message.read) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // The read request runs in its own coroutine on the fragment's scope, and the deeplink
        // activity starts at once without waiting for it. The row turns read only if and after
        // read reports success.
        itemBinding.root.setOnClickListener {
            lifecycleScope.launch {
                handleInboxMessageClick(message, itemBinding)
            }

            // The deeplink is handed to IntentHandler as the intent data rather than opened here.
            val intent = Intent(this@MessageFragment.context, IntentHandler::class.java)
            intent.data = message.deeplink
            startActivity(intent)
        }

        // Formats the date as a two-digit day, an abbreviated month and a four-digit year in the
        // device locale, after converting the kotlinx Instant to a java.util.Date.
        itemBinding.dateTextView.text = SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(
            Date.from(
                message.timestamp.toJavaInstant()
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each login change re-runs reloadView, which swaps between the prompt and the list.
        sharedViewModel.isLoginLiveData.observe(viewLifecycleOwner, Observer {
            reloadView()
        })

        rootBinding.mUnLoginLl.findViewById<Button>(R.id.login_button).setOnClickListener {
            requireActivity().toLogin(BeepTrackManager.ScreenName.PROFILETAB, "App Signup")
        }
        rootBinding.mUnLoginLl.findViewById<TextView>(R.id.login_tip_text_view)
            ?.let { it.text = resources.getString(R.string.message_tip) }

        rootBinding.recyclerView.layoutManager = LinearLayoutManager(rootBinding.recyclerView.context)

        // The fragment itself binds each row, so the adapter keeps a reference to it.
        val messageAdapter = createMessageAdapter(
            createItemDiff(),
            rootBinding.recyclerView,
            this
        )

        // collectLatest cancels submission of an older PagingData as soon as a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.inboxMessage.collectLatest (
                inboxMessageCollector(messageAdapter)
            )
        }

        // Only the refresh part of the combined load state is forwarded, so appends and prepends
        // do not reach the view model.
        messageAdapter.addLoadStateListener {
            viewModel.setLoadState(it.refresh)
        }

        messageAdapter.addOnPagesUpdatedListener(
            pagesUpdatedListener(rootBinding, messageAdapter)
        )

        // A pull reloads both the view model's own state and the paged list.
        rootBinding.refreshView.setOnRefreshListener {
            viewModel.refresh()
            messageAdapter.refresh()
        }

        rootBinding.recyclerView.adapter = messageAdapter

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.swipeRefreshing.collectLatest (
                swipeRefreshCollector(rootBinding)
            )
        }

        // Load-more on the refresh layout is off; further pages come from the paging adapter as
        // the list scrolls.
        rootBinding.refreshView.setEnableLoadMore(false)

        rootBinding.markAllTextView.setOnClickListener {
            lifecycleScope.launch {
                markAllMessagesRead()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.swipeRefreshing.collectLatest (
                swipeRefreshCollector(rootBinding)
            )
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.unreadCount.collect (
                unreadCountCollector(rootBinding)
            )
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.reloading.collect (
                reloadingCollector(rootBinding)
            )
        }

        // When reselected emits 3, the list scrolls back to the top.
        mainViewModel.reselected.observe(viewLifecycleOwner) {
            if (it == 3) {
                rootBinding.recyclerView.smoothScrollToPosition(0)
            }
        }
        // When selecteded emits 3, both the view model and the list reload.
        mainViewModel.selecteded.observe(viewLifecycleOwner) {
            if (it == 3) {
                viewModel.reload()
                (rootBinding.recyclerView.adapter as PagingDataAdapter<*, *>).refresh()
            }
        }

        // This is the initial load; the adapter was attached above, so the cast holds.
        viewModel.reload()
        (rootBinding.recyclerView.adapter as PagingDataAdapter<*, *>).refresh()
    }

    /**
     * When logged in, the prompt is hidden, the list is shown and reloaded. When logged out, only
     * the visibility is swapped and the list data is left as it is.
     */
    override fun reloadView() {
        if (sharedViewModel.isLoginLiveData.value == true) {
            binding!!.mUnLoginLl.visibility = View.GONE
            binding!!.refreshView.visibility = View.VISIBLE

            viewModel.reload()
            (rootBinding.recyclerView.adapter as PagingDataAdapter<*, *>).refresh()

        } else {
            binding!!.mUnLoginLl.visibility = View.VISIBLE
            binding!!.refreshView.visibility = View.GONE
        }
    }
}

fun TextView.isBold(): Boolean {
    return typeface.isBold
}

/**
 * Switches between the two Lato weights; below API 26 it does nothing, because Resources.getFont
 * needs API 26.
 */
fun TextView.setBold(value: Boolean) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        typeface = if (value) {
            context.resources.getFont(R.font.lato_black)
        } else {
            context.resources.getFont(R.font.lato)
        }
    }
}

/**
 * Rows match by id, and a matched row is rebound only when the two messages differ by equality.
 */
fun createItemDiff(): DiffUtil.ItemCallback<InboxMessage> = object : DiffUtil.ItemCallback<InboxMessage>() {
    override fun areItemsTheSame(oldItem: InboxMessage, newItem: InboxMessage): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: InboxMessage, newItem: InboxMessage): Boolean = oldItem == newItem
}

/**
 * Keeps the row binding so onBindViewHolder can hand it to the fragment.
 */
private class InboxMessageViewHolder(val binding: ItemInboxMessageBinding) : RecyclerView.ViewHolder(binding.root)

/**
 * Rows are inflated with the list's context and bound by the fragment; a row not loaded yet stays
 * as it was.
 */
fun createMessageAdapter(
    diff: DiffUtil.ItemCallback<InboxMessage>,
    recyclerView: RecyclerView,
    fragment: MessageFragment,
): PagingDataAdapter<InboxMessage, *> = object : PagingDataAdapter<InboxMessage, InboxMessageViewHolder>(diff) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InboxMessageViewHolder =
        InboxMessageViewHolder(ItemInboxMessageBinding.inflate(LayoutInflater.from(recyclerView.context), parent, false))

    override fun onBindViewHolder(holder: InboxMessageViewHolder, position: Int) {
        getItem(position)?.let { fragment.bindInboxMessage(holder.binding, it) }
    }
}

/**
 * submitData suspends while its data is current, so a newer PagingData must cancel it;
 * collectLatest above does that.
 */
fun inboxMessageCollector(adapter: PagingDataAdapter<InboxMessage, *>): suspend (PagingData<InboxMessage>) -> Unit = {
    adapter.submitData(it)
}

/**
 * The empty view shows while the list has no rows.
 */
fun pagesUpdatedListener(binding: MessageFragmentBinding, adapter: PagingDataAdapter<InboxMessage, *>): () -> Unit = {
    binding.emptyView.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
}

/**
 * Ends the pull-to-refresh indicator when a refresh is over, as failed when it failed.
 */
fun swipeRefreshCollector(binding: MessageFragmentBinding): suspend (RefreshState) -> Unit = {
    when (it) {
        // A refresh still loading leaves the indicator as it is.
        RefreshState.Loading -> Unit
        RefreshState.Success -> binding.refreshView.finishRefresh()
        RefreshState.Failed -> binding.refreshView.finishRefresh(false)
    }
}

/**
 * "Mark all read" is only enabled while something is unread.
 */
fun unreadCountCollector(binding: MessageFragmentBinding): FlowCollector<Int> = FlowCollector {
    binding.markAllTextView.isEnabled = it > 0
}

/**
 * The spinner follows isLoading of each emitted state.
 */
fun reloadingCollector(binding: MessageFragmentBinding): FlowCollector<SpinnerState> = FlowCollector {
    binding.spinnerView.visibility = if (it.isLoading) View.VISIBLE else View.GONE
}

/**
 * Marks every message read, then reloads the list so no row stays bold.
 */
suspend fun MessageFragment.markAllMessagesRead() {
    // The safe casts skip the refresh when the view or its adapter is gone, for example when the
    // view was destroyed while readAll was running on the fragment's scope.
    viewModel.readAll()
    (binding?.recyclerView?.adapter as? PagingDataAdapter<*, *>)?.refresh()
}

/**
 * Marks an unread message read; once the server has taken it, its row is shown as read.
 */
suspend fun MessageFragment.handleInboxMessageClick(message: InboxMessage, itemBinding: ItemInboxMessageBinding) {
    if (viewModel.read(message)) {
        // Setting read on the message object itself means a later bind of that same object draws
        // it as read until new data is submitted.
        message.read = true
        itemBinding.titleTextView.setBold(false)
        itemBinding.messageTextView.setBold(false)
        itemBinding.reddotView.visibility = View.GONE
    }
}
