/*
 * Marks a single inbox message as read. Callers pass the whole InboxMessage to invoke, and the
 * repository update runs on the network dispatcher.
 */
package com.dorvidor.beep.core.domain.messages

import com.dorvidor.beep.core.data.user.UserMessagesRepository
import com.dorvidor.beep.core.domain.UseCase
import com.dorvidor.beep.core.network.NetworkDispatcher
import com.dorvidor.beep.model.messages.InboxMessage
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Execute the [UserMessagesRepository.readInboxMessage] func with param [InboxMessage]
 */
class ReadInboxMessageUseCase @Inject constructor(
	@NetworkDispatcher private val coroutineDispatcher: CoroutineDispatcher,
	private val repository: UserMessagesRepository
) : UseCase<InboxMessage, Unit>(coroutineDispatcher) {

	/**
	 * Only the message's id reaches the repository and the other fields are ignored. Failures come
	 * back as Result.failure rather than as a thrown exception.
	 */
	override suspend fun execute(parameters: InboxMessage) {
		repository.readInboxMessage(parameters.id)
	}
}
