/*
 * Attaches error params to a theater error fragment, storing them under the key its params lookup
 * reads, and returns that same fragment so calls can chain.
 */
@file:JvmName("DefaultTheaterErrorFragmentKt")

package com.news.screens.ui.theater.fragment.error

import androidx.core.os.bundleOf

fun DefaultTheaterErrorFragment.withArguments(params: TheaterErrorFragmentParams): DefaultTheaterErrorFragment {
    // Replaces any earlier arguments bundle as a whole rather than adding to it.
    arguments = bundleOf(DefaultTheaterErrorFragment.ARG_FRAGMENT_PARAMS to params)
    return this
}
