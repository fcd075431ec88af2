/*
 * Stores params under the fragment's argument key, replacing any earlier bundle, and returns the
 * same fragment.
 */
package com.news.screens.ui.theater.fragment

import androidx.core.os.bundleOf

fun BaseTheaterFragment.withArguments(params: TheaterFragmentParams): BaseTheaterFragment {
    return this.apply {
        arguments = bundleOf(BaseTheaterFragment.ARG_THEATER_FRAGMENT_PARAMS to params)
    }
}
