package comments.design.color;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.ColorKt;

/**
 * The colours of the comments screens (packed colours): the "on" colours of the light and dark
 * schemes that CommentTheme builds, the default colour of the comments configuration, and the
 * neutral tone of the comment actions.
 */
public abstract class CommentsColors {
    private static final long Neutral500 = ColorKt.Color(0xFF737373L);
    private static final long Neutral700 = ColorKt.Color(0xFFB0B0B0L);
    private static final long DefaultColor = ColorKt.Color(0xFF0059BFL);
    private static final long LightOnSecondary = ColorKt.Color(0xFFFFFFFFL);
    private static final long LightOnBackground = ColorKt.Color(0xFF202223L);
    private static final long LightOnSurfaceVariant = ColorKt.Color(0xFF606669L);
    private static final long DarkOnSecondary = ColorKt.Color(0xFF121212L);
    private static final long DarkOnBackground = ColorKt.Color(0xFFF5F5F5L);
    private static final long DarkOnSurfaceVariant = ColorKt.Color(0xFFA1A6A9L);

    public static final long getDefaultColor() {
        return DefaultColor;
    }

    public static final long getLightOnSecondary() {
        return LightOnSecondary;
    }

    public static final long getLightOnBackground() {
        return LightOnBackground;
    }

    public static final long getLightOnSurfaceVariant() {
        return LightOnSurfaceVariant;
    }

    public static final long getDarkOnSecondary() {
        return DarkOnSecondary;
    }

    public static final long getDarkOnBackground() {
        return DarkOnBackground;
    }

    public static final long getDarkOnSurfaceVariant() {
        return DarkOnSurfaceVariant;
    }

    /**
     * Neutral 700 in the dark theme, neutral 500 in the light one.
     */
    public static final long neutral700WhenDarkElseNeutral500(Composer composer, int changed) {
        return DarkThemeKt.isSystemInDarkTheme(composer, 0) ? Neutral700 : Neutral500;
    }
}
