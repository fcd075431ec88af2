/*
 * Describes a container: its frames, layouts for each orientation, divider, style, background and
 * screen ids, plus a map of actions keyed by identifier. The list getters replace null with an
 * empty list, so readers never see null. The copy constructor copies nested layout and style
 * objects and copies lists and the action map into new collections. addActions merges actions into
 * the map, with later identifiers replacing earlier ones.
 */
package com.news.screens.models.base

import com.news.screens.models.styles.ContainerLayout
import com.news.screens.models.styles.FrameLayout
import com.news.screens.models.styles.FramesDivider
import com.news.screens.models.styles.Style
import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString

import java.io.Serializable

open class ContainerParams() : Serializable, Verifiable {

    /**
     * A linked map keeps actions in insertion order.
     */
    private var actions: MutableMap<String, Action>? =
        linkedMapOf()// Contains only all actions with unique identifier
    var framesDivider: FramesDivider? = null
    var portraitLayout: ContainerLayout? = null
    var landscapeLayout: ContainerLayout? = null
    @ColorString
    var backgroundColor: String? = null
    var backgroundColorID: String? = null
    var frames: List<FrameParams>? = null
        get() = field ?: emptyList()
    var style: Style? = null
    var frameLayouts: List<FrameLayout>? = null
        get() = field ?: emptyList()
    var screenIds: List<String>? = null
        get() = field ?: emptyList()

    /**
     * Divider, layouts and style are copied through their own copy constructors; the frames,
     * frameLayouts and screenIds lists are new lists that hold the same element objects.
     */
    constructor(from: ContainerParams) : this() {
        framesDivider = from.framesDivider?.let { FramesDivider(it) }
        portraitLayout = from.portraitLayout?.let { ContainerLayout(it) }
        landscapeLayout = from.landscapeLayout?.let { ContainerLayout(it) }
        backgroundColor = from.backgroundColor
        backgroundColorID = from.backgroundColorID
        frames = from.frames?.toList()
        style = from.style?.let { Style(it) }
        frameLayouts = from.frameLayouts?.toList()
        screenIds = from.screenIds?.toList()
        // toMutableMap gives a new LinkedHashMap in the same order; the Action objects themselves
        // are shared with the source.
        actions = from.getActions().toMutableMap()
    }

    fun getActions(): MutableMap<String, Action> = actions ?: linkedMapOf()

    /**
     * Add and override actions with collision removal
     * @param collection Actions to add
     */
    fun addActions(collection: Collection<Action>) {
        // For example, adding actions A and then B that both have identifier "x" leaves only B
        // under "x", at the position where "x" was first inserted.
        for (action in collection) {
            //Override or add action
            getActions()[action.identifier] = action
        }
    }
}
