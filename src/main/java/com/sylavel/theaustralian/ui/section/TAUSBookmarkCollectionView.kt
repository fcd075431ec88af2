/*
 * Collection view for saved articles, built on the base collection screen with a fixed identifier.
 * Both network loads return the local saved-story screen from the sync data manager, and paging is
 * turned off. While it is attached to a window, the view listens on the event bus and calls reset
 * whenever an article is unsaved.
 */
package com.sylavel.theaustralian.ui.section

import android.annotation.SuppressLint
import android.os.Bundle
import android.content.Context
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.events.Event
import com.news.screens.events.EventBus
import com.news.screens.events.SavedArticleEvent
import com.news.screens.models.base.App
import com.news.screens.ui.ApplicationHandler
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen
import com.sylavel.newskit.ui.collection.CollectionScreenView
import com.sylavel.theaustralian.R
import com.sylavel.theaustralian.TAUSApp
import com.sylavel.theaustralian.helpers.SaveStorySyncDataManager
import io.reactivex.functions.Consumer
import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import javax.inject.Inject

@SuppressLint("ViewConstructor")
class TAUSBookmarkCollectionView(context: Context,
                                 applicationHandler: ApplicationHandler?,
                                 theApp: App<*>?,
                                 useCacheForCollectionScreen: Boolean,
                                 loadCallback: Consumer<CollectionScreen<*>>,
                                 errorCalback: Consumer<Throwable>,
                                 savedInstanceState: Bundle?)
    : CollectionScreenView(context, "saved-articles", "saved-articles", theApp, applicationHandler, useCacheForCollectionScreen, loadCallback, errorCalback, null, savedInstanceState) {

    @Inject lateinit var saveStoryDataManager: SaveStorySyncDataManager
    private var eventSubscription: Disposable? = null
    @Inject lateinit var eventBus: EventBus

    init {
        // Injection must complete here, because onAttachedToWindow subscribes through the injected
        // eventBus.
        id = R.id.saved_articles_container
        (context.applicationContext as TAUSApp).component().injectBookmarkCollectionView(this as TAUSBookmarkCollectionView)
    }

    private fun savedArticlesObservable(): Observable<CollectionScreen<*>> {
        return saveStoryDataManager.localDataCollectionScreen2
    }

    /**
     * Both load paths return the same local observable, so the screen always comes from
     * saved-story data whichever path the base view takes.
     */
    override fun network(): Observable<CollectionScreen<*>> {
        return savedArticlesObservable()
    }

    override fun networkNoCache(): Observable<CollectionScreen<*>> {
        return savedArticlesObservable()
    }

    override fun shouldEnablePaging(): Boolean = false

    /**
     * Besides building the container info, this names the current screen "Saved Stories" when a
     * screen with metadata is present.
     */
    override fun getContainerInfo(): ContainerInfo {
        val containerInfo = ContainerInfo(
                "collection",
                "saved-articles",
                "saved-articles"
        )
        containerInfo.title = "Saved Stories"
        val screen = screen as CollectionScreen<*>?

        screen?.metadata?.name = "Saved Stories"
        return containerInfo
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Subscribes on attach and disposes on detach, so each re-attach opens a new subscription
        // and a detached view gets no events.
        eventSubscription = eventBus.observable().subscribe(::onEvent)

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        eventSubscription?.dispose()
    }

    private fun onEvent(event: Event) {
        when (event) {
            is SavedArticleEvent -> {
                val isSaved = event.isSaved
                // Only unsave events trigger a reset; save events and every other event type are
                // ignored.
                if (!isSaved) {
                    timber.log.Timber.d("TAUS onEvent() isSaved:%s", isSaved)
                    applyChanges()
                }
            }
        }

    }

    private fun applyChanges() {
        reset()
    }

}
