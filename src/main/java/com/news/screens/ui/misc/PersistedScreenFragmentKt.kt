/*
 * Puts the app, theater and screen into the fragment arguments under the keys its getters read,
 * and returns the same fragment so the call can be chained.
 */
@file:JvmName("PersistedScreenFragmentKt")

package com.news.screens.ui.misc

import androidx.core.os.bundleOf
import com.news.screens.models.base.App
import com.news.screens.models.base.Screen
import com.news.screens.models.base.Theater

fun PersistedScreenFragment.withArguments(app:App<*>, theater: Theater<*, *>, screen: Screen<*>): PersistedScreenFragment {
    this.arguments = bundleOf(
        PersistedScreenFragment.ARG_APP to app,
        PersistedScreenFragment.ARG_THEATER to theater,
        PersistedScreenFragment.ARG_SCREEN to screen
    )
    return this
}
