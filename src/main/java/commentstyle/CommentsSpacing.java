package commentstyle;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The text size of a comment (a packed TextUnit): 16sp on tablets, 14sp on phones.
 */
public final class CommentsSpacing {
    private final long textSize;

    /**
     * The form the app module calls (a value-class parameter); it hands on to the real
     * constructor.
     */
    public CommentsSpacing(long textSize, DefaultConstructorMarker marker) {
        this(textSize);
    }

    public CommentsSpacing(long textSize) {
        this.textSize = textSize;
    }

    public final long getTextSize() {
        return textSize;
    }
}
