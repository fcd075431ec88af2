/*
 * Collects config emissions and turns on, in the view model, each notification setting named in
 * the config's default tag list, so a null config, null list or empty list changes nothing.
 */
package com.sylavel.taus.onboarding.viewmodel

import com.sylavel.taus.common.models.config.FirebaseConfig
import kotlinx.coroutines.flow.FlowCollector

class DefaultNotificationsCollector(private val model: OnBoardViewModel) :
    FlowCollector<FirebaseConfig?> {
    override suspend fun emit(value: FirebaseConfig?) {
        collectTags(value)
    }

    suspend fun collectTags(value: FirebaseConfig?) {
        val config = value?.defaultNotificationsTag
        if (config != null && config.isNotEmpty()) {
            for (tag in config) {
                model.setNotificationSetting(tag, true)
            }
        }
    }
}
