/*
 * Lets only the latest call keep running. Each call cancels and awaits the task in one atomic
 * slot, places its own lazy task there, and awaits the result.
 */
package com.dorvidor.beep.utils.coroutines

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.yield
import java.util.concurrent.atomic.AtomicReference

/**
 * Runs one task at a time: a new task cancels the one still running and takes its place.
 */
class ControlledRunner<T> {
    private val activeTask = AtomicReference<Deferred<T>?>(null)

    suspend fun cancelPreviousThenRun(block: suspend () -> T): T {
        activeTask.get()?.cancelAndJoin()
        return coroutineScope {
            // Lazy, so block starts only at await, after this task owns the slot.
            val newTask = async(start = CoroutineStart.LAZY) { block() }
            // Frees the slot only while it still holds this task, so finishing never clears a
            // newer caller's task.
            newTask.invokeOnCompletion { activeTask.compareAndSet(newTask, null) }
            val result: T
            while (true) {
                // Another caller took the slot in between: cancel its task, yield, and retry.
                if (!activeTask.compareAndSet(null, newTask)) {
                    activeTask.get()?.cancelAndJoin()
                    yield()
                    continue
                }
                result = newTask.await()
                break
            }
            result
        }
    }
}
