/*
 * Resolves a BarStyle for a container screen fragment from its App theme and paints the theater
 * fragment's toolbar, status bar, logo, menu icons and tab layout with it. applyStyle is the entry
 * point: getBarStyle builds a BarStyleManager from the theme, and then the toolbar is styled
 * before the tabs. Colors come from colorStyleHelper.obtainColor against the fragment's
 * colorStyles, and background changes go through the animated fade in changeColor. Every method is
 * open, so a subclass can replace a single step.
 */
package com.news.screens.ui.screen.fragment

import android.animation.ValueAnimator
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.core.graphics.ColorUtils
import androidx.core.view.iterator
import com.news.screens.R
import com.news.screens.models.Image
import com.news.screens.models.base.App
import com.news.screens.models.styles.BarStyle
import com.news.screens.ui.misc.BarStyleManager
import com.news.screens.ui.tools.ImageLoader
import com.news.screens.util.color.ColorParserImpl
import com.news.screens.util.styles.ColorStyleHelper
import com.news.screens.util.versions.VersionChecker

/**
 * Encapsulates logic to apply a [BarStyle] to a [BaseContainerScreenFragment].
 */
@Suppress("LongParameterList")
open class BarStyleApplier(
    val imageLoader: ImageLoader,
    val versionChecker: VersionChecker,
    val colorStyleHelper: ColorStyleHelper
) {
    /**
     * Open so a subclass can change the background fade length; changeColor copies it into each
     * new animator, and the default is 200 ms.
     */
    open val colorTransitionDuration = COLOR_TRANSITION_DURATION

    companion object {
        const val COLOR_TRANSITION_DURATION = 200L
    }

    /**
     * Tints the icon of a [MenuItem] with the bar style accent color.
     */
    open fun applyBarStyleToMenuItem(item: MenuItem, fragment: BaseContainerScreenFragment) {
        getBarStyle(fragment)?.let {
            val barStyleColor = colorStyleHelper.obtainColor(
                it.accentColor,
                it.accentColorID,
                fragment.colorStyles
            )
            barStyleColor?.let {
                // MULTIPLY multiplies each channel of the icon by the tint, so a white icon takes
                // the accent color exactly while black parts stay black.
                item.icon?.colorFilter = PorterDuffColorFilter(it, PorterDuff.Mode.MULTIPLY)
            }
        }
    }

    /**
     * Applies color styles to UI elements.
     */
    open fun applyStyle(fragment: BaseContainerScreenFragment) {
        // The toolbar is styled before the tabs, and both steps are skipped when getBarStyle
        // returns null.
        getBarStyle(fragment)?.let { style ->
            applyStyleToToolbar(fragment, style)
            applyStyleToTabs(fragment, style)
        }
    }

    /**
     * Applies color styles to tab [View]s.
     */
    protected open fun applyStyleToTabs(fragment: BaseContainerScreenFragment, style: BarStyle) {
        val theaterFragment = fragment.theaterFragment ?: return
        val tabLayout = theaterFragment.tabLayout() ?: return

        colorStyleHelper.obtainColor(
            style.primaryColor,
            style.primaryColorID,
            fragment.colorStyles
        )?.let { color ->
            changeColor(tabLayout, color)
        }

        with(theaterFragment.viewModel) {
            with(data.value) {
                when {
                    // A null data value yields two nulls, which skips the tab text styling below.
                    // Otherwise, the first element of the pair is passed to getBarStyleManager as
                    // the App.
                    this != null -> Pair(first, second?.screensIds)
                    else -> Pair(null, null)
                }
            }.let { (feedConfig, screenIds) ->
                if (screenIds != null) {
                    tabLayout.setupTabTextStyle(
                        getBarStyleManager(feedConfig),
                        colorStyleHelper,
                        screenIds,
                        fragment.colorStyles,
                        viewPagerIndexSelected.value ?: 0
                    )
                }
            }

            tabLayout.setSelectedTabIndicatorColor(
                when (val color = style.accentColor) {
                    // The indicator parses the raw accentColor string and never consults
                    // accentColorID. A style that gives only an ID therefore gets the app's
                    // default accent color here.
                    null -> appConfig.defaultAccentColor
                    else -> ColorParserImpl.parse(color)
                }
            )
        }
    }

    /**
     * Applies color styles to the [Toolbar] and [MenuItem]s.
     */
    protected open fun applyStyleToToolbar(
        fragment: BaseContainerScreenFragment, style: BarStyle
    ) {
        // Returns early when there is no theater fragment or toolbar, which also leaves the status
        // bar, logo and icons unchanged.
        val toolbar = fragment.theaterFragment?.toolbar() ?: return

        colorStyleHelper.obtainColor(
            style.primaryColor,
            style.primaryColorID,
            fragment.colorStyles
        )?.let { color ->
            changeColor(toolbar, color)
        }

        colorStyleHelper.obtainColor(
            style.primaryColorDark,
            style.primaryColorDarkID,
            fragment.colorStyles
        )?.let { color ->
            if (versionChecker.isLollipopOrNewer()) {
                // Window.statusBarColor exists only from API 21, hence the version check. On older
                // devices the dark primary color is resolved but unused.
                fragment.requireActivity().window.statusBarColor = color
            }
        }

        (toolbar.findViewById<ImageView>(R.id.logo_header)!!).apply {
            // The lookup above uses !!, so the toolbar must contain an ImageView with id
            // logo_header. When imageUrl is null the logo is hidden, so a logo loaded for an
            // earlier style does not stay on screen.
            visibility = when (style.imageUrl) {
                null -> View.GONE
                else -> View.VISIBLE
            }
            style.imageUrl?.let {
                imageLoader.loadInto(
                    Image().apply {
                        url = it
                    },
                    this
                )
            }
        }

        // Menu and back icons are tinted only when the style has an accentColor string. Menu items
        // resolve their color through obtainColor in applyBarStyleToMenuItem, while the back icon
        // parses the string directly.
        style.accentColor?.let { accentColor ->

            toolbar.menu?.iterator()?.forEach { item ->
                applyBarStyleToMenuItem(item, fragment)
            }

            // change the back icon to match the selected bar style accent color
            toolbar.navigationIcon?.apply {
                colorFilter = PorterDuffColorFilter(
                    ColorParserImpl.parse(accentColor),
                    PorterDuff.Mode.MULTIPLY
                )
            }
        }
    }

    /**
     * Changes a [View]'s background color to the target.
     *
     * This method also transitions between the old background color and the new over a period of
     * [colorTransitionDuration] milliseconds, if the background is initialized.
     */
    protected open fun changeColor(view: View, targetColor: Int) {
        when (view.background) {
            // A view with no background is painted at once, with no animation.
            null -> view.setBackgroundColor(targetColor)
            else -> ValueAnimator.ofFloat(0f, 1f).apply {
                duration = colorTransitionDuration
                addUpdateListener { animation ->
                    val currentColor = (view.background as ColorDrawable).color
                    val fraction = animation.animatedValue as Float
                    // The start color is reread each frame from the last blended value, so the
                    // fade eases toward the target, and fraction 1 yields targetColor exactly. For
                    // example, blending black with white at 0.5 gives mid-grey.
                    val blendedColor = ColorUtils.blendARGB(currentColor, targetColor, fraction)
                    view.setBackgroundColor(blendedColor)
                }
                start()
            }
        }
    }

    /**
     * @return a [BarStyle] provided by the host [App] for the fragment's [BarStyle] key.
     */
    open fun getBarStyle(fragment: BaseContainerScreenFragment): BarStyle? {
        return getBarStyleManager(fragment.app).getBarStyle(fragment.barStyleKey)
    }

    /**
     * @return a [BarStyleManager] generated from the bar styles of the [App] theme.
     */
    open fun getBarStyleManager(app: App<*>?): BarStyleManager {
        // A null app, theme or bar-style list gives an empty list. A new BarStyleManager is built
        // on every call, which includes every call to getBarStyle.
        val barStyles: List<BarStyle> = app?.theme?.barStyles.orEmpty()
        return BarStyleManager(barStyles)
    }
}
