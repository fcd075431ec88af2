/*
 * Builds the ContainerParams for one screen by layering screen, theater and app settings. Frames,
 * screen ids and actions come from the screen alone. Each layout field takes the first non-null
 * value, checking the screen, then the theater, then the app's theater entry looked up by the same
 * theater id. Styles go through mergeStyles, which merges frame, text and color styles separately
 * by identifier, so a screen entry replaces a theater entry and a theater entry replaces an app
 * entry. Every step is open, so a subclass can change any layer.
 */
package com.news.screens.ui.transform

import com.news.screens.frames.ScreenOwner
import com.news.screens.models.base.App
import com.news.screens.models.base.ContainerParams
import com.news.screens.models.base.Screen
import com.news.screens.models.base.Theater
import com.news.screens.models.styles.ColorStyle
import com.news.screens.models.styles.FrameStyle
import com.news.screens.models.styles.FrameTextStyle
import com.news.screens.models.styles.Style

/**
 * Merge [FrameStyle], [FrameTextStyle] and [ColorStyle]. Lower layers override the higher ones.
 */
open class ContainerMapper<S : Screen<*>> {

    /**
     * Only the screen is required. With no theater or app, the layout fields fall back to the
     * screen's own values or null, and the styles come from the screen alone.
     */
    open fun map(screen: S, theater: Theater<*, *>? = null, app: App<*>? = null): ContainerParams =

        with(screen) {
            val screenLayouts = screen.layouts
            val theaterLayouts = theater?.layouts
            // The app layouts are those of the app's theater entry with this theater's id, not a
            // general app-wide layout.
            val appLayout = app?.getTheater(theater?.id)?.layouts
            val appStyles = app?.styles
            ContainerParams().apply {
                frames = this@with.frames
                // all screenIds for this frame and all child frames
                screenIds = this@with.frames.mapNotNull { frameParam ->
                    (frameParam as? ScreenOwner)?.screenIds
                }.flatten()
                // A null actions list adds nothing.
                addActions(this@with.actions.orEmpty())
                style = mergeStyles(screen.styles, theater?.styles, appStyles)
                // Example: if the screen has no frameLayouts and the theater has some, the
                // theater's are used whatever the app defines. If all three are null, the field is
                // null.
                frameLayouts = screenLayouts?.frameLayouts
                    ?: theaterLayouts?.frameLayouts
                            ?: appLayout?.frameLayouts
                framesDivider = screenLayouts?.framesDivider
                    ?: theaterLayouts?.framesDivider
                            ?: appLayout?.framesDivider
                portraitLayout = screenLayouts?.portraitLayout
                    ?: theaterLayouts?.portraitLayout
                            ?: appLayout?.portraitLayout
                landscapeLayout = screenLayouts?.landscapeLayout
                    ?: theaterLayouts?.landscapeLayout
                            ?: appLayout?.landscapeLayout
            }
        }

    /**
     * Merge Screen styles over the Theater styles, and those over the App styles.
     */
    open fun mergeStyles(
        screenStyle: Style? = null,
        theaterStyle: Style? = null,
        appStyle: Style? = null
    ): Style {
        return Style().apply {
            frameStyles = mergeFrameStyles(screenStyle?.frameStyles, theaterStyle?.frameStyles, appStyle?.frameStyles)
            textStyles = mergeTextStyles(screenStyle?.textStyles, theaterStyle?.textStyles, appStyle?.textStyles)
            colorStyles = mergeColorStyles(screenStyle?.colorStyles, theaterStyle?.colorStyles, appStyle?.colorStyles)
        }
    }

    /**
     * Styles are keyed by identifier. Within one list, a later entry with the same identifier
     * replaces an earlier one.
     */
    open fun mergeTextStyles(
        screenStyles: List<FrameTextStyle>? = null,
        theaterStyles: List<FrameTextStyle>? = null,
        appStyles: List<FrameTextStyle>? = null
    ): List<FrameTextStyle> {
        val currentStyles: Map<String, FrameTextStyle> = screenStyles
            .orEmpty()
            .associateBy { it.identifier }

        val sectionStyles: Map<String, FrameTextStyle> = theaterStyles
            .orEmpty()
            .associateBy { it.identifier }

        val appSectionStyles: Map<String, FrameTextStyle> = appStyles
            .orEmpty()
            .associateBy { it.identifier }

        // Theater extends App
        val appMap = mutableMapOf<String, FrameTextStyle>().apply {
            // The order of these puts is what sets priority: later puts overwrite earlier ones.
            // Example: the app has "title" and "body" and the theater has "title". The result
            // holds the theater's "title" and the app's "body".
            putAll(appSectionStyles)
            putAll(sectionStyles)
            putAll(currentStyles)
        }

        // The map keeps insertion order. App keys come first, then keys new in the theater, then
        // keys new in the screen. An overwritten key stays where it was first added.
        return appMap.values.toList()
    }

    /**
     * Same layering as mergeTextStyles, applied to frame styles.
     */
    open fun mergeFrameStyles(
        screenStyles: List<FrameStyle>? = null,
        theaterStyles: List<FrameStyle>? = null,
        appStyles: List<FrameStyle>? = null
    ): List<FrameStyle> {
        val currentStyles: Map<String, FrameStyle> = screenStyles
            .orEmpty()
            .associateBy { it.identifier }

        val sectionStyles: Map<String, FrameStyle> = theaterStyles
            .orEmpty()
            .associateBy { it.identifier }

        val appSectionStyles: Map<String, FrameStyle> = appStyles
            .orEmpty()
            .associateBy { it.identifier }

        // Theater extends App
        val appMap = mutableMapOf<String, FrameStyle>().apply {
            putAll(appSectionStyles)
            putAll(sectionStyles)
            putAll(currentStyles)
        }

        return appMap.values.toList()
    }

    /**
     * Same layering as mergeTextStyles, applied to color styles.
     */
    open fun mergeColorStyles(
        screenStyles: List<ColorStyle>? = null,
        theaterStyles: List<ColorStyle>? = null,
        appStyles: List<ColorStyle>? = null
    ): List<ColorStyle> {
        val currentStyles: Map<String, ColorStyle> = screenStyles
            .orEmpty()
            .associateBy { it.identifier }

        val sectionStyles: Map<String, ColorStyle> = theaterStyles
            .orEmpty()
            .associateBy { it.identifier }

        val appSectionStyles: Map<String, ColorStyle> = appStyles
            .orEmpty()
            .associateBy { it.identifier }

        // Theater extends App
        val appMap = mutableMapOf<String, ColorStyle>().apply {
            putAll(appSectionStyles)
            putAll(sectionStyles)
            putAll(currentStyles)
        }

        return appMap.values.toList()
    }

}
