/*
 * Builds a new AvpConfigData from the given one's live-video scrubbing flag and media-controller
 * visibility; the BrightcoveScope receiver is only null-checked.
 */
package unnamed;

import com.sylavel.videos.models.AvpConfigData;

import app.video.brightcove.BrightcoveScope;

import kotlin.jvm.internal.Intrinsics;

public abstract class AvpConfigDataKt {
    public static final AvpConfigData copy(BrightcoveScope brightcoveScope, AvpConfigData avpConfigData) {
        Intrinsics.checkNotNullParameter(brightcoveScope, "<this>");
        return new AvpConfigData(avpConfigData.getScrubbingForLiveVideoEnabled(), avpConfigData.getAllMediaControllerVisibility());
    }
}
