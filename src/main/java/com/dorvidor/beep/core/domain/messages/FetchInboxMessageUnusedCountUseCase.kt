/*
 * Fetches the inbox message count as a no-argument use case. A call to invoke() runs the
 * repository call on the injected network dispatcher and returns it wrapped in a Result.
 */
package com.dorvidor.beep.core.domain.messages

import com.dorvidor.beep.core.data.user.UserMessagesRepository
import com.dorvidor.beep.core.domain.UnitUseCase
import com.dorvidor.beep.core.network.NetworkDispatcher
import com.dorvidor.beep.model.messages.InboxMessageCount
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Execute the [UserMessagesRepository.getInboxMessageUnreadCount] func
 */
class FetchInboxMessageUnusedCountUseCase @Inject constructor(
    @NetworkDispatcher private val coroutineDispatcher: CoroutineDispatcher,
    private val repository: UserMessagesRepository
) : UnitUseCase<InboxMessageCount>(coroutineDispatcher) {

    /**
     * Any exception thrown by the repository is logged and returned as Result.failure by
     * UseCase.invoke, so callers check the Result instead of catching.
     */
    override suspend fun execute(): InboxMessageCount {
        return repository.getInboxMessageUnreadCount()
    }
}
