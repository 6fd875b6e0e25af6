/*
 * Singleton wrapper that passes the store search option list from BeepBaseService back to callers
 * as the same ApiResponse.
 */
package com.dorvidor.beep.core.data.common

import com.skydoves.sandwich.ApiResponse
import com.dorvidor.beep.core.network.BeepBaseService
import com.dorvidor.beep.model.search.SearchOption
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SearchRepository @Inject constructor(
    val beepBaseService: BeepBaseService
) {
    suspend fun getSearchOptionList(): ApiResponse<List<SearchOption>> = beepBaseService.getStoreSearchOptions()

}
