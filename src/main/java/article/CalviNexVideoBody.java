/*
 * Holds a video entry's id, URL, caption and timestamp, and hands the fixed tag
 * "live_coverage_video", the id and the caption to PlainBody. Setters can change every field after
 * construction, and the overridden caption accessors read and write this class's own caption
 * field.
 */
package article;

import com.sylavel.api.content.model.calvinex.PlainBody;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CalviNexVideoBody extends PlainBody {
    public Long timestamp;
    public String videoUrl;
    public String caption;
    public String videoId;

    public CalviNexVideoBody(String videoId, String videoUrl, String caption, Long timestamp) {
        super("live_coverage_video", videoId, caption);
        this.videoId = videoId;
        this.videoUrl = videoUrl;
        this.caption = caption;
        this.timestamp = timestamp;
    }

    public CalviNexVideoBody(String videoId, String videoUrl, String caption, Long timestamp, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // The mask selects which trailing arguments fall back to null: bit value 4 clears caption
        // and bit value 8 clears timestamp. For example, mask 12 gives a null caption and a null
        // timestamp. videoId and videoUrl are passed through in every case.
        this(videoId, videoUrl, (mask & 4) != 0 ? null : caption, (mask & 8) != 0 ? null : timestamp);
    }

    public final Long getTimestamp() {
        return this.timestamp;
    }

    public final void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public final String getVideoUrl() {
        return this.videoUrl;
    }

    public final void setVideoUrl(String url) {
        this.videoUrl = url;
    }

    public final String getVideoId() {
        return this.videoId;
    }

    public final void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    @Override
    public String getCaption() {
        return this.caption;
    }

    @Override
    public void setCaption(String caption) {
        this.caption = caption;
    }
}
