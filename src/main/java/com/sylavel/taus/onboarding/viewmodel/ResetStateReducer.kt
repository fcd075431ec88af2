/*
 * Maps any current subscription state to the single empty-notifications state instance, ignoring
 * its input.
 */
package com.sylavel.taus.onboarding.viewmodel

import app.ui.subscription.SubscriptionState

object ResetStateReducer {
    fun reduce(current: SubscriptionState): SubscriptionState.EmptyNotificationsState = SubscriptionState.EmptyNotificationsState.INSTANCE
}
