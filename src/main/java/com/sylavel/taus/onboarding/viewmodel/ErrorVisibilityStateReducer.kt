/*
 * Builds an invalid-email message state flagged true unless showError is set and email is
 * non-empty.
 */
package com.sylavel.taus.onboarding.viewmodel

import app.ui.subscription.SubscriptionState

class ErrorVisibilityStateReducer(
    private val showError: Boolean,
    private val email: String
) {
    fun reduce(current: SubscriptionState): SubscriptionState.InvalidEmailMessageState = SubscriptionState.InvalidEmailMessageState(!showError || email.isEmpty())
}
