/*
 * Ignores the current subscription state and returns the single error state instance.
 */
package com.sylavel.taus.onboarding.viewmodel

import app.ui.subscription.SubscriptionState

object ErrorStateReducer {
    fun reduce(current: SubscriptionState): SubscriptionState.ErrorState = SubscriptionState.ErrorState.INSTANCE
}
