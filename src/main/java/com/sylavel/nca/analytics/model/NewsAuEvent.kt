/*
 * Marker type for event kinds; Event implements it, and every NewsAuEventRecord holds one.
 */
package com.sylavel.nca.analytics.model

interface NewsAuEvent
