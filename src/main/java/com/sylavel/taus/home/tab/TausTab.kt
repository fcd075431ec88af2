/*
 * Supplies home-tab appearance through TabStyle, converting Color values to Long and returning the
 * spacing values as Dp typed Any?. HomeTabStyles picks the selected text color from the dark-theme
 * flag.
 */
package com.sylavel.taus.home.tab

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.typography2.Typography
import designtoken.color.DesignTokenColors
import scorecard.TabStyle
import app.compose.bridge.ComposeBridge

sealed  class TausTab :  TabStyle{

    class HomeTabStyles(var isSystemInDarkTheme :Boolean): TausTab() {
        override fun getShape(): RoundedCornerShape = RoundedCornerShape(40.dp)
        /**
         * Both selected and unselected backgrounds are transparent, so only text color and weight
         * mark the selected tab.
         */
        override fun getTabSelectedColor_0d7_KjU(): Long = ComposeBridge.colorTransparent().value.toLong()
        override fun getTabUnSelectedColor_0d7_KjU(): Long = ComposeBridge.colorTransparent().value.toLong()
        /**
         * This is computed once at construction, so later changes to isSystemInDarkTheme leave the
         * color unchanged.
         */
        private val textSelectedColor: Color = if(isSystemInDarkTheme)DesignTokenColors.textColorOnDark() else DesignTokenColors.textColorOnLight()
        override fun getTextSelectedColor_0d7_KjU(): Long = textSelectedColor.value.toLong()
        override fun getTextUnSelectedColor_0d7_KjU(): Long = DesignTokenColors.textColorUnselected().value.toLong()
        override fun getFontFamily(): FontFamily =Typography.timesDisplayFamily
        override fun getFontSize_XSAIIZE(): Long = ComposeBridge.textUnitPacked(14.sp)
        /**
         * fontStyle, maxLines and textAlign have no override modifier, so they are plain members
         * rather than TabStyle getters.
         */
        val fontStyle: FontStyle = ComposeBridge.fontStyleNormal()
        override fun getFontWeightSelectedText(): FontWeight = FontWeight.Bold
        override fun getFontWeightUnSelectedText(): FontWeight = FontWeight.Normal
        val maxLines: Int
            get() = 1
        override fun getPadding_lTKBWiU(): Any? = 8.dp
        override fun getTabHeight_lTKBWiU(): Any? = 32.dp
        val textAlign: TextAlign
            get() = ComposeBridge.textAlignCenter()

    }
}
