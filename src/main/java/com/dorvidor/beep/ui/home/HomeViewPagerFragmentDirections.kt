/*
 * Builds the NavDirections values the Navigation component uses to leave the home view pager for
 * other destinations. Most companion factories return an ActionOnlyNavDirections holding only an
 * action id with no arguments. The collection route instead returns a private data class that
 * packs six values into a Bundle. The private constructor leaves the companion functions as the
 * only entry points.
 */
package com.dorvidor.beep.ui.home

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorvidor.beep.R

class HomeViewPagerFragmentDirections private constructor() {
  /**
   * Being a data class, two instances built with the same six values compare equal.
   */
  private data class ActionViewPagerFragmentToCollectionFragment(
    val collectionId: String = "",
    val title: String = "",
    val source: String = "",
    val voucher: Boolean = false,
    val applicableBusinesses: String = "",
    val business: String = "",
  ) : NavDirections {
    override val actionId: Int = R.id.action_view_pager_fragment_to_collectionFragment
    /**
     * A new Bundle is built on every read, and each key must match the argument name the
     * destination reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("collectionId", this.collectionId)
        result.putString("title", this.title)
        result.putString("source", this.source)
        result.putBoolean("voucher", this.voucher)
        result.putString("applicableBusinesses", this.applicableBusinesses)
        result.putString("business", this.business)
        return result
      }
  }

  companion object {
    public fun actionToQr(): NavDirections = ActionOnlyNavDirections(R.id.action_to_qr)

    public fun actionToAccountDetail(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_account_detail)

    public fun actionViewPagerFragmentToLocationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_view_pager_fragment_to_locationFragment)

    public fun actionViewPagerFragmentToAddressListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_view_pager_fragment_to_addressListFragment)

    public fun actionViewPagerFragmentToSearchFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_view_pager_fragment_to_searchFragment)

    /**
     * Every parameter defaults to an empty string or false, so callers pass only the ones they
     * need.
     */
    public fun actionViewPagerFragmentToCollectionFragment(
      collectionId: String = "",
      title: String = "",
      source: String = "",
      voucher: Boolean = false,
      applicableBusinesses: String = "",
      business: String = "",
    ): NavDirections =
        ActionViewPagerFragmentToCollectionFragment(collectionId, title, source, voucher, applicableBusinesses, business)
  }
}
