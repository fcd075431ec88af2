package selritia.ui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import selritia.ui.components.HeroNcaImage
import selritia.ui.components.VideoThumbnailRow

/** The headline of the live blog. */
@Composable
fun HeadlineRow(headline: String, horizontalPadding: Dp) {
    Text(
        text = headline,
        modifier = Modifier.padding(horizontal = horizontalPadding, vertical = 8.dp),
        style = MaterialTheme.typography.headlineSmall,
        fontWeight = FontWeight.Bold,
        color = MaterialTheme.colorScheme.onBackground,
    )
}

/**
 * The hero animation: the first commit's row (a muted, looping player of the animation's video link,
 * its caption and a divider), with the model's fields in its slots.
 */
@Composable
fun HeroAnimationContentRow(imageUrl: String?, imageCaption: String?, imageWidth: Int?, imageHeight: Int?) =
    HeroAnimationContentRowKt.HeroAnimationContentRow(Modifier, imageUrl, imageCaption, imageWidth, imageHeight, currentComposer, 0, 0)

/** The hero image of a TAUS story: the first commit's row (the picture, then its caption; a tap opens it). */
@Composable
fun HeroTAUSImageContentRow(imageUrl: String?, imageCaption: String?, onImageClick: (String, String) -> Unit) =
    HeroTAUSImageContentRowKt.HeroTAUSImageContentRow(Modifier, imageUrl, imageCaption, onImageClick, currentComposer, 0, 0)

/** The hero ONR video: thumbnail, duration and caption; a tap opens the player. */
@Composable
fun HeroONRVideoContentRow(
    caption: String?,
    duration: String,
    imageUrl: String?,
    videoId: String?,
    videoTitle: String?,
    origin: String?,
    onVideoClick: (String?, String?, String?, String?, String?, String?) -> Unit,
) = VideoThumbnailRow(caption, duration, imageUrl, videoId, videoTitle, origin, onVideoClick)

/**
 * The head of a post on the timeline: its icon and line on the left, the time with the pinned and
 * highlight tags, then the content below.
 */
@Composable
fun TimelineContainer(
    modifier: Modifier = Modifier,
    time: String,
    lineHeight: Dp,
    iconRes: Int,
    iconColor: Color,
    timeStyle: TextStyle,
    isFirstBlogEntry: Boolean = false,
    pinnedText: String = "",
    highlightText: String = "",
    lineColor: Color,
    tagShape: Shape,
    isPinnedPost: Boolean = false,
    isHighlightedPost: Boolean = false,
    tagStyle: TextStyle,
    backgroundColor: Color = Color.Transparent,
    isCommentaryPost: Boolean = false,
    content: @Composable BoxScope.() -> Unit,
) {
    Column(modifier = modifier.background(backgroundColor)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = painterResource(iconRes),
                contentDescription = null,
                colorFilter = ColorFilter.tint(iconColor),
                modifier = Modifier.size(if (isCommentaryPost) 16.dp else 10.dp),
            )
            Text(text = time, style = timeStyle, modifier = Modifier.padding(start = 8.dp))
            if (isPinnedPost) Tag(pinnedText, lineColor, tagShape, tagStyle)
            if (isHighlightedPost) Tag(highlightText, lineColor, tagShape, tagStyle)
        }
        Row {
            Box(Modifier.padding(start = 4.dp).width(1.dp).height(lineHeight).background(lineColor))
            Spacer(Modifier.width(12.dp))
            Box(Modifier.fillMaxWidth(), content = content)
        }
    }
}

@Composable
private fun Tag(text: String, color: Color, shape: Shape, style: TextStyle) {
    Text(
        text = text,
        style = style,
        modifier = Modifier.padding(start = 8.dp).background(color, shape).padding(horizontal = 4.dp, vertical = 1.dp),
    )
}

/** A post's headline and author line. */
@Composable
fun TimelineEntry(headline: String, timeline: String, headLineTextStyle: TextStyle, timelineTextStyle: TextStyle) {
    Column(modifier = Modifier.fillMaxWidth()) {
        if (headline.isNotBlank()) Text(text = headline, style = headLineTextStyle)
        if (timeline.isNotBlank()) Text(text = timeline, style = timelineTextStyle, modifier = Modifier.padding(top = 4.dp))
    }
}

/** A commentary post's headline, commentator and avatar text. */
@Composable
fun CommentaryEntry(
    headline: String,
    commentaryTimeline: String,
    avatar: String,
    headLineTextStyle: TextStyle,
    commentaryTimelineTextStyle: TextStyle,
    avatarTextStyle: TextStyle,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        if (headline.isNotBlank()) Text(text = headline, style = headLineTextStyle)
        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(top = 4.dp)) {
            if (avatar.isNotBlank()) Text(text = avatar, style = avatarTextStyle, modifier = Modifier.padding(end = 8.dp))
            Text(text = commentaryTimeline, style = commentaryTimelineTextStyle)
        }
    }
}
