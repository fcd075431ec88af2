/*
 * Buffers events added from any coroutine in a shared list guarded by a mutex and, once started,
 * drains that list in batches on a fixed timer. addEvent appends under the lock. start calls
 * observe, builds a polling flow and collects it, copying and clearing the list under the same
 * lock before handing the copy to the subclass's sendEvent. Subclasses supply observe to feed
 * addEvent and sendEvent to deliver a batch.
 */
package com.sylavel.nca.analytics.tracker

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import logging.Logger

abstract class BaseTracker constructor(private val scope: CoroutineScope) : Tracker {
    val events: MutableList<Any> = ArrayList()
    val mutex = Mutex()
    var eventsFlow: Flow<List<Any>>? = null
    /**
     * Set on the first start call, and later calls return at once, so observe and the collector
     * are set up only once.
     */
    private var started = false
    val errorHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Logger.instance.error("Tracker Error: $exception")
    }

    abstract fun observe(): Unit

    private fun createFlow() {
        // Hands the pending events to the collector every two seconds
        eventsFlow = flow {
            // The first check comes 2000 ms after collection begins, and an empty list is skipped,
            // so nothing is emitted until an event arrives.
            delay(2000L)
            while (true) {
                if (events.isNotEmpty()) {
                    emit(events)
                }
                delay(2000L)
            }
        }
    }

    open fun addEvent(event: Any) {
        scope.launch(errorHandler) {
            try {
                // The same lock guards the copy-and-clear in start, so an add never falls between
                // the copy and the clear.
                mutex.withLock {
                    events.add(event)
                }
            } catch (e: Exception) {
                Logger.instance.logError(e)
            }
        }
    }

    abstract fun sendEvent(events: List<Any>)
    override fun start(callback: (() -> Unit)?) {
        if (started) return
        started = true
        observe()
        createFlow()
        scope.launch(errorHandler) {
            try {
                eventsFlow?.collect {
                    Logger.instance.info("tracking: ${"send and clear"}")
                    // The copy and the clear happen under one lock, so no event is sent twice or
                    // lost. sendEvent then runs outside the lock, so a slow send doesn't hold up
                    // addEvent.
                    val batch = mutex.withLock {
                        val copy = it.toList()
                        events.clear()
                        copy
                    }
                    try {
                        // A failing send is logged and that batch is dropped, and collection goes
                        // on with the next tick.
                        sendEvent(batch)
                    } catch (e: Exception) {
                        Logger.instance.logError(e)
                    }
                }
            } catch (e: Exception) {
                Logger.instance.logError(e)
            }
        }
    }

}
