package com.sylavel.imags

import analytics.ArticleAnalyticsEvent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.image.detail.ImageDetailMetaData
import app.imagedetails.ImageMetaData
import app.media.playback.MediaEventSink
import app.web.StringRewriter
import com.google.gson.Gson
import com.sylavel.taus.common.data.navargs.ArticleImageArgs
import events.TrackingEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import vt.ARTICLE_IMAGE_ARGS

/**
 * One image of an article, full screen: reads the image (url, caption, tracking metadata) from
 * the route argument and tracks the screen when it is shown.
 */
class ImageDetailsViewModel(
    savedStateHandle: SavedStateHandle,
    stringDecoder: StringRewriter,
    private val trackingContext: MediaEventSink,
) : ViewModel() {

    // If the argument is absent this throws IllegalStateException, like the other route args.
    private val args: ArticleImageArgs = Gson().fromJson(
        stringDecoder.rewrite(checkNotNull(savedStateHandle.get<String>(ARTICLE_IMAGE_ARGS))),
        ArticleImageArgs::class.java
    )

    private val _imageState = MutableStateFlow(ImageMetaData(ImageDetailMetaData(args.url, args.caption)))
    val imageState: StateFlow<ImageMetaData> = _imageState.asStateFlow()

    /**
     * Tracks the full-screen image page of the article the image belongs to.
     */
    fun onScreenShown() {
        val meta = args.trackingMetaData
        trackingContext.onEvent(
            TrackingEvent(
                ArticleAnalyticsEvent(
                    pageId = meta?.articleId,
                    pageName = meta?.headline,
                    pageType = "image",
                    pagePath = meta?.route,
                )
            )
        )
    }
}
