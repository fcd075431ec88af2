/*
 * Lays out two article images or videos side by side in one row, each half the width, and turns a
 * tap on either one into navigation arguments for the caller's image or video callback.
 * BodyImageGrid picks the outer margins from the window width class. Each tile sends its tap
 * through its own click function to a dispatcher that builds VideoViewArgs or ArticleImageArgs
 * from that tile's data. No state is kept between taps; every value is read from the data object
 * when the tap happens.
 */
package article.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.component.imagevideo.ImageOrVideoComponentData
import app.ui.ImageOrVideoComponent
import app.util.findActivity
import com.sylavel.taus.common.data.navargs.ArticleImageArgs
import com.sylavel.video.navigation.VideoViewArgs

/**
 * Both callbacks are optional; when the one a tap needs is null, the tap does nothing.
 */
@Composable
internal fun BodyImageGrid(
    dataImage1: ImageOrVideoComponentData,
    dataImage2: ImageOrVideoComponentData,
    onVideoClick: ((VideoViewArgs) -> Unit)? = null,
    onImageClick: ((ArticleImageArgs) -> Unit)? = null,
) {
    val activity = androidx.compose.ui.platform.LocalContext.current.findActivity()
    // The width class comes from the hosting activity's window, so the margins follow the window's
    // current width.
    val windowSizeClass = calculateWindowSizeClass(activity)

    // Only the outer edges get sideMargin; the 8 dp inner paddings add up to a 16 dp gap between
    // tiles at every width class. For example, a Medium window gives 32 dp on the left, 16 dp in
    // the middle and 32 dp on the right.
    val sideMargin = when (windowSizeClass.widthSizeClass) {
        WindowWidthSizeClass.Expanded -> 128.dp
        WindowWidthSizeClass.Medium   -> 32.dp
        else                          -> 16.dp
    }

    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // clickable comes before padding, so the padding is part of the tap area; weight 0.5f on
        // both tiles splits the row's width equally.
        ImageOrVideoComponent(
            modifier = Modifier
                .clickable { onFirstImageClick(dataImage1, onImageClick, onVideoClick) }
                .padding(start = sideMargin, end = 8.dp, bottom = 32.dp)
                .weight(0.5f),
            data = dataImage1
        )
        ImageOrVideoComponent(
            modifier = Modifier
                .clickable { onSecondImageClick(dataImage2, onImageClick, onVideoClick) }
                .padding(start = 8.dp, end = sideMargin, bottom = 32.dp)
                .weight(0.5f),
            data = dataImage2
        )
    }
}

internal fun onFirstImageClick(
    data: ImageOrVideoComponentData,
    onImageClick: ((ArticleImageArgs) -> Unit)?,
    onVideoClick: ((VideoViewArgs) -> Unit)?,
) = dispatchImageOrVideoClick(data, onImageClick, onVideoClick)

/**
 * The second tile goes through dispatchImageClickFallback, which builds the same arguments from
 * its data as dispatchImageOrVideoClick does.
 */
internal fun onSecondImageClick(
    data: ImageOrVideoComponentData,
    onImageClick: ((ArticleImageArgs) -> Unit)?,
    onVideoClick: ((VideoViewArgs) -> Unit)?,
) = dispatchImageClickFallback(data, onImageClick, onVideoClick)

internal fun dispatchImageClickFallback(
    data: ImageOrVideoComponentData,
    onImageClick: ((ArticleImageArgs) -> Unit)?,
    onVideoClick: ((VideoViewArgs) -> Unit)?,
) {
    // A video tap needs a non-null videoId; when it is null the tap is dropped even if
    // onVideoClick is set. Any other missing video field is passed as an empty string.
    if (data.isVideo) {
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
                )
            )
        }
    } else {
        // thumbnailUrl2 fills the first property of ArticleImageArgs by position and caption is
        // set by name; all other properties keep their defaults from ArticleImageArgs(). Here
        // caption may stay null, unlike in the video branch.
        onImageClick?.invoke(
            ArticleImageArgs().copy(
                data.thumbnailUrl2,
                caption = data.caption,
            )
        )
    }
}

/**
 * This three-argument version builds VideoViewArgs without a story. The four-argument overload in
 * BodyImageOrVideoKt attaches one, and Kotlin picks between them by argument count.
 */
internal fun dispatchImageOrVideoClick(
    data: ImageOrVideoComponentData,
    onImageClick: ((ArticleImageArgs) -> Unit)?,
    onVideoClick: ((VideoViewArgs) -> Unit)?,
) {
    if (data.isVideo) {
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
                )
            )
        }
    } else {
        onImageClick?.invoke(
            ArticleImageArgs().copy(
                data.thumbnailUrl2,
                caption = data.caption,
            )
        )
    }
}
