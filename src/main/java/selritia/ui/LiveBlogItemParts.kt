package selritia.ui

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.sylavel.selritia.ui.uimodels.SelriTiaPostShareButtonUiModel
import com.sylavel.selritia.ui.uimodels.SportIconMetadata
import selritia.ui.theme.LocalSelriTiaColors
import selritia.utils.contentHorizontalPadding

/** Side padding of a post on the timeline. */
@Composable
fun getLCDefaultHorizontalPadding(): Dp = contentHorizontalPadding()

/** A heading of the highlights block over a strip shaded from titleColor to subTitleColor. */
@Composable
fun showHeading(
    text: String,
    modifier: Modifier,
    color: Color,
    fontSize: TextUnit,
    fontStyle: FontStyle,
    fontWeight: FontWeight,
    fontFamily: FontFamily,
    startPadding: Dp,
    endPadding: Dp,
    titleColor: Color,
    subTitleColor: Color,
) {
    Text(
        text = text,
        color = color,
        fontSize = fontSize,
        fontStyle = fontStyle,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = startPadding, end = endPadding)
            .background(Brush.horizontalGradient(listOf(titleColor, subTitleColor)))
            .then(modifier),
    )
}

/** One line of the highlights block: its icon, the time (title) and the event (subtitle). */
@Composable
fun KeyHighlightItem(
    modifier: Modifier,
    title: String,
    subtitle: String,
    label: String = "",
    startPadding: Dp,
    endPadding: Dp,
    backgroundColor: Color,
    iconRes: Int,
    iconColor: Color,
    titleStyle: TextStyle,
    contentStyle: TextStyle = titleStyle,
    lineColor: Color,
) {
    Row(
        modifier = modifier
            .background(backgroundColor)
            .padding(start = startPadding, end = endPadding, top = 4.dp, bottom = 4.dp),
        verticalAlignment = Alignment.Top,
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Image(
                painter = painterResource(iconRes),
                contentDescription = label.ifEmpty { null },
                colorFilter = ColorFilter.tint(iconColor),
                modifier = Modifier.padding(top = 4.dp).size(10.dp),
            )
            Box(Modifier.width(1.dp).height(24.dp).background(lineColor))
        }
        Column(modifier = Modifier.padding(start = 12.dp)) {
            Text(text = title, style = titleStyle)
            if (subtitle.isNotEmpty()) Text(text = subtitle, style = contentStyle)
        }
    }
}

/** The outlined button that opens or folds the highlights block. */
@Composable
fun ShowMoreLessButton(
    modifier: Modifier,
    textModifier: Modifier,
    onClick: () -> Unit,
    text: String,
    textStyle: TextStyle,
    backgroundColor: Color,
    startPadding: Dp,
    endPadding: Dp,
    border: BorderStroke,
    contentPadding: PaddingValues,
) {
    Row(modifier = Modifier.fillMaxWidth().background(backgroundColor).padding(start = startPadding, end = endPadding)) {
        OutlinedButton(onClick = onClick, modifier = modifier, border = border, contentPadding = contentPadding) {
            Text(text = text, style = textStyle, modifier = textModifier)
        }
    }
}

/** The sport icons of a post. */
@Composable
fun SportIconsRow(iconList: List<SportIconMetadata>) {
    Row(modifier = Modifier.padding(vertical = 4.dp)) {
        iconList.forEach { icon ->
            AsyncImage(
                model = icon.iconUrl,
                contentDescription = icon.iconTitle,
                modifier = Modifier.padding(end = 8.dp).size(24.dp),
            )
        }
    }
}

/** The share button of a post; a tap shares its link. */
@Composable
fun PostShareButton(
    uiModel: SelriTiaPostShareButtonUiModel,
    shareLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
) {
    TextButton(onClick = { uiModel.shareLink?.let { sharePostLink(shareLauncher, it) } }) {
        Text(text = uiModel.buttonText, color = LocalSelriTiaColors.current.accentColor)
    }
}

/** The read more / read less button of a folded post. */
@Composable
fun ReadMoreButton(isDark: Boolean, onClick: () -> Unit, text: String) {
    TextButton(onClick = onClick) {
        Text(
            text = text,
            fontWeight = FontWeight.Bold,
            color = if (isDark) LocalSelriTiaColors.current.accentColorDark else LocalSelriTiaColors.current.accentColor,
            style = MaterialTheme.typography.labelLarge,
        )
    }
}
