/*
 * Holds the main screen's tab state: LiveData for deep links and tab taps, and StateFlows for
 * badges and "new" tags. Tab handlers update counters and flags in SharePreUtil and start badge
 * refreshes. Each network call goes through beepBaseService and then processResult with
 * loginRepository, and a badge changes only on a Success result. refreshOrderBadge also refreshes
 * the cashback badge and the inbox unread count. isMessageBadgeShowing follows that count through
 * messagesRepository.unreadCount.
 */
package com.dorvidor.beep.ui.main

import android.app.Application
import android.content.Intent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.getOrNull
import com.dorvidor.beep.core.chat.ChatManager
import com.dorvidor.beep.core.data.common.LoginRepository
import com.dorvidor.beep.core.data.user.UserMessagesRepository
import com.dorvidor.beep.core.domain.messages.FetchInboxMessageUnusedCountUseCase
import com.dorvidor.beep.core.network.BeepBaseService
import com.dorvidor.beep.core.user.IUserManager
import com.dorvidor.beep.core.user.UserManager
import com.dorvidor.beep.ui.base.BaseViewModel
import com.dorvidor.beep.ui.home.ACCOUNT_PAGE_INDEX
import com.dorvidor.beep.ui.home.CASHBACK_LIST_PAGE_INDEX
import com.dorvidor.beep.utils.legacy.SharePreUtil

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class MainViewModel @Inject constructor(
    application: Application,
    val beepBaseService: BeepBaseService,
    val loginRepository: LoginRepository,
    val userManager: IUserManager,
    private val fetchInboxMessageUnusedCountUseCase: FetchInboxMessageUnusedCountUseCase,
    private val messagesRepository: UserMessagesRepository,
) :
    BaseViewModel(application) {
    val deepLinkPath = MutableLiveData<String>()
    val reselected = MutableLiveData<Int>()
    val selecteded = MutableLiveData<Int>()
    val isOrderBadgeShowing = MutableLiveData<Boolean>(false)
    val account = MutableStateFlow<Boolean>(true)
    /**
     * Read once at construction, so later login or profile changes show up only after
     * checkAccountBadge is called.
     */
    val isAccountBadgeShowing = MutableStateFlow(getAccountBadgeVisibility())
    /**
     * A derived flow that is true whenever the repository's unread count is above zero; clearBadge
     * resets that count.
     */
    val isMessageBadgeShowing = messagesRepository.unreadCount.map { it.count > 0 }
    val isRewardsBadgeShowing = MutableStateFlow<Boolean>(false)
    val isTabVisible = MutableStateFlow(true)
    // The "new" tags and the tooltip only show up in app version 1.23.0
    val helpCenterTooltipShowingState = MutableStateFlow(
        SharePreUtil.getBoolean(
            "HELP_CENTER_TOOLTIP_UNVISITED",
            true
        ) && "1.31.7" == "1.23.0"
    )
    val feedbackTagShowingState = MutableStateFlow(
        SharePreUtil.getBoolean(
            "FEEDBACK_UNVISITED",
            true
        ) && "1.31.7" == "1.23.0"
    )
    val helpCenterTagShowingState = MutableStateFlow(
        SharePreUtil.getBoolean(
            "SHOW_HELP_CENTER_NEW_TAG",
            true
        ) && "1.31.7" == "1.23.0"
    )
    /**
     * Keeps the latest order badge coroutine so refreshOrderBadge can cancel it before launching
     * another; it starts as a plain Job so the first cancel has a target.
     */
    private var previousBadgeRequest: Job = Job()
    /**
     * Same side effects as selectTab, but posts to reselected so observers can tell a repeat tap
     * from a new selection.
     */
    fun reselectTab(index: Int) {
        if (index == ACCOUNT_PAGE_INDEX) {
            increaseAccountTab()
        }
        // The cashback tab hides the rewards badge, and every other tab refreshes it from the
        // server.
        if (index == CASHBACK_LIST_PAGE_INDEX) {
            clickRewardsTab()
        } else {
            refreshCashbackBadge()
        }
        reselected.postValue(index)
    }

    fun selectTab(index: Int) {
        if (index == ACCOUNT_PAGE_INDEX) {
            increaseAccountTab()
        }
        if (index == CASHBACK_LIST_PAGE_INDEX) {
            clickRewardsTab()
        } else {
            refreshCashbackBadge()
        }
        selecteded.postValue(index)
    }

    /**
     * Counts account tab visits while logged in; getAccountBadgeVisibility hides the badge once
     * the count reaches 3, so a count of 2 still shows it. When logged out, the count is reset to
     * 0 and a later login starts over.
     */
    fun increaseAccountTab() {
        if (UserManager.getIsLogin()) {
            SharePreUtil.putInt(
                "ACCOUNT_TAB_CLICKED",
                SharePreUtil.getInt("ACCOUNT_TAB_CLICKED", 0) + 1
            )
        } else {
            SharePreUtil.putInt(
                "ACCOUNT_TAB_CLICKED",
                0
            )
        }
    }

    private fun clickRewardsTab() {
        isRewardsBadgeShowing.value = false
    }

    fun checkAccountBadge() {
        isAccountBadgeShowing.value = getAccountBadgeVisibility()
    }

    /**
     * True only if logged in, the account tab was visited fewer than 3 times, and at least one of
     * name, email or birth is empty.
     */
    private fun getAccountBadgeVisibility() =
        UserManager.getIsLogin() && SharePreUtil.getInt("ACCOUNT_TAB_CLICKED", 0) < 3 && (UserManager.userName.isEmpty() || UserManager.userEmail.isEmpty() || UserManager.userBirth.isEmpty())

    fun parseDeepLink(intent: Intent?) {
        // A null intent or a missing HOME_PATH extra posts nothing.
        intent?.getStringExtra("HOME_PATH")?.let {
            deepLinkPath.postValue(it)
        }
    }

    /**
     * Saves the flag as well as the state, so the tooltip stays hidden on later launches.
     */
    fun clickHelpCenterTooltip() {
        helpCenterTooltipShowingState.value = false
        SharePreUtil.putBoolean("HELP_CENTER_TOOLTIP_UNVISITED", false)
    }

    fun clickFeedbackTab() {
        viewModelScope.launch {
            // The one-second delay keeps the tag on screen briefly after the tap before it is
            // hidden and saved as visited.
            delay(1000)
            feedbackTagShowingState.value = false
            SharePreUtil.putBoolean("FEEDBACK_UNVISITED", false)
        }
    }

    fun clickHelpCenterTab() {
        viewModelScope.launch {
            isLoading.value = true
            val token = userManager.webToken
            val consumerId = userManager.consumerId
            // Only the first page of 20 orders is fetched, because only the first receipt number
            // is passed to the help center.
            val order = beepBaseService.getOrders(token, consumerId = consumerId, page = "1", pageSize = "20")
            val data = processResult(order, loginRepository).getOrNull()
            // A failed call or an empty list gives a null receipt number, and the help center
            // still opens.
            val receiptNumber = data.orEmpty().firstOrNull()?.receiptNumber
            ChatManager.startHelpCenter(receiptNumber)
            delay(1000)
            helpCenterTagShowingState.value = false
            SharePreUtil.putBoolean("SHOW_HELP_CENTER_NEW_TAG", false)
        }
    }

    private fun refreshCashbackBadge() {
        // Skipped when logged out, so the rewards badge keeps its last value.
        if (userManager.getIsLogin()) viewModelScope.launch {
            val token = userManager.webToken
            val consumerId = userManager.consumerId
            val badge = beepBaseService.getCashbacksBadge(token, consumerId = consumerId)
            val response = processResult(badge, loginRepository)
            if (response is ApiResponse.Success) {
                isRewardsBadgeShowing.value = response.data.data.badge
            }
        }
    }

    fun refreshOrderBadge() {
        try {
            previousBadgeRequest.cancel()
        } catch (e: Exception) {
        }
        // Cancelling the earlier job first stops a response that is still in flight from setting
        // the badge after a newer request.
        previousBadgeRequest = viewModelScope.launch {
            val token = userManager.webToken
            val consumerId = userManager.consumerId
            val badge = beepBaseService.getOrderBadge(token, consumerId = consumerId)
            val response = processResult(badge, loginRepository)
            if (response is ApiResponse.Success) {
                // Null data or a null badge counts as false.
                isOrderBadgeShowing.value = response.data?.badge == true
            }
        }
        refreshCashbackBadge()
        viewModelScope.launch {
            fetchInboxMessageUnusedCountUseCase()
        }
    }

    /**
     * Clears the order badge and the unread count that the message badge follows; rewards and
     * account badges are left unchanged.
     */
    fun clearBadge() {
        isOrderBadgeShowing.value = false
        messagesRepository.resetUnreadCount()
    }
}
