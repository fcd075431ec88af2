// Part "names" (session 2): bridge to Compose functions whose JVM names Java cannot write (hyphenated
// names and synthetic $default methods), for the decompiled Java callers; each one only hands on to
// the library function (same scheme as ComposeBridge.kt).
package app.compose.bridge

import androidx.compose.animation.core.AnimationConstants
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.StartOffsetType
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.border
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn

object NamesBridge {
    // ---- graphics: value-class (hyphenated) functions
    /** ColorKt toArgb-8_81llA. */
    @JvmStatic fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()
    /** DrawScope getSize-NH-jbRc as the packed long (width bits high, height bits low). */
    @JvmStatic fun drawSize(scope: androidx.compose.ui.graphics.drawscope.DrawScope): Long {
        val size = scope.size
        return (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)
    }
    // ---- animation-core synthetic $default methods
    /** AnimationSpecKt tween$default: mask bits 1 durationMillis, 2 delayMillis, 4 easing. */
    @JvmStatic fun <T> tweenDefault(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int, marker: Any?): TweenSpec<T> =
        tween(if (mask and 1 != 0) AnimationConstants.DefaultDurationMillis else durationMillis,
            if (mask and 2 != 0) 0 else delayMillis, if (mask and 4 != 0 || easing == null) FastOutSlowInEasing else easing)
    /** AnimationSpecKt infiniteRepeatable-9IiC70o$default: mask bits 2 repeatMode, 4 initialStartOffset (packed StartOffset). */
    @JvmStatic fun <T> infiniteRepeatableDefault(animation: DurationBasedAnimationSpec<T>, repeatMode: RepeatMode?, initialStartOffset: Long,
                                                 mask: Int, marker: Any?): InfiniteRepeatableSpec<T> =
        infiniteRepeatable(animation, if (mask and 2 != 0 || repeatMode == null) RepeatMode.Restart else repeatMode,
            if (mask and 4 != 0) StartOffset(0) else StartOffset(kotlin.math.abs(initialStartOffset).toInt(),
                if (initialStartOffset > 0) StartOffsetType.FastForward else StartOffsetType.Delay))
    // ---- kotlinx.coroutines synthetic $default methods and the ChannelResult-returning trySend
    /** ChannelKt Channel$default: mask bits 1 capacity, 2 onBufferOverflow, 4 onUndeliveredElement. */
    @JvmStatic fun <E> channelDefault(capacity: Int, onBufferOverflow: BufferOverflow?, onUndeliveredElement: ((E) -> Unit)?,
                                      mask: Int, marker: Any?): Channel<E> =
        Channel(if (mask and 1 != 0) Channel.RENDEZVOUS else capacity,
            if (mask and 2 != 0 || onBufferOverflow == null) BufferOverflow.SUSPEND else onBufferOverflow,
            if (mask and 4 != 0) null else onUndeliveredElement)
    /** SharingStarted.Companion WhileSubscribed$default: mask bits 1 stopTimeoutMillis, 2 replayExpirationMillis. */
    @JvmStatic fun whileSubscribedDefault(companion: SharingStarted.Companion, stopTimeoutMillis: Long, replayExpirationMillis: Long,
                                          mask: Int, marker: Any?): SharingStarted =
        SharingStarted.WhileSubscribed(if (mask and 1 != 0) 0L else stopTimeoutMillis,
            if (mask and 2 != 0) Long.MAX_VALUE else replayExpirationMillis)
    /** FlowKt shareIn$default: mask bit 4 replay. */
    @JvmStatic fun <T> shareInDefault(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted, replay: Int,
                                      mask: Int, marker: Any?): SharedFlow<T> =
        flow.shareIn(scope, started, if (mask and 4 != 0) 0 else replay)
    /** SendChannel trySend-JP2dKIU; the ChannelResult comes back boxed. */
    @JvmStatic fun <E> trySend(channel: SendChannel<E>, element: E): Any = channel.trySend(element)
    /** ShadowKt shadow-s4CzXII$default: mask bits 2 shape, 4 clip, 8 ambientColor, 16 spotColor. */
    @JvmStatic fun shadowDefault(m: Modifier, elevation: Float, shape: Shape?, clip: Boolean, ambientColor: Long,
                                 spotColor: Long, mask: Int, marker: Any?): Modifier {
        val s = if (mask and 2 != 0 || shape == null) RectangleShape else shape
        return m.shadow(Dp(elevation), s,
            if (mask and 4 != 0) elevation > 0f else clip,
            if (mask and 8 != 0) androidx.compose.ui.graphics.DefaultShadowColor else Color(ambientColor.toULong()),
            if (mask and 16 != 0) androidx.compose.ui.graphics.DefaultShadowColor else Color(spotColor.toULong()))
    }
    /** BorderKt border-xT4_qwU. */
    @JvmStatic fun border(m: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        m.border(Dp(width), Color(color.toULong()), shape)
    /** GraphicsLayerScope setTransformOrigin-__ExYCQ (the packed TransformOrigin). */
    @JvmStatic fun setTransformOrigin(scope: androidx.compose.ui.graphics.GraphicsLayerScope, origin: Long) {
        scope.transformOrigin = androidx.compose.ui.graphics.TransformOrigin(
            Float.fromBits((origin ushr 32).toInt()), Float.fromBits(origin.toInt()))
    }
}
/** material (M2) Divider-oMI9zvI with its own parameters. */
@Composable @JvmName("dividerM2")
fun dividerM2(modifier: Modifier = Modifier,
              color: Color = androidx.compose.material.MaterialTheme.colors.onSurface.copy(alpha = 0.12f),
              thickness: Dp = Dp(1f), startIndent: Dp = Dp(0f)) {
    androidx.compose.material.Divider(modifier, color, thickness, startIndent)
}
/** material (M2) CircularProgressIndicator-LxG7B9w (indeterminate) with its own parameters. */
@Composable @JvmName("circularProgressIndicatorM2")
fun circularProgressIndicatorM2(modifier: Modifier = Modifier,
                                color: Color = androidx.compose.material.MaterialTheme.colors.primary,
                                strokeWidth: Dp = androidx.compose.material.ProgressIndicatorDefaults.StrokeWidth,
                                backgroundColor: Color = Color.Transparent,
                                strokeCap: StrokeCap = StrokeCap.Square) {
    androidx.compose.material.CircularProgressIndicator(modifier, color, strokeWidth, backgroundColor, strokeCap)
}
/** material (M2) LinearProgressIndicator-_5eSR-E (with progress) with its own parameters. */
@Composable @JvmName("linearProgressIndicatorM2")
fun linearProgressIndicatorM2(progress: Float, modifier: Modifier = Modifier,
                              color: Color = androidx.compose.material.MaterialTheme.colors.primary,
                              backgroundColor: Color = color.copy(alpha = androidx.compose.material.ProgressIndicatorDefaults.IndicatorBackgroundOpacity),
                              strokeCap: StrokeCap = StrokeCap.Butt) {
    androidx.compose.material.LinearProgressIndicator(progress, modifier, color, backgroundColor, strokeCap)
}
