package com.sylavel.taus.onboarding.viewmodel

import app.ui.subscription.OnboardingEffect

class ErrorMessageProvider(private val actionType: String, private val index: Int) : () -> OnboardingEffect {
    /**
     * Builds a click-tracking effect for actionType and index.
     */
    override fun invoke(): OnboardingEffect = OnboardingEffect.TrackOnboardingClickEffect(actionType, index)
}
