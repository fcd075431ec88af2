package app.theme;

import androidx.compose.runtime.l_2;
import androidx.compose.runtime.o_2;

import b0.s_2;

import designtoken.color.DesignTokenColors;

/**
 * Each getter returns the first token when s_2.a(composer, 0) is true and the second otherwise.
 */
public abstract class ColorsKt {
    /**
     * Picks the color for the current system theme: fire opal when dark, salmon otherwise.
     *
     * @param composer Composer
     * @param changed  Compose change flags
     * @return Color for the token value
     */
    public static final long getFireOpalWhenDarkElseSalmon(
            l_2 composer,
            int changed) {
        // W at the start and Q before the return bracket each getter. The key passed here is the
        // same one passed to P. The keys are all different in this class, so a copied getter needs
        // its own key.
        composer.W(304575492);
        // P and O are called only when H() is true, and always as a matched pair around the color
        // choice.
        if (o_2.H())
            o_2.P(
                    304575492,
                    changed,
                    -1,
                    "com.example.reader.home.ui.colors.<get-fireOpalWhenDarkElsesalmon> (Colors.kt:17)");

        // The token getters are called again on every call; nothing is kept between calls.
        long color = s_2.a(composer, 0) ?
                DesignTokenColors.fireOpal():
                DesignTokenColors.salmon();

        if (o_2.H())
            o_2.O();

        composer.Q();
        return color;
    }

    public static final long getRaisinBlackWhenDarkElseWhite(
            l_2 composer,
            int changed) {
        composer.W(1469747460);
        if (o_2.H())
            o_2.P(
                    1469747460,
                    changed,
                    -1,
                    "com.example.reader.home.ui.colors.<get-raisinBlackWhenDarkElseWhite> (Colors.kt:21)");

        long color = s_2.a(composer, 0) ?
                DesignTokenColors.raisinBlack():
                DesignTokenColors.white();

        if (o_2.H())
            o_2.O();

        composer.Q();
        return color;
    }

    public static final long getWhiteOnLightRaisinBlackOnDark(l_2 composer, int changed) {
        composer.W(1302868680);
        if (o_2.H())
            o_2.P(
                    1302868680,
                    changed,
                    -1,
                    "com.example.reader.home.ui.colors.<get-whiteOnLightRaisinBlackOnDark> (Colors.kt:25)");

        long color = s_2.a(composer, 0) ?
                DesignTokenColors.white():
                DesignTokenColors.raisinBlack();

        if (o_2.H())
            o_2.O();

        composer.Q();
        return color;
    }


    public static final long getTealBlueWhenDarkElseWhite(l_2 composer, int changed) {
        composer.W(1838876940);
        if (o_2.H())
            o_2.P(
                    1838876940,
                    changed,
                    -1,
                    "com.example.reader.home.ui.colors.<get-tealBlueWhenDarkElsewhite> (Colors.kt:30)");

        long color = s_2.a(composer, 0) ?
                DesignTokenColors.raisinBlack():
                DesignTokenColors.tealBlue();

        if (o_2.H())
            o_2.O();

        composer.Q();
        return color;
    }

    public static final long getQuickSliverWhenDarkElseGraniteGray(l_2 composer, int changed) {
        composer.W(-411717596);
        if (o_2.H())
            o_2.P(
                    -411717596,
                    changed,
                    -1,
                    "com.example.reader.home.ui.colors.<get-quickSliverWhenDarkElsegraniteGray> (Colors.kt:34)");

        long color = s_2.a(composer, 0) ?
                DesignTokenColors.quickSliver():
                DesignTokenColors.graniteGray();

        if (o_2.H())
            o_2.O();

        composer.Q();
        return color;
    }
}
