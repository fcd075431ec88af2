/*
 * Tells callers whether dark mode is on; implementations decide how.
 */
package com.news.screens.util.styles

interface UiModeHelper {
    fun isDarkModeOn(): Boolean
}
