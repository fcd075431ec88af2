/*
 * Hooks through which an extension adds frames, theaters, additions and actions to the shared
 * registries. Each method does nothing by default, so implementers override only what they use.
 */
package com.sylavel.newskit.extensions

import com.news.screens.frames.FrameRegistry
import com.news.screens.models.base.Action
import com.news.screens.models.base.Addition
import com.news.screens.models.base.Theater
import com.news.screens.util.TypeRegistry

interface NewskitExtension {

    fun registerFrames(registry: FrameRegistry) {}

    fun registerTheaters(registry: TypeRegistry<Theater<*, *>>) {}

    fun registerAdditions(registry: TypeRegistry<Addition>) {}

    fun registerActions(registry: TypeRegistry<Action>) {}
}
