/*
 * View model that answers PlaceHolderActivity's subscriber check. Each call queries
 * SubscriptionManager.hasPaywallAccess inside runBlocking, so the calling thread waits, and the
 * answer is kept in isSubscriber.
 */
package com.sylavel.theaustralian.appwidget.ui.common

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import com.sylavel.nca.repositories.com.sylavel.taus.repositories.authentication.SubscriptionManager
import kotlinx.coroutines.runBlocking

class PlaceHolderViewModel(
    private val subscriptionManager: SubscriptionManager,
) : ViewModel() {
    private var isSubscriber: Boolean = false

    fun isSubscriberUser(activity: AppCompatActivity): Boolean {
        runBlocking { isSubscriber = subscriptionManager.hasPaywallAccess() }
        return isSubscriber
    }
}
