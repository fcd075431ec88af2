/*
 * Shows a fullscreen image gallery, sends analytics events when it opens and on each page change,
 * and keeps a page counter up to date. In onCreate the activity reads the FROM_ARTICLE flag from
 * its intent into fromArticle. This flag decides whether events carry the article's original
 * source and which section name they report. The collection_key intent extra supplies section and
 * screen names. Each gallery item is built by DummyDataMapper from the gallery title, id, image
 * data and pages.
 */
package com.sylavel.theaustralian.ui.gallery

import android.os.Bundle
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.models.ImageData
import com.sylavel.newskit.ui.article.GalleryItem
import com.sylavel.theaustralian.R
import com.sylavel.theaustralian.models.TAUSContainerInfo
import com.sylavel.theaustralian.model.event.AnalyticActionGalleryOpenEvent
import com.sylavel.theaustralian.model.event.AnalyticActionGallerySwipeEvent
import com.sylavel.theaustralian.model.event.AnalyticGalleryloadStateEvent
import com.sylavel.theaustralian.model.event.ArticleAnalyticInfo

class TAUSFullscreenGalleryActivity : ParsedCacheConsumer() {

    /**
     * Set from the FROM_ARTICLE intent extra in onCreate and defaults to false when that extra is
     * absent.
     */
    private var fromArticle = false

    override fun createGalleryItem(imageData: ImageData): GalleryItem {
        return DummyDataMapper(
            applicationContext,
            galleryTitle(),
            imageData,
            galleryId(),
            pages
        )
    }

    override fun onGalleryPageSelected(position: Int) {
        // The swipe event is sent only when containerInfo is a TAUSContainerInfo; in any other
        // case only the counter is updated.
        containerInfo?.let {
            if (it is TAUSContainerInfo) {
                // Outside an article the original source is sent as an empty string.
                val source = if (fromArticle) it.originalSource else ""

                eventBus?.send(
                    AnalyticActionGallerySwipeEvent.Builder().pageInfoSection(
                        intent.getStringExtra("collection_key")
                    ).fromArticle(fromArticle).articleAnalyticInfo(
                        ArticleAnalyticInfo.Builder().articleAuthors(
                            it.authors
                        ).articleId(
                            it.id
                        ).articleName(
                            it.title
                        ).publishDate(
                            it.publishDate
                        ).originalSource(
                            source
                        ).articleType(
                            it.type
                        ).build()
                    ).build())
            }
        }
        // Position is zero-based, so position 0 of a five-page gallery passes 1 and 5 to the
        // counter string.
        counter.text = getString(R.string.counter, position + 1, pageCount())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fromArticle = intent.getBooleanExtra("FROM_ARTICLE", false)
    }

    override fun onGalleryOpened(GalleryKey: String?, info: ContainerInfo?, position: Int) {
        // This is null when opened from an article with info that is not a TAUSContainerInfo, and
        // an empty string when not opened from an article.
        val source =
            if (fromArticle) (info as? TAUSContainerInfo)?.originalSource else ""
        // The open event carries the collection key as its section name only when the gallery was
        // not opened from an article.
        eventBus?.send(
            AnalyticActionGalleryOpenEvent.Builder().sectionName(
                if (!fromArticle) intent.getStringExtra("collection_key") else ""
            ).build()
        )
        // The load-state event follows the open event, always with collection_key as screen name
        // and -1 as trigger event type.
        eventBus?.send(
            AnalyticGalleryloadStateEvent.Builder().sectionName(
                fromArticle, intent.getStringExtra("collection_key")
            ).articleAnalyticInfo(
                ArticleAnalyticInfo.Builder().articleType(info?.type)
                    .originalSource(source)
                    .articleName(info?.title)
                    .publishDate(info?.let { TAUSContainerInfo(it).publishDate })
                    .articleAuthors(info?.authors)
                    .articleId(info?.id).build()
            ).screenName(intent.getStringExtra("collection_key"))
                .triggerEventType(-1).build())
    }

}
