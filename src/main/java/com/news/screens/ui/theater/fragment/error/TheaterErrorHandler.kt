package com.news.screens.ui.theater.fragment.error

import androidx.fragment.app.Fragment

/**
 * Shows a theater fragment's error (a theater that failed to load) to the reader.
 */
interface TheaterErrorHandler {
    fun show(fragment: Fragment, message: String)
}
