package app.article.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.o_2;

import b0.s_2;

import designtoken.color.DesignTokenColors;

import z1.p1_2;

/**
 * Each getter picks one of two colors on s_2.a($composer, 0), and the first branch is taken when
 * it returns true.
 */
public abstract class ArticleColorsKt {
    public static final long getQuickSliverWhenDarkElseGraniteGray(Composer $composer, int $changed) {
        long j;
        // W here and Q at the end are both reached on every path, and W gets the same key that P
        // receives.
        $composer.W(1751885820);
        if (o_2.H()) {
            o_2.P(1751885820, $changed, -1, "com.example.article.ui.<get-quickSliverWhenDarkElseGraniteGray> (Colors.kt:14)");
        }
        if (s_2.a($composer, 0)) {
            j = DesignTokenColors.getFogColor();
        } else {
            j = DesignTokenColors.getGraniteGray();
        }
        // O runs under the same o_2.H() check as the opening P, so the two stay paired.
        if (o_2.H()) {
            o_2.O();
        }
        $composer.Q();
        return j;
    }

    public static final long getWhiteWhenDarkElseArsenic(Composer $composer, int $changed) {
        long j;
        $composer.W(223927836);
        if (o_2.H()) {
            o_2.P(223927836, $changed, -1, "com.example.article.ui.<get-whiteWhenDarkElseArsenic> (Colors.kt:18)");
        }
        if (s_2.a($composer, 0)) {
            // This branch uses p1_2.b.i() rather than a DesignTokenColors value.
            j = p1_2.b.i();
        } else {
            j = DesignTokenColors.getSlateGray();
        }
        if (o_2.H()) {
            o_2.O();
        }
        $composer.Q();
        return j;
    }

    public static final long getArsenicWhenDarkElsePatternWhite(Composer $composer, int $changed) {
        long j;
        $composer.W(-1174738022);
        if (o_2.H()) {
            o_2.P(-1174738022, $changed, -1, "com.example.article.ui.<get-arsenicWhenDarkElsePatternWhite> (Colors.kt:22)");
        }
        if (s_2.a($composer, 0)) {
            j = DesignTokenColors.getSlateGray();
        } else {
            j = DesignTokenColors.getPearl();
        }
        if (o_2.H()) {
            o_2.O();
        }
        $composer.Q();
        return j;
    }
}
