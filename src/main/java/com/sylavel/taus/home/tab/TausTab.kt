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

    /**
     * isSystemInDarkTheme is read only at construction; changing the var later does not update the
     * stored textSelectedColor.
     */
    class HomeTabStyles(var isSystemInDarkTheme :Boolean): TausTab() {
        override val shape: RoundedCornerShape = RoundedCornerShape(40.dp)
        /**
         * Selected and unselected backgrounds use the same call, so text colour and weight mark
         * the selection.
         */
        override val tabSelectedColor: Color = ComposeBridge.colorTransparent()
        override val tabUnSelectedColor: Color = ComposeBridge.colorTransparent()
        override val textSelectedColor: Color = if(isSystemInDarkTheme)DesignTokenColors.textColorOnDark() else DesignTokenColors.textColorOnLight()
        override val textUnSelectedColor: Color = DesignTokenColors.textColorUnselected()
        override val fontFamily: FontFamily =Typography.timesDisplayFamily
        /**
         * These are getters, so each access returns a fresh value instead of a stored one.
         */
        override val fontSize: TextUnit
            get() = 14.sp
        override val fontStyle: FontStyle = ComposeBridge.fontStyleNormal()
        override val fontWeightSelectedText: FontWeight
            get() = FontWeight.Companion.getBold()
        override val fontWeightUnSelectedText: FontWeight
            get() =FontWeight.Companion.getNormal()
        override val maxLines: Int
            get() = 1
        override val padding: Dp
            get() = 8.dp
        override val tabHeight: Dp
            get() = 32.dp
        override val textAlign: TextAlign
            get() = ComposeBridge.textAlignCenter()

    }
}
