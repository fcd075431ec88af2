/*
 * Screen record for the index page, carrying the index tracking metadata.
 */
package com.sylavel.nca.analytics.model

import com.sylavel.taus.common.data.tracking.IndexTrackingMetaData

data class IndexScreenRecord(val indexMetaData: IndexTrackingMetaData) : NewsAuScreenRecord(Screen.INDEX_PAGE_VIEWED)
