/*
 * Shows saved articles as a collection screen whose data comes from the local bookmark store
 * instead of the network, with paging off. Dependencies are injected in init, so they are ready
 * before the view is attached. While the view is attached, it listens on the event bus and resets
 * itself whenever an article is unsaved. Detaching disposes that listener, and each attach opens a
 * new one.
 */
package com.sylavel.theaustralian.ui.bookmark

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.events.Event
import com.news.screens.events.EventBus
import com.news.screens.events.SavedArticleEvent
import com.news.screens.models.base.App
import com.news.screens.ui.ApplicationHandler
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionScreenMetadata
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen
import com.sylavel.newskit.ui.collection.BookmarkManager
import com.sylavel.newskit.ui.collection.CollectionScreenView
import com.sylavel.theaustralian.R
import com.sylavel.theaustralian.TAUSApp
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import javax.inject.Inject
import timber.log.Timber

/*
Extends NewsKit CollectionScreenView to handle the bookmark remove case.
 */
@SuppressLint("ViewConstructor")
class TAUSBookmarkCollectionView(
    context: Context,
    applicationHandler: ApplicationHandler?,
    app: App<*>?,
    useCache: Boolean,
    loadCallback: Consumer<CollectionScreen<*>?>,
    errorCalback: Consumer<Throwable>,
    bundle: Bundle?
) : CollectionScreenView(
    context, "saved-articles", "saved-articles", app, applicationHandler, useCache,
    loadCallback, errorCalback, null, bundle
) {

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var bookmarkManager: BookmarkManager

    private var subscription: Disposable? = null

    init {
        id = R.id.saved_articles_container
        (context.applicationContext as TAUSApp).appComponent().inject(this)
    }

    private fun onEvent(event: Event) {
        // Only a SavedArticleEvent with isSaved false triggers a reset. Other events, and saves,
        // are ignored.
        if (event is SavedArticleEvent) {
            val isSaved = event.isSaved
            if (!isSaved) {
                Timber.d("APP onEvent() isSaved:%s", isSaved)
                applyChanges()
            }
        }
    }

    private fun applyChanges() {
        reset()
    }

    private fun observeBookmarks(): Observable<CollectionScreen<*>?> {
        // Observable.just evaluates its argument when this method is called. Each subscription
        // therefore sees the snapshot taken at that call, not later bookmark changes.
        return Observable.just<CollectionScreen<*>?>(bookmarkManager.localDataCollectionScreen)
    }

    override fun shouldEnablePaging(): Boolean {
        return false
    }

    override fun getContainerInfo(): ContainerInfo {
        val info = ContainerInfo("collection", "saved-articles", "saved-articles")
        info.title = "Saved Stories"
        val screen = this.screen

        // Besides building the info, this renames the current screen's metadata when that metadata
        // is a CollectionScreenMetadata. A null screen, or metadata of another type, is left
        // untouched.
        screen?.let {
            val screenMetadata = screen.metadata as? CollectionScreenMetadata
            screenMetadata?.name = "Saved Stories"
        }
        return info
    }

    /**
     * Network and no-cache loads both read the same local snapshot, so the cache setting does not
     * change the source.
     */
    override fun network(): Observable<CollectionScreen<*>?> {
        return observeBookmarks()
    }

    override fun networkNoCache(): Observable<CollectionScreen<*>?> {
        return observeBookmarks()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        subscription = eventBus.observable().subscribe(::onEvent)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        subscription?.dispose()
    }
}
