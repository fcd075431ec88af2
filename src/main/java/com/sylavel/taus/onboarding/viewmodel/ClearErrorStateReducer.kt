/*
 * Maps any current subscription state to the shared loading state, ignoring its input.
 */
package com.sylavel.taus.onboarding.viewmodel

import app.ui.subscription.SubscriptionState

object ClearErrorStateReducer {
    fun reduce(current: SubscriptionState): SubscriptionState.LoadingState = SubscriptionState.LoadingState.INSTANCE
}
