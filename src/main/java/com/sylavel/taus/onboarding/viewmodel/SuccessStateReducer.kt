/*
 * Ignores the current subscription state and yields the shared ready state instance.
 */
package com.sylavel.taus.onboarding.viewmodel

import app.ui.subscription.SubscriptionState

object SuccessStateReducer {
    fun reduce(current: SubscriptionState): SubscriptionState.ReadyState = SubscriptionState.ReadyState.INSTANCE
}
