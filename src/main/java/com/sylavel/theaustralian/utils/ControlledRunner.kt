package com.sylavel.theaustralian.utils

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.yield

/**
 * A tool to manage multiple calls to the 'same' piece of code, but ensure that only the last made request is successful.
 * All previous requests will be automatically cancelled.
 */
class ControlledRunner<T> {
    private val activeJob = AtomicReference<Deferred<T>?>(null)

    suspend fun cancelPreviousThenRun(task: suspend () -> T): T {
        activeJob.get()?.cancelAndJoin()
        return coroutineScope {
            // Started lazily so the task cannot run before it owns the slot. The loop below claims
            // the slot first, then await() starts it.
            val newTask = async(start = CoroutineStart.LAZY) { task() }
            newTask.invokeOnCompletion {
                // only clear the slot if it still holds this task
                activeJob.compareAndSet(newTask, null)
            }

            // Another caller can claim the slot after the first cancel. Keep cancelling whoever
            // holds it until this task wins.
            while (true) {
                if (activeJob.compareAndSet(null, newTask)) {
                    return@coroutineScope newTask.await()
                }
                activeJob.get()?.cancelAndJoin()
                yield()
            }
            @Suppress("UNREACHABLE_CODE") throw IllegalStateException()
        }
    }
}
