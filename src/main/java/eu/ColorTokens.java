/*
 * Holds a fixed palette of Compose colours as packed long values, each computed once at class
 * initialisation from a 32-bit ARGB literal and returned unchanged by a static getter. Many fields
 * share a literal under numbered names; for example White through White12 all come from
 * 0xFFFFFFFF, yet each is its own field and can be edited alone. The three accent getters at the
 * end return existing fields rather than holding values of their own.
 */
package eu;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Declared abstract with only static members, so it is never instantiated and acts purely as a
 * holder of constants; the fields are public, so reading a field and calling its getter give the
 * same value.
 */
public abstract class ColorTokens {
    // Packed color values built from ARGB literals
    public static final long Blue = ColorKt.Color(0xFF0059BFL);
    public static final long DarkBlue = ColorKt.Color(0xFF00397AL);
    public static final long Red = ColorKt.Color(0xFFCA0A00L);
    public static final long DarkRed = ColorKt.Color(0xFF810700L);
    public static final long White = ColorKt.Color(0xFFFFFFFFL);
    public static final long LightGray = ColorKt.Color(0xFFF5F5F5L);
    public static final long Charcoal = ColorKt.Color(0xFF202223L);
    /**
     * Charcoal2 through Charcoal6 repeat Charcoal's literal 0xFF202223 in separate fields, so
     * editing one leaves getCharcoal and the secondary accent unchanged.
     */
    public static final long Charcoal2 = ColorKt.Color(0xFF202223L);
    public static final long White2 = ColorKt.Color(0xFFFFFFFFL);
    public static final long Gray = ColorKt.Color(0xFF606669L);
    public static final long PaleGray = ColorKt.Color(0xFFEAEBECL);
    public static final long Charcoal3 = ColorKt.Color(0xFF202223L);
    public static final long White3 = ColorKt.Color(0xFFFFFFFFL);
    /**
     * BrightRed (0xFFC90000) is close to Red (0xFFCA0A00) but not equal: its red byte is one lower
     * and its green byte is 0x00 instead of 0x0A.
     */
    public static final long BrightRed = ColorKt.Color(0xFFC90000L);
    public static final long SilverGray = ColorKt.Color(0xFFE0E1E2L);
    public static final long Charcoal4 = ColorKt.Color(0xFF202223L);
    public static final long White4 = ColorKt.Color(0xFFFFFFFFL);
    public static final long White5 = ColorKt.Color(0xFFFFFFFFL);
    public static final long SilverGray2 = ColorKt.Color(0xFFE0E1E2L);
    public static final long Red2 = ColorKt.Color(0xFFCA0A00L);
    public static final long White6 = ColorKt.Color(0xFFFFFFFFL);
    public static final long MidBlue = ColorKt.Color(0xFF18529FL);
    public static final long Gray2 = ColorKt.Color(0xFF606669L);
    public static final long PaleGray2 = ColorKt.Color(0xFFEAEBECL);
    public static final long Gray3 = ColorKt.Color(0xFF606669L);
    public static final long PaleGray3 = ColorKt.Color(0xFFEAEBECL);
    public static final long White7 = ColorKt.Color(0xFFFFFFFFL);
    /**
     * Every literal in this class has alpha byte 0xFF, so all tokens are fully opaque; Black has
     * all three colour bytes at zero.
     */
    public static final long Black = ColorKt.Color(0xFF000000L);
    public static final long SkyBlue = ColorKt.Color(0xFF1691DBL);
    public static final long LightGray2 = ColorKt.Color(0xFFF5F5F5L);
    public static final long Charcoal5 = ColorKt.Color(0xFF202223L);
    public static final long Gray4 = ColorKt.Color(0xFF606669L);
    public static final long White8 = ColorKt.Color(0xFFFFFFFFL);
    /**
     * Blue2 and Blue3 repeat Blue's literal, but getPrimaryColor reads Blue itself, so editing
     * Blue2 or Blue3 does not move the primary accent.
     */
    public static final long Blue2 = ColorKt.Color(0xFF0059BFL);
    public static final long DarkBlue2 = ColorKt.Color(0xFF00397AL);
    public static final long White9 = ColorKt.Color(0xFFFFFFFFL);
    public static final long Blue3 = ColorKt.Color(0xFF0059BFL);
    public static final long White10 = ColorKt.Color(0xFFFFFFFFL);
    public static final long Charcoal6 = ColorKt.Color(0xFF202223L);
    public static final long White11 = ColorKt.Color(0xFFFFFFFFL);
    public static final long MediumGray = ColorKt.Color(0xFFA1A6A9L);
    public static final long White12 = ColorKt.Color(0xFFFFFFFFL);
    public static final long Pink = ColorKt.Color(0xFFE1A9ABL);

    /**
     * Each getter returns its field as is; they follow no order tied to the declarations.
     */
    public static final long getWhite6() {
        return White6;
    }

    public static final long getWhite12() {
        return White12;
    }

    public static final long getPink() {
        return Pink;
    }

    public static final long getWhite9() {
        return White9;
    }

    public static final long getLightGray() {
        return LightGray;
    }

    public static final long getCharcoal() {
        return Charcoal;
    }

    public static final long getCharcoal6() {
        return Charcoal6;
    }

    public static final long getWhite11() {
        return White11;
    }

    public static final long getWhite() {
        return White;
    }

    public static final long getCharcoal2() {
        return Charcoal2;
    }

    public static final long getWhite2() {
        return White2;
    }

    public static final long getGray() {
        return Gray;
    }

    public static final long getPaleGray() {
        return PaleGray;
    }

    public static final long getSilverGray() {
        return SilverGray;
    }

    public static final long getSkyBlue() {
        return SkyBlue;
    }

    public static final long getWhite7() {
        return White7;
    }

    public static final long getBlack() {
        return Black;
    }

    public static final long getGray2() {
        return Gray2;
    }

    public static final long getPaleGray2() {
        return PaleGray2;
    }

    public static final long getGray3() {
        return Gray3;
    }

    public static final long getPaleGray3() {
        return PaleGray3;
    }

    public static final long getMidBlue() {
        return MidBlue;
    }

    public static final long getMediumGray() {
        return MediumGray;
    }

    public static final long getBlue() {
        return Blue;
    }

    public static final long getDarkBlue() {
        return DarkBlue;
    }

    public static final long getRed() {
        return Red;
    }

    public static final long getDarkRed() {
        return DarkRed;
    }

    public static final long getBlue3() {
        return Blue3;
    }

    public static final long getDarkBlue2() {
        return DarkBlue2;
    }

    public static final long getBlue2() {
        return Blue2;
    }

    public static final long getWhite5() {
        return White5;
    }

    public static final long getWhite10() {
        return White10;
    }

    public static final long getCharcoal4() {
        return Charcoal4;
    }

    public static final long getWhite4() {
        return White4;
    }

    public static final long getCharcoal3() {
        return Charcoal3;
    }

    public static final long getWhite3() {
        return White3;
    }

    public static final long getGray4() {
        return Gray4;
    }

    public static final long getWhite8() {
        return White8;
    }

    public static final long getBrightRed() {
        return BrightRed;
    }

    public static final long getLightGray2() {
        return LightGray2;
    }

    public static final long getCharcoal5() {
        return Charcoal5;
    }

    public static final long getRed2() {
        return Red2;
    }

    /**
     * The accent colours of the live-blog sizes (AppModule.createSizeValues): primary and
     * tertiary on tablets, secondary on phones.
     */
    public static final long getPrimaryColor() {
        // Primary accent is Blue itself (ARGB 0xFF0059BF), so changing Blue's literal changes the
        // accent too.
        return Blue;
    }

    public static final long getSecondaryColor() {
        // Secondary accent is Charcoal (0xFF202223), not one of its numbered copies.
        return Charcoal;
    }

    public static final long getTertiaryColor() {
        // Tertiary accent is SkyBlue (0xFF1691DB); no other field shares this literal.
        return SkyBlue;
    }
}
