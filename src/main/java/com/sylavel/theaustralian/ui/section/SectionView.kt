package com.sylavel.theaustralian.ui.section

import android.os.Bundle
import com.news.screens.repository.offline.NetworkData

/**
 * The section screen as its presenter drives it.
 */
interface SectionView {

    /** Whether the screens are stale, when the screen comes back. */
    fun shouldRefresh(): Boolean

    fun refresh()

    fun setEditionDate(labelText: String)

    /** Loads the section screens, from the network when [fromNetwork], else from the cache first. */
    fun loadScreens(fromNetwork: Boolean)

    /** Whether the load under way was forced by a refresh. */
    fun isForceRefreshing(): Boolean

    fun setForceRefreshing(forceRefreshing: Boolean)

    fun handleNetworkConnection(networkData: NetworkData)

    fun showWalkthrough()

    fun setupViews(savedInstanceState: Bundle?)
}
