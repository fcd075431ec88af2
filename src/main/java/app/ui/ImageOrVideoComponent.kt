/*
 * Renders one media block that is either an inline video player or a tappable image, followed, for
 * images only, by an optional HTML caption. The aspect-ratio string decides the image width:
 * "9:16" media on a tablet-sized window gets 60% of the width, and everything else gets the full
 * width. For videos, InlineVideoItem gets the playback wiring (autoplay, list position, scroll
 * state, lifecycle owner, view models) and a binding lambda that copies the component data onto
 * the player item. CTA and playback events are forwarded to the optional caller handlers. An empty
 * thumbnailUrl2 suppresses the media entirely, but an image's caption area is still drawn.
 */
package app.ui

import android.content.Context
import android.text.Spanned
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.core.text.HtmlCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import coil.compose.AsyncImage
import com.sylavel.taus.common.util.extentions.toListCommaSeparatedString
import com.sylavel.videos.models.VideoPlaybackState
import com.sylavel.videos.ui.compose.InlineVideoItem
import com.sylavel.videos.ui.models.CommentsMetaData
import com.sylavel.videos.ui.models.VideoModel
import com.sylavel.videos.viewmodels.SingleVideoPlayerConfigViewModel
import design.token.DesignUtil
import design.R
import app.component.imagevideo.ImageOrVideoComponentData
import app.videos.viewmodels.VideoPlaybackViewModel
import util.findActivity
import video.isVideoLandscape

/**
 * A null position falls back to 0 before it reaches the player. onClick is used only by the image
 * branch, and startPadding only by the caption.
 */
@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
fun ImageOrVideoComponent(
    modifier: Modifier = Modifier,
    data: ImageOrVideoComponentData,
    startPadding: Dp = 0.dp,
    onClick: (() -> Unit)? = null,
    viewModel: SingleVideoPlayerConfigViewModel = hiltViewModel(),
    position: Int? = 0,
    lazyListState: LazyListState = rememberLazyListState(),
    onVideoAction: ((VideoModel, VideoPlaybackState, String) -> Unit)? = null,
    onCtaLinkClick: ((Context, String, Boolean) -> Unit)? = null,
    playbackViewModel: VideoPlaybackViewModel? = null,
    autoPlay: Boolean = false
) {

    val lifecycleOwner = LocalLifecycleOwner.current
    // The window size class is measured from the activity that hosts the current context. It feeds
    // only the tablet check below.
    val windowSizeClass = calculateWindowSizeClass(LocalContext.current.findActivity())

    // Portrait (9:16) media takes a narrower share of the width on tablets
    var aspectRatioConstraint = if (data.aspectRatio.contains("9:16")) {
        // Example: aspectRatio "9:16" on a tablet gives 0.6f, so the image's ConstraintLayout
        // fills 60% of the column width. Because the test is contains, any string that includes
        // "9:16" matches. The video branch ignores this value and passes data.aspectRatio to the
        // player instead.
        if (DesignUtil.isTablet(windowSizeClass)) {
            0.6f
        } else {
            1f
        }

    } else {
        1f
    }

    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // This check gates videos as well, even though the video binding itself uses thumbnailUrl
        // rather than thumbnailUrl2.
        if (data.thumbnailUrl2.isNotEmpty()) {
            if (data.isVideo) {
                // The arguments are positional, so their order must match InlineVideoItem's
                // signature. A null videoId becomes "". The CTA lambda wraps the nullable
                // onCtaLinkClick, so clicks do nothing when the caller supplies no handler.
                InlineVideoItem(
                    autoPlay,
                    position ?: 0,
                    lazyListState,
                    lifecycleOwner,
                    data.aspectRatio,
                    viewModel,
                    { context, ctaRelatedLinkURL, isCta ->
                        onCtaLinkClick?.invoke(
                            context,
                            ctaRelatedLinkURL,
                            isCta
                        )
                    },
                    false,
                    data.videoId ?: "",
                    playbackViewModel
                ) {
                    // `it` is the player item this lambda configures. Safe calls let missing
                    // lists, duration and comment metadata stay null. An absent aspectRatio binds
                    // as not landscape. Comment metadata is copied field by field into the
                    // player's own CommentsMetaData type.
                    it.bind(
                        videoId = data?.videoId ?: "",
                        isVideoLandscape = data?.aspectRatio?.isVideoLandscape() ?: false,
                        articleTitle = data?.videoTitle,
                        articleSnippet = data?.videoDescription,
                        sharelink = data?.shareLink,
                        originalSource = data?.originalSource,
                        creditedSource = data?.creditedSource,
                        contentType = data?.contentType,
                        videoType = data?.videoTypes?.toListCommaSeparatedString(),
                        keyword = data?.keywords?.toListCommaSeparatedString(),
                        ctaRelatedLinkTxt = data?.ctaRelatedLinkTxt,
                        ctaRelatedLinkURL = data?.ctaRelatedLinkURL,
                        videoDuration = data?.videoDuration?.toInt(),
                        videoPosterImage = data.posterImage,
                        articleRoute = data.primarySection?.route,
                        articleCapiId = data.capiId,
                        commentsMetaData = data.commentsMetaData?.let { metaData ->
                            CommentsMetaData(
                                metaData.byline,
                                metaData.liveDate,
                                metaData.articleId,
                                metaData.paidStatus,
                                metaData.headline,
                                metaData.originalSource,
                                metaData.route,
                                metaData.contentType,
                                metaData.isCommentAllowed,
                                metaData.isCommentShown,
                                metaData.cononicalUrl,
                                metaData.commentCount
                            )
                        },
                        thumbnailUrl = data.thumbnailUrl,
                        aspectRatio = data.aspectRatio,
                        videoDurationString = data.videoDuration,
                        onVideoAction = { video, playbackState, screenType ->
                            onVideoAction?.invoke(
                                video,
                                playbackState,
                                screenType
                            )
                        },
                        isAd = data.ad
                    )
                    // The id is stored on the item only after bind has completed, so
                    // lastBoundVideoId reflects the data that was just applied.
                    it.lastBoundVideoId = data.videoId
                }
            } else {
                // The aspect constraint sets the width of this layout, which in turn bounds the
                // image's width.
                ConstraintLayout(modifier = Modifier.fillMaxWidth(aspectRatioConstraint)) {
                    val (image) = createRefs()
                    AsyncImage(
                        model = data.thumbnailUrl2,
                        contentDescription = "title image",
                        modifier = Modifier
                            .clickable {
                                onClick?.invoke()
                            }
                            .constrainAs(image) {
                                top.linkTo(parent.top)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                                // With both start and end linked to the parent, fillToConstraints
                                // stretches the image across the full layout width.
                                // ContentScale.FillWidth then derives the image height from its
                                // own proportions.
                                width = Dimension.fillToConstraints
                            },
                        placeholder = painterResource(id = R.drawable.ic_placeholder_temp),
                        error = painterResource(id = R.drawable.ic_placeholder_temp),
                        contentScale = ContentScale.FillWidth
                    )
                }
            }
        }

        // Only images get the caption area. Its 8dp spacer is drawn even when no caption ends up
        // showing.
        if (!data.isVideo) {
            Column(modifier = Modifier.fillMaxWidth()) {
                val text: Spanned? = data.caption?.let {
                    // The caption is parsed as HTML in legacy mode. A null caption leaves text
                    // null, which suppresses the caption below.
                    HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
                }
                Spacer(
                    modifier = Modifier
                        .height(8.dp)
                )
                // Both the flag and a parsed caption are required. toString drops the span
                // styling, so ImageCaption receives plain text only.
                if (data.isShowCaption && text != null) {
                    ImageCaption(
                        modifier = Modifier
                            .padding(horizontal = startPadding)
                            .fillMaxWidth(),
                        text = text.toString()
                    )
                }
            }
        }
    }
}
