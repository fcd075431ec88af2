// Bridge to Jetpack Compose functions whose JVM names Java cannot write (names with a hyphen:
// inline-class "-impl" functions and mangled names such as padding-3ABfNKs). The decompiled Java
// callers name these functions here; each one only hands on to the Compose function.
package app.compose.bridge

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.ui.draw.paint
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.background
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.graphics.drawscope.DrawScope
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.Updater
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

object ComposeBridge {
    /** Updater.set: applies [block] to the node when [value] is new. */
    @JvmStatic
    fun <T, V> updaterSet(composer: Composer, value: V, block: T.(V) -> Unit) {
        Updater<T>(composer).set(value, block)
    }

    /** Updater's constructor: the updater is the composer itself. */
    @JvmStatic
    fun updaterConstructor(composer: Composer): Composer = composer

    /** mutableStateOf with its default policy (the decompiled calls pass the $default mask). */
    @JvmStatic
    fun <T> mutableStateOfDefault(value: T, policy: SnapshotMutationPolicy<T>?, mask: Int, marker: Any?): MutableState<T> =
        mutableStateOf(value, if (mask and 2 != 0 || policy == null) structuralEqualityPolicy() else policy)

    // ---- Dp (a value class: Java sees a float)
    /** Dp(value): the float a Dp stands for. */
    @JvmStatic fun dp(value: Float): Float = Dp(value).value
    /** Dp.box-impl: the boxed Dp object. */
    @JvmStatic @JvmName("dpBox") fun dpBox(value: Float): Dp? = Dp(value)
    @JvmStatic fun dpCompare(a: Float, b: Float): Int = Dp(a).compareTo(Dp(b))
    @JvmStatic fun dpEquals(a: Float, b: Float): Boolean = Dp(a) == Dp(b)
    @JvmStatic fun dpHashCode(value: Float): Int = Dp(value).hashCode()
    @JvmStatic fun dpToString(value: Float): String = Dp(value).toString()

    // ---- foundation.layout size modifiers; a "Default" method takes the $default mask (bit n set:
    // argument n+1 after the modifier takes its default) and the unused marker.
    @JvmStatic fun fillMaxWidth(m: Modifier, fraction: Float): Modifier = m.fillMaxWidth(fraction)
    @JvmStatic fun fillMaxWidthDefault(m: Modifier, fraction: Float, mask: Int, marker: Any?): Modifier =
        m.fillMaxWidth(if (mask and 1 != 0) 1f else fraction)
    @JvmStatic fun fillMaxHeight(m: Modifier, fraction: Float): Modifier = m.fillMaxHeight(fraction)
    @JvmStatic fun fillMaxHeightDefault(m: Modifier, fraction: Float, mask: Int, marker: Any?): Modifier =
        m.fillMaxHeight(if (mask and 1 != 0) 1f else fraction)
    @JvmStatic fun fillMaxSize(m: Modifier, fraction: Float): Modifier = m.fillMaxSize(fraction)
    @JvmStatic fun fillMaxSizeDefault(m: Modifier, fraction: Float, mask: Int, marker: Any?): Modifier =
        m.fillMaxSize(if (mask and 1 != 0) 1f else fraction)
    @JvmStatic fun height(m: Modifier, height: Float): Modifier = m.height(Dp(height))
    @JvmStatic fun width(m: Modifier, width: Float): Modifier = m.width(Dp(width))
    @JvmStatic fun size(m: Modifier, size: Float): Modifier = m.size(Dp(size))
    @JvmStatic fun size(m: Modifier, width: Float, height: Float): Modifier = m.size(Dp(width), Dp(height))
    @JvmStatic fun heightIn(m: Modifier, min: Float, max: Float): Modifier = m.heightIn(Dp(min), Dp(max))
    @JvmStatic fun heightInDefault(m: Modifier, min: Float, max: Float, mask: Int, marker: Any?): Modifier =
        m.heightIn(if (mask and 1 != 0) Dp.Unspecified else Dp(min), if (mask and 2 != 0) Dp.Unspecified else Dp(max))
    @JvmStatic fun wrapContentHeightDefault(m: Modifier, align: Alignment.Vertical?, unbounded: Boolean, mask: Int, marker: Any?): Modifier =
        m.wrapContentHeight(if (mask and 1 != 0 || align == null) Alignment.CenterVertically else align, if (mask and 2 != 0) false else unbounded)
    @JvmStatic fun wrapContentWidthDefault(m: Modifier, align: Alignment.Horizontal?, unbounded: Boolean, mask: Int, marker: Any?): Modifier =
        m.wrapContentWidth(if (mask and 1 != 0 || align == null) Alignment.CenterHorizontally else align, if (mask and 2 != 0) false else unbounded)
    @JvmStatic fun wrapContentSizeDefault(m: Modifier, align: Alignment?, unbounded: Boolean, mask: Int, marker: Any?): Modifier =
        m.wrapContentSize(if (mask and 1 != 0 || align == null) Alignment.Center else align, if (mask and 2 != 0) false else unbounded)

    // ---- foundation.layout padding
    @JvmStatic fun padding(m: Modifier, all: Float): Modifier = m.padding(Dp(all))
    @JvmStatic fun padding(m: Modifier, horizontal: Float, vertical: Float): Modifier = m.padding(Dp(horizontal), Dp(vertical))
    @JvmStatic fun paddingDefault(m: Modifier, horizontal: Float, vertical: Float, mask: Int, marker: Any?): Modifier =
        m.padding(if (mask and 1 != 0) Dp(0f) else Dp(horizontal), if (mask and 2 != 0) Dp(0f) else Dp(vertical))
    @JvmStatic fun padding(m: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        m.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))
    @JvmStatic fun paddingDefault(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int, marker: Any?): Modifier =
        m.padding(
            if (mask and 1 != 0) Dp(0f) else Dp(start), if (mask and 2 != 0) Dp(0f) else Dp(top),
            if (mask and 4 != 0) Dp(0f) else Dp(end), if (mask and 8 != 0) Dp(0f) else Dp(bottom),
        )
    @JvmStatic fun paddingValues(all: Float): PaddingValues = PaddingValues(Dp(all))
    @JvmStatic fun paddingValues(horizontal: Float, vertical: Float): PaddingValues = PaddingValues(Dp(horizontal), Dp(vertical))
    @JvmStatic fun paddingValuesDefault(horizontal: Float, vertical: Float, mask: Int, marker: Any?): PaddingValues =
        PaddingValues(if (mask and 1 != 0) Dp(0f) else Dp(horizontal), if (mask and 2 != 0) Dp(0f) else Dp(vertical))
    @JvmStatic fun paddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
        PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom))
    @JvmStatic fun paddingValuesDefault(start: Float, top: Float, end: Float, bottom: Float, mask: Int, marker: Any?): PaddingValues =
        PaddingValues(
            if (mask and 1 != 0) Dp(0f) else Dp(start), if (mask and 2 != 0) Dp(0f) else Dp(top),
            if (mask and 4 != 0) Dp(0f) else Dp(end), if (mask and 8 != 0) Dp(0f) else Dp(bottom),
        )
    @JvmStatic fun calculateStartPadding(values: PaddingValues, direction: LayoutDirection): Float =
        values.calculateStartPadding(direction).value
    @JvmStatic fun calculateEndPadding(values: PaddingValues, direction: LayoutDirection): Float =
        values.calculateEndPadding(direction).value

    // ---- weight in Column/Row scopes (ColumnScope.weight$default / RowScope.weight$default)
    @JvmStatic fun columnWeightDefault(scope: ColumnScope, m: Modifier, weight: Float, fill: Boolean, mask: Int, marker: Any?): Modifier =
        with(scope) { m.weight(weight, if (mask and 2 != 0) true else fill) }
    @JvmStatic fun rowWeightDefault(scope: RowScope, m: Modifier, weight: Float, fill: Boolean, mask: Int, marker: Any?): Modifier =
        with(scope) { m.weight(weight, if (mask and 2 != 0) true else fill) }

    // ---- constraintlayout-compose anchors: linkTo(anchor, margin, goneMargin) with the $default mask
    @JvmStatic fun linkToDefault(from: VerticalAnchorable, to: ConstraintLayoutBaseScope.VerticalAnchor, margin: Float, goneMargin: Float, mask: Int, marker: Any?) =
        from.linkTo(to, if (mask and 2 != 0) Dp(0f) else Dp(margin), if (mask and 4 != 0) Dp(0f) else Dp(goneMargin))
    @JvmStatic fun linkToDefault(from: HorizontalAnchorable, to: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Float, goneMargin: Float, mask: Int, marker: Any?) =
        from.linkTo(to, if (mask and 2 != 0) Dp(0f) else Dp(margin), if (mask and 4 != 0) Dp(0f) else Dp(goneMargin))

    // ---- boxing of value classes (box-impl)
    @JvmStatic @JvmName("colorBox") fun colorBox(value: Long): Color? = Color(value.toULong())
    /**
     * The library's box-impl wraps any int, but here a value matching none of the TextAlign
     * constants throws NoSuchElementException, because first finds no match.
     */
    @JvmStatic @JvmName("textAlignBox") fun textAlignBox(value: Int): TextAlign? = TextAlign.values().first { it.hashCode() == value }
    @JvmStatic @JvmName("fontStyleBox") fun fontStyleBox(value: Int): FontStyle? = FontStyle(value)

    // ---- shapes and clicks
    @JvmStatic fun roundedCornerShape(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))
    @JvmStatic fun roundedCornerShape(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): RoundedCornerShape =
        RoundedCornerShape(Dp(topStart), Dp(topEnd), Dp(bottomEnd), Dp(bottomStart))
    @JvmStatic @JvmName("clickableDefault") fun clickableDefault(m: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: () -> Unit, mask: Int, marker: Any?): Modifier =
        m.clickable(if (mask and 1 != 0) true else enabled, onClickLabel, role, onClick)

    // ---- material3 Text(String, ...): the same parameters as the library function, so the
    // decompiled calls pass their composer, changed flags and default mask unchanged.


    // ---- value-class constants and properties; non-null value-class results reach Java unboxed
    // (Color and TextUnit as long, TextAlign/TextOverflow/FontStyle as int)
    @JvmStatic @JvmName("textUnitUnspecified") fun textUnitUnspecified(): TextUnit = TextUnit.Unspecified
    /** The packed form of a text unit (unit type in the high bits, the value's float bits low), as Java holds it. */
    @JvmStatic @JvmName("textUnitPacked") fun textUnitPacked(unit: TextUnit): Long =
        (if (unit.isSp) 0x100000000L else if (unit.isEm) 0x200000000L else 0L) or (unit.value.toRawBits().toLong() and 0xffffffffL)
    @JvmStatic @JvmName("colorBlack") fun colorBlack(): Color = Color.Black
    @JvmStatic @JvmName("colorTransparent") fun colorTransparent(): Color = Color.Transparent
    /**
     * Despite its name this form reads no mask: darkIcons is used as passed, where accompanist's
     * default would set it from the colour's luminance, dark icons above 0.5.
     */
    @JvmStatic @JvmName("setStatusBarColorDefault") fun setStatusBarColorDefault(controller: com.google.accompanist.systemuicontroller.SystemUiController, color: Color, darkIcons: Boolean) =
        controller.setStatusBarColor(color, darkIcons)
    @JvmStatic @JvmName("colorUnspecified") fun colorUnspecified(): Color = Color.Unspecified
    @JvmStatic @JvmName("colorWhite") fun colorWhite(): Color = Color.White
    @JvmStatic @JvmName("textAlignCenter") fun textAlignCenter(): TextAlign = TextAlign.Center
    @JvmStatic @JvmName("textAlignEnd") fun textAlignEnd(): TextAlign = TextAlign.End
    @JvmStatic @JvmName("textAlignJustify") fun textAlignJustify(): TextAlign = TextAlign.Justify
    @JvmStatic @JvmName("textAlignLeft") fun textAlignLeft(): TextAlign = TextAlign.Left
    @JvmStatic @JvmName("textAlignRight") fun textAlignRight(): TextAlign = TextAlign.Right
    @JvmStatic @JvmName("textAlignStart") fun textAlignStart(): TextAlign = TextAlign.Start
    @JvmStatic @JvmName("textAlignUnspecified") fun textAlignUnspecified(): TextAlign = TextAlign.Unspecified
    @JvmStatic @JvmName("textOverflowClip") fun textOverflowClip(): TextOverflow = TextOverflow.Clip
    @JvmStatic @JvmName("textOverflowEllipsis") fun textOverflowEllipsis(): TextOverflow = TextOverflow.Ellipsis
    @JvmStatic @JvmName("fontStyleItalic") fun fontStyleItalic(): FontStyle = FontStyle.Italic
    @JvmStatic @JvmName("fontStyleNormal") fun fontStyleNormal(): FontStyle = FontStyle.Normal
    // Font(resId, weight, style) in its $default form (mask 8: the loading strategy is defaulted)
    @JvmStatic @JvmName("font") fun font(resId: Int, weight: FontWeight, style: Int, loadingStrategy: Int, mask: Int, marker: Any?): androidx.compose.ui.text.font.Font =
        if (mask and 8 != 0) androidx.compose.ui.text.font.Font(resId, weight, FontStyle(style))
        else androidx.compose.ui.text.font.Font(resId, weight, FontStyle(style), when (loadingStrategy) {
            // 1 gives OptionalLocal and 2 Async as in the library, but any other number falls back
            // to Blocking; weight and style are used as passed even when mask bits 2 or 4 are set,
            // where the library would default them to FontWeight.Normal and FontStyle.Normal.
            1 -> androidx.compose.ui.text.font.FontLoadingStrategy.OptionalLocal
            2 -> androidx.compose.ui.text.font.FontLoadingStrategy.Async
            else -> androidx.compose.ui.text.font.FontLoadingStrategy.Blocking
        })
    @JvmStatic @JvmName("intSizeWidth") fun intSizeWidth(size: IntSize): Int = size.width
    @JvmStatic @JvmName("intSizeHeight") fun intSizeHeight(size: IntSize): Int = size.height

    // ---- material3 window size classes (WindowWidthSizeClass is an int value class)
    @JvmStatic @JvmName("widthCompact") fun widthCompact(): WindowWidthSizeClass = WindowWidthSizeClass.Compact
    @JvmStatic @JvmName("widthMedium") fun widthMedium(): WindowWidthSizeClass = WindowWidthSizeClass.Medium
    @JvmStatic @JvmName("widthExpanded") fun widthExpanded(): WindowWidthSizeClass = WindowWidthSizeClass.Expanded
    @JvmStatic @JvmName("widthEquals") fun widthEquals(a: WindowWidthSizeClass, b: WindowWidthSizeClass): Boolean = a == b
    @JvmStatic @JvmName("widthSizeClass") fun widthSizeClass(windowSizeClass: WindowSizeClass): WindowWidthSizeClass =
        windowSizeClass.widthSizeClass

    // ---- value-class results of interface/instance members
    @JvmStatic fun paddingTop(values: PaddingValues): Float = values.calculateTopPadding().value
    @JvmStatic fun paddingBottom(values: PaddingValues): Float = values.calculateBottomPadding().value
    @JvmStatic fun paddingLeft(values: PaddingValues, direction: LayoutDirection): Float = values.calculateLeftPadding(direction).value
    @JvmStatic fun paddingRight(values: PaddingValues, direction: LayoutDirection): Float = values.calculateRightPadding(direction).value
    /** Dp.unbox-impl: the float of a boxed Dp. */
    @JvmStatic @JvmName("dpValue") fun dpValue(dp: Dp?): Float = dp!!.value

    // ---- composables with value-class parameters: same parameters (and defaults) as the library
    // functions, so the decompiled calls pass composer, changed flags and default mask unchanged.


    // ---- MeasureScope.layout$default and Modifier.semantics$default
    @JvmStatic fun layoutDefault(scope: MeasureScope, width: Int, height: Int, alignmentLines: Map<AlignmentLine, Int>?,
                                 placementBlock: Placeable.PlacementScope.() -> Unit, mask: Int, marker: Any?): MeasureResult =
        scope.layout(width, height, if (mask and 4 != 0 || alignmentLines == null) emptyMap() else alignmentLines, placementBlock)
    @JvmStatic fun semanticsDefault(m: Modifier, mergeDescendants: Boolean, properties: SemanticsPropertyReceiver.() -> Unit,
                                    mask: Int, marker: Any?): Modifier =
        m.semantics(if (mask and 1 != 0) false else mergeDescendants, properties)

    // ---- foundation background and gradient brushes
    @JvmStatic @JvmName("background") fun background(m: Modifier, color: Color, shape: Shape): Modifier = m.background(color, shape)
    @JvmStatic @JvmName("backgroundDefault")
    fun backgroundDefault(m: Modifier, color: Color, shape: Shape?, mask: Int, marker: Any?): Modifier =
        m.background(color, if (mask and 2 != 0 || shape == null) RectangleShape else shape)
    @JvmStatic fun backgroundDefault(m: Modifier, brush: Brush, shape: Shape?, alpha: Float, mask: Int, marker: Any?): Modifier =
        m.background(brush, if (mask and 2 != 0 || shape == null) RectangleShape else shape, if (mask and 4 != 0) 1f else alpha)
    @JvmStatic @JvmName("verticalGradientDefault")
    fun verticalGradientDefault(companion: Brush.Companion, colors: List<Color>, startY: Float, endY: Float, tileMode: TileMode,
                                mask: Int, marker: Any?): Brush =
        Brush.verticalGradient(colors, if (mask and 2 != 0) 0f else startY, if (mask and 4 != 0) Float.POSITIVE_INFINITY else endY,
            if (mask and 8 != 0) TileMode.Clamp else tileMode)
    @JvmStatic @JvmName("linearGradientDefault")
    fun linearGradientDefault(companion: Brush.Companion, colors: List<Color>, start: Offset, end: Offset, tileMode: TileMode,
                              mask: Int, marker: Any?): Brush =
        Brush.linearGradient(colors, if (mask and 2 != 0) Offset.Zero else start, if (mask and 4 != 0) Offset.Infinite else end,
            if (mask and 8 != 0) TileMode.Clamp else tileMode)
    @JvmStatic @JvmName("radialGradientDefault")
    fun radialGradientDefault(companion: Brush.Companion, colors: List<Color>, center: Offset, radius: Float, tileMode: TileMode,
                              mask: Int, marker: Any?): Brush =
        Brush.radialGradient(colors, if (mask and 2 != 0) Offset.Unspecified else center, if (mask and 4 != 0) Float.POSITIVE_INFINITY else radius,
            if (mask and 8 != 0) TileMode.Clamp else tileMode)
    // An Offset from its packed form (x's float bits high, y's low), as Offset's own constructor keeps it.
    @JvmStatic @JvmName("offsetPacked") fun offsetPacked(packed: Long): Offset =
        Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits((packed and 0xffffffffL).toInt()))
    @JvmStatic @JvmName("primary") fun primary(scheme: androidx.compose.material3.ColorScheme): Color = scheme.primary
    @JvmStatic fun maxWidth(scope: androidx.compose.foundation.layout.BoxWithConstraintsScope): Float = scope.maxWidth.value
    @JvmStatic fun maxHeight(scope: androidx.compose.foundation.layout.BoxWithConstraintsScope): Float = scope.maxHeight.value
    @JvmStatic fun toPx(density: androidx.compose.ui.unit.Density, dp: Float): Float = with(density) { Dp(dp).toPx() }
    @JvmStatic fun offset(m: Modifier, x: Float, y: Float): Modifier = m.offset(Dp(x), Dp(y))
    @JvmStatic fun fadeInDefault(spec: androidx.compose.animation.core.FiniteAnimationSpec<Float>?, initialAlpha: Float?, mask: Int, marker: Any?):
        androidx.compose.animation.EnterTransition =
        if (mask and 1 != 0 || spec == null) androidx.compose.animation.fadeIn(initialAlpha = if (mask and 2 != 0 || initialAlpha == null) 0f else initialAlpha)
        else androidx.compose.animation.fadeIn(spec, if (mask and 2 != 0 || initialAlpha == null) 0f else initialAlpha)
    @JvmStatic fun paintDefault(m: Modifier, painter: Painter, sizeToIntrinsics: Boolean, alignment: Alignment?, contentScale: ContentScale?,
                                alpha: Float, colorFilter: ColorFilter?, mask: Int, marker: Any?): Modifier =
        m.paint(painter, if (mask and 2 != 0) true else sizeToIntrinsics,
            if (mask and 4 != 0 || alignment == null) Alignment.Center else alignment,
            if (mask and 8 != 0 || contentScale == null) ContentScale.Inside else contentScale,
            if (mask and 16 != 0) 1f else alpha, if (mask and 32 != 0) null else colorFilter)
    // ---- material3 light/dark colour schemes with the $default masks: a defaulted colour takes the
    // value of the library's own scheme (lightColorScheme() / darkColorScheme() with no arguments)
    @JvmStatic @JvmName("lightColorSchemeDefault")
    fun lightColorSchemeDefault(
        primary: Color,
        onPrimary: Color,
        primaryContainer: Color,
        onPrimaryContainer: Color,
        inversePrimary: Color,
        secondary: Color,
        onSecondary: Color,
        secondaryContainer: Color,
        onSecondaryContainer: Color,
        tertiary: Color,
        onTertiary: Color,
        tertiaryContainer: Color,
        onTertiaryContainer: Color,
        background: Color,
        onBackground: Color,
        surface: Color,
        onSurface: Color,
        surfaceVariant: Color,
        onSurfaceVariant: Color,
        surfaceTint: Color,
        inverseSurface: Color,
        inverseOnSurface: Color,
        error: Color,
        onError: Color,
        errorContainer: Color,
        onErrorContainer: Color,
        outline: Color,
        outlineVariant: Color,
        scrim: Color,
        surfaceBright: Color,
        surfaceContainer: Color,
        surfaceContainerHigh: Color,
        surfaceContainerHighest: Color,
        surfaceContainerLow: Color,
        surfaceContainerLowest: Color,
        surfaceDim: Color,
        mask0: Int, mask1: Int, marker: Any?,
    ): androidx.compose.material3.ColorScheme {
        // Defaults come from the library's own no-argument scheme, so a defaulted surfaceTint gets
        // that scheme's tint; the library's lightColorScheme defaults surfaceTint to the primary
        // that was passed, so the two differ whenever primary is set and surfaceTint is not.
        val d = androidx.compose.material3.lightColorScheme()
        return androidx.compose.material3.lightColorScheme(
            primary = if (mask0 and 1 != 0) d.primary else primary,
            onPrimary = if (mask0 and 2 != 0) d.onPrimary else onPrimary,
            primaryContainer = if (mask0 and 4 != 0) d.primaryContainer else primaryContainer,
            onPrimaryContainer = if (mask0 and 8 != 0) d.onPrimaryContainer else onPrimaryContainer,
            inversePrimary = if (mask0 and 16 != 0) d.inversePrimary else inversePrimary,
            secondary = if (mask0 and 32 != 0) d.secondary else secondary,
            onSecondary = if (mask0 and 64 != 0) d.onSecondary else onSecondary,
            secondaryContainer = if (mask0 and 128 != 0) d.secondaryContainer else secondaryContainer,
            onSecondaryContainer = if (mask0 and 256 != 0) d.onSecondaryContainer else onSecondaryContainer,
            tertiary = if (mask0 and 512 != 0) d.tertiary else tertiary,
            onTertiary = if (mask0 and 1024 != 0) d.onTertiary else onTertiary,
            tertiaryContainer = if (mask0 and 2048 != 0) d.tertiaryContainer else tertiaryContainer,
            onTertiaryContainer = if (mask0 and 4096 != 0) d.onTertiaryContainer else onTertiaryContainer,
            background = if (mask0 and 8192 != 0) d.background else background,
            onBackground = if (mask0 and 16384 != 0) d.onBackground else onBackground,
            surface = if (mask0 and 32768 != 0) d.surface else surface,
            onSurface = if (mask0 and 65536 != 0) d.onSurface else onSurface,
            surfaceVariant = if (mask0 and 131072 != 0) d.surfaceVariant else surfaceVariant,
            onSurfaceVariant = if (mask0 and 262144 != 0) d.onSurfaceVariant else onSurfaceVariant,
            surfaceTint = if (mask0 and 524288 != 0) d.surfaceTint else surfaceTint,
            inverseSurface = if (mask0 and 1048576 != 0) d.inverseSurface else inverseSurface,
            inverseOnSurface = if (mask0 and 2097152 != 0) d.inverseOnSurface else inverseOnSurface,
            error = if (mask0 and 4194304 != 0) d.error else error,
            onError = if (mask0 and 8388608 != 0) d.onError else onError,
            errorContainer = if (mask0 and 16777216 != 0) d.errorContainer else errorContainer,
            onErrorContainer = if (mask0 and 33554432 != 0) d.onErrorContainer else onErrorContainer,
            outline = if (mask0 and 67108864 != 0) d.outline else outline,
            outlineVariant = if (mask0 and 134217728 != 0) d.outlineVariant else outlineVariant,
            scrim = if (mask0 and 268435456 != 0) d.scrim else scrim,
            surfaceBright = if (mask0 and 536870912 != 0) d.surfaceBright else surfaceBright,
            surfaceContainer = if (mask0 and 1073741824 != 0) d.surfaceContainer else surfaceContainer,
            surfaceContainerHigh = if (mask0 and Int.MIN_VALUE != 0) d.surfaceContainerHigh else surfaceContainerHigh,
            surfaceContainerHighest = if (mask1 and 1 != 0) d.surfaceContainerHighest else surfaceContainerHighest,
            surfaceContainerLow = if (mask1 and 2 != 0) d.surfaceContainerLow else surfaceContainerLow,
            surfaceContainerLowest = if (mask1 and 4 != 0) d.surfaceContainerLowest else surfaceContainerLowest,
            surfaceDim = if (mask1 and 8 != 0) d.surfaceDim else surfaceDim,
        )
    }
    @JvmStatic @JvmName("darkColorSchemeDefault")
    fun darkColorSchemeDefault(
        primary: Color,
        onPrimary: Color,
        primaryContainer: Color,
        onPrimaryContainer: Color,
        inversePrimary: Color,
        secondary: Color,
        onSecondary: Color,
        secondaryContainer: Color,
        onSecondaryContainer: Color,
        tertiary: Color,
        onTertiary: Color,
        tertiaryContainer: Color,
        onTertiaryContainer: Color,
        background: Color,
        onBackground: Color,
        surface: Color,
        onSurface: Color,
        surfaceVariant: Color,
        onSurfaceVariant: Color,
        surfaceTint: Color,
        inverseSurface: Color,
        inverseOnSurface: Color,
        error: Color,
        onError: Color,
        errorContainer: Color,
        onErrorContainer: Color,
        outline: Color,
        outlineVariant: Color,
        scrim: Color,
        surfaceBright: Color,
        surfaceContainer: Color,
        surfaceContainerHigh: Color,
        surfaceContainerHighest: Color,
        surfaceContainerLow: Color,
        surfaceContainerLowest: Color,
        surfaceDim: Color,
        mask0: Int, mask1: Int, marker: Any?,
    ): androidx.compose.material3.ColorScheme {
        // As in the light form, a defaulted surfaceTint takes the no-argument dark scheme's tint,
        // not the passed primary that darkColorScheme itself would use.
        val d = androidx.compose.material3.darkColorScheme()
        return androidx.compose.material3.darkColorScheme(
            primary = if (mask0 and 1 != 0) d.primary else primary,
            onPrimary = if (mask0 and 2 != 0) d.onPrimary else onPrimary,
            primaryContainer = if (mask0 and 4 != 0) d.primaryContainer else primaryContainer,
            onPrimaryContainer = if (mask0 and 8 != 0) d.onPrimaryContainer else onPrimaryContainer,
            inversePrimary = if (mask0 and 16 != 0) d.inversePrimary else inversePrimary,
            secondary = if (mask0 and 32 != 0) d.secondary else secondary,
            onSecondary = if (mask0 and 64 != 0) d.onSecondary else onSecondary,
            secondaryContainer = if (mask0 and 128 != 0) d.secondaryContainer else secondaryContainer,
            onSecondaryContainer = if (mask0 and 256 != 0) d.onSecondaryContainer else onSecondaryContainer,
            tertiary = if (mask0 and 512 != 0) d.tertiary else tertiary,
            onTertiary = if (mask0 and 1024 != 0) d.onTertiary else onTertiary,
            tertiaryContainer = if (mask0 and 2048 != 0) d.tertiaryContainer else tertiaryContainer,
            onTertiaryContainer = if (mask0 and 4096 != 0) d.onTertiaryContainer else onTertiaryContainer,
            background = if (mask0 and 8192 != 0) d.background else background,
            onBackground = if (mask0 and 16384 != 0) d.onBackground else onBackground,
            surface = if (mask0 and 32768 != 0) d.surface else surface,
            onSurface = if (mask0 and 65536 != 0) d.onSurface else onSurface,
            surfaceVariant = if (mask0 and 131072 != 0) d.surfaceVariant else surfaceVariant,
            onSurfaceVariant = if (mask0 and 262144 != 0) d.onSurfaceVariant else onSurfaceVariant,
            surfaceTint = if (mask0 and 524288 != 0) d.surfaceTint else surfaceTint,
            inverseSurface = if (mask0 and 1048576 != 0) d.inverseSurface else inverseSurface,
            inverseOnSurface = if (mask0 and 2097152 != 0) d.inverseOnSurface else inverseOnSurface,
            error = if (mask0 and 4194304 != 0) d.error else error,
            onError = if (mask0 and 8388608 != 0) d.onError else onError,
            errorContainer = if (mask0 and 16777216 != 0) d.errorContainer else errorContainer,
            onErrorContainer = if (mask0 and 33554432 != 0) d.onErrorContainer else onErrorContainer,
            outline = if (mask0 and 67108864 != 0) d.outline else outline,
            outlineVariant = if (mask0 and 134217728 != 0) d.outlineVariant else outlineVariant,
            scrim = if (mask0 and 268435456 != 0) d.scrim else scrim,
            surfaceBright = if (mask0 and 536870912 != 0) d.surfaceBright else surfaceBright,
            surfaceContainer = if (mask0 and 1073741824 != 0) d.surfaceContainer else surfaceContainer,
            surfaceContainerHigh = if (mask0 and Int.MIN_VALUE != 0) d.surfaceContainerHigh else surfaceContainerHigh,
            surfaceContainerHighest = if (mask1 and 1 != 0) d.surfaceContainerHighest else surfaceContainerHighest,
            surfaceContainerLow = if (mask1 and 2 != 0) d.surfaceContainerLow else surfaceContainerLow,
            surfaceContainerLowest = if (mask1 and 4 != 0) d.surfaceContainerLowest else surfaceContainerLowest,
            surfaceDim = if (mask1 and 8 != 0) d.surfaceDim else surfaceDim,
        )
    }
    // ---- kotlin.text functions called through their synthetic $default forms
    @JvmStatic fun containsDefault(s: CharSequence, other: CharSequence, ignoreCase: Boolean, mask: Int, marker: Any?): Boolean =
        s.contains(other, if (mask and 2 != 0) false else ignoreCase)
    @JvmStatic fun startsWithDefault(s: String, prefix: String, ignoreCase: Boolean, mask: Int, marker: Any?): Boolean =
        s.startsWith(prefix, if (mask and 2 != 0) false else ignoreCase)
    @JvmStatic fun equalsDefault(s: String?, other: String?, ignoreCase: Boolean, mask: Int, marker: Any?): Boolean =
        s.equals(other, if (mask and 2 != 0) false else ignoreCase)
    @JvmStatic fun replaceDefault(s: String, oldValue: String, newValue: String, ignoreCase: Boolean, mask: Int, marker: Any?): String =
        s.replace(oldValue, newValue, if (mask and 4 != 0) false else ignoreCase)
    @JvmStatic fun indexOfDefault(s: CharSequence, string: String, startIndex: Int, ignoreCase: Boolean, mask: Int, marker: Any?): Int =
        s.indexOf(string, if (mask and 2 != 0) 0 else startIndex, if (mask and 4 != 0) false else ignoreCase)
    @JvmStatic fun splitDefault(s: CharSequence, delimiters: Array<String>, ignoreCase: Boolean, limit: Int, mask: Int, marker: Any?): List<String> =
        s.split(*delimiters, ignoreCase = if (mask and 2 != 0) false else ignoreCase, limit = if (mask and 4 != 0) 0 else limit)
    // ---- What's New screen
    @JvmStatic @JvmName("background") fun background(scheme: androidx.compose.material3.ColorScheme): Color = scheme.background
    @JvmStatic @JvmName("colorDarkGray") fun colorDarkGray(): Color = Color.DarkGray
    @JvmStatic @JvmName("topAppBarColorsCopyDefault") @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    fun topAppBarColorsCopyDefault(c: androidx.compose.material3.TopAppBarColors, containerColor: Color, scrolledContainerColor: Color,
        navigationIconContentColor: Color, titleContentColor: Color, actionIconContentColor: Color, mask: Int, marker: Any?) =
        c.copy(if (mask and 1 != 0) Color.Unspecified else containerColor, if (mask and 2 != 0) Color.Unspecified else scrolledContainerColor,
            if (mask and 4 != 0) Color.Unspecified else navigationIconContentColor, if (mask and 8 != 0) Color.Unspecified else titleContentColor,
            if (mask and 16 != 0) Color.Unspecified else actionIconContentColor)
    // ---- Text flow obstacles: PlacementScope.place-70tqf50$default (position a packed IntOffset)
    @JvmStatic fun placeDefault(scope: Placeable.PlacementScope, placeable: Placeable, position: Long, zIndex: Float, mask: Int, marker: Any?) =
        with(scope) { placeable.place(androidx.compose.ui.unit.IntOffset((position shr 32).toInt(), position.toInt()), if (mask and 2 != 0) 0f else zIndex) }
    @JvmStatic fun placeDefault(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int, zIndex: Float, mask: Int, marker: Any?) =
        with(scope) { placeable.place(x, y, if (mask and 4 != 0) 0f else zIndex) }
}

/** material3 CenterAlignedTopAppBar, same parameters as the library function. */
@Composable @JvmName("centerAlignedTopAppBar")
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
fun centerAlignedTopAppBar(title: @Composable () -> Unit, modifier: Modifier = Modifier, navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {}, expandedHeight: Dp = androidx.compose.material3.TopAppBarDefaults.TopAppBarExpandedHeight,
    windowInsets: androidx.compose.foundation.layout.WindowInsets = androidx.compose.material3.TopAppBarDefaults.windowInsets,
    colors: androidx.compose.material3.TopAppBarColors = androidx.compose.material3.TopAppBarDefaults.centerAlignedTopAppBarColors(),
    scrollBehavior: androidx.compose.material3.TopAppBarScrollBehavior? = null) {
    androidx.compose.material3.CenterAlignedTopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, scrollBehavior)
}

// ---- composables with value-class parameters, as top-level functions (no dispatch receiver, so
// their changed-flag slots match the library functions'); Java calls them on ComposeBridgeKt.
@Composable
@JvmName("text")
fun text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current,
) {
    Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style)
}
/** material (2) Text(String, ...), same parameters as the library function. */
@Composable
@JvmName("textM2")
fun textM2(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = androidx.compose.material.LocalTextStyle.current,
) {
    androidx.compose.material.Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
        textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout ?: {}, style)
}
@Composable @JvmName("icon")
fun icon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier,
         tint: Color = androidx.compose.material3.LocalContentColor.current) {
    androidx.compose.material3.Icon(painter, contentDescription, modifier, tint)
}
@Composable @JvmName("icon")
fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier,
         tint: Color = androidx.compose.material3.LocalContentColor.current) {
    androidx.compose.material3.Icon(imageVector, contentDescription, modifier, tint)
}
@Composable @JvmName("iconM2")
fun iconM2(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier,
           tint: Color = androidx.compose.material.LocalContentColor.current.copy(alpha = androidx.compose.material.LocalContentAlpha.current)) {
    androidx.compose.material.Icon(painter, contentDescription, modifier, tint)
}
@Composable @JvmName("iconM2")
fun iconM2(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier,
           tint: Color = androidx.compose.material.LocalContentColor.current.copy(alpha = androidx.compose.material.LocalContentAlpha.current)) {
    androidx.compose.material.Icon(imageVector, contentDescription, modifier, tint)
}
@Composable @JvmName("horizontalDivider")
fun horizontalDivider(modifier: Modifier = Modifier, thickness: Dp = androidx.compose.material3.DividerDefaults.Thickness,
                      color: Color = androidx.compose.material3.DividerDefaults.color) {
    androidx.compose.material3.HorizontalDivider(modifier, thickness, color)
}
@Composable @JvmName("verticalDivider")
fun verticalDivider(modifier: Modifier = Modifier, thickness: Dp = androidx.compose.material3.DividerDefaults.Thickness,
                    color: Color = androidx.compose.material3.DividerDefaults.color) {
    androidx.compose.material3.VerticalDivider(modifier, thickness, color)
}
@Suppress("DEPRECATION")
@Composable @JvmName("divider")
fun divider(modifier: Modifier = Modifier, thickness: Dp = androidx.compose.material3.DividerDefaults.Thickness,
            color: Color = androidx.compose.material3.DividerDefaults.color) {
    androidx.compose.material3.Divider(modifier, thickness, color)
}
@Composable @JvmName("circularProgressIndicator")
fun circularProgressIndicator(
    modifier: Modifier = Modifier,
    color: Color = androidx.compose.material3.ProgressIndicatorDefaults.circularColor,
    strokeWidth: Dp = androidx.compose.material3.ProgressIndicatorDefaults.CircularStrokeWidth,
    trackColor: Color = androidx.compose.material3.ProgressIndicatorDefaults.circularIndeterminateTrackColor,
    strokeCap: StrokeCap = androidx.compose.material3.ProgressIndicatorDefaults.CircularIndeterminateStrokeCap,
) {
    androidx.compose.material3.CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap)
}
/** coil AsyncImage with the 14 parameters the decompiled calls pass. */
@Composable @JvmName("asyncImage")
fun asyncImage(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    placeholder: Painter? = null,
    error: Painter? = null,
    fallback: Painter? = error,
    onLoading: ((AsyncImagePainter.State.Loading) -> Unit)? = null,
    onSuccess: ((AsyncImagePainter.State.Success) -> Unit)? = null,
    onError: ((AsyncImagePainter.State.Error) -> Unit)? = null,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = androidx.compose.ui.graphics.DefaultAlpha,
    colorFilter: ColorFilter? = null,
    filterQuality: FilterQuality = DrawScope.DefaultFilterQuality,
) {
    AsyncImage(model = model, contentDescription = contentDescription, modifier = modifier, placeholder = placeholder,
        error = error, fallback = fallback, onLoading = onLoading, onSuccess = onSuccess, onError = onError,
        alignment = alignment, contentScale = contentScale, alpha = alpha, colorFilter = colorFilter,
        filterQuality = filterQuality)
}
/** coil AsyncImage with transform/onState (10 parameters). */
@Composable @JvmName("asyncImage")
fun asyncImage(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    transform: (AsyncImagePainter.State) -> AsyncImagePainter.State = AsyncImagePainter.DefaultTransform,
    onState: ((AsyncImagePainter.State) -> Unit)? = null,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = androidx.compose.ui.graphics.DefaultAlpha,
    colorFilter: ColorFilter? = null,
    filterQuality: FilterQuality = DrawScope.DefaultFilterQuality,
) {
    AsyncImage(model = model, contentDescription = contentDescription, modifier = modifier, transform = transform,
        onState = onState, alignment = alignment, contentScale = contentScale, alpha = alpha,
        colorFilter = colorFilter, filterQuality = filterQuality)
}
@Composable @JvmName("surface")
fun surface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Color = androidx.compose.material3.MaterialTheme.colorScheme.surface,
    contentColor: Color = androidx.compose.material3.contentColorFor(color),
    tonalElevation: Dp = Dp(0f),
    shadowElevation: Dp = Dp(0f),
    border: androidx.compose.foundation.BorderStroke? = null,
    content: Any,
) {
    // content is a ComposableLambda (Function2<Composer, Integer, Object>), typed Any here so that
    // Java callers can pass it as they got it from rememberComposableLambda.
    @Suppress("UNCHECKED_CAST")
    val body = content as @Composable () -> Unit
    androidx.compose.material3.Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, body)
}
/** accompanist HorizontalPager, same parameters as the library function. */
@Suppress("DEPRECATION")
@OptIn(dev.chrisbanes.snapper.ExperimentalSnapperApi::class)
@Composable @JvmName("horizontalPager")
fun horizontalPager(
    count: Int,
    modifier: Modifier = Modifier,
    state: com.google.accompanist.pager.PagerState = com.google.accompanist.pager.rememberPagerState(),
    reverseLayout: Boolean = false,
    itemSpacing: Dp = Dp(0f),
    contentPadding: PaddingValues = PaddingValues(Dp(0f)),
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    flingBehavior: androidx.compose.foundation.gestures.FlingBehavior = com.google.accompanist.pager.PagerDefaults.flingBehavior(state),
    key: ((page: Int) -> Any)? = null,
    userScrollEnabled: Boolean = true,
    content: @Composable com.google.accompanist.pager.PagerScope.(page: Int) -> Unit,
) {
    com.google.accompanist.pager.HorizontalPager(count, modifier, state, reverseLayout, itemSpacing, contentPadding,
        verticalAlignment, flingBehavior, key, userScrollEnabled, content)
}
