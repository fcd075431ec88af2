/*
 * Places the persisted screen container above or below the top or bottom tabs, as a
 * PersistedScreenConfig directs. The theater subcomponent injects the positioner lazily, and the
 * init block then sets up the positioner with the view, so injection happens during construction.
 * Each positioning request picks the top-tab or bottom-tab routine from the config's position. The
 * config is recorded only when positioning succeeds, and each outcome is logged at debug or error
 * priority.
 */
package com.news.screens.ui.theater.persistedscreen

import android.util.Log
import android.view.ViewGroup
import com.news.screens.di.HasScreenKitTheaterComponent
import com.news.screens.models.base.Theater
import com.news.screens.ui.theater.persistedscreen.position.PersistedScreenPositioner
import com.news.screens.ui.theater.persistedscreen.position.PersistedScreenView
import timber.log.Timber

open class PersistedScreenPresenter(
    screenKitTheaterComponentImpl: HasScreenKitTheaterComponent,
    val persistedScreenView: PersistedScreenView
) {
    /**
     * Because this is lazy, injection runs on first access, which is the init block below. The
     * subcomponent must therefore be ready when the presenter is constructed.
     */
    private val injected: PersistedScreenPresenterInjected by lazy {
        PersistedScreenPresenterInjected().also {
            screenKitTheaterComponentImpl.theaterSubcomponent.inject(it)
        }
    }

    /**
     * Holds the last config that positioned successfully. It stays null until then, and failures
     * leave it unchanged.
     */
    var currentPersistedScreenConfig: PersistedScreenConfig? = null
        private set

    init {
        injected.persistedScreenPositioner.init(persistedScreenView)
    }

    private fun positionBottomTabs(
        parentView: ViewGroup,
        persistedScreenConfig: PersistedScreenConfig,
        persistedScreenPositioner: PersistedScreenPositioner
    ): PersistedScreenPositioner.Result {
        return persistedScreenPositioner.doBottomTabsPositioning(
            parentView,
            persistedScreenConfig.position,
            persistedScreenConfig.mode
        )
    }

    private fun positionTopTabs(
        parentView: ViewGroup,
        persistedScreenConfig: PersistedScreenConfig,
        persistedScreenPositioner: PersistedScreenPositioner
    ): PersistedScreenPositioner.Result {
        return persistedScreenPositioner.doTopTabsPositioning(
            parentView,
            persistedScreenConfig.position,
            persistedScreenConfig.mode
        )
    }

    fun movePersistedScreenByConfig(persistedScreenConfig: PersistedScreenConfig): PersistedScreenPositioner.Result {
        return positionPersistedScreen(persistedScreenConfig)
    }

    open fun positionPersistedScreen(persistedScreenConfig: PersistedScreenConfig): PersistedScreenPositioner.Result {
        Timber.d(
            "Attempting to position PersistedScreen ViewGroup with the config [%s]",
            persistedScreenConfig.toString()
        )

        // When the container is null, the positioner is skipped and the result is a Failure
        // carrying PersistedScreenContainerNotFoundException.
        val persistedScreenViewGroup: ViewGroup? = persistedScreenView.persistedScreenContainer

        val result: PersistedScreenPositioner.Result? =
            persistedScreenViewGroup?.let { parentView ->
                when (persistedScreenConfig.position) {
                    Theater.PersistedScreenPosition.AboveTopTab,
                    Theater.PersistedScreenPosition.BelowTopTab ->
                        positionTopTabs(
                            parentView,
                            persistedScreenConfig,
                            injected.persistedScreenPositioner
                        )

                    Theater.PersistedScreenPosition.AboveBottomTab,
                    Theater.PersistedScreenPosition.BelowBottomTab ->
                        positionBottomTabs(
                            parentView,
                            persistedScreenConfig,
                            injected.persistedScreenPositioner
                        )
                }
            } ?: PersistedScreenPositioner.Result.Failure(PersistedScreenPositioner.PersistedScreenContainerNotFoundException())

        result?.let { positionerResult ->
            if (positionerResult is PersistedScreenPositioner.Result.Success) {
                currentPersistedScreenConfig = persistedScreenConfig
                // The Success message is overwritten so the log line names the applied config.
                // Failure messages are logged exactly as the positioner produced them.
                positionerResult.apply {
                    message = "Successfully applied the PersistedScreenConfig [$persistedScreenConfig]"
                }
            }

            val priority = when (positionerResult) {
                is PersistedScreenPositioner.Result.Success -> Log.DEBUG
                else -> Log.ERROR
            }

            Timber.log(priority, positionerResult.message)
        }

        // The elvis above always supplies a Failure, so result cannot be null here and the cast
        // only drops the nullable type.
        return result as PersistedScreenPositioner.Result
    }
}
