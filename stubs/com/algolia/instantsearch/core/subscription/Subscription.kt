// Stand-in for InstantSearch Android's core subscriptions (com.algolia:instantsearch-core, not
// served): a value that tells its subscribers each new value, and an event that tells them each send.
package com.algolia.instantsearch.core.subscription

import java.util.concurrent.CopyOnWriteArraySet

open class Subscription<T> {
    protected val subscriptions = CopyOnWriteArraySet<(T) -> Unit>()

    fun subscribe(subscription: (T) -> Unit) {
        subscriptions += subscription
    }

    fun unsubscribe(subscription: (T) -> Unit) {
        subscriptions -= subscription
    }

    fun unsubscribeAll() = subscriptions.clear()
}

class SubscriptionValue<T>(initialValue: T) : Subscription<T>() {
    var value: T = initialValue
        set(value) {
            field = value
            subscriptions.forEach { it(value) }
        }

    fun subscribePast(subscription: (T) -> Unit) {
        subscribe(subscription)
        subscription(value)
    }
}

class SubscriptionEvent<T> : Subscription<T>() {
    fun send(event: T) = subscriptions.forEach { it(event) }
}
