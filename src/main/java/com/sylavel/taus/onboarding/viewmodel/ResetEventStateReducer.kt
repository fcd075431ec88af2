/*
 * Returns the shared loading state for any input state, dropping the current one.
 */
package com.sylavel.taus.onboarding.viewmodel

import app.ui.subscription.SubscriptionState

object ResetEventStateReducer {
    fun reduce(current: SubscriptionState): SubscriptionState.LoadingState = SubscriptionState.LoadingState.INSTANCE
}
