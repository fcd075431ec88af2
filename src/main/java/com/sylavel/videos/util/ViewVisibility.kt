package com.sylavel.videos.util

import android.view.View

/** Extension form of [ViewExtensionsKt.setVisibleOrHidden] for Kotlin callers. */
fun View.setVisibleOrHidden(shouldVisible: Boolean) = ViewExtensionsKt.setVisibleOrHidden(this, shouldVisible)
