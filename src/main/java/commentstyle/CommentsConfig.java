package commentstyle;

import androidx.compose.ui.text.font.FontFamily;

/**
 * The comments configuration that the app module binds: the default colour of the design
 * tokens, the default colour of the comments, whether the dark theme is allowed, and the font
 * family of the comment texts (the platform default).
 */
public final class CommentsConfig {
    private final long defaultColor;
    private final long commentsColor;
    private final boolean darkThemeAllowed;

    public CommentsConfig(long defaultColor, long commentsColor, boolean darkThemeAllowed) {
        this.defaultColor = defaultColor;
        this.commentsColor = commentsColor;
        this.darkThemeAllowed = darkThemeAllowed;
    }

    public final long getDefaultColor() {
        return defaultColor;
    }

    public final long getCommentsColor() {
        return commentsColor;
    }

    public final boolean getDarkThemeAllowed() {
        return darkThemeAllowed;
    }

    public final FontFamily getFontFamily() {
        return FontFamily.Companion.getDefault();
    }
}
