/*
 * Base for frames that hold child frames. Each setter for styles, layouts, actions and the
 * container passes its value on to every frame that childFramesIterable yields at that moment. The
 * nested ViewHolder does the same for view events: it calls the base handler first, then relays
 * appear, disappear, destroy and visibility events to the child holders that
 * forEachChildViewHolder reaches, filtered by overridable shouldNotify checks. Subclasses supply
 * both iterations. A child added after a setter has run only gets that value if the setter is
 * called again.
 */
package com.sylavel.newskit.frame

import android.content.Context
import android.view.View
import androidx.core.util.Consumer
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.base.Action
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.BarStyle
import com.news.screens.models.styles.ColorStyle
import com.news.screens.models.styles.FrameLayout
import com.news.screens.models.styles.FrameStyle
import com.news.screens.models.styles.FrameTextStyle
import com.news.screens.ui.container.Container

/**
 * A Frame implementation that has child frames. Styles, actions, the container and the container info
 * set on it are passed on to all of its child frames.
 */
abstract class ContainerFrame<P: FrameParams>(context: Context, params: P): Frame<P>(context, params) {

    /**
     * Relays lifecycle and visibility events from the host to the child frame holders; subclasses
     * decide which holders are reached by implementing forEachChildViewHolder.
     */
    abstract class ViewHolder<F : ContainerFrame<*>>(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<F>(itemView) {

        /**
         * Reports true whatever the children need, because this holder must receive lifecycle
         * calls in order to relay them; each child is filtered later by its own needsLifeCycle.
         */
        override fun needsLifeCycle(): Boolean = true

        override fun onAppear() {
            super.onAppear()
            forEachChildViewHolder(Consumer { holder ->
                if (shouldNotifyOnAppear(holder)) {
                    holder.onAppear()
                }
            })
        }

        /**
         * Default filter for appear events: a child hears onAppear only if it asked for lifecycle
         * calls itself. Destroy and disappear below use the same rule, and each can be overridden
         * on its own.
         */
        protected open fun shouldNotifyOnAppear(childViewHolder: FrameViewHolderRegistry.FrameViewHolder<*>): Boolean {
            return childViewHolder.needsLifeCycle()
        }

        override fun onDestroyView() {
            super.onDestroyView()
            forEachChildViewHolder(Consumer { holder ->
                if (shouldNotifyOnDestroy(holder)) {
                    holder.onDestroyView()
                }
            })
        }

        protected open fun shouldNotifyOnDestroy(childViewHolder: FrameViewHolderRegistry.FrameViewHolder<*>): Boolean {
            return childViewHolder.needsLifeCycle()
        }

        override fun onDisappear() {
            super.onDisappear()
            forEachChildViewHolder(Consumer { holder ->
                if (shouldNotifyOnDisappear(holder)) {
                    holder.onDisappear()
                }
            })
        }

        protected open fun shouldNotifyOnDisappear(childViewHolder: FrameViewHolderRegistry.FrameViewHolder<*>): Boolean {
            return childViewHolder.needsLifeCycle()
        }

        /**
         * Partial visibility filters children by needsVisibleObserver rather than needsLifeCycle,
         * the same check the full visibility events use.
         */
        override fun onPartiallyVisibilityChange(partiallyVisible: Boolean) {
            super.onPartiallyVisibilityChange(partiallyVisible)
            forEachChildViewHolder(Consumer { holder ->
                if (shouldNotifyPartialVisibilityChange(holder)) {
                    holder.onPartiallyVisibilityChange(partiallyVisible)
                }
            })
        }

        protected open fun shouldNotifyPartialVisibilityChange(childViewHolder: FrameViewHolderRegistry.FrameViewHolder<*>): Boolean{
            return childViewHolder.needsVisibleObserver()
        }

        /**
         * Reports true for the same reason as needsLifeCycle: without it this holder would get no
         * visibility events to pass on.
         */
        override fun needsVisibleObserver(): Boolean = true

        /**
         * Passes the visibility change on to the child view holders that should be notified about it
         */
        override fun onVisibilityChange(visible: Boolean) {
            super.onVisibilityChange(visible)

            forEachChildViewHolder(Consumer { holder ->
                if (shouldNotifyVisibilityChange(holder)) {
                    holder.onVisibilityChange(visible)
                }
            })
        }

        /**
         * determines if a child should be notified about visibility changes, by default does it if the child needs the observer
         */
        protected open fun shouldNotifyVisibilityChange(childViewHolder: FrameViewHolderRegistry.FrameViewHolder<*>): Boolean {
            return childViewHolder.needsVisibleObserver()
        }

        /**
         * Iterates over all the ViewHolder's for the child frames of the ContainerFrame
         */
        protected abstract fun forEachChildViewHolder(consumer: Consumer<FrameViewHolderRegistry.FrameViewHolder<*>>)
    }

    /**
     * Unlike the other properties, actions keeps its own backing field instead of the base
     * property; each assignment then hands the same map to every current child.
     */
    override var actions: Map<String, Action> = emptyMap()
    set(value) {
        field = value
        setActionsForChildFrames(value)
    }

    protected open fun setActionsForChildFrames(actions: Map<String, Action>) {
        childFramesIterable.forEach({ child -> child.actions = actions })
    }

    override var barStyles: List<BarStyle>
        get() = super.barStyles
        set(value) {
            super.barStyles = value
            setBarStylesForChildFrames(value)
        }

    protected open fun setBarStylesForChildFrames(barStyles: List<BarStyle>) {
        childFramesIterable.forEach({ child -> child.barStyles = barStyles })
    }

    override var colorStyles: Map<String, ColorStyle>
        get() = super.colorStyles
        set(value) {
            super.colorStyles = value
            setColorStylesForChildFrames(value)
        }
    protected open fun setColorStylesForChildFrames(colorStyles: Map<String, ColorStyle>) {
        childFramesIterable.forEach{child -> child.colorStyles = colorStyles}
    }

    /**
     * Read afresh by every setter below, so it must return the current children; if it is empty,
     * each setter affects only this frame.
     */
    protected abstract val childFramesIterable: Iterable<Frame<*>>

    /**
     * Container and container info go to the children directly, with no overridable hook, so a
     * subclass cannot filter them out.
     */
    override var container: Container?
    get() = super.container
    set(value) {
        super.container = value
        childFramesIterable.forEach{child -> child.container = value}
    }

    override var containerInfo: ContainerInfo?
    get() = super.containerInfo
    set(value) {
        super.containerInfo = value
        childFramesIterable.forEach { child -> child.containerInfo = value }
    }

    /**
     * Does not call the base implementation: the container applies no text style of its own and
     * only asks each child to apply its styles.
     */
    override fun setFrameTextStyle() {
        childFramesIterable.forEach{child -> child.setFrameTextStyle()}
    }

    /**
     * This frame's layouts are set before the children's, and every child receives the whole map.
     */
    override fun setLayouts(frameLayouts: Map<String, FrameLayout>) {
        super.setLayouts(frameLayouts)
        setLayoutsForChildFrames(frameLayouts)
    }

    protected open fun setLayoutsForChildFrames(frameLayouts: Map<String, FrameLayout>) {
        childFramesIterable.forEach{child -> child.setLayouts(frameLayouts)}
    }

    override fun setStyle(frameStyles: Map<String, FrameStyle>) {
        super.setStyle(frameStyles)
        setStyleForChildFrames(frameStyles)
    }

    protected open fun setStyleForChildFrames(frameStyles: Map<String, FrameStyle>) {
        childFramesIterable.forEach{ child -> child.setStyle(frameStyles)}
    }

    override var textStyles: Map<String, FrameTextStyle>
        get() = super.textStyles
        set(textStyles) {
            super.textStyles = textStyles
            setTextStylesForChildFrames(textStyles)
        }

    protected open fun setTextStylesForChildFrames(textStyles: Map<String, FrameTextStyle>) {
        childFramesIterable.forEach{child -> child.textStyles = textStyles}
    }
}
