package app.lifecycle2;

import android.util.Rational;

import com.brightcove.player.model.Video;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class AspectRatioKt {
    private AspectRatioKt() {
    }

    /**
     * The video's width to height, read when the function is invoked; null when the video gives
     * no size.
     */
    public static Function0<Rational> aspectRatioFor(Video video) {
        return () -> {
            Map<String, Object> properties = video.getProperties();
            Object width = properties.get("width");
            Object height = properties.get("height");
            if (width instanceof Number && height instanceof Number && ((Number) height).intValue() > 0) {
                return new Rational(((Number) width).intValue(), ((Number) height).intValue());
            }
            return null;
        };
    }
}
