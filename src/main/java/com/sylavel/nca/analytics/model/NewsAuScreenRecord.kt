/*
 * Base record for one screen view, holding which screen was viewed.
 */
package com.sylavel.nca.analytics.model

open class NewsAuScreenRecord(open val screen: ScreenViewedEvent){
}
