package designtoken.color

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The app's colour tokens. Each is a function with a plain JVM name, so the Java screens read it
 * as a packed colour (long) and the Kotlin ones as a [Color].
 */
object DesignTokenColors {
    private val navy = Color(0xFF0A1F3C)
    private val blue = Color(0xFF1F4E8C)
    private val lightBlue = Color(0xFFD6E4F5)
    val white = Color(0xFFFFFFFF)
    private val offWhite = Color(0xFFF5F5F2)
    private val grey = Color(0xFF6B6B6B)
    private val lightGrey = Color(0xFFD9D9D9)
    private val darkGrey = Color(0xFF2B2B2B)
    private val black = Color(0xFF121212)
    private val red = Color(0xFFC8102E)

    // The named colours the light/dark colour pairs of app.theme.ColorsKt pick from (part TOKENS);
    // each name is the colour's own.
    @JvmStatic @JvmName("fireOpal") fun fireOpal(): Color = Color(0xFFE95C4B)
    @JvmStatic @JvmName("salmon") fun salmon(): Color = Color(0xFFFA8072)
    @JvmStatic @JvmName("raisinBlack") fun raisinBlack(): Color = Color(0xFF242124)
    @JvmStatic @JvmName("white") fun white(): Color = white
    @JvmStatic @JvmName("tealBlue") fun tealBlue(): Color = Color(0xFF367588)
    @JvmStatic @JvmName("quickSliver") fun quickSliver(): Color = Color(0xFFA6A6A6)
    @JvmStatic @JvmName("graniteGray") fun graniteGray(): Color = Color(0xFF676767)

    @JvmStatic @JvmName("getOnPrimary") fun getOnPrimary(): Color = white
    @JvmStatic @JvmName("getDefaultColor") fun getDefaultColor(): Color = blue
    @JvmStatic @JvmName("getOnBackgroundLight") fun getOnBackgroundLight(): Color = darkGrey
    @JvmStatic @JvmName("getPrimaryLight") fun getPrimaryLight(): Color = blue
    @JvmStatic @JvmName("getPrimaryContainerLight") fun getPrimaryContainerLight(): Color = lightBlue
    @JvmStatic @JvmName("getOutlineLight") fun getOutlineLight(): Color = lightGrey
    @JvmStatic @JvmName("getOnSurfaceVariantLight") fun getOnSurfaceVariantLight(): Color = grey
    @JvmStatic @JvmName("getTertiaryLight") fun getTertiaryLight(): Color = offWhite
    @JvmStatic @JvmName("getBackgroundDark") fun getBackgroundDark(): Color = black
    @JvmStatic @JvmName("getPrimaryDark") fun getPrimaryDark(): Color = lightBlue
    @JvmStatic @JvmName("getPrimaryContainerDark") fun getPrimaryContainerDark(): Color = navy
    @JvmStatic @JvmName("getOutlineDark") fun getOutlineDark(): Color = grey
    @JvmStatic @JvmName("getOnSurfaceVariantDark") fun getOnSurfaceVariantDark(): Color = lightGrey
    @JvmStatic @JvmName("textColorOnDark") fun textColorOnDark(): Color = white
    @JvmStatic @JvmName("textColorOnLight") fun textColorOnLight(): Color = darkGrey
    @JvmStatic @JvmName("textColorUnselected") fun textColorUnselected(): Color = grey

    @JvmStatic @JvmName("systemBarLight") fun systemBarLight(): Color = white
    @JvmStatic @JvmName("systemBarDark") fun systemBarDark(): Color = black
    @JvmStatic @JvmName("textPrimary") fun textPrimary(): Color = darkGrey
    @JvmStatic @JvmName("accent") fun accent(): Color = red

    // Onboarding screens: the theme-dependent ones read the theme's colour scheme.
    @JvmStatic @JvmName("whiteWhenDarkElseRaisinBlack") @Composable fun whiteWhenDarkElseRaisinBlack(): Color = MaterialTheme.colorScheme.onBackground
    @JvmStatic @JvmName("quickSliverWhenDarkElsegraniteGray") @Composable fun quickSliverWhenDarkElsegraniteGray(): Color = MaterialTheme.colorScheme.onSurfaceVariant
    // Saved and recently viewed story rows (part settings2): date label and the row's separator.
    @JvmStatic @JvmName("fireOpalWhenDarkElsesalmon") @Composable fun fireOpalWhenDarkElsesalmon(): Color = if (isSystemInDarkTheme()) fireOpal() else salmon()
    @JvmStatic @JvmName("platinumWhenDarkElseGraniteGray") @Composable fun platinumWhenDarkElseGraniteGray(): Color = if (isSystemInDarkTheme()) Color(0xFFE5E4E2) else graniteGray()
    // Links in the delete-account confirmation text.
    @JvmStatic @JvmName("linkColor") fun linkColor(): Color = blue
    @JvmStatic @JvmName("subtitleTextColor") @Composable fun subtitleTextColor(): Color = MaterialTheme.colorScheme.onSurfaceVariant
    @JvmStatic @JvmName("getSecondaryTextColor") @Composable fun getSecondaryTextColor(): Color = MaterialTheme.colorScheme.onSurfaceVariant
    @JvmStatic @JvmName("secondaryText") @Composable fun secondaryText(): Color = MaterialTheme.colorScheme.onSurfaceVariant
    @JvmStatic @JvmName("buttonBackgroundColor") @Composable fun buttonBackgroundColor(): Color = MaterialTheme.colorScheme.primary
    @JvmStatic @JvmName("buttonContentColor") @Composable fun buttonContentColor(): Color = MaterialTheme.colorScheme.onPrimary
    @JvmStatic @JvmName("getButtonBackgroundColor") fun getButtonBackgroundColor(): Color = blue
    @JvmStatic @JvmName("getButtonContentColor") fun getButtonContentColor(): Color = white
    @JvmStatic @JvmName("getButtonContainer") fun getButtonContainer(): Color = blue
    @JvmStatic @JvmName("getButtonContent") fun getButtonContent(): Color = white
    @JvmStatic @JvmName("buttonContainer") fun buttonContainer(): Color = blue
    @JvmStatic @JvmName("buttonContent") fun buttonContent(): Color = white
    @JvmStatic @JvmName("textSecondary") fun textSecondary(): Color = grey
    @JvmStatic @JvmName("arrowTint") fun arrowTint(): Color = grey
    @JvmStatic @JvmName("borderDark") fun borderDark(): Color = grey
    @JvmStatic @JvmName("borderLight") fun borderLight(): Color = lightGrey
    @JvmStatic @JvmName("getBorderDarkColor") fun getBorderDarkColor(): Color = grey
    @JvmStatic @JvmName("getBorderLightColor") fun getBorderLightColor(): Color = lightGrey
    @JvmStatic @JvmName("iconBackgroundDark") fun iconBackgroundDark(): Color = navy
    @JvmStatic @JvmName("iconBackgroundLight") fun iconBackgroundLight(): Color = lightBlue
    @JvmStatic @JvmName("buttonDisabledContainer") fun buttonDisabledContainer(): Color = lightGrey
    @JvmStatic @JvmName("buttonDisabledContent") fun buttonDisabledContent(): Color = grey
    @JvmStatic @JvmName("getWhiteColor") fun getWhiteColor(): Color = white
    // The full-screen image pages: a black page behind the picture, a white close icon over it.
    @JvmStatic @JvmName("background") fun background(): Color = black
    @JvmStatic @JvmName("getIconColor") fun getIconColor(): Color = white
    // Search top bar: the Cancel action and the bar.
    val searchTextColor: Color get() = blue
    val searchBackgroundColor: Color get() = white
    // Podcast pages: the category grid sits on black cards, the show page on the page colour.
    val background = black
    val linkAccent = red
    val noSerlCardsBlack = raisinBlack()
    @JvmStatic @JvmName("grayText") fun grayText(): Color = grey
    @JvmStatic @JvmName("completedText") fun completedText(): Color = lightGrey
    @JvmStatic @JvmName("getRaisinBlack") fun getRaisinBlack(): Color = raisinBlack()
    @JvmStatic @JvmName("getDarkSkyBlue") fun getDarkSkyBlue(): Color = blue
    @JvmStatic @JvmName("pageBackground") fun pageBackground(): Color = offWhite
    // The back chevron, the login link and the story time of the tablet large-image block.
    @JvmStatic @JvmName("backIconTint") fun backIconTint(): Color = navy
    @JvmStatic @JvmName("tealBlueWhenLightElsedarkSkyBlue") @Composable fun tealBlueWhenLightElsedarkSkyBlue(): Color = if (isSystemInDarkTheme()) getDarkSkyBlue() else tealBlue()
    @JvmStatic @JvmName("getTimeTextColor") fun getTimeTextColor(): Color = grey
    // The round author picture behind the tablet commentary block, before the image loads.
    @JvmStatic @JvmName("getImageBackgroundColor") fun getImageBackgroundColor(): Color = lightGrey
    // The line around the featured block and under the group headers.
    @JvmStatic @JvmName("getBorderColor") fun getBorderColor(): Color = lightGrey
    @JvmStatic @JvmName("getDividerColor") fun getDividerColor(): Color = lightGrey
    @JvmStatic @JvmName("dividerColor") fun dividerColor(): Color = lightGrey
    // The article's greys: quick sliver and granite grey, arsenic and pattern white.
    @JvmStatic @JvmName("getFogColor") fun getFogColor(): Color = quickSliver()
    @JvmStatic @JvmName("getGraniteGray") fun getGraniteGray(): Color = graniteGray()
    @JvmStatic @JvmName("getSlateGray") fun getSlateGray(): Color = Color(0xFF3B444B)
    @JvmStatic @JvmName("getPearl") fun getPearl(): Color = Color(0xFFF5F5F5)
    @JvmStatic @JvmName("getTitleColor") fun getTitleColor(): Color = darkGrey
    // The expanding text's colour on a dark and on a light page.
    val onDarkText: Color get() = white
    val onLightText: Color get() = darkGrey
    // Captions under the article's pictures and videos.
    @JvmStatic @JvmName("getCaptionColorDark") fun getCaptionColorDark(): Color = quickSliver()
    @JvmStatic @JvmName("getCaptionColorLight") fun getCaptionColorLight(): Color = graniteGray()
    @JvmStatic @JvmName("whiteWhenDarkElseBlue") @Composable fun whiteWhenDarkElseBlue(): Color = if (isSystemInDarkTheme()) white else blue
}
