/*
 * Holds the mobile analytics configuration sections; each one is nullable, so a section that is
 * absent simply stays null.
 */
package com.sylavel.nca.analytics.model.omniture

data class MobileConfig(
    var acquisition: Acquisition?,
    var analytics: Analytics?,
    var audienceManager: AudienceManager?,
    var lastModified: String?,
    var messages: List<Any?>?,
    var remotes: Remotes?,
    var target: Target?
)
