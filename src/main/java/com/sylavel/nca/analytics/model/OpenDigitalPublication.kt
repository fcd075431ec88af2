/*
 * Event record for opening a publication; the caller picks the event, and the metadata goes to the
 * base.
 */
package com.sylavel.nca.analytics.model

import com.sylavel.taus.common.data.tracking.DigitalPublicationMetadata

data class OpenDigitalPublication(override val event: NewsAuEvent, val metaData: DigitalPublicationMetadata) : NewsAuEventRecord(event, metaData)
