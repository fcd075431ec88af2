// Bridge to Compose and coil functions whose JVM names Java cannot write
// (hyphenated names, hidden overloads, obfuscated names of the zoomable library), for the decompiled
// image detail screens; each one only hands on to the library
// function (same scheme as ComposeBridge.kt).
package app.compose.bridge

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import net.engawapg.lib.zoomable.ZoomState
import net.engawapg.lib.zoomable.zoomable

object ImagesBridge {
    /** GraphicsLayerModifierKt graphicsLayer-Ap8cVGQ$default with only scaleX and scaleY given. */
    @JvmStatic fun graphicsLayerScale(modifier: Modifier, scaleX: Float, scaleY: Float): Modifier =
        modifier.graphicsLayer(scaleX = scaleX, scaleY = scaleY)

    /** GridItemSpan(maxLineSpan), boxed (nullable type) for the Java span lambdas: an item over the whole row of a lazy grid. */
    @JvmStatic @JvmName("fullLineSpan") fun fullLineSpan(scope: LazyGridItemSpanScope): GridItemSpan? = GridItemSpan(scope.maxLineSpan)

    /** zoomable's Modifier.zoomable(zoomState) with every other parameter at its default. */
    @JvmStatic fun zoomableDefault(modifier: Modifier, zoomState: ZoomState): Modifier = modifier.zoomable(zoomState)
}

/** zoomable's rememberZoomState() with every parameter at its default. */
@Composable @JvmName("rememberZoomState")
fun rememberZoomState(): ZoomState = net.engawapg.lib.zoomable.rememberZoomState()

/** coil rememberAsyncImagePainter with transform and onState (5 parameters). */
@Composable @JvmName("asyncImagePainter")
fun asyncImagePainter(
    model: Any?,
    transform: (AsyncImagePainter.State) -> AsyncImagePainter.State = AsyncImagePainter.DefaultTransform,
    onState: ((AsyncImagePainter.State) -> Unit)? = null,
    contentScale: ContentScale = ContentScale.Fit,
    filterQuality: FilterQuality = DrawScope.DefaultFilterQuality,
): AsyncImagePainter = rememberAsyncImagePainter(model, transform, onState, contentScale, filterQuality)

/** coil rememberAsyncImagePainter with placeholder, error and fallback painters (9 parameters). */
@Composable @JvmName("asyncImagePainter")
fun asyncImagePainter(
    model: Any?,
    placeholder: Painter? = null,
    error: Painter? = null,
    fallback: Painter? = error,
    onLoading: ((AsyncImagePainter.State.Loading) -> Unit)? = null,
    onSuccess: ((AsyncImagePainter.State.Success) -> Unit)? = null,
    onError: ((AsyncImagePainter.State.Error) -> Unit)? = null,
    contentScale: ContentScale = ContentScale.Fit,
    filterQuality: FilterQuality = DrawScope.DefaultFilterQuality,
): AsyncImagePainter = rememberAsyncImagePainter(model, placeholder, error, fallback, onLoading, onSuccess, onError,
    contentScale, filterQuality)
