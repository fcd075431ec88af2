/*
 * Bundles the Firebase config and site map needed by the home screen; the common config is
 * optional and defaults to null.
 */
package com.sylavel.taus.home.models

import com.sylavel.api.config.model.commonconfig.CommonConfig
import com.sylavel.api.config.model.sitemap.SiteMap
import com.sylavel.taus.common.models.config.FirebaseConfig

data class HomeScreenConfig(
    val firebaseConfig: FirebaseConfig,
    val siteMap: SiteMap,
    val commonConfig: CommonConfig? = null,
)
