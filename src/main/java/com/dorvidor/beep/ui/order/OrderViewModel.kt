/*
 * Fetches the user's orders page by page and publishes the latest page through orderList. refresh
 * resets currentPage to 1 and clears isLast before fetching. requestOrderList asks for 20 items of
 * currentPage. On success it advances the page, or sets isLast when the page comes back empty.
 */
package com.dorvidor.beep.ui.order

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.skydoves.sandwich.ApiResponse
import com.dorvidor.beep.core.data.common.LoginRepository
import com.dorvidor.beep.core.network.BeepBaseService
import com.dorvidor.beep.core.user.IUserManager
import com.dorvidor.beep.model.order.OrderResp
import com.dorvidor.beep.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class OrderViewModel @Inject constructor(
  val beepBaseService: BeepBaseService,
  application: Application,
  val loginRepository: LoginRepository,
  val userManager: IUserManager,
) : BaseViewModel(application) {

  var orderList: MutableLiveData<List<OrderResp>?> = MutableLiveData()

  var currentPage = MutableStateFlow(1)
  var isLast = MutableStateFlow(false)

  fun refresh(onSuccess: (() -> Unit)? = null) {
    currentPage.value = 1
    isLast.value = false
    requestOrderList(onSuccess)
  }

  fun requestOrderList(onSuccess: (() -> Unit)? = null) {
    // Skipping while a load is running stops overlapping requests from advancing currentPage twice
    // for one page.
    if (isLoading.value) return
    viewModelScope.launch {
      isLoading.value = true
      val response = processResult(
        beepBaseService.getOrders(
          userManager.webToken,
          consumerId = userManager.consumerId,
          page = currentPage.value.toString(),
          pageSize = "20"
        ),
        loginRepository
      )
      if (response is ApiResponse.Success) {
        orderList.value = response.data?.apply {
          // onSuccess runs before the counter moves, so a callback reading currentPage sees the
          // page just loaded, for example 1 right after refresh.
          onSuccess?.invoke()
          // An empty page means there is nothing more to load
          if (isNotEmpty()) {
            currentPage.value++
          } else{
            isLast.value = true
          }
        }
      }
    }
  }
}
