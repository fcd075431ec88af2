/*
 * Yields the shared empty onboarding effect on every call, with no other work.
 */
package com.sylavel.taus.onboarding.viewmodel

import app.ui.subscription.OnboardingEffect

object DefaultResultProvider : () -> OnboardingEffect {
    override fun invoke(): OnboardingEffect = OnboardingEffect.EmptyOnboardingEffect.INSTANCE
}
