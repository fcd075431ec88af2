/*
 * Discards the current subscription state and returns the shared loading state instance.
 */
package com.sylavel.taus.onboarding.viewmodel

import app.ui.subscription.SubscriptionState

object ClearLoadingStateReducer {
    fun reduce(current: SubscriptionState): SubscriptionState.LoadingState = SubscriptionState.LoadingState.INSTANCE
}
