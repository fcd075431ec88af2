/*
 * Screen record fixed to Screen.EDITION_LOADED, carrying the digital publication's metadata.
 */
package com.sylavel.nca.analytics.model

import com.sylavel.taus.common.data.tracking.DigitalPublicationMetadata

data class DigitalPublicationScreenRecord(val metadata : DigitalPublicationMetadata) : NewsAuScreenRecord(Screen.EDITION_LOADED)
