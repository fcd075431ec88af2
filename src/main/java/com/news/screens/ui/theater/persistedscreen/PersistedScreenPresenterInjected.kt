/*
 * Holds the positioner that the theater subcomponent injects, which PersistedScreenPresenter reads
 * lazily.
 */
package com.news.screens.ui.theater.persistedscreen

import com.news.screens.ui.theater.persistedscreen.position.PersistedScreenPositioner
import javax.inject.Inject

class PersistedScreenPresenterInjected {
    @Inject
    lateinit var persistedScreenPositioner: PersistedScreenPositioner
}
