package com.news.screens.models.base

import com.news.screens.models.styles.Style
import com.news.screens.repository.typeadapter.Verifiable

import java.io.Serializable

/**
 * The app as the server describes it: its theaters, navigations, menu, theme and styles, with
 * app-specific metadata.
 */
open class App<T>() : Serializable, Verifiable {
    constructor(id: String, theme: Theme?) : this() {
        this.id = id
        this.theme = theme
    }

    lateinit var id: String

    var theme: Theme? = null

    var metadata: T? = null

    var theaters: List<Theater<*, *>>? = null

    var navigations: List<Navigation>? = null

    var styles: Style? = null

    var screenIds: List<String> = emptyList()

    open val menuItems: List<MenuItem>
        get() = emptyList()

    /** The theater with this id, or null. */
    fun getTheater(theaterId: String?): Theater<*, *>? = theaters?.firstOrNull { it.id == theaterId }

    /**
     * The navigation of this type for the theater: the one with an item that opens the theater,
     * else the first of this type.
     */
    fun getNavigation(type: Navigation.NavigationType, theaterId: String?): Navigation? {
        val ofType = navigations?.filter { it.type == type }.orEmpty()
        return ofType.firstOrNull { nav ->
            nav.groups.orEmpty().any { group -> group.items.orEmpty().any { it.theaterId == theaterId } }
        } ?: ofType.firstOrNull()
    }
}
