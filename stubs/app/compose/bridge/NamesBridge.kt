// Bridge to Compose functions whose JVM names Java cannot write (hyphenated
// names and synthetic $default methods), for the decompiled Java callers; each one only hands on to
// the library function (same scheme as ComposeBridge.kt).
package app.compose.bridge

import androidx.compose.animation.animateContentSize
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
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PlatformImeOptions
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.blur
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.window.DialogProperties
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
    /** Color copy-wmQWz5c$default: mask bits 1 alpha, 2 red, 4 green, 8 blue (each left out keeps the colour's own). */
    /** expandVertically / shrinkVertically from and towards an edge, other parameters at their defaults. */
    @JvmStatic fun expandVerticallyFrom(expandFrom: androidx.compose.ui.Alignment.Vertical): androidx.compose.animation.EnterTransition =
        androidx.compose.animation.expandVertically(expandFrom = expandFrom)

    @JvmStatic fun shrinkVerticallyTowards(shrinkTowards: androidx.compose.ui.Alignment.Vertical): androidx.compose.animation.ExitTransition =
        androidx.compose.animation.shrinkVertically(shrinkTowards = shrinkTowards)

    /** ColorFilter.tint-xETnrds with the default blend mode. */
    @JvmStatic fun colorFilterTint(color: Long): androidx.compose.ui.graphics.ColorFilter =
        androidx.compose.ui.graphics.ColorFilter.tint(Color(color.toULong()))

    @JvmStatic fun colorCopyDefault(color: Long, alpha: Float, red: Float, green: Float, blue: Float, mask: Int, marker: Any?): Long {
        val c = Color(color.toULong())
        return c.copy(if (mask and 1 != 0) c.alpha else alpha, if (mask and 2 != 0) c.red else red,
            if (mask and 4 != 0) c.green else green, if (mask and 8 != 0) c.blue else blue).value.toLong()
    }
    /** Arrangement spacedBy-0680j_4. */
    @JvmStatic fun spacedBy(arrangement: androidx.compose.foundation.layout.Arrangement, space: Float):
        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical = arrangement.spacedBy(Dp(space))
    /** TextLayoutResult getSize-YbymL2g as the packed IntSize (width high, height low). */
    @JvmStatic fun textLayoutSize(result: androidx.compose.ui.text.TextLayoutResult): Long =
        (result.size.width.toLong() shl 32) or (result.size.height.toLong() and 0xffffffffL)
    /** Measurable measure-BRTryo0 with the packed Constraints. */
    @JvmStatic fun measure(measurable: androidx.compose.ui.layout.Measurable, constraints: Long): androidx.compose.ui.layout.Placeable =
        measurable.measure(androidx.compose.ui.unit.Constraints(constraints))
    /** BorderStrokeKt BorderStroke-cXLIe8U. */
    @JvmStatic fun borderStroke(width: Float, color: Long): BorderStroke = BorderStroke(Dp(width), Color(color.toULong()))
    /** Color.Companion getRed-0d7_KjU. */
    @JvmStatic @JvmName("colorRed") fun colorRed(): Color = Color.Red
    /** Color.Companion getLightGray-0d7_KjU. */
    @JvmStatic @JvmName("colorLightGray") fun colorLightGray(): Color = Color.LightGray
    /** animateContentSize$default with the default spring and no listener. */
    @JvmStatic fun animateContentSizeDefault(m: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier = m.animateContentSize()
    /**
     * TransformGestureDetectorKt detectTransformGestures$default, called the way the decompiled Java
     * calls a suspend function (continuation passed in, COROUTINE_SUSPENDED or the result returned).
     * Mask bit 1: panZoomLock.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun detectTransformGesturesDefault(scope: androidx.compose.ui.input.pointer.PointerInputScope, panZoomLock: Boolean,
                                                  onGesture: Function4<*, *, *, *, *>, continuation: kotlin.coroutines.Continuation<Unit>,
                                                  mask: Int, marker: Any?): Any? {
        val gesture = onGesture as Function4<androidx.compose.ui.geometry.Offset, androidx.compose.ui.geometry.Offset, Float, Float, Unit>
        val body: suspend androidx.compose.ui.input.pointer.PointerInputScope.() -> Unit = {
            detectTransformGestures(if (mask and 1 != 0) false else panZoomLock) { c, p, z, r -> gesture.invoke(c, p, z, r) }
        }
        return (body as Function2<androidx.compose.ui.input.pointer.PointerInputScope, kotlin.coroutines.Continuation<Unit>, Any?>)
            .invoke(scope, continuation)
    }
    /** Offset unbox-impl: the packed value (x's float bits high, y's low). */
    @JvmStatic @JvmName("offsetValue") fun offsetValue(offset: androidx.compose.ui.geometry.Offset?): Long {
        val o = offset!!
        return (o.x.toRawBits().toLong() shl 32) or (o.y.toRawBits().toLong() and 0xffffffffL)
    }
    // ---- inline text content
    /** InlineTextContentKt appendInlineContent$default: mask bit 2 alternateText. */
    @JvmStatic fun appendInlineContentDefault(builder: androidx.compose.ui.text.AnnotatedString.Builder, id: String, alternateText: String?,
                                              mask: Int, marker: Any?) =
        builder.appendInlineContent(id,
            if (mask and 2 != 0 || alternateText == null) "\uFFFD" else alternateText)
    /** Placeholder's constructor (TextUnit width/height packed, PlaceholderVerticalAlign as its int). */
    @JvmStatic fun placeholder(width: Long, height: Long, placeholderVerticalAlign: Int, marker: Any?): androidx.compose.ui.text.Placeholder =
        androidx.compose.ui.text.Placeholder(textUnit(width), textUnit(height),
            listOf(androidx.compose.ui.text.PlaceholderVerticalAlign.AboveBaseline, androidx.compose.ui.text.PlaceholderVerticalAlign.Top,
                androidx.compose.ui.text.PlaceholderVerticalAlign.Bottom, androidx.compose.ui.text.PlaceholderVerticalAlign.Center,
                androidx.compose.ui.text.PlaceholderVerticalAlign.TextTop, androidx.compose.ui.text.PlaceholderVerticalAlign.TextBottom,
                androidx.compose.ui.text.PlaceholderVerticalAlign.TextCenter).first { it.hashCode() == placeholderVerticalAlign })
    /** PlaceholderVerticalAlign.Companion getTextCenter-J6kI3mc. */
    @JvmStatic fun placeholderAlignTextCenter(): Int = androidx.compose.ui.text.PlaceholderVerticalAlign.TextCenter.hashCode()
    /** ScrollKt verticalScroll$default: mask bits 2 enabled, 4 flingBehavior, 8 reverseScrolling. */
    @JvmStatic fun verticalScrollDefault(m: Modifier, state: androidx.compose.foundation.ScrollState, enabled: Boolean,
                                         flingBehavior: androidx.compose.foundation.gestures.FlingBehavior?, reverseScrolling: Boolean,
                                         mask: Int, marker: Any?): Modifier =
        m.verticalScroll(state, if (mask and 2 != 0) true else enabled,
            if (mask and 4 != 0) null else flingBehavior, if (mask and 8 != 0) false else reverseScrolling)
    /** material (M2) TabRowDefaults getIndicatorHeight-D9Ej5fM. */
    @JvmStatic fun tabRowIndicatorHeightM2(defaults: androidx.compose.material.TabRowDefaults): Float = defaults.IndicatorHeight.value
    /** BaselineShift box-impl and the Companion's Superscript/Subscript (value class, hyphenated names). */
    @JvmStatic @JvmName("baselineShiftBox") fun baselineShiftBox(multiplier: Float): BaselineShift? = BaselineShift(multiplier)
    @JvmStatic fun baselineShiftSuperscript(): Float = BaselineShift.Superscript.multiplier
    @JvmStatic fun baselineShiftSubscript(): Float = BaselineShift.Subscript.multiplier
    /** SpanStyle's synthetic default constructor (16 parameters, mask, marker), as textStyleDefault. */
    @JvmStatic @JvmName("spanStyleDefault")
    fun spanStyleDefault(color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?, fontSynthesis: FontSynthesis?,
                         fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: Long, baselineShift: BaselineShift?,
                         textGeometricTransform: TextGeometricTransform?, localeList: androidx.compose.ui.text.intl.LocaleList?,
                         background: Long, textDecoration: TextDecoration?, shadow: androidx.compose.ui.graphics.Shadow?,
                         platformStyle: androidx.compose.ui.text.PlatformSpanStyle?,
                         drawStyle: androidx.compose.ui.graphics.drawscope.DrawStyle?, mask: Int, marker: Any?): androidx.compose.ui.text.SpanStyle {
        fun d(bit: Int) = mask and (1 shl bit) != 0
        return androidx.compose.ui.text.SpanStyle(
            color = if (d(0)) Color.Unspecified else Color(color.toULong()),
            fontSize = if (d(1)) TextUnit.Unspecified else textUnit(fontSize),
            fontWeight = if (d(2)) null else fontWeight, fontStyle = if (d(3)) null else fontStyle,
            fontSynthesis = if (d(4)) null else fontSynthesis, fontFamily = if (d(5)) null else fontFamily,
            fontFeatureSettings = if (d(6)) null else fontFeatureSettings,
            letterSpacing = if (d(7)) TextUnit.Unspecified else textUnit(letterSpacing),
            baselineShift = if (d(8)) null else baselineShift, textGeometricTransform = if (d(9)) null else textGeometricTransform,
            localeList = if (d(10)) null else localeList,
            background = if (d(11)) Color.Unspecified else Color(background.toULong()),
            textDecoration = if (d(12)) null else textDecoration, shadow = if (d(13)) null else shadow,
            platformStyle = if (d(14)) null else platformStyle, drawStyle = if (d(15)) null else drawStyle)
    }
    /** AnnotatedString.Builder's synthetic default constructor: mask bit 1 means the default capacity. */
    @JvmStatic fun annotatedStringBuilderDefault(capacity: Int, mask: Int, marker: Any?): androidx.compose.ui.text.AnnotatedString.Builder =
        if (mask and 1 != 0) androidx.compose.ui.text.AnnotatedString.Builder() else androidx.compose.ui.text.AnnotatedString.Builder(capacity)
    // ---- ui-text TextStyle: the synthetic default constructor and copy$default (value-class fields packed)
    /** A TextUnit from its packed form (unit type in bits 32-39: 1 sp, 2 em; the value's float bits low). */
    private fun textUnit(packed: Long): TextUnit = when (packed and 0xff00000000L) {
        0x100000000L -> Float.fromBits(packed.toInt()).sp
        0x200000000L -> Float.fromBits(packed.toInt()).em
        else -> TextUnit.Unspecified
    }
    /**
     * These four helpers turn a packed int back into its value class by matching it against the
     * hashCode of each named constant. An int that matches none of them becomes Unspecified, so
     * that value is lost. The library's TextAlign, TextDirection, LineBreak and Hyphens are value
     * classes that wrap whatever int they are handed, so there such an int is kept.
     */
    private fun textAlign(v: Int) = TextAlign.values().firstOrNull { it.hashCode() == v } ?: TextAlign.Unspecified
    private fun textDirection(v: Int) = listOf(TextDirection.Ltr, TextDirection.Rtl, TextDirection.Content, TextDirection.ContentOrLtr,
        TextDirection.ContentOrRtl).firstOrNull { it.hashCode() == v } ?: TextDirection.Unspecified
    private fun lineBreak(v: Int) = listOf(LineBreak.Simple, LineBreak.Heading, LineBreak.Paragraph)
        .firstOrNull { it.hashCode() == v } ?: LineBreak.Unspecified
    private fun hyphens(v: Int) = listOf(Hyphens.None, Hyphens.Auto).firstOrNull { it.hashCode() == v } ?: Hyphens.Unspecified
    /**
     * TextStyle's synthetic default constructor (24 parameters, mask, marker): a parameter whose mask
     * bit is set takes TextStyle's own default (Unspecified / null).
     */
    @JvmStatic @JvmName("textStyleDefault")
    fun textStyleDefault(color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?, fontSynthesis: FontSynthesis?,
                         fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: Long, baselineShift: BaselineShift?,
                         textGeometricTransform: TextGeometricTransform?, localeList: androidx.compose.ui.text.intl.LocaleList?,
                         background: Long, textDecoration: TextDecoration?, shadow: androidx.compose.ui.graphics.Shadow?,
                         drawStyle: androidx.compose.ui.graphics.drawscope.DrawStyle?, textAlign: Int, textDirection: Int,
                         lineHeight: Long, textIndent: TextIndent?, platformStyle: PlatformTextStyle?,
                         lineHeightStyle: LineHeightStyle?, lineBreak: Int, hyphens: Int, textMotion: TextMotion?,
                         mask: Int, marker: Any?): TextStyle {
        fun d(bit: Int) = mask and (1 shl bit) != 0
        return TextStyle(
            color = if (d(0)) Color.Unspecified else Color(color.toULong()),
            fontSize = if (d(1)) TextUnit.Unspecified else textUnit(fontSize),
            fontWeight = if (d(2)) null else fontWeight, fontStyle = if (d(3)) null else fontStyle,
            fontSynthesis = if (d(4)) null else fontSynthesis, fontFamily = if (d(5)) null else fontFamily,
            fontFeatureSettings = if (d(6)) null else fontFeatureSettings,
            letterSpacing = if (d(7)) TextUnit.Unspecified else textUnit(letterSpacing),
            baselineShift = if (d(8)) null else baselineShift, textGeometricTransform = if (d(9)) null else textGeometricTransform,
            localeList = if (d(10)) null else localeList,
            background = if (d(11)) Color.Unspecified else Color(background.toULong()),
            textDecoration = if (d(12)) null else textDecoration, shadow = if (d(13)) null else shadow,
            drawStyle = if (d(14)) null else drawStyle,
            textAlign = if (d(15)) TextAlign.Unspecified else textAlign(textAlign),
            textDirection = if (d(16)) TextDirection.Unspecified else textDirection(textDirection),
            lineHeight = if (d(17)) TextUnit.Unspecified else textUnit(lineHeight),
            textIndent = if (d(18)) null else textIndent, platformStyle = if (d(19)) null else platformStyle,
            lineHeightStyle = if (d(20)) null else lineHeightStyle,
            lineBreak = if (d(21)) LineBreak.Unspecified else lineBreak(lineBreak),
            hyphens = if (d(22)) Hyphens.Unspecified else hyphens(hyphens),
            textMotion = if (d(23)) null else textMotion)
    }
    /** TextStyle copy-p1EtxEg$default: a parameter whose mask bit is set keeps the style's own value. */
    @JvmStatic @JvmName("textStyleCopyDefault")
    fun textStyleCopyDefault(style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?,
                             fontSynthesis: FontSynthesis?, fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: Long,
                             baselineShift: BaselineShift?, textGeometricTransform: TextGeometricTransform?,
                             localeList: androidx.compose.ui.text.intl.LocaleList?, background: Long, textDecoration: TextDecoration?,
                             shadow: androidx.compose.ui.graphics.Shadow?, drawStyle: androidx.compose.ui.graphics.drawscope.DrawStyle?,
                             textAlign: Int, textDirection: Int, lineHeight: Long, textIndent: TextIndent?,
                             platformStyle: PlatformTextStyle?, lineHeightStyle: LineHeightStyle?, lineBreak: Int, hyphens: Int,
                             textMotion: TextMotion?, mask: Int, marker: Any?): TextStyle {
        fun d(bit: Int) = mask and (1 shl bit) != 0
        return style.copy(
            color = if (d(0)) style.color else Color(color.toULong()),
            fontSize = if (d(1)) style.fontSize else textUnit(fontSize),
            fontWeight = if (d(2)) style.fontWeight else fontWeight, fontStyle = if (d(3)) style.fontStyle else fontStyle,
            fontSynthesis = if (d(4)) style.fontSynthesis else fontSynthesis, fontFamily = if (d(5)) style.fontFamily else fontFamily,
            fontFeatureSettings = if (d(6)) style.fontFeatureSettings else fontFeatureSettings,
            letterSpacing = if (d(7)) style.letterSpacing else textUnit(letterSpacing),
            baselineShift = if (d(8)) style.baselineShift else baselineShift,
            textGeometricTransform = if (d(9)) style.textGeometricTransform else textGeometricTransform,
            localeList = if (d(10)) style.localeList else localeList,
            background = if (d(11)) style.background else Color(background.toULong()),
            textDecoration = if (d(12)) style.textDecoration else textDecoration, shadow = if (d(13)) style.shadow else shadow,
            drawStyle = if (d(14)) style.drawStyle else drawStyle,
            textAlign = if (d(15)) style.textAlign else textAlign(textAlign),
            textDirection = if (d(16)) style.textDirection else textDirection(textDirection),
            lineHeight = if (d(17)) style.lineHeight else textUnit(lineHeight),
            textIndent = if (d(18)) style.textIndent else textIndent, platformStyle = if (d(19)) style.platformStyle else platformStyle,
            lineHeightStyle = if (d(20)) style.lineHeightStyle else lineHeightStyle,
            lineBreak = if (d(21)) style.lineBreak else lineBreak(lineBreak),
            hyphens = if (d(22)) style.hyphens else hyphens(hyphens),
            textMotion = if (d(23)) style.textMotion else textMotion)
    }
    // ---- constraintlayout-compose: the inline ConstraintLayout's measure step
    /**
     * Measurer2 performMeasure-DjhGOtQ; the result is the packed IntSize (width high, height low).
     * Measurer2 is @PublishedApi internal (public on the JVM, used by the library's inline
     * ConstraintLayout), hence the Any parameter and the suppression.
     */
    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
    @JvmStatic fun performMeasure(measurer: Any, constraints: Long,
                                  layoutDirection: androidx.compose.ui.unit.LayoutDirection,
                                  constraintSet: androidx.constraintlayout.compose.ConstraintSet,
                                  measurables: List<androidx.compose.ui.layout.Measurable>,
                                  placeableMap: MutableMap<androidx.compose.ui.layout.Measurable, androidx.compose.ui.layout.Placeable>,
                                  optimizationLevel: Int): Long {
        val size = (measurer as androidx.constraintlayout.compose.Measurer2).performMeasure(
            androidx.compose.ui.unit.Constraints(constraints), layoutDirection, constraintSet, measurables, placeableMap, optimizationLevel)
        return (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)
    }
    // ---- text input: value-class constants and synthetic default constructors
    /** ImeAction.Companion getSearch-eUduSuo. */
    @JvmStatic @JvmName("imeActionSearch") fun imeActionSearch(): ImeAction = ImeAction.Search
    /**
     * These three helpers call first, which throws NoSuchElementException for an int that matches
     * none of the listed constants. The library's ImeAction, KeyboardType and
     * KeyboardCapitalization are value classes that take any int. So keyboardOptionsDefault fails
     * here on a value the library would simply carry through.
     */
    private fun imeAction(v: Int) = listOf(ImeAction.Unspecified, ImeAction.Default, ImeAction.None, ImeAction.Go, ImeAction.Search,
        ImeAction.Send, ImeAction.Previous, ImeAction.Next, ImeAction.Done).first { it.hashCode() == v }
    private fun keyboardType(v: Int) = listOf(KeyboardType.Unspecified, KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number,
        KeyboardType.Phone, KeyboardType.Uri, KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword,
        KeyboardType.Decimal).first { it.hashCode() == v }
    private fun capitalization(v: Int) = listOf(KeyboardCapitalization.Unspecified, KeyboardCapitalization.None,
        KeyboardCapitalization.Characters, KeyboardCapitalization.Words, KeyboardCapitalization.Sentences).first { it.hashCode() == v }
    /** KeyboardOptions' synthetic default constructor: mask bits 1..64 for the seven parameters. */
    @JvmStatic fun keyboardOptionsDefault(capitalization: Int, autoCorrectEnabled: Boolean?, keyboardType: Int, imeAction: Int,
                                          platformImeOptions: PlatformImeOptions?, showKeyboardOnFocus: Boolean?, hintLocales: LocaleList?,
                                          mask: Int, marker: Any?): KeyboardOptions =
        KeyboardOptions(if (mask and 1 != 0) KeyboardCapitalization.Unspecified else capitalization(capitalization),
            if (mask and 2 != 0) null else autoCorrectEnabled,
            if (mask and 4 != 0) KeyboardType.Unspecified else keyboardType(keyboardType),
            if (mask and 8 != 0) ImeAction.Unspecified else imeAction(imeAction),
            if (mask and 16 != 0) null else platformImeOptions, if (mask and 32 != 0) null else showKeyboardOnFocus,
            if (mask and 64 != 0) null else hintLocales)
    /** KeyboardActions' synthetic default constructor: each action left out (mask bit) is null. */
    @JvmStatic fun keyboardActionsDefault(onDone: (KeyboardActionScope.() -> Unit)?, onGo: (KeyboardActionScope.() -> Unit)?,
                                          onNext: (KeyboardActionScope.() -> Unit)?, onPrevious: (KeyboardActionScope.() -> Unit)?,
                                          onSearch: (KeyboardActionScope.() -> Unit)?, onSend: (KeyboardActionScope.() -> Unit)?,
                                          mask: Int, marker: Any?): KeyboardActions =
        KeyboardActions(if (mask and 1 != 0) null else onDone, if (mask and 2 != 0) null else onGo,
            if (mask and 4 != 0) null else onNext, if (mask and 8 != 0) null else onPrevious,
            if (mask and 16 != 0) null else onSearch, if (mask and 32 != 0) null else onSend)
    /** Color unbox-impl: the packed value of a boxed Color. */
    @JvmStatic @JvmName("colorValue") fun colorValue(color: Color?): Long = color!!.value.toLong()
    // ---- shapes and blur (hyphenated names)
    /** CornerSizeKt CornerSize-0680j_4. */
    @JvmStatic fun cornerSize(size: Float): CornerSize = CornerSize(Dp(size))
    /** BlurKt blur-1fqS-gw$default: mask bit 4 edgeTreatment. */
    @JvmStatic @JvmName("blurDefault")
    fun blurDefault(m: Modifier, radiusX: Float, radiusY: Float, edgeTreatment: BlurredEdgeTreatment?, mask: Int, marker: Any?): Modifier =
        m.blur(Dp(radiusX), Dp(radiusY), if (mask and 4 != 0 || edgeTreatment == null) BlurredEdgeTreatment.Rectangle else edgeTreatment)
    /** BlurKt blur-F8QBwvs$default: mask bit 2 edgeTreatment. */
    @JvmStatic @JvmName("blurDefault")
    fun blurDefault(m: Modifier, radius: Float, edgeTreatment: BlurredEdgeTreatment?, mask: Int, marker: Any?): Modifier =
        m.blur(Dp(radius), if (mask and 2 != 0 || edgeTreatment == null) BlurredEdgeTreatment.Rectangle else edgeTreatment)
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
        // A null shape falls back to RectangleShape here, just as if its mask bit were set. The
        // library's shadow declares a non-null Shape, so a null handed in from Java fails its
        // parameter check there instead.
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
/**
 * material3 AlertDialog-Oix01E0 with its own parameters. The slot contents are ComposableLambdas
 * (Function2<Composer, Integer, Object>) in the Java callers, so they are typed Any here.
 */
@Suppress("UNCHECKED_CAST")
@Composable @JvmName("alertDialog")
fun alertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: Any,
    modifier: Modifier = Modifier,
    dismissButton: Any? = null,
    icon: Any? = null,
    title: Any? = null,
    text: Any? = null,
    shape: Shape = androidx.compose.material3.AlertDialogDefaults.shape,
    containerColor: Color = androidx.compose.material3.AlertDialogDefaults.containerColor,
    iconContentColor: Color = androidx.compose.material3.AlertDialogDefaults.iconContentColor,
    titleContentColor: Color = androidx.compose.material3.AlertDialogDefaults.titleContentColor,
    textContentColor: Color = androidx.compose.material3.AlertDialogDefaults.textContentColor,
    tonalElevation: Dp = androidx.compose.material3.AlertDialogDefaults.TonalElevation,
    properties: DialogProperties = DialogProperties(),
) {
    androidx.compose.material3.AlertDialog(onDismissRequest, confirmButton as @Composable () -> Unit, modifier,
        dismissButton as (@Composable () -> Unit)?, icon as (@Composable () -> Unit)?, title as (@Composable () -> Unit)?,
        text as (@Composable () -> Unit)?, shape, containerColor, iconContentColor, titleContentColor, textContentColor,
        tonalElevation, properties)
}
/** foundation ClickableText-4YKlhWE with its own parameters. */
@Suppress("DEPRECATION")
@Composable @JvmName("clickableText")
fun clickableText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    softWrap: Boolean = true,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    onClick: (Int) -> Unit,
) {
    androidx.compose.foundation.text.ClickableText(text, modifier, style, softWrap, overflow, maxLines, onTextLayout, onClick)
}
/** material (M2) Surface-F-jzlyU with its own parameters; content as in ComposeBridgeKt.surface. */
@Suppress("UNCHECKED_CAST")
@Composable @JvmName("surfaceM2")
fun surfaceM2(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Color = androidx.compose.material.MaterialTheme.colors.surface,
    contentColor: Color = androidx.compose.material.contentColorFor(color),
    border: BorderStroke? = null,
    elevation: Dp = Dp(0f),
    content: Any,
) {
    androidx.compose.material.Surface(modifier, shape, color, contentColor, border, elevation, content as @Composable () -> Unit)
}
/** material3 TopAppBar-GHTll3U with its own parameters (as ComposeBridgeKt.centerAlignedTopAppBar). */
@Composable @JvmName("topAppBar")
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
fun topAppBar(title: @Composable () -> Unit, modifier: Modifier = Modifier, navigationIcon: @Composable () -> Unit = {},
    actions: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = {},
    expandedHeight: Dp = androidx.compose.material3.TopAppBarDefaults.TopAppBarExpandedHeight,
    windowInsets: androidx.compose.foundation.layout.WindowInsets = androidx.compose.material3.TopAppBarDefaults.windowInsets,
    colors: androidx.compose.material3.TopAppBarColors = androidx.compose.material3.TopAppBarDefaults.topAppBarColors(),
    scrollBehavior: androidx.compose.material3.TopAppBarScrollBehavior? = null) {
    androidx.compose.material3.TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, scrollBehavior)
}
/**
 * material3 TopAppBarDefaults.topAppBarColors-zjMxDiM: a colour left out (Unspecified) keeps the
 * library's default, as copy() does.
 */
@Composable @JvmName("topAppBarColors")
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
fun topAppBarColors(containerColor: Color = Color.Unspecified, scrolledContainerColor: Color = Color.Unspecified,
    navigationIconContentColor: Color = Color.Unspecified, titleContentColor: Color = Color.Unspecified,
    actionIconContentColor: Color = Color.Unspecified): androidx.compose.material3.TopAppBarColors =
    androidx.compose.material3.TopAppBarDefaults.topAppBarColors().copy(containerColor, scrolledContainerColor,
        navigationIconContentColor, titleContentColor, actionIconContentColor)
/** material3 Snackbar-eQBnUkQ with its own parameters; the slots are ComposableLambdas (typed Any). */
@Suppress("UNCHECKED_CAST")
@Composable @JvmName("snackbar")
fun snackbar(
    modifier: Modifier = Modifier,
    action: Any? = null,
    dismissAction: Any? = null,
    actionOnNewLine: Boolean = false,
    shape: Shape = androidx.compose.material3.SnackbarDefaults.shape,
    containerColor: Color = androidx.compose.material3.SnackbarDefaults.color,
    contentColor: Color = androidx.compose.material3.SnackbarDefaults.contentColor,
    actionContentColor: Color = androidx.compose.material3.SnackbarDefaults.actionContentColor,
    dismissActionContentColor: Color = androidx.compose.material3.SnackbarDefaults.dismissActionContentColor,
    content: Any,
) {
    androidx.compose.material3.Snackbar(modifier, action as (@Composable () -> Unit)?, dismissAction as (@Composable () -> Unit)?,
        actionOnNewLine, shape, containerColor, contentColor, actionContentColor, dismissActionContentColor,
        content as @Composable () -> Unit)
}
/** material3 TabRowDefaults.Indicator-9IZ8Weo with its own parameters (3dp, primary colour). */
@Suppress("DEPRECATION")
@Composable @JvmName("tabRowIndicator")
fun tabRowIndicator(modifier: Modifier = Modifier, height: Dp = Dp(3f),
                    color: Color = androidx.compose.material3.MaterialTheme.colorScheme.primary) {
    androidx.compose.material3.TabRowDefaults.Indicator(modifier, height, color)
}
/**
 * material3 Scaffold-TvnljyQ with its own parameters. The bar slots are ComposableLambdas (typed Any;
 * a Kotlin cast of one to a one-argument composable fails its arity check, so content is typed);
 * the FAB position comes as its int value (FabPosition is a value class).
 */
@Suppress("UNCHECKED_CAST")
@Composable @JvmName("scaffold")
fun scaffold(
    modifier: Modifier = Modifier,
    topBar: Any? = null,
    bottomBar: Any? = null,
    snackbarHost: Any? = null,
    floatingActionButton: Any? = null,
    floatingActionButtonPosition: Int = androidx.compose.material3.FabPosition.End.hashCode(),
    containerColor: Color = androidx.compose.material3.MaterialTheme.colorScheme.background,
    contentColor: Color = androidx.compose.material3.contentColorFor(containerColor),
    contentWindowInsets: androidx.compose.foundation.layout.WindowInsets = androidx.compose.material3.ScaffoldDefaults.contentWindowInsets,
    content: @Composable (androidx.compose.foundation.layout.PaddingValues) -> Any?,
) {
    val empty: @Composable () -> Unit = {}
    // An int that matches none of the four positions becomes FabPosition.End. The library's
    // FabPosition value class would keep that int as it is.
    val position = listOf(androidx.compose.material3.FabPosition.Start, androidx.compose.material3.FabPosition.Center,
        androidx.compose.material3.FabPosition.End, androidx.compose.material3.FabPosition.EndOverlay)
        .firstOrNull { it.hashCode() == floatingActionButtonPosition } ?: androidx.compose.material3.FabPosition.End
    androidx.compose.material3.Scaffold(modifier, (topBar ?: empty) as @Composable () -> Unit, (bottomBar ?: empty) as @Composable () -> Unit,
        (snackbarHost ?: empty) as @Composable () -> Unit, (floatingActionButton ?: empty) as @Composable () -> Unit, position,
        containerColor, contentColor, contentWindowInsets) { content(it) }
}
/** material (M2) TabRowDefaults.Divider-9IZ8Weo with its own parameters. */
@Composable @JvmName("tabRowDividerM2")
fun tabRowDividerM2(modifier: Modifier = Modifier, thickness: Dp = androidx.compose.material.TabRowDefaults.DividerThickness,
                    color: Color = androidx.compose.material.LocalContentColor.current.copy(alpha = androidx.compose.material.TabRowDefaults.DividerOpacity)) {
    androidx.compose.material.TabRowDefaults.Divider(modifier, thickness, color)
}
/** material (M2) TabRowDefaults.Indicator-9IZ8Weo with its own parameters. */
@Composable @JvmName("tabRowIndicatorM2")
fun tabRowIndicatorM2(modifier: Modifier = Modifier, height: Dp = androidx.compose.material.TabRowDefaults.IndicatorHeight,
                      color: Color = androidx.compose.material.LocalContentColor.current) {
    androidx.compose.material.TabRowDefaults.Indicator(modifier, height, color)
}
/** material (M2) FloatingActionButton-bogVsAg with its own parameters; content as in ComposeBridgeKt.surface. */
@Suppress("UNCHECKED_CAST")
@Composable @JvmName("floatingActionButtonM2")
fun floatingActionButtonM2(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource? = null,
    shape: Shape = androidx.compose.material.MaterialTheme.shapes.small.copy(androidx.compose.foundation.shape.CornerSize(50)),
    backgroundColor: Color = androidx.compose.material.MaterialTheme.colors.secondary,
    contentColor: Color = androidx.compose.material.contentColorFor(backgroundColor),
    elevation: androidx.compose.material.FloatingActionButtonElevation = androidx.compose.material.FloatingActionButtonDefaults.elevation(),
    content: Any,
) {
    androidx.compose.material.FloatingActionButton(onClick, modifier, interactionSource, shape, backgroundColor, contentColor,
        elevation, content as @Composable () -> Unit)
}
/** material (M2) Card-F-jzlyU with its own parameters; content as in ComposeBridgeKt.surface. */
@Suppress("UNCHECKED_CAST")
@Composable @JvmName("cardM2")
fun cardM2(
    modifier: Modifier = Modifier,
    shape: Shape = androidx.compose.material.MaterialTheme.shapes.medium,
    backgroundColor: Color = androidx.compose.material.MaterialTheme.colors.surface,
    contentColor: Color = androidx.compose.material.contentColorFor(backgroundColor),
    border: BorderStroke? = null,
    elevation: Dp = Dp(1f),
    content: Any,
) {
    androidx.compose.material.Card(modifier, shape, backgroundColor, contentColor, border, elevation, content as @Composable () -> Unit)
}
/** material (M2) SliderDefaults.colors-q0g_0yA with the thumb and track colours; the rest keep their defaults. */
@Composable @JvmName("sliderColorsM2")
fun sliderColorsM2(thumbColor: Color, activeTrackColor: Color, inactiveTrackColor: Color): androidx.compose.material.SliderColors =
    androidx.compose.material.SliderDefaults.colors(thumbColor = thumbColor, activeTrackColor = activeTrackColor,
        inactiveTrackColor = inactiveTrackColor)
/** material (M2) ScrollableTabRow-sKfQg0A with its own parameters. */
@Composable @JvmName("scrollableTabRowM2")
fun scrollableTabRowM2(selectedTabIndex: Int, modifier: Modifier = Modifier,
                       backgroundColor: Color = androidx.compose.material.MaterialTheme.colors.surface,
                       contentColor: Color = androidx.compose.material.contentColorFor(backgroundColor),
                       edgePadding: Dp = androidx.compose.material.TabRowDefaults.ScrollableTabRowPadding,
                       indicator: @Composable (List<androidx.compose.material.TabPosition>) -> Unit,
                       divider: @Composable () -> Unit, tabs: @Composable () -> Unit) {
    androidx.compose.material.ScrollableTabRow(selectedTabIndex, modifier, backgroundColor, contentColor, edgePadding, indicator, divider, tabs)
}
/** coil-compose rememberAsyncImagePainter-5jETZwI (model, image loader), its other parameters at their defaults. */
@Composable @JvmName("rememberAsyncImagePainter")
fun rememberAsyncImagePainterBridge(model: Any?, imageLoader: coil.ImageLoader): coil.compose.AsyncImagePainter =
    coil.compose.rememberAsyncImagePainter(model, imageLoader)
/** material (M2) SwitchDefaults.colors-SQMK_m0 with the thumb and track colours; the rest keep their defaults. */
@Composable @JvmName("switchColorsM2")
fun switchColorsM2(checkedThumbColor: Color, checkedTrackColor: Color, uncheckedThumbColor: Color, uncheckedTrackColor: Color): androidx.compose.material.SwitchColors =
    androidx.compose.material.SwitchDefaults.colors(checkedThumbColor = checkedThumbColor, checkedTrackColor = checkedTrackColor,
        uncheckedThumbColor = uncheckedThumbColor, uncheckedTrackColor = uncheckedTrackColor)
