/*
 * Keeps the signed-in user's cashback list and the flags a cashback screen observes. fetchCashback
 * runs only when the user is logged in. It clears the error flag, raises the loading and
 * refreshing flags, requests the list with the user's web token and consumer id through
 * processResult, and stores either the returned data or an empty list. emptyPageState is derived
 * from the error flag and that list, and the init block turns any emission of the base class's
 * error LiveData into a raised error flag.
 */
package com.dorvidor.beep.ui.cashback

import android.app.Application
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.skydoves.sandwich.ApiResponse
import com.dorvidor.beep.core.data.common.LoginRepository
import com.dorvidor.beep.core.network.BeepBaseService
import com.dorvidor.beep.core.network.model.auth.CashbackResponse
import com.dorvidor.beep.core.user.IUserManager
import com.dorvidor.beep.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class CashbackViewModel @Inject constructor(
    application: Application,
    private val beepBaseService: BeepBaseService,
    private val loginRepository: LoginRepository,
    private val userManager: IUserManager,
) : BaseViewModel(application) {

    sealed class EmptyPageState {
        object Hidden : EmptyPageState()
        object Empty : EmptyPageState()
        object NetError : EmptyPageState()
    }

    sealed class PageState {
        object Searching : PageState()
        object Cashback : PageState()
    }

    val isCashbackRefreshing = MutableStateFlow(false)
    val isCashbackSpinnerLoading = MutableStateFlow(false)

    private val cashbackAllResult = MutableStateFlow<List<CashbackResponse>>(emptyList())
    /**
     * Passes the private list through unchanged; Eagerly sharing keeps the latest value even
     * before anything collects.
     */
    val cashbackResults = cashbackAllResult
        .map { it }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    val isNetError = MutableStateFlow(false)
    /**
     * An error wins over an empty list, so with isNetError true and no items the state is
     * NetError; the refreshing flag only makes the choice run again and does not change its
     * outcome.
     */
    val emptyPageState = combine(
        isNetError,
        isCashbackRefreshing,
        cashbackAllResult
    ) { isNetError, isCashbackLoading, items ->
        when {
            isNetError -> EmptyPageState.NetError
            items.isEmpty() -> EmptyPageState.Empty
            else -> EmptyPageState.Hidden
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, EmptyPageState.Hidden)

    val selectedCashback = MutableStateFlow<CashbackResponse?>(null)

    init {
        viewModelScope.launch {
            // Any emission sets the flag whatever its value; only fetchCashback lowers it again.
            error.asFlow().collectLatest { isNetError.value = true }
        }
    }

    /**
     * When the user is not logged in nothing runs, so the list and all flags keep their previous
     * values.
     */
    fun fetchCashback() {
        if (userManager.getIsLogin()) {
            viewModelScope.launch {
                isNetError.value = false
                isLoading.value = true
                isCashbackRefreshing.value = true
                with(
                    processResult(
                        beepBaseService.getCashbacksV3(
                            userManager.webToken,
                            userManager.consumerId
                        ),
                        loginRepository
                    )
                ) {
                    // Any non-success result empties the list, so no stale items remain after a
                    // failed refresh.
                    when (this) {
                        is ApiResponse.Success -> cashbackAllResult.value = this.data.data
                        else -> cashbackAllResult.value = emptyList()
                    }
                }
                // These flags drop only after the list has been assigned, so observers see the new
                // list before refreshing ends.
                isCashbackSpinnerLoading.value = false
                isCashbackRefreshing.value = false
            }
        }
    }

    /**
     * Cold flow that reads the phone number anew for each collector.
     */
    val userPhoneNumber = flow { emit(userManager.phoneNumber) }
}
