/*
 * Supplies the home screen's pager with one fragment per tab, creating a new fragment whenever the
 * pager asks for a position.
 */
package com.dorvidor.beep.ui.home

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.dorvidor.beep.ui.account.AccountFragment
import com.dorvidor.beep.ui.cashback.RewardsFragment
import com.dorvidor.beep.ui.home.messages.MessageFragment
import com.dorvidor.beep.ui.order.OrderFragment

/**
 * These values fix each page's position. Changing them reorders the tabs in createFragment.
 */
const val MY_HOME_PAGE_INDEX = 0
const val CASHBACK_LIST_PAGE_INDEX = 1
const val ORDER_LIST_PAGE_INDEX = 2
const val MESSAGE_PAGE_INDEX = 3
const val ACCOUNT_PAGE_INDEX = 4


class HomePagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        // HOME_TAB_SIZE must stay within five, since positions past ACCOUNT_PAGE_INDEX throw in
        // createFragment.
        return HOME_TAB_SIZE
    }

    override fun createFragment(position: Int): Fragment {
        // Each call returns a new instance, and the state adapter keeps the state of the fragments
        // it creates.
        return when (position) {
            MY_HOME_PAGE_INDEX -> HomeFragment()
            CASHBACK_LIST_PAGE_INDEX -> RewardsFragment()
            ORDER_LIST_PAGE_INDEX -> OrderFragment()
            MESSAGE_PAGE_INDEX -> MessageFragment()
            ACCOUNT_PAGE_INDEX -> AccountFragment()
            else -> throw IndexOutOfBoundsException()
        }
    }
}
