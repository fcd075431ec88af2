/*
 * Receives non-null FirebaseConfig values from a flow and applies them to the ViewModel in order:
 * the settings first, then the saved-stories flag, and then, only when a Coral upgrade config is
 * present, that config is published and the comment repository is replaced.
 */
package com.sylavel.article

import com.sylavel.taus.common.models.config.FirebaseConfig
import app.comment.RepositoryFactory
import kotlinx.coroutines.flow.FlowCollector

// -------------------------------------------------------------------------
// FirebaseConfigCollector.kt - Collects FirebaseConfig and applies settings
// -------------------------------------------------------------------------
class FirebaseConfigCollector(
    private val model: ArticleViewModel
) : FlowCollector<FirebaseConfig> {

    override suspend fun emit(value: FirebaseConfig) {
        applyFirebaseConfig(value)
    }

    private fun applyFirebaseConfig(config: FirebaseConfig) {
        // The !! throws if settingsConfig is null, which ends this emission before any later
        // setting is applied.
        ArticleViewModel.applySettings(model, config.settingsConfig!!)
        // A missing c3po config turns the flag off.
        ArticleViewModel.setC3poSavedStories(model, config.c3poConfig?.isC3poSavedStories ?: false)
        config.coralUpgradeConfig?.let { coralConfig ->
            ArticleViewModel.coralUpgradeLiveData(model).value = coralConfig
            // isCoralV9Enabled picks the repository type: true builds RETROFIT and false builds
            // APOLLO. Without a Coral config, no repository is set here.
            ArticleViewModel.setCoralRepository(
                model,
                if (coralConfig.isCoralV9Enabled) {
                    ArticleViewModel.repositoryFactory(model).createRepository(
                        RepositoryFactory.RepositoryType.RETROFIT
                    )
                } else {
                    ArticleViewModel.repositoryFactory(model).createRepository(
                        RepositoryFactory.RepositoryType.APOLLO
                    )
                }
            )
        }
    }


}
