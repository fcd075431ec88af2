package commentstyle;

/**
 * The default spacing of the comment list, in dp (the app module takes the default).
 */
public final class CommentsDefaultSpacing {
    private final float spacing;

    public CommentsDefaultSpacing() {
        this(16.0F);
    }

    public CommentsDefaultSpacing(float spacing) {
        this.spacing = spacing;
    }

    public final float getSpacing() {
        return spacing;
    }
}
