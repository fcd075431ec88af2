/*
 * An open FrameLayout that adds nothing and that Compose-side video holders can extend.
 */
package com.sylavel.videos.ui.viewholders

import android.content.Context
import android.widget.FrameLayout

open class InlineVideoViewHolderCompose(context: Context)  : FrameLayout(context)
