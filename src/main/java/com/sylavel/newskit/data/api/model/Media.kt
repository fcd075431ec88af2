/*
 * Describes a playable media item with a required content URL and title, plus optional text,
 * timing, thumbnail and extras. It is both Serializable and Verifiable. The copy constructor
 * builds new Text and Image objects for nested values and a new map for extras.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.Image
import com.news.screens.models.styles.Text
import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable

open class Media : Serializable, Verifiable {
    /**
     * Reading contentUrl or title before it is set throws UninitializedPropertyAccessException,
     * and the copy constructor reads both, so copying a source that lacks either one fails.
     */
    lateinit var contentUrl: String
    lateinit var title: Text
    var id: String? = null
    var contentSource: Text? = null
    var durationFormat: String? = null
    var dateTimeFormat: String? = null
    var description: Text? = null
    var thumbnail: Image? = null

    var duration: Long? = null
    var endDateTimeUTC: Long? = null
    var startDateTimeUTC: Long? = null

    var autoPlay = false

    //If you wish to supply any extra metadata, add it here.
    @Transient
    var extras: Map<String, String> = emptyMap()

    constructor()

    constructor(from: Media) {
        this.contentUrl = from.contentUrl
        this.title = Text(from.title)
        this.id = from.id
        this.contentSource = from.contentSource?.let { Text(it)}
        this.durationFormat = from.durationFormat
        this.dateTimeFormat = from.dateTimeFormat
        this.description = from.description?.let { Text(it)}
        this.thumbnail = from.thumbnail?.let { Image(it)}

        this.duration = from.duration
        this.endDateTimeUTC = from.endDateTimeUTC
        this.startDateTimeUTC = from.startDateTimeUTC
        this.autoPlay = from.autoPlay

        // toMap builds a new map holding the same String entries, so later changes to either
        // object's map don't touch the other.
        this.extras = from.extras.toMap()
    }

}
