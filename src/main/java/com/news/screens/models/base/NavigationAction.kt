/*
 * Opens a screen inside a theater when the action runs. Both ids must be non-empty. The app is
 * then loaded from the frame's repository on a high-priority scheduler, and only its first
 * emission is taken on the main thread. The theater is looked up in that app and the router is
 * asked to open the screen. The subscription is kept so that running the action again cancels a
 * pending load.
 */
package com.news.screens.models.base

import com.news.screens.frames.FrameViewHolderRegistry

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.lang.ref.WeakReference

open class NavigationAction : Action() {

    var theaterID: String? = null

    var screenID: String? = null

    /**
     * Transient keeps the live subscription out of serialization.
     */
    @Transient
    private var disposable: Disposable? = null

    override fun execute(frameViewHolder: FrameViewHolderRegistry.FrameViewHolder<*>) {
        // An empty id is treated like a missing one, and the action stops silently.
        val theaterID = (this.theaterID?.let { if (it.isEmpty()) null else it }) ?: return
        val screenID = (this.screenID?.let { if (it.isEmpty()) null else it }) ?: return
        val frame = frameViewHolder.frame ?: return

        val context = frameViewHolder.itemView.context
        // The context is held weakly so a pending load does not keep it alive. If the context is
        // collected first, the result is dropped.
        val weakContext = WeakReference(context)
        val applicationId = frame.appConfig.applicationId
        val scheduler = frame.schedulersProvider.highPriorityScheduler()

        // Disposing the previous subscription means repeated taps lead to at most one navigation.
        disposable?.dispose()

        disposable = frame.appRepository.get(applicationId, emptyMap())
            .subscribeOn(scheduler)
            .observeOn(AndroidSchedulers.mainThread())
            .firstElement()
            .subscribe({ app ->
                val ctx = weakContext.get() ?: return@subscribe
                val theater =
                    app.getTheater(this.theaterID) ?: return@subscribe
                frame.router.goToScreen(
                    ctx,
                    theater.screensIds,
                    frame.colorStyles,
                    screenID,
                    theaterID,
                    theater.type,
                    null,
                    null
                )
                disposable = null
            }, { disposable = null })
    }
}
