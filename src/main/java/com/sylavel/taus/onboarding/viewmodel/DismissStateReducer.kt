/*
 * Returns the shared content state whatever the current subscription state is.
 */
package com.sylavel.taus.onboarding.viewmodel

import app.ui.subscription.SubscriptionState

object DismissStateReducer {
    fun reduce(current: SubscriptionState): SubscriptionState.ContentState = SubscriptionState.ContentState.INSTANCE
}
