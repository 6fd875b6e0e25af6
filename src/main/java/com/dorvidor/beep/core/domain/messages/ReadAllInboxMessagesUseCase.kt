/*
 * Marks every inbox message as read through the repository, run on the network dispatcher with no
 * input.
 */
package com.dorvidor.beep.core.domain.messages

import com.dorvidor.beep.core.data.user.UserMessagesRepository
import com.dorvidor.beep.core.domain.UnitUseCase
import com.dorvidor.beep.core.network.NetworkDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class ReadAllInboxMessagesUseCase @Inject constructor(
	@NetworkDispatcher private val coroutineDispatcher: CoroutineDispatcher,
	private val repository: UserMessagesRepository
) : UnitUseCase<Unit>(coroutineDispatcher) {

	/**
	 * The success Result holds only Unit, so callers learn just whether the call threw.
	 */
	override suspend fun execute() {
		repository.readAllInboxMessages()
	}
}
