/*
 * Contract for creating, tagging and placing the persisted screen shown with a theater's pager.
 */
package com.news.screens.ui.theater.fragment

import android.view.ViewGroup

import com.news.screens.models.base.App
import com.news.screens.models.base.Screen
import com.news.screens.models.base.Theater
import com.news.screens.ui.misc.PersistedScreenFragment
import com.news.screens.ui.theater.fragment.viewmodel.TheaterViewModel

interface PersistedScreenManager {
    fun createPersistedScreenFragment(app: App<*>, theater: Theater<*, *>, screen: Screen<*>): PersistedScreenFragment

    /**
     * Tag the theater uses to find and replace the persisted fragment among its child fragments.
     */
    val tag: String

    fun getContainer(rootView: ViewGroup, persistedScreen: TheaterViewModel.PersistedScreen? = null): ViewGroup
}
