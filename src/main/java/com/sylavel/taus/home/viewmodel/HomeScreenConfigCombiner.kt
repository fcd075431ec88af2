package com.sylavel.taus.home.viewmodel

import com.sylavel.api.config.model.commonconfig.CommonConfig
import com.sylavel.api.config.model.sitemap.SiteMap
import com.sylavel.taus.common.models.config.FirebaseConfig
import com.sylavel.taus.home.models.HomeScreenConfig

/**
 * Combines the Firebase, SiteMap and common configurations into one HomeScreenConfig.
 */
object HomeScreenConfigCombiner {

    /**
     * Combines the Firebase and SiteMap configurations with the common configuration.
     *
     * Returns null if either the Firebase or the SiteMap config is missing.
     *
     * @param firebaseConfig The Firebase configuration
     * @param siteMapConfig The SiteMap configuration
     * @param coralConfig The common configuration, passed through as it is
     * @return Combined HomeScreenConfig or null if either required config is missing
     */
    suspend fun combine(
        firebaseConfig: FirebaseConfig?,
        siteMapConfig: SiteMap?,
        coralConfig: CommonConfig?
    ): HomeScreenConfig? {
        // Both the Firebase and SiteMap configs are required. The common config may be null and is
        // passed through as it is.
        return if (firebaseConfig != null && siteMapConfig != null) {
            HomeScreenConfig(firebaseConfig, siteMapConfig, coralConfig)
        } else {
            // A null result makes CoralUpgradeCollector skip the emission, so the view model keeps
            // its previous config.
            null
        }
    }
}
