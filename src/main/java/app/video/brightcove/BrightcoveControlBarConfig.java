/*
 * Immutable value describing media controls, with equality and hashing over the layout id, the
 * loaded callback and the vertical flag.
 */
package app.video.brightcove;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Brightcove media controls config
 *
 * @property layoutRes Layout resource for media controls
 * @property onMediaLoaded Callback for when video is done loading in
 */

public final class BrightcoveControlBarConfig {

    public final int layoutRes;

    public final Function2 onMediaLoaded;

    public final boolean isVerticalVideo;

public BrightcoveControlBarConfig(int layoutRes, Function2 onMediaLoaded, boolean isVerticalVideo) {
    this.layoutRes = layoutRes;
    this.onMediaLoaded = onMediaLoaded;
    this.isVerticalVideo = isVerticalVideo;
}

/**
 * Bit 4 of mask forces isVerticalVideo to true; the other mask bits have no effect here.
 */
public BrightcoveControlBarConfig(int layoutRes, Function2 onMediaLoaded, boolean isVerticalVideo, int mask, DefaultConstructorMarker marker) {
    this(layoutRes, onMediaLoaded, (mask & 4) != 0 ? true : isVerticalVideo);
}

public final int getLayoutRes() {
    return layoutRes;
}

public final Function2 getOnMediaLoaded() {
    return onMediaLoaded;
}

public final boolean isVerticalVideo() {
    return isVerticalVideo;
}

@Override
public boolean equals(Object other) {
    if (this == other) {
        return true;
    }
    if (!(other instanceof BrightcoveControlBarConfig)) {
        return false;
    }
    BrightcoveControlBarConfig that = (BrightcoveControlBarConfig) other;
        if (this.layoutRes != that.layoutRes) {
            return false;
        }
        // The callback is compared with its own equals, so two configs built with distinct
        // callback objects differ unless that equals says otherwise.
        if (!Intrinsics.areEqual(this.onMediaLoaded, that.onMediaLoaded)) {
            return false;
        }
        if (this.isVerticalVideo != that.isVerticalVideo) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, and Boolean.hashCode is 1231 for true and
        // 1237 for false. For example, layoutRes 5, a null callback and true give (5*31+0)*31+1231
        // = 6036.
        int result = Integer.hashCode(layoutRes);
        result = result * 31 + (onMediaLoaded == null ? 0 : onMediaLoaded.hashCode());
        result = result * 31 + Boolean.hashCode(isVerticalVideo);
        return result;
    }

    @Override
    public String toString() {
        return "BrightcoveControlBarConfig(" +
                "layoutRes=" + layoutRes + ", " +
                "onMediaLoaded=" + onMediaLoaded + ", " +
                "isVerticalVideo=" + isVerticalVideo + ")";
    }
}
