/*
 * Collects home screen configs. Each non-null config is stored on the view model, and its Coral
 * upgrade config then picks the comment repository.
 */
package com.sylavel.taus.home.viewmodel

import app.comment.RepositoryFactory
import com.sylavel.taus.home.models.HomeScreenConfig
import kotlinx.coroutines.flow.FlowCollector

class CoralUpgradeCollector(private val model: HomeSectionViewModel) : FlowCollector<HomeScreenConfig?> {
    override suspend fun emit(value: HomeScreenConfig?) {
        // A null emission changes nothing, so the existing config and repository stay in place.
        if (value != null) {
            model.setHomeScreenConfig(value)
            // A missing Coral upgrade config is handled like a disabled V9 flag, so it falls
            // through to the Apollo repository.
            val coralUpgradeConfig = value.firebaseConfig.coralUpgradeConfig
            // The Coral V9 flag picks the Retrofit client, otherwise Apollo is used
            model.setCommentRepository(
                if (coralUpgradeConfig != null && coralUpgradeConfig.isCoralV9Enabled) {
                    model.getRepositoryFactory().create(RepositoryFactory.Type.RETROFIT)
                } else {
                    model.getRepositoryFactory().create(RepositoryFactory.Type.APOLLO)
                }
            )
        }
    }
}
