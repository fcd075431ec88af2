/*
 * Forwards its arguments unchanged to material3 Text, exposing only part of that API: overflow,
 * soft wrap and decoration are left at Text's defaults. Every default here equals Text's own, so
 * AppText(text) draws as Text(text) would. style defaults to LocalTextStyle, read where AppText is
 * called.
 */
package designsystem

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

/**
 * The app's text: a material Text whose colour, size, face and alignment the screen sets, over a
 * base style.
 */
@Composable
fun AppText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    style: TextStyle = LocalTextStyle.current,
    maxLines: Int = Int.MAX_VALUE,
) {
    // Explicit values override the same fields of style, while an Unspecified or null value keeps
    // the style's own. For example, fontSize = 14.sp over a 16.sp style draws at 14 sp. maxLines
    // defaults to no limit.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontStyle = fontStyle,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        textAlign = textAlign,
        lineHeight = lineHeight,
        style = style,
        maxLines = maxLines,
    )
}
