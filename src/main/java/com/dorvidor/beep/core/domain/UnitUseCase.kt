package com.dorvidor.beep.core.domain

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Executes a block as a UseCase and returns a [Result] of the type specified by [R].
 *
 * @param R     represents the output type of the UseCase when wrapped in a Result object.
 */
abstract class UnitUseCase<R>(coroutineDispatcher: CoroutineDispatcher) : UseCase<Unit, R>(coroutineDispatcher) {

	/**
	 * Executes the block and returns the [Result].
	 * @return [Result] of the operation
	 */
	suspend operator fun invoke(): Result<R> = invoke(Unit)

	/**
	 * Also overridden here as final, consumers should just use [execute] by itself.
	 */
	final override suspend fun execute(parameters: Unit): R = execute()

	/**
	 * Subclasses implement this no-argument form. The Unit overload is final, so every call still
	 * goes through UseCase.invoke's dispatcher and error wrapping.
	 */
	abstract suspend fun execute(): R
}
