/*
 * Feeds the Paging library with inbox messages from the user messages repository, using page
 * numbers from zero as keys. A failed fetch is returned as an error result rather than thrown.
 */
package com.dorvidor.beep.core.data.message

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorvidor.beep.core.data.user.UserMessagesRepository
import com.dorvidor.beep.model.messages.InboxMessage

private const val START_PAGE_INDEX = 0

private const val PAGE_SIZE = 10

@Suppress("TooGenericExceptionCaught")
class InboxMessageSource(
    private val repository: UserMessagesRepository,
) : PagingSource<Int, InboxMessage>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, InboxMessage> {
        val pageNumber = params.key ?: START_PAGE_INDEX
        return try {
            val list = repository.getInboxMessages(pageNumber)
            // An empty page ends forward paging. For example, the first load has a null key,
            // fetches page 0 and returns prevKey null with nextKey 1.
            LoadResult.Page(
                data = list,
                prevKey = if (pageNumber == START_PAGE_INDEX) null else pageNumber - 1,
                nextKey = if (list.isNotEmpty()) pageNumber + 1 else null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, InboxMessage>): Int? {
        // Refreshes from the page before the one nearest the anchor, so an anchor in page 3
        // reloads from page 2. A page-0 anchor gives null, which load turns back into page 0.
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey
        }
    }
}
