/*
 * Builds a material3 Typography, using its default style wherever mask bit i is set (bit 0
 * displayLarge up to bit 14 labelSmall).
 */
package app.compose.bridge

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/**
 * Bridge to material3's Typography default-arguments constructor (synthetic, which Java cannot
 * call): each style whose mask bit is set takes material3's default.
 */
object TypographyBridge {
    @JvmStatic
    fun typographyDefault(
        displayLarge: TextStyle?, displayMedium: TextStyle?, displaySmall: TextStyle?,
        headlineLarge: TextStyle?, headlineMedium: TextStyle?, headlineSmall: TextStyle?,
        titleLarge: TextStyle?, titleMedium: TextStyle?, titleSmall: TextStyle?,
        bodyLarge: TextStyle?, bodyMedium: TextStyle?, bodySmall: TextStyle?,
        labelLarge: TextStyle?, labelMedium: TextStyle?, labelSmall: TextStyle?,
        mask: Int, marker: Any?
    ): Typography {
        val d = Typography()
        val given = listOf(displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium, headlineSmall, titleLarge,
            titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall)
        val s = listOf(d.displayLarge, d.displayMedium, d.displaySmall, d.headlineLarge, d.headlineMedium, d.headlineSmall, d.titleLarge,
            d.titleMedium, d.titleSmall, d.bodyLarge, d.bodyMedium, d.bodySmall, d.labelLarge, d.labelMedium, d.labelSmall)
            .mapIndexed { i, default -> if (mask and (1 shl i) != 0) default else given[i]!! }
        return Typography(s[0], s[1], s[2], s[3], s[4], s[5], s[6], s[7], s[8], s[9], s[10], s[11], s[12], s[13], s[14])
    }
}
