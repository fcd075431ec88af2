package com.news.screens.events

import com.news.screens.analytics.models.ContainerInfo

/**
 * Sent on the [EventBus] when a screen has loaded and shows: analytics reports it as a page view
 * of the screen's container. [triggerEventType] tells how it was reached (0 by default, -1 for a
 * page that is no container).
 */
open class ScreenLoaded(
    val name: String?,
    @JvmField val containerInfo: ContainerInfo?,
    val triggerEventType: Int
) : Event() {

    /** The page name analytics reports: the screen's name. */
    open fun getState(): String? = name

    /** The menu value that analytics reports for a menu id, as given by default. */
    protected open fun preHandlerMenuValue(menuId: String?): String? = menuId

    override fun toString(): String = "screenName = $name\n"
}
