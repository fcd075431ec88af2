/*
 * Replaces the current subscription state with a toast message state carrying the register-screen
 * connect-fail string.
 */
package com.sylavel.taus.onboarding.viewmodel

import app.resources3.Strings
import app.ui.subscription.SubscriptionState

object RegisterConnectFailReducer {
    fun reduce(current: SubscriptionState): SubscriptionState.ToastMessageState = SubscriptionState.ToastMessageState(Strings.register_screen_connect_fail)
}
