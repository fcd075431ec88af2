/*
 * Maps any current subscription state to the shared content state instance, regardless of input.
 */
package com.sylavel.taus.onboarding.viewmodel

import app.ui.subscription.SubscriptionState

object HiddenStateReducer {
    fun reduce(current: SubscriptionState): SubscriptionState.ContentState = SubscriptionState.ContentState.INSTANCE
}
