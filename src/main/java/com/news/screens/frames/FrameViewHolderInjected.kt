/*
 * Holds style and version helpers that injection sets for frame view holders; reading a field
 * before then throws.
 */
package com.news.screens.frames

import com.news.screens.util.styles.ColorStyleHelper
import com.news.screens.util.styles.TextStyleHelper
import com.news.screens.util.versions.VersionChecker

/**
 * Injected helper objects.
 */
open class FrameViewHolderInjected {
	lateinit var textStyleHelper: TextStyleHelper
	lateinit var colorStyleHelper: ColorStyleHelper
	lateinit var versionChecker: VersionChecker
}
