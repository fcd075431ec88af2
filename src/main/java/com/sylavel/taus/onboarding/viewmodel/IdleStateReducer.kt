/*
 * Returns the shared loading state for any current state, discarding what was there.
 */
package com.sylavel.taus.onboarding.viewmodel

import app.ui.subscription.SubscriptionState

object IdleStateReducer {
    fun reduce(current: SubscriptionState): SubscriptionState.LoadingState = SubscriptionState.LoadingState.INSTANCE
}
