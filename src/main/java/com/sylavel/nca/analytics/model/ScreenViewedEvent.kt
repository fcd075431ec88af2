/*
 * Marker type for screen kinds, implemented by Screen and held by NewsAuScreenRecord.
 */
package com.sylavel.nca.analytics.model

interface ScreenViewedEvent {}
