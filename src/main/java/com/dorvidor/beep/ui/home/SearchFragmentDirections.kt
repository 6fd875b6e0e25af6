/*
 * Builds the navigation action from the search screen to the collection screen, with six
 * arguments. Callers can only use the companion factory, since both the constructor and the data
 * class are private. The factory returns the action as plain NavDirections.
 */
package com.dorvidor.beep.ui.home

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dorvidor.beep.R

@Suppress("UNCHECKED_CAST", "DEPRECATION", "ClassName")
class SearchFragmentDirections private constructor() {
  private data class ActionSearchFragmentToCollectionFragment(
    val collectionId: String = "",
    val title: String = "",
    val source: String = "",
    val voucher: Boolean = false,
    val applicableBusinesses: String = "",
    val business: String = "") : NavDirections {
    override val actionId: Int = R.id.action_searchFragment_to_collectionFragment

    /**
     * Builds a new Bundle on each read, with keys that match the property names. An argument the
     * caller leaves out arrives as an empty string or false, never null.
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
    fun actionSearchFragmentToCollectionFragment(
      collectionId: String = "",
      title: String = "",
      source: String = "",
      voucher: Boolean = false,
      applicableBusinesses: String = "",
      business: String = ""): NavDirections =
        ActionSearchFragmentToCollectionFragment(collectionId, title, source, voucher,
        applicableBusinesses, business)
  }
}
