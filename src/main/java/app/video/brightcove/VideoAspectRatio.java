/*
 * Holds the shared 16:9 default ratio, reachable statically or through Companion.getAspectRatio,
 * which BrightcoveVideo uses when no ratio is found.
 */
package app.video.brightcove;

import android.util.Rational;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Default aspect ratio of Brightcove videos
 */

public abstract class VideoAspectRatio {
    public static final Companion Companion = new Companion(null);

    public static final Rational DEFAULT_ASPECT_RATIO = new Rational(16, 9);

    public static final Rational getDefaultAspectRatio() {
        return DEFAULT_ASPECT_RATIO;
    }

    public static final class Companion {

        /**
         * This marker overload forwards to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        public final Rational getAspectRatio() {
            return VideoAspectRatio.getDefaultAspectRatio();
        }
    }
}
