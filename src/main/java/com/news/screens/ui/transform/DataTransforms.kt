/*
 * Turns data params into view objects. Each FrameParams is matched by type to a factory pair in
 * the injected FrameRegistry, and the frames built are placed in a Container. Injection happens in
 * the constructor through the application context, so the registry is ready before any conversion.
 */
package com.news.screens.ui.transform

import android.content.Context
import com.news.screens.di.HasScreenKitComponent
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameRegistry
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.models.base.ContainerParams
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.BarStyle
import com.news.screens.ui.container.Container
import javax.inject.Inject
import timber.log.Timber

/**
 * Transformation utility to turn Data params into Frames and Containers.
 */
open class DataTransforms(private val context: Context) {

    /**
     * The application context must implement HasScreenKitComponent, or this cast throws during
     * construction.
     */
    init {
        (context.applicationContext as HasScreenKitComponent).screenKitComponent.inject(this)
    }

    @Inject
    lateinit var frameRegistry: FrameRegistry

    open fun dataContainerToViewContainer(container: ContainerParams, barStyles: List<BarStyle>): Container =
        Container(context, container, paramsToFrames(container.frames), barStyles)

    open fun paramsToFrame(frameParams: FrameParams): Frame<*>? {
        // A frame is returned only if every check passes: the registry has an entry for the type,
        // its first element is a FrameFactory, make returns non-null, and the second element's
        // viewTypes contains the frame's viewType. Otherwise the result is null. A warning is
        // logged only when the viewType check fails.
        frameRegistry.factories[frameParams.type]?.let {
            (it.first as? FrameFactory<FrameParams>)?.let { factory ->
                factory.make(context, frameParams)?.let { frame ->
                    (it.second as FrameViewHolderFactory?)?.viewTypes.let { viewTypes ->
                        if (viewTypes != null && viewTypes.contains(frame.viewType)) return frame
                        Timber.w("Unknown viewType: ${frame.viewType} for $frame.")
                    }
                }
            }
        }
        return null
    }

    /**
     * A null list gives an empty list. Params that produce no frame are dropped, so the result can
     * be shorter than the input.
     */
    open fun paramsToFrames(frameParams: List<FrameParams>?): List<Frame<*>> = frameParams?.let {
        it.mapNotNull { paramsToFrame(it) }
    } ?: emptyList()

}
