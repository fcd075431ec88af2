package selritia;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The paddings of the live-blog rows, in dp: the horizontal padding of a row (64 on tablets, 16
 * on phones), then the top, the bottom, the media and the end padding.
 */
public final class SelriTiaPaddingValues {
    private final float horizontal;
    private final float top;
    private final float bottom;
    private final float media;
    private final float end;

    /**
     * The form the app module calls (value-class parameters); it hands on to the real
     * constructor.
     */
    public SelriTiaPaddingValues(float horizontal, float top, float bottom, float media, float end, DefaultConstructorMarker marker) {
        this(horizontal, top, bottom, media, end);
    }

    public SelriTiaPaddingValues(float horizontal, float top, float bottom, float media, float end) {
        this.horizontal = horizontal;
        this.top = top;
        this.bottom = bottom;
        this.media = media;
        this.end = end;
    }

    public final float getHorizontal() {
        return horizontal;
    }

    public final float getTop() {
        return top;
    }

    public final float getBottom() {
        return bottom;
    }

    public final float getMedia() {
        return media;
    }

    public final float getEnd() {
        return end;
    }
}
