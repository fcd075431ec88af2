package app.video.brightcove;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Data that represents media that will be in Brightcove video player
 */

public abstract class BrightcoveMedia {
    /**
     * Only forwards to the no-argument constructor. Subclasses call super(null).
     */
    public BrightcoveMedia(DefaultConstructorMarker marker) {
        this();
    }

    public BrightcoveMedia() {
    }

    public abstract BaseBrightcoveConfig getConfig();

    public abstract float getAspectRatio();

    public abstract String getVideoId();
}
