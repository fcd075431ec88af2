package com.sylavel.api.config.model.preference

/**
 * The onboarding taste-preference config read from config.json; its callers read no field of it.
 */
class OnboardingConfig
