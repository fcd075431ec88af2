// Bridge: library functions the decompiled onboarding screens and their button
// defaults call, whose JVM names Java cannot write (value-class parameters, $default forms). Each
// hands on to the library function with the library's own parameters and defaults.
package app.compose.bridge

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object OnboardBridge {
    /** Arrangement.spacedBy(Dp). */
    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

    /** SpanStyle(color, fontSize, fontWeight, fontStyle, fontFamily), the other fields at their defaults. */
    @JvmStatic
    @JvmName("spanStyle")
    fun spanStyle(
        color: Color,
        fontSize: androidx.compose.ui.unit.TextUnit,
        fontWeight: androidx.compose.ui.text.font.FontWeight?,
        fontStyle: androidx.compose.ui.text.font.FontStyle?,
        fontFamily: androidx.compose.ui.text.font.FontFamily?,
    ): androidx.compose.ui.text.SpanStyle =
        androidx.compose.ui.text.SpanStyle(color = color, fontSize = fontSize, fontWeight = fontWeight, fontStyle = fontStyle, fontFamily = fontFamily)

    /** Color.LightGray. */
    @JvmStatic
    @JvmName("colorLightGray")
    fun colorLightGray(): Color = Color.LightGray

    /** Color.copy with its defaults (mask bits: 1 alpha, 2 red, 4 green, 8 blue). */
    @JvmStatic
    @JvmName("colorCopyDefault")
    fun colorCopyDefault(color: Color, alpha: Float, red: Float, green: Float, blue: Float, mask: Int, marker: Any?): Color =
        color.copy(
            alpha = if (mask and 1 != 0) color.alpha else alpha,
            red = if (mask and 2 != 0) color.red else red,
            green = if (mask and 4 != 0) color.green else green,
            blue = if (mask and 8 != 0) color.blue else blue,
        )
}

/** material3 ButtonDefaults.buttonColors. */
@Composable
@JvmName("buttonColors")
fun buttonColors(
    containerColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    disabledContainerColor: Color = Color.Unspecified,
    disabledContentColor: Color = Color.Unspecified,
): ButtonColors = ButtonDefaults.buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)

/** material3 CardDefaults.cardColors. */
@Composable
@JvmName("cardColors")
fun cardColors(
    containerColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    disabledContainerColor: Color = Color.Unspecified,
    disabledContentColor: Color = Color.Unspecified,
): androidx.compose.material3.CardColors =
    androidx.compose.material3.CardDefaults.cardColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)

/** material3 Scaffold. */
@Composable
@JvmName("scaffold")
fun scaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    floatingActionButtonPosition: FabPosition = FabPosition.End,
    containerColor: Color = MaterialTheme.colorScheme.background,
    contentColor: Color = contentColorFor(containerColor),
    contentWindowInsets: WindowInsets = ScaffoldDefaults.contentWindowInsets,
    content: @Composable (PaddingValues) -> Unit,
) {
    Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition, containerColor,
        contentColor, contentWindowInsets, content)
}

/** material3 Text(AnnotatedString, ...), same parameters as the library function. */
@Composable
@JvmName("annotatedText")
fun annotatedText(
    text: androidx.compose.ui.text.AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: androidx.compose.ui.unit.TextUnit = androidx.compose.ui.unit.TextUnit.Unspecified,
    fontStyle: androidx.compose.ui.text.font.FontStyle? = null,
    fontWeight: androidx.compose.ui.text.font.FontWeight? = null,
    fontFamily: androidx.compose.ui.text.font.FontFamily? = null,
    letterSpacing: androidx.compose.ui.unit.TextUnit = androidx.compose.ui.unit.TextUnit.Unspecified,
    textDecoration: androidx.compose.ui.text.style.TextDecoration? = null,
    textAlign: androidx.compose.ui.text.style.TextAlign? = null,
    lineHeight: androidx.compose.ui.unit.TextUnit = androidx.compose.ui.unit.TextUnit.Unspecified,
    overflow: androidx.compose.ui.text.style.TextOverflow = androidx.compose.ui.text.style.TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    inlineContent: Map<String, androidx.compose.foundation.text.InlineTextContent> = mapOf(),
    onTextLayout: (androidx.compose.ui.text.TextLayoutResult) -> Unit = {},
    style: androidx.compose.ui.text.TextStyle = androidx.compose.material3.LocalTextStyle.current,
) {
    androidx.compose.material3.Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, style)
}

/** material3 ButtonDefaults.outlinedButtonColors. */
@Composable
@JvmName("outlinedButtonColors")
fun outlinedButtonColors(
    containerColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    disabledContainerColor: Color = Color.Unspecified,
    disabledContentColor: Color = Color.Unspecified,
): ButtonColors = ButtonDefaults.outlinedButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)

/** lottie-compose LottieCompositionSpec.Url: a value class, so Java cannot box it. */
@JvmName("lottieUrlSpec")
fun lottieUrlSpec(url: String): com.airbnb.lottie.compose.LottieCompositionSpec = com.airbnb.lottie.compose.LottieCompositionSpec.Url(url)

/** coil-compose AsyncImage(model, ..., filterQuality), same parameters as the library function (its JVM name is hyphenated). */
@Composable
@JvmName("asyncImage")
fun asyncImage(
    model: Any?,
    contentDescription: String?,
    imageLoader: coil.ImageLoader,
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
    placeholder: androidx.compose.ui.graphics.painter.Painter? = null,
    error: androidx.compose.ui.graphics.painter.Painter? = null,
    fallback: androidx.compose.ui.graphics.painter.Painter? = error,
    onLoading: ((coil.compose.AsyncImagePainter.State.Loading) -> Unit)? = null,
    onSuccess: ((coil.compose.AsyncImagePainter.State.Success) -> Unit)? = null,
    onError: ((coil.compose.AsyncImagePainter.State.Error) -> Unit)? = null,
    alignment: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.Center,
    contentScale: androidx.compose.ui.layout.ContentScale = androidx.compose.ui.layout.ContentScale.Fit,
    alpha: Float = androidx.compose.ui.graphics.DefaultAlpha,
    colorFilter: androidx.compose.ui.graphics.ColorFilter? = null,
    filterQuality: androidx.compose.ui.graphics.FilterQuality = androidx.compose.ui.graphics.drawscope.DrawScope.DefaultFilterQuality,
) = coil.compose.AsyncImage(model, contentDescription, imageLoader, modifier, placeholder, error, fallback, onLoading, onSuccess, onError,
    alignment, contentScale, alpha, colorFilter, filterQuality)
