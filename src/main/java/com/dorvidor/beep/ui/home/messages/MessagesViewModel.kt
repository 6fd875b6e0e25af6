package com.dorvidor.beep.ui.home.messages

import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.dorvidor.beep.core.data.message.InboxMessageSource
import com.dorvidor.beep.core.data.user.UserMessagesRepository
import com.dorvidor.beep.core.domain.messages.FetchInboxMessageUnusedCountUseCase
import com.dorvidor.beep.core.domain.messages.ReadAllInboxMessagesUseCase
import com.dorvidor.beep.core.domain.messages.ReadInboxMessageUseCase
import com.dorvidor.beep.model.messages.InboxMessage
import com.dorvidor.beep.ui.common.RefreshState
import com.dorvidor.beep.ui.dialog.SpinnerState
import com.dorvidor.beep.utils.whileViewSubscribed

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import androidx.lifecycle.ViewModel

@HiltViewModel
class MessagesViewModel @Inject constructor(
    private val fetchInboxMessageUnusedCountUseCase: FetchInboxMessageUnusedCountUseCase,
    private val readAllInboxMessagesUseCase: ReadAllInboxMessagesUseCase,
    private val readInboxMessageUseCase: ReadInboxMessageUseCase,
    private val repository: UserMessagesRepository,
) : ViewModel() {
    private val _pagerState = MutableStateFlow<LoadState>(LoadState.NotLoading(false))

    private val _swipeRefreshing = MutableStateFlow<RefreshState>(RefreshState.Success)
    val swipeRefreshing: StateFlow<RefreshState> = combine(
        _swipeRefreshing,
        _pagerState
    ) { swipeRefreshing, pageState ->
        if (swipeRefreshing == RefreshState.Loading && pageState is LoadState.Loading) {
            RefreshState.Loading
        } else {
            swipeRefreshing
        }
    }.stateIn(
        viewModelScope,
        whileViewSubscribed,
        RefreshState.Success
    )

    private val _reloading = MutableStateFlow<SpinnerState>(SpinnerState.Shown)
    val reloading: StateFlow<SpinnerState> = combine(
        _reloading,
        _pagerState
    ) { reloading, pageState ->
        when {
            reloading == SpinnerState.Shown && pageState is LoadState.Loading -> SpinnerState.Shown
            reloading == SpinnerState.Shown -> SpinnerState.Hidden
            else -> reloading
        }
    }.stateIn(
        viewModelScope,
        whileViewSubscribed,
        SpinnerState.Hidden
    )

    val unreadCount: StateFlow<Int> = repository.unreadCount
        .map { it.count }
        .stateIn(
            viewModelScope,
            whileViewSubscribed,
            0
        )

    val inboxMessage: Flow<PagingData<InboxMessage>> = Pager(
        config = PagingConfig(pageSize = 10, enablePlaceholders = false),
        pagingSourceFactory = {
            InboxMessageSource(repository)
        }
    ).flow.cachedIn(viewModelScope)

    fun setLoadState(loadState: LoadState) {
        _pagerState.value = loadState
        if (loadState !is LoadState.Loading) {
            _reloading.value = SpinnerState.Hidden
            _swipeRefreshing.value = when (loadState) {
                is LoadState.Error -> RefreshState.Failed
                else -> RefreshState.Success
            }
        }
    }

    suspend fun read(message: InboxMessage): Boolean {
        return if (message.read) {
            false
        } else {
            readInboxMessageUseCase(message).isSuccess
        }
    }

    suspend fun readAll() {
        _reloading.value = SpinnerState.Shown
        readAllInboxMessagesUseCase()
    }

    fun refresh() {
        _swipeRefreshing.value = RefreshState.Loading
        viewModelScope.launch {
            fetchInboxMessageUnusedCountUseCase()
        }
    }

    fun reload() {
        _reloading.value = SpinnerState.Shown
        viewModelScope.launch {
            fetchInboxMessageUnusedCountUseCase()
        }
    }
}
