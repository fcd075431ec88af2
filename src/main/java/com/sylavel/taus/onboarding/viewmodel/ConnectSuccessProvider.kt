/*
 * Supplies, on every call, a connect-journey toast effect carrying the connect-success string.
 */
package com.sylavel.taus.onboarding.viewmodel

import app.resources3.Strings
import app.ui.subscription.OnboardingEffect

object ConnectSuccessProvider : () -> OnboardingEffect {
    override fun invoke(): OnboardingEffect = OnboardingEffect.ShowConnectJourneyToastEffect(Strings.connect_success)
}
