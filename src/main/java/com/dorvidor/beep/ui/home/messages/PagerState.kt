package com.dorvidor.beep.ui.home.messages

import androidx.paging.LoadState

sealed class PagerState(val loadState: LoadState) {
    class NotLoading(
        loadState: LoadState
    ) : PagerState(loadState)

    class Loading(
        loadState: LoadState
    ) : PagerState(loadState)

    class Error(
        loadState: LoadState
    ) : PagerState(loadState)
}
