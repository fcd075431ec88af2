package app.typography2

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import app.comments.FontRes
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isSpecified
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Typography as MaterialTypography

/**
 * The app's type scales: one per window width class, larger as the window widens.
 */
object Typography {
    /** Phones (compact width). */
    @JvmStatic
    val displayScale: MaterialTypography = scaled(1.0f)

    /** Medium width. */
    @JvmStatic
    val textTypeScale: MaterialTypography = scaled(1.1f)

    /** Expanded width. */
    @JvmStatic
    val extendedDisplayScale: MaterialTypography = scaled(1.2f)

    /** Face of the navigation labels: the app ships no display face of its own, so the system sans-serif. */
    @JvmStatic
    val sfProDisplayFamily: FontFamily = FontFamily.SansSerif

    /** Times Classic text regular (the byline and date face). */
    @JvmStatic
    val timesRegularFamily: FontFamily = FontFamily(Font(FontRes.times_classic_text_regular))

    private fun scaled(factor: Float): MaterialTypography {
        val base = MaterialTypography()
        fun TextUnit.times(f: Float): TextUnit = if (isSpecified) this * f else this
        fun TextStyle.scale(): TextStyle = copy(fontSize = fontSize.times(factor), lineHeight = lineHeight.times(factor))
        return MaterialTypography(
            displayLarge = base.displayLarge.scale(),
            displayMedium = base.displayMedium.scale(),
            displaySmall = base.displaySmall.scale(),
            headlineLarge = base.headlineLarge.scale(),
            headlineMedium = base.headlineMedium.scale(),
            headlineSmall = base.headlineSmall.scale(),
            titleLarge = base.titleLarge.scale(),
            titleMedium = base.titleMedium.scale(),
            titleSmall = base.titleSmall.scale(),
            bodyLarge = base.bodyLarge.scale(),
            bodyMedium = base.bodyMedium.scale(),
            bodySmall = base.bodySmall.scale(),
            labelLarge = base.labelLarge.scale(),
            labelMedium = base.labelMedium.scale(),
            labelSmall = base.labelSmall.scale(),
        )
    }

    // Onboarding screens: Times text and display faces, title, subtitle and text-button faces.
    @JvmStatic fun timesTextFamily(): FontFamily = timesRegularFamily
    @JvmStatic @get:JvmName("getTimesTextFamily") val timesTextFamilyValue: FontFamily get() = timesRegularFamily
    @JvmStatic @get:JvmName("getTimesDisplayFamily") val timesDisplayFamily: FontFamily = FontFamily(Font(FontRes.times_classic_display_regular))
    @JvmStatic @get:JvmName("getTitleFontFamily") val titleFontFamily: FontFamily = FontFamily(Font(FontRes.times_classic_display_bold))
    @JvmStatic fun getSfProBoldBody24(): FontFamily = FontFamily(Font(com.sylavel.theaustralian.R.font.sfpro_display_bold))
    @JvmStatic fun subtitleFontFamily(): FontFamily = FontFamily(Font(com.sylavel.theaustralian.R.font.sfpro_display_regular))
    // Times text styles of the recommendation sheet and the expanding text: body 14, bold 14, bold 18.
    @JvmStatic val timesBody14: TextStyle = TextStyle(fontFamily = timesRegularFamily, fontSize = 14.sp)
    @JvmStatic val timesBoldBody14: TextStyle = TextStyle(fontFamily = FontFamily(Font(FontRes.times_classic_text_bold)), fontSize = 14.sp)
    @JvmStatic val timesBoldBody18: TextStyle = TextStyle(fontFamily = FontFamily(Font(FontRes.times_classic_text_bold)), fontSize = 18.sp)
    // Search top bar: the Cancel action (bold 16) and the search field (regular 16).
    @JvmStatic val timesStrongBody16: TextStyle = TextStyle(fontFamily = FontFamily(Font(FontRes.times_classic_text_bold)), fontSize = 16.sp)
    @JvmStatic val timesRegularBody16: TextStyle = TextStyle(fontFamily = timesRegularFamily, fontSize = 16.sp)
    // The article body's button (BodyStyleButton): bold 16.
    @JvmStatic val bodyButtonTextStyle: TextStyle = TextStyle(fontFamily = FontFamily(Font(FontRes.times_classic_text_bold)), fontSize = 16.sp)
    // Home blocks: the kicker and author labels (sans-serif), the headline (Times display), the
    // stand-first and byline (Times text).
    @JvmStatic val labelFontFamily: FontFamily = FontFamily.SansSerif
    @JvmStatic val headlineFontFamily: FontFamily get() = timesDisplayFamily
    @JvmStatic val bodyFontFamily: FontFamily get() = timesRegularFamily
    @JvmStatic val bylineFamily: FontFamily get() = timesRegularFamily
    // The article video's caption: Times text 14.
    @JvmStatic val body14: TextStyle get() = timesBody14
    // The coverage block's styles by window size: SF Pro bold headlines, Times body and caption.
    @JvmStatic val sfProBoldBody28: TextStyle = TextStyle(fontFamily = getSfProBoldBody24(), fontSize = 28.sp)
    @JvmStatic val sfProBoldBody32: TextStyle = TextStyle(fontFamily = getSfProBoldBody24(), fontSize = 32.sp)
    @JvmStatic val sfProBoldBody40: TextStyle = TextStyle(fontFamily = getSfProBoldBody24(), fontSize = 40.sp)
    @JvmStatic val timesBody16: TextStyle = TextStyle(fontFamily = timesRegularFamily, fontSize = 16.sp)
    @JvmStatic val timesBase12: TextStyle = TextStyle(fontFamily = timesRegularFamily, fontSize = 12.sp)
}
