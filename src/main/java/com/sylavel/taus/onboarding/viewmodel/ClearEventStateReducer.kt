/*
 * Replaces whatever subscription state is current with the single loading state instance.
 */
package com.sylavel.taus.onboarding.viewmodel

import app.ui.subscription.SubscriptionState

object ClearEventStateReducer {
    fun reduce(current: SubscriptionState): SubscriptionState.LoadingState = SubscriptionState.LoadingState.INSTANCE
}
