package com.sylavel.taus.onboarding.viewmodel

import app.ui.subscription.OnboardingEffect

class ErrorMessageProvider(private val actionType: String, private val index: Int) : () -> OnboardingEffect {
    /**
     * Builds a click-tracking effect with actionType as branch and index as page.
     */
    override fun invoke(): OnboardingEffect = OnboardingEffect.TrackOnboardingClickEffect(branch = actionType, page = index)
}
