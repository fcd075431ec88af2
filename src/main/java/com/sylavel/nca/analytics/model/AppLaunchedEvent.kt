/*
 * Event record for an app launch, passing null as its metadata.
 */
package com.sylavel.nca.analytics.model

data class AppLaunchedEvent(override val event: NewsAuEvent) : NewsAuEventRecord(event, null)
