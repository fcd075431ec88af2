/*
 * Model of a theater. It groups screens with navigations, styling, layouts, screen infos and an
 * optional persisted screen shown in a set mode and position. Screen ids can arrive under two JSON
 * keys that fill separate fields: "screenIds" goes to the private backing list read through
 * screensIds, and "screen_ids" goes to screenIds. The copy constructor puts lists into new lists
 * with shared elements. Styles, layouts and the persisted screen are copied through their own copy
 * constructors.
 */
package com.news.screens.models.base

import com.google.gson.annotations.SerializedName
import com.news.screens.models.styles.Layouts
import com.news.screens.models.styles.Style
import com.news.screens.repository.typeadapter.Verifiable

import java.io.Serializable

open class Theater<ScreenType : Screen<*>, Metadata>() : Serializable, Verifiable {
    constructor(id: String, type: String) : this() {
        this.id = id
        this.type = type
    }

    constructor(from: Theater<ScreenType, Metadata>) : this() {
        this.id = from.id
        this.type = from.type
        this.navigations = from.navigations?.toList()
        this.screens = from.screens?.toList()
        this._screensIds = from._screensIds?.toList()
        this.screenIds = from.screenIds?.toList()
        this.baseUrl = from.baseUrl
        this.metadata = from.metadata
        this.styles = from.styles?.let { Style(it) }
        this.layouts = from.layouts?.let { Layouts(it) }
        this.etag = from.etag
        this.screenInfo = from.screenInfo?.toList()
        this.persistedScreen = from.persistedScreen?.let { Screen(it) }
        this.persistedScreenMode = from.persistedScreenMode
        this.persistedScreenPosition = from.persistedScreenPosition
    }

    enum class PersistedScreenMode {
        @SerializedName("FIXED") FIXED,
        @SerializedName("OVERLAY") OVERLAY
    }

    enum class PersistedScreenPosition {
        /**
         * The serialized names are camelCase strings, while the enum constants use PascalCase.
         */
        @SerializedName("aboveTopTab") AboveTopTab,
        @SerializedName("belowTopTab") BelowTopTab,
        @SerializedName("aboveBottomTab") AboveBottomTab,
        @SerializedName("belowBottomTab") BelowBottomTab
    }

    lateinit var id: String

    lateinit var type: String

    var navigations: List<Navigation>? = null

    var screens: List<ScreenType>? = null

    @Suppress(names = ["PropertyName"])
    @SerializedName(value = "screenIds")
    private var _screensIds: List<String>? = null

    @SerializedName(value = "screen_ids")
    var screenIds: List<String>? = null
        private set

    var baseUrl: String? = null

    var metadata: Metadata? = null

    var styles: Style? = null

    var layouts: Layouts? = null

    var etag: String? = null

    var screenInfo: List<ScreenInfo>? = null

    var persistedScreen: Screen<*>? = null
        private set

    var persistedScreenMode: PersistedScreenMode? = null

    var persistedScreenPosition: PersistedScreenPosition? = null

    var screensIds: List<String>
        get() {
            // The explicit id list wins, then the ids of the loaded screens, then an empty list.
            // For example, with no id list and screens "a" and "b", the result is ["a", "b"].
            return this._screensIds ?: screens?.map { screen -> screen.id } ?: emptyList()
        }
        set(value) {
            this._screensIds = value
        }

    // ScreenType is erased, so the cast checks nothing: every screen is kept as given
    fun setCastedScreens(list: List<Screen<*>>?) {
        screens = list?.mapNotNull { it as? ScreenType }
    }
}
