package app.compose.bridge

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

// Stands for the material3 ColorScheme getters (part TOKENS). They return the Color value class,
// so their JVM names are mangled (getPrimary-0d7_KjU) and Java cannot call them: these static
// bridges take the scheme and hand back the colour as a packed long.
object ColorSchemeBridge {
    @JvmStatic @JvmName("background") fun background(scheme: ColorScheme): Color = scheme.background
    @JvmStatic @JvmName("onBackground") fun onBackground(scheme: ColorScheme): Color = scheme.onBackground
    @JvmStatic @JvmName("onPrimary") fun onPrimary(scheme: ColorScheme): Color = scheme.onPrimary
    @JvmStatic @JvmName("onSecondary") fun onSecondary(scheme: ColorScheme): Color = scheme.onSecondary
    @JvmStatic @JvmName("onSurface") fun onSurface(scheme: ColorScheme): Color = scheme.onSurface
    @JvmStatic @JvmName("onTertiary") fun onTertiary(scheme: ColorScheme): Color = scheme.onTertiary
    @JvmStatic @JvmName("onSurfaceVariant") fun onSurfaceVariant(scheme: ColorScheme): Color = scheme.onSurfaceVariant
    @JvmStatic @JvmName("outline") fun outline(scheme: ColorScheme): Color = scheme.outline
    @JvmStatic @JvmName("outlineVariant") fun outlineVariant(scheme: ColorScheme): Color = scheme.outlineVariant
    @JvmStatic @JvmName("primary") fun primary(scheme: ColorScheme): Color = scheme.primary
    @JvmStatic @JvmName("primaryContainer") fun primaryContainer(scheme: ColorScheme): Color = scheme.primaryContainer
    @JvmStatic @JvmName("scrim") fun scrim(scheme: ColorScheme): Color = scheme.scrim
    @JvmStatic @JvmName("secondary") fun secondary(scheme: ColorScheme): Color = scheme.secondary
    @JvmStatic @JvmName("secondaryContainer") fun secondaryContainer(scheme: ColorScheme): Color = scheme.secondaryContainer
    @JvmStatic @JvmName("surface") fun surface(scheme: ColorScheme): Color = scheme.surface
    @JvmStatic @JvmName("tertiary") fun tertiary(scheme: ColorScheme): Color = scheme.tertiary
}
