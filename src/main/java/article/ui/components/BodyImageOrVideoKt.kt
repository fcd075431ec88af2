/*
 * Renders one article body image, video or carousel, choosing its margins from the window width
 * class and from whether the media is full width, and forwards taps to the caller's image or video
 * callback. BodyImageOrVideoComponent gives the shared ImageOrVideoComponent its padding, carousel
 * start padding, items per view, list state, CTA handlers and playback view model. Its onClick
 * goes through onBodyImageOrVideoClick to the four-argument dispatchImageOrVideoClick. Unlike the
 * three-argument version used by BodyImageGrid, that dispatcher also attaches the story to the
 * video arguments.
 */
package article.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.component.imagevideo.ImageOrVideoComponentData
import app.ui.CtaLinkClickHandler
import app.ui.ImageOrVideoComponent
import app.util.findActivity
import app.videos.viewmodels.VideoPlaybackViewModel
import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.taus.common.data.navargs.ArticleImageArgs
import com.sylavel.video.navigation.VideoViewArgs

/**
 * imageCarouselListFeatures is passed on unchanged as itemsPerView and may be null despite its 0
 * default. When no list state is supplied, a new one is remembered for this call.
 */
@Composable
fun BodyImageOrVideoComponent(
    modifier: Modifier = Modifier,
    data: ImageOrVideoComponentData,
    onVideoClick: ((VideoViewArgs) -> Unit)? = null,
    onImageClick: ((ArticleImageArgs) -> Unit)? = null,
    story: NewsStory? = null,
    imageCarouselListFeatures: Int? = 0,
    playbackListStateObserver: LazyListState = rememberLazyListState(),
    onCtaClick: CtaLinkClickHandler? = null,
    onCtaRelatedClick: CtaLinkClickHandler? = null,
    videoPlaybackViewModel: VideoPlaybackViewModel? = null,
    showCaption: Boolean = false
) {
    val activity = LocalContext.current.findActivity()
    val windowSizeClass = calculateWindowSizeClass(activity)

    // Full-width media has no side margin; its carousel gets start padding instead
    val sideMargin = when {
        // fillMaxWidth is nullable, so only an explicit true gives zero margins; null and false
        // both take the width-class margins.
        data.fillMaxWidth == true -> 0.dp

        else -> {
            // For example, non-full-width media in a Medium window gets 64 dp on each side, so it
            // is 128 dp narrower than the window.
            when (windowSizeClass.widthSizeClass) {
                WindowWidthSizeClass.Expanded -> 192.dp
                WindowWidthSizeClass.Medium   -> 64.dp
                else                          -> 16.dp
            }
        }
    }

    // startValue is the reverse of sideMargin: it is nonzero only when the outer margin is zero.
    // For example, full-width media in an Expanded window gets 0 dp margins and 128 dp carousel
    // start padding.
    val startValue = if (data.fillMaxWidth == true) {
        when (windowSizeClass.widthSizeClass) {
            WindowWidthSizeClass.Expanded -> 128.dp
            WindowWidthSizeClass.Medium   -> 32.dp
            else                          -> 16.dp
        }
    } else 0.dp

    // The caller's modifier comes first and the margins are added after it; every item also gets
    // 16 dp of space below.
    ImageOrVideoComponent(
        modifier = modifier
            .padding(
                start = sideMargin,
                end = sideMargin,
                bottom = 16.dp
            ),
        onClick = {
            onBodyImageOrVideoClick(
                data,
                onImageClick,
                onVideoClick,
                story
            )
        },
        data = data,
        paddingCarousel = startValue,
        itemsPerView = imageCarouselListFeatures,
        playbackListStateObserver = playbackListStateObserver,
        onCtaClick = onCtaClick,
        onCtaRelatedClick = onCtaRelatedClick,
        videoPlaybackViewModel = videoPlaybackViewModel,
        showCaption = showCaption
    )
}

internal fun onBodyImageOrVideoClick(
    data: ImageOrVideoComponentData,
    onImageClick: ((ArticleImageArgs) -> Unit)?,
    onVideoClick: ((VideoViewArgs) -> Unit)?,
    story: NewsStory?,
) = dispatchImageOrVideoClick(data, onImageClick, onVideoClick, story)

/**
 * The story, null or not, is passed as-is into VideoViewArgs.data. The image branch ignores it.
 */
internal fun dispatchImageOrVideoClick(
    data: ImageOrVideoComponentData,
    onImageClick: ((ArticleImageArgs) -> Unit)?,
    onVideoClick: ((VideoViewArgs) -> Unit)?,
    story: NewsStory?,
) {
    if (data.isVideo) {
        // With a null videoId nothing is dispatched, and missing optional fields become empty
        // strings.
        data.videoId?.let { videoId ->
            onVideoClick?.invoke(
                VideoViewArgs(
                    videoId = videoId,
                    videoSource = data.videoSource ?: "",
                    caption = data.caption ?: "",
                    description = data.videoDescription ?: "",
                    shareLink = data.shareLink ?: "",
                    originalSource = data.originalSource ?: "",
                    creditedSource = data.creditedSource ?: "",
                    contentType = data.contentType ?: "",
                    posterImage = data.posterImage ?: "",
                    ctaRelatedLinkTxt = data.ctaRelatedLinkTxt ?: "",
                    ctaRelatedLinkURL = data.ctaRelatedLinkURL ?: "",
                    aspectRatio = data.aspectRatio ?: "",
                    data = story
                )
            )
        }
    } else {
        // thumbnailUrl2 fills the first property of ArticleImageArgs by position and caption is
        // set by name; the story is not passed to images.
        onImageClick?.invoke(
            ArticleImageArgs().copy(
                data.thumbnailUrl2,
                caption = data.caption,
            )
        )
    }
}
