/*
 * Loads one page of inbox messages. The PageIndex passed to invoke picks the page, and the list
 * comes back as a Result after running on the network dispatcher.
 */
package com.dorvidor.beep.core.domain.messages

import com.dorvidor.beep.core.data.user.UserMessagesRepository
import com.dorvidor.beep.core.domain.UseCase
import com.dorvidor.beep.core.network.NetworkDispatcher
import com.dorvidor.beep.model.common.PageIndex
import com.dorvidor.beep.model.messages.InboxMessage
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Execute the [UserMessagesRepository.getInboxMessages] func with page index
 */
class FetchInboxMessagesUseCase @Inject constructor(
    @NetworkDispatcher private val coroutineDispatcher: CoroutineDispatcher,
    private val repository: UserMessagesRepository
) : UseCase<PageIndex, List<InboxMessage>>(coroutineDispatcher) {

    /**
     * Both page and pageSize go to the repository unchanged and unchecked, so whatever the
     * repository does with zero or negative values applies here. A thrown error becomes
     * Result.failure.
     */
    override suspend fun execute(parameters: PageIndex): List<InboxMessage> {
        return repository.getInboxMessages(parameters.page, parameters.pageSize)
    }
}
