/*
 * Wraps its fixed product list in a loading-all-notifications state, returning the same list
 * whatever the current state is.
 */
package com.sylavel.taus.onboarding.viewmodel

import app.ui.subscription.SubscriptionState

class ResultListStateReducer(private val notifications: List<HPSubscriptionProduct>) {
    fun reduce(current: SubscriptionState): SubscriptionState.LoadingAllNotificationsState = SubscriptionState.LoadingAllNotificationsState(notifications = notifications)
}
