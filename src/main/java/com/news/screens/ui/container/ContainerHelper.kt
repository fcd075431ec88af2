/*
 * Holds a container's params and its live list of frames, and hands every frame the container's
 * shared layout, style, text style, bar style, colour and action lookups. Construction fills in
 * missing portrait and landscape layouts, builds identifier-keyed style maps, then processes the
 * initial frames; the maps must exist before processFrames runs, because it copies them. Frames
 * are replaced wholesale by updateFrames or appended page by page by fetchPage, and each change is
 * published through the frames observable. clear cancels pending page fetches.
 */
package com.news.screens.ui.container

import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.frames.DataSource
import com.news.screens.frames.Frame
import com.news.screens.frames.Paginator
import com.news.screens.frames.ScreenOwner
import com.news.screens.models.base.Action
import com.news.screens.models.base.ContainerParams
import com.news.screens.models.base.Filter
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.BarStyle
import com.news.screens.models.styles.ColorStyle
import com.news.screens.models.styles.ContainerLayout
import com.news.screens.models.styles.FrameLayout
import com.news.screens.models.styles.FrameStyle
import com.news.screens.models.styles.FrameTextStyle
import com.news.screens.models.styles.Margin
import com.news.screens.repository.config.SchedulersProvider
import com.news.screens.ui.common.ObservableValue
import com.news.screens.ui.transform.DataTransforms
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

/**
 * The frames list passed in is mutated in place by updateFrames and fetchPage, so the caller's
 * list and the observable value share one instance.
 */
open class ContainerHelper(
    containerParams: ContainerParams,
    protected val frames: MutableList<Frame<*>>,
    protected val barStyles: List<BarStyle>,
    protected val container: Container,
    protected val dataTransforms: DataTransforms,
    protected val schedulersProvider: SchedulersProvider
) {
    /**
     * CompositeDisposable.clear disposes current fetches but leaves the composite usable, so
     * fetchPage can still add to it after clear.
     */
    protected val disposable = CompositeDisposable()
    /**
     * Empty until initStyleMaps replaces it; a missing style section leaves these maps empty.
     */
    protected var frameStyles: Map<String, FrameStyle> = emptyMap()
    protected var frameTextStyles: Map<String, FrameTextStyle> = emptyMap()
    protected var colorStyles: Map<String, ColorStyle> = emptyMap()
    protected var frameLayouts: Map<String, FrameLayout> = emptyMap()
    private val containerObservableValue: ObservableValue<ContainerParams>
    protected val actions: Map<String, Action>
    private val framesObservableValue: ObservableValue<List<Frame<*>>>

    open fun clear() {
        disposable.clear()
    }

    /**
     * Frames added later get this value through processFrames instead of through this setter.
     */
    protected var containerInfo: ContainerInfo? = null
        set(containerInfo) {
            field = containerInfo
            for (frame in frames) {
                frame.containerInfo = containerInfo
            }
        }

    /**
     * A frame with no filter matches every filter; otherwise it matches only an equal filter.
     */
    private fun matchesFilter(frame: Frame<*>, filter: Filter): Boolean {
        return if (frame.params.filter != null) {
            frame.params.filter?.equals(filter) == true
        } else true
    }

    /**
     * Open so subclasses can change the fallback; it is called once per missing orientation, so
     * each orientation gets its own instance here.
     */
    open fun getDefaultContainerLayout(): ContainerLayout {
        val layout = ContainerLayout()
        layout.margins = Margin()
        layout.columns = 1
        return layout
    }

    // Copies the params and fills in missing layouts with the default one.
    private fun withDefaultLayouts(params: ContainerParams?): ContainerParams {
        val updatedParams = if (params != null) ContainerParams(params) else ContainerParams()
        if (updatedParams.portraitLayout == null) updatedParams.portraitLayout =
            getDefaultContainerLayout()
        if (updatedParams.landscapeLayout == null) updatedParams.landscapeLayout =
            getDefaultContainerLayout()
        return updatedParams
    }

    /**
     * Runs after the property initializers above, so containerInfo is still null when the initial
     * frames are processed.
     */
    init {
        val params = withDefaultLayouts(containerParams)
        containerObservableValue = ObservableValue(params)
        initStyleMaps(params)
        // One map instance is shared by all frames through processFrames.
        actions = LinkedHashMap(params.getActions())
        processFrames(frames)
        framesObservableValue = ObservableValue(frames)
    }

    private fun initStyleMaps(params: ContainerParams) {
        if (params.style != null) {
            val styleParams = params.style!!
            // With duplicate identifiers, associate keeps the last entry.
            frameStyles =
                styleParams.frameStyles?.associate { it.identifier to it } ?: emptyMap()
            frameTextStyles =
                styleParams.textStyles?.associate { it.identifier to it } ?: emptyMap()
            colorStyles =
                styleParams.colorStyles?.associate { it.identifier to it } ?: emptyMap()
        }
        if (params.frameLayouts != null) frameLayouts =
            params.frameLayouts!!.associate { it.id to it }
    }

    /**
     * Returns a new list in frame order; with frames filtered A, B and none, filter A gives the A
     * frame and the unfiltered one.
     */
    open fun getFilteredFrames(filter: Filter): List<Frame<*>> {
        val filtered: MutableList<Frame<*>> =
            ArrayList()
        for (frame in frames) if (matchesFilter(frame, filter)) filtered.add(
            frame
        )
        return filtered
    }

    /**
     * Each call makes fresh copies of the lookups, shared by every frame in this batch only; it
     * does not add the frames to the list.
     */
    fun processFrames(frames: List<Frame<*>>) {
        val layouts: Map<String, FrameLayout> =
            LinkedHashMap(
                frameLayouts
            )
        val styles: Map<String, FrameStyle> =
            LinkedHashMap(
                frameStyles
            )
        val textStyles: Map<String, FrameTextStyle> =
            LinkedHashMap(
                frameTextStyles
            )
        val barStyles = ArrayList(barStyles)
        val colorStyles: Map<String, ColorStyle> =
            LinkedHashMap(
                colorStyles
            )
        for (frame in frames) {
            frame.setLayouts(layouts)
            frame.setStyle(styles)
            frame.textStyles = textStyles
            frame.barStyles = barStyles
            frame.colorStyles = colorStyles
            frame.actions = actions
            frame.setFrameTextStyle()
            frame.container = container
            frame.containerInfo = containerInfo
        }
    }

    fun getContainerObservable(): Observable<ContainerParams> {
        return containerObservableValue.observable
    }

    fun getFramesObservable(): Observable<List<Frame<*>>> {
        return framesObservableValue.observable
    }

    /**
     * Frames are processed before the list is swapped, so observers never see unconfigured frames.
     */
    open fun updateFrames(frameParamsList: List<FrameParams>) {
        val frameList = dataTransforms.paramsToFrames(frameParamsList)
        processFrames(frameList)
        frames.clear()
        frames.addAll(frameList)
        framesObservableValue.setNewValue(frames)
    }

    /**
     * Conversion and processing run on the high-priority scheduler, and the shared list is touched
     * only on the main thread.
     */
    protected open fun fetchPage(paginator: Paginator, dataTransforms: DataTransforms, dataSource: DataSource) {
        disposable.add(paginator.fetchMore()
            .subscribeOn(schedulersProvider.highPriorityScheduler())
            .map { frameParamsList: List<FrameParams> ->
                Timber.d("Paginator fetchMore")
                val frameList = dataTransforms
                    .paramsToFrames(frameParamsList)
                processFrames(frameList)
                // Screen ids come only from params implementing ScreenOwner; null id lists are
                // skipped.
                val screenIds = frameParamsList
                    .filterIsInstance<ScreenOwner>()
                    .mapNotNull {
                        it.screenIds
                    }.flatten()
                container.addScreenIds(screenIds)
                // Appends and notifies observers on the main thread.
                frameList
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ newFrames: List<Frame<*>> ->
                frames.addAll(newFrames)
                framesObservableValue.setNewValue(frames)
                // With 10 frames held and 5 arriving, this reports 15, 5 and true; an empty page
                // reports false.
                dataSource.done(DataSource.FetchInfo(frames.size, newFrames.size, newFrames.isNotEmpty()))
            }, ErrorConsumer(dataSource)))
    }
}
