/*
 * Plain value holder whose fields all have defaults, so callers can set any subset by name.
 */
package com.sylavel.taus.common.data.tracking

/**
 * Only pageName, eventTag and trackingMap are var, so they can change after construction; eventTag
 * is non-null.
 */
data class DigitalPublicationMetadata(
    val publicationName: String? = null,
    val editionName: String? = null,
    val section: String? = null,
    val article: String? = null,
    val publication: String? = null,
    val contentType: String? = null,
    var pageName:String? = null,
    val isMainBook : Boolean = false,
    val pageGuid : String? = null,
    val editionGuid : String? = null,
    var eventTag: String = "",
    var trackingMap: Map<String, String>? = null
)
