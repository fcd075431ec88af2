/*
 * Stores ScreenFragmentParams in a screen fragment's arguments under the key its params property
 * later reads.
 */
@file:JvmName("BaseContainerScreenFragmentKt")

package com.news.screens.ui.screen.fragment

import androidx.core.os.bundleOf

inline fun <reified T : BaseContainerScreenFragment> T.withArguments(
    params: ScreenFragmentParams
): T = apply {
    arguments = bundleOf(
        BaseContainerScreenFragment.ARG_SCREEN_FRAGMENT_PARAMS to params
    )
}
