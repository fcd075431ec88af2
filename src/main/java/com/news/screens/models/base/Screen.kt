/*
 * Model of one screen: an id, its frame parameters in order, optional typed metadata, and styling,
 * paging, refresh, action and filter data. The copy constructor puts the frames and actions into
 * new lists, but the elements are shared. Layouts, styles and the initial filter are copied
 * through their own copy constructors, while metadata and the date are shared.
 */
package com.news.screens.models.base

import com.news.screens.models.styles.Layouts
import com.news.screens.models.styles.Style
import com.news.screens.repository.typeadapter.Verifiable

import java.io.Serializable
import java.util.Date

open class Screen<T : Serializable>() : Serializable, Verifiable {
    constructor(id: String, frames: List<FrameParams>) : this() {
        this.id = id
        this.frames = frames
    }

    constructor(from: Screen<T>) : this() {
        this.id = from.id
        this.frames = from.frames.toList()
        this.metadata = from.metadata
        this.type = from.type
        this.layouts = from.layouts?.let { Layouts(it) }
        this.styles = from.styles?.let { Style(it) }
        this.nextPage = from.nextPage
        this.refreshDateTime = from.refreshDateTime
        this.actions = from.actions?.toList()
        this.initialFilter = from.initialFilter?.let { Filter(it) }
    }

    lateinit var id: String

    lateinit var frames: List<FrameParams>

    var metadata: T? = null

    var type: String? = null

    var layouts: Layouts? = null

    var styles: Style? = null

    var nextPage: String? = null

    /**
     * This has a private setter, like actions and initialFilter. Code outside the class can only
     * read these values; inside, the copy constructor sets them.
     */
    var refreshDateTime: Date? = null
        private set

    var actions: Collection<Action>? = null
        private set

    var initialFilter: Filter? = null
        private set
}
