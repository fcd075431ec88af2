/*
 * Copies the terms-and-conditions value from each emitted config's settings into the view model's
 * email address holder, so a null config, settings or terms value leaves the holder unchanged.
 */
package com.sylavel.taus.onboarding.viewmodel

import com.sylavel.taus.common.models.config.FirebaseConfig
import kotlinx.coroutines.flow.FlowCollector

class TermsConditionsCollector(private val model: OnBoardViewModel) :
    FlowCollector<FirebaseConfig?> {
    override suspend fun emit(value: FirebaseConfig?) {
        collectTerms(value)
    }

    suspend fun collectTerms(value: FirebaseConfig?) {
        val config = value?.settingsConfig?.termsConditions
        if (config != null) {
            model.getEmailAddress().value = config
        }
    }
}
