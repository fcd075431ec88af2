package com.news.screens.ui.theater.persistedscreen.position

import android.view.View
import android.view.ViewGroup
import com.news.screens.models.base.Theater

/**
 * Responsibilities:
 * <ul>
 *     <li> Initialize itself </li>
 *     <li> Position the [PersistedScreenView] above the tabs </li>
 *     <li> Position the [PersistedScreenView] below the tabs </li>
 * </ul>
 *
 */
interface PersistedScreenPositioner {

    /**
     * Get hold of and store relevant view components.
     * Find the top and bottom anchor points.
     */
    fun init(persistedScreenView: PersistedScreenView)

    /**
     * @return corresponding [Result] .
     */
    fun doTopTabsPositioning(
        persistedScreenContainer: ViewGroup,
        persistedScreenPosition: Theater.PersistedScreenPosition,
        persistedScreenMode: Theater.PersistedScreenMode
    ): Result

    /**
     * @return corresponding [Result] .
     */
    fun doBottomTabsPositioning(
        persistedScreenContainer: ViewGroup,
        persistedScreenPosition: Theater.PersistedScreenPosition,
        persistedScreenMode: Theater.PersistedScreenMode
    ): Result

    /**
     * @return corresponding [Result] .
     */
    fun positionBelowTopTab(
        persistedScreenMode: Theater.PersistedScreenMode,
        topTabsContainer: ViewGroup,
        persistedScreenContainer: ViewGroup,
        contentViewGroup: ViewGroup
    ): Result

    /**
     * @return corresponding [Result] .
     */
    fun positionAboveTopTab(
        persistedScreenMode: Theater.PersistedScreenMode,
        topTabsContainer: ViewGroup,
        persistedScreenContainer: ViewGroup,
        contentViewGroup: ViewGroup
    ): Result

    /**
     * @return corresponding [Result] .
     */
    fun positionBelowBottomTabs(
        persistedScreenMode: Theater.PersistedScreenMode,
        bottomTabsContainer: ViewGroup,
        persistedScreenContainer: ViewGroup,
        contentViewGroup: ViewGroup
    ): Result

    /**
     * @return corresponding [Result] .
     */
    fun positionAboveBottomTabs(
        persistedScreenMode: Theater.PersistedScreenMode,
        bottomTabsContainer: ViewGroup,
        persistedScreenContainer: ViewGroup,
        contentViewGroup: ViewGroup
    ): Result

    /**
     * This method will reset all views belonging to the top tabs container to their original
     * position
     */
    fun resetTopTabs(topTabsContainer: ViewGroup)

    /**
     * This method will reset all views belonging to the bottom tabs container to their original
     * position
     */
    fun resetBottomTabs(bottomTabsContainer: ViewGroup)
    /**
     * Both getters return nullable views, so callers must handle the case where no anchor or
     * content group is available.
     */
    fun getTopAnchorView(): View?
    fun getContentViewGroup(): ViewGroup?

    /**
     * Contains helper data for the [PersistedScreenPositioner] operations success and failure
     * results
     *
     * For pre-defined messages see the companion object.
     */
    abstract class Result private constructor(
        var message: String?,
        var throwable: Throwable?
    ) {
        // These strings serve twice, as result messages and as default messages of the exception
        // classes below, so changing one changes both.
        companion object {
            const val CONFIG_NOT_SUPPORTED = "Configuration not supported"

            // top tabs positioning
            const val TOP_TABS_NOT_FOUND = "Could not find top tabs containing ViewGroup"

            // bottom tabs positioning
            const val BOTTOM_TABS_NOT_FOUND = "Could not find bottom tabs containing ViewGroup"
            const val PERSISTED_SCREEN_CONTAINER_NOT_FOUND =
                "Can't place Persisted Screen. The ViewGroup containing the Persisted Screen could not be found"
        }

        // Carries no throwable; the message is "Success!" unless a caller supplies one.
        class Success(message: String = "Success!") : Result(message, null)
        // The private Result constructor leaves Success and Failure as its only subclasses.
        // Failure copies exception.message, so its message is null when the exception has none,
        // while throwable is always set.
        class Failure
        /**
         * Failure data accepts the operation exception as a parameter, which will be used for
         * logging and tracking purposes.
         *
         * @exception Can be a pre-defined [Exception] e.g.: [TopTabsNotFoundException]
         * @see PersistedScreenPositioner
         */ (exception: Throwable) :
            Result(exception.message, exception)
    }

    /**
     * Each exception below defaults its message to the matching Result constant, so
     * Failure(TopTabsNotFoundException()).message equals TOP_TABS_NOT_FOUND. They extend Throwable
     * directly, so catching Exception does not catch them.
     */
    class TopTabsNotFoundException(
        message: String = Result.TOP_TABS_NOT_FOUND
    ) : Throwable(message)

    class BottomTabsNotFoundException(
        message: String = Result.BOTTOM_TABS_NOT_FOUND
    ) : Throwable(message)

    class ConfigurationNotSupportedException(
        message: String = Result.CONFIG_NOT_SUPPORTED
    ) : Throwable(message)

    class PersistedScreenContainerNotFoundException(
        message: String = Result.PERSISTED_SCREEN_CONTAINER_NOT_FOUND
    ) : Throwable(message)
}
