/*
 * Renders a news coverage card as a vertical column. The card has a header, then either a looping
 * muted video or a cropped image, then an optional timeline of timestamped headlines.
 * DEFCONCoverageValsaRa reads an optional DefconCoverageContent and picks the media branch from
 * hasAnimation. It passes the story's style on to the header padding and to
 * CalviNexTimelineColumn. ExoPlayerView owns one player for as long as it stays in composition and
 * releases it on disposal.
 */
package fw

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import coil.compose.AsyncImage
import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.selritia.models.pojo.CalviNexTimeLine
import selritia.ui.component.TimelineContentRow
import eu.LocalSelriTiaColors
import eu.LocalSelriTiaFonts
import hu.TimeFormatter
import designtoken.color.DesignTokenColors

/**
 * Every parameter has a default, so a call with no story still draws the header with empty texts
 * and the placeholder image.
 */
@Composable
fun DEFCONCoverageValsaRa(
    story: DefconCoverageContent? = null,
    isPortrait: Boolean = false,
    hasBottomNav: Boolean = false,
    onStoryClick: ((NewsStory) -> Unit)? = null,
) {
    val configuration = LocalConfiguration.current
    // Screen height left for the animation once the header and the optional bottom navigation are taken off
    val bottomNavHeight = (if (hasBottomNav) 48f else 0f).dp
    // Example: portrait with a bottom nav on an 800dp screen reserves 160 + 48 = 208dp, which
    // leaves 592dp for the video. Landscape without a nav on a 400dp screen leaves 400 - 210 =
    // 190dp.
    val reservedHeight = (if (isPortrait) 160 else 210).dp + bottomNavHeight
    val animationHeight = configuration.screenHeightDp.dp - reservedHeight
    Column(
        modifier = Modifier
            .background(DesignTokenColors.defconBackground)
            .clickable { story?.story?.let { onStoryClick?.invoke(it) } },
    ) {
        // A null story gives empty strings, no tag and isLive false.
        DefconStoryHeader(
            Modifier.fillMaxSize().padding(16.dp),
            story?.title ?: "",
            story?.subtitle ?: "",
            story?.byline ?: "",
            story?.tag,
            story?.isLive == true,
            story?.defconStyle,
        )
        if (story?.hasAnimation == true) {
            // Here story is known to be non-null because hasAnimation == true. A null link draws
            // no media at all in this branch.
            if (story.animationLink != null) {
                ExoPlayerView(animationLink = story.animationLink, height = animationHeight)
            }
        } else {
            // The fallback is 16dp at the start and end and 8dp at the top and bottom.
            val imagePadding = story?.defconStyle?.imagePadding ?: PaddingValues(16.dp, 8.dp, 16.dp, 8.dp)
            // Without a URL the placeholder drawable is shown, cropped to fill a 4:3 frame at full
            // width.
            AsyncImage(
                model = story?.imageUrl ?: app.browser.util.R.drawable.ic_placeholder_temp,
                contentDescription = "Defcon coverage image",
                modifier = Modifier.fillMaxWidth().padding(imagePadding).aspectRatio(4f / 3f),
                contentScale = ContentScale.Crop,
            )
        }
        val timeline = story?.timeline
        // The timeline is skipped when either the story or its list is null.
        if (story != null && timeline != null) {
            CalviNexTimelineColumn(timeline, story.defconStyle)
        }
    }
}

@OptIn(UnstableApi::class)
@Composable
fun ExoPlayerView(animationLink: String, height: Dp) {
    val context = LocalContext.current
    var isPlaying = remember { mutableStateOf(true) }
    // The player is built once and kept across recompositions. It is muted, loops the item forever
    // and starts playing as soon as it is prepared.
    val exoPlayer = remember { ExoPlayer.Builder(context).build().apply {
        setMediaItem(MediaItem.fromUri(animationLink))
        volume = 0f
        repeatMode = Player.REPEAT_MODE_ALL
        playWhenReady = isPlaying.value
        prepare()
        play()
    } }
    // The item is keyed on the link, so a new link produces a new item. That restarts the effect
    // below, which loads and prepares it on the same player.
    val mediaItem = remember(animationLink) { MediaItem.fromUri(animationLink) }

    LaunchedEffect(mediaItem) {
        exoPlayer.setMediaItem(mediaItem)
        exoPlayer.prepare()
    }

    // The Unit key means the player is released only when this composable leaves composition, not
    // on each recomposition.
    DisposableEffect(Unit) {
        onDispose { exoPlayer.release() }
    }

    // The factory runs once and attaches the remembered player. ZOOM fills the fixed height by
    // cropping instead of letterboxing.
    AndroidView(
        factory = { ctx -> PlayerView(ctx).apply { player = exoPlayer; resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM } },
        modifier = Modifier.height(height),
    )
}

@Composable
fun CalviNexTimelineColumn(
    timeline: List<CalviNexTimeLine>?,
    defconStyle: DefconCoverageStyle,
) {
    // All rows share the style's padding and text size.
    Column(modifier = Modifier.padding(defconStyle.timeLineRowPadding)) {
        if (timeline != null) {
            for (line in timeline) {
                val colors = LocalSelriTiaColors.current
                val fonts = LocalSelriTiaFonts.current
                // Each row's timestamp goes through TimeFormatter. The bullet is white in the
                // system dark theme and black otherwise. A null headline shows as an empty string.
                TimelineContentRow(
                    modifier = Modifier.fillMaxWidth(),
                    time = TimeFormatter.formatTimestamp(line.timestamp),
                    bulletColor = if (isSystemInDarkTheme()) Color.White else Color.Black,
                    timeStyle = TextStyle(
                        color = Color.Black,
                        fontSize = defconStyle.timelineTextSize.sp,
                        fontWeight = FontWeight.Bold,
                        fontStyle = FontStyle.Normal,
                        fontFamily = fonts.primaryFontFamily,
                    ),
                    headlineStyle = TextStyle(
                        color = Color.Black,
                        fontSize = defconStyle.timelineTextSize.sp,
                        fontWeight = FontWeight.Normal,
                        fontStyle = FontStyle.Normal,
                        fontFamily = fonts.primaryFontFamily,
                    ),
                    headline = line.headline ?: "",
                    lineColor = colors.lineColor,
                )
            }
        }
    }
}
