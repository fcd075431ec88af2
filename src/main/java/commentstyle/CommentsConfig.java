package commentstyle;

/**
 * The comments configuration that the app module binds: the default colour of the design
 * tokens, the default colour of the comments, and whether the dark theme is allowed.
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
}
