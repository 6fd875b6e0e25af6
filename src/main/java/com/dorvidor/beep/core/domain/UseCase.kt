package com.dorvidor.beep.core.domain

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Executes a block as a UseCase and returns a [Result] of the type specified by [R].
 *  @param P 	 represents the input type of the UseCase
 *  @param R     represents the output type of the UseCase when wrapped in a Result object.
 */
abstract class UseCase<P, R>(private val coroutineDispatcher: CoroutineDispatcher){

	/**
	 * Executes the block and returns the [Result].
	 * @param parameters The input type of the block
	 * @return [Result] of the operation
	 */
	suspend operator fun invoke(parameters: P): Result<R> {
		// Any Exception from execute or the dispatcher switch becomes Result.failure instead of
		// being thrown. CancellationException is an Exception, so a cancelled call also returns a
		// failure.
		return try {
			withContext(coroutineDispatcher) {
				Result.success(execute(parameters))
			}
		} catch (e: Exception) {
			// Logged only at debug level; the caller sees the error only through the returned
			// Result.
			Timber.d(e)
			Result.failure(e)
		}
	}

	/**
	 * Override this to create a use-case.
	 * @param parameters the input type of the use case
	 */
	@Throws(RuntimeException::class) protected abstract suspend fun  execute(parameters: P): R

}
