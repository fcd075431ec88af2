/*
 * Stand-in for the Adobe Experience Platform Streaming Media for Edge Network extension (Media:
 * tracker, media/ad/state objects, event and media types). The Adobe SDK is not served by any
 * registry here; the objects are plain maps and the tracker sends nothing.
 */
package com.adobe.marketing.mobile.edge.media;

import com.adobe.marketing.mobile.Extension;

import java.util.HashMap;

public final class Media {
    public static final Class<? extends Extension> EXTENSION = MediaExtension.class;

    private Media() {
    }

    public enum MediaType { Video, Audio }

    public enum Event {
        AdBreakStart, AdBreakComplete, AdStart, AdComplete, AdSkip, ChapterStart, ChapterComplete,
        ChapterSkip, SeekStart, SeekComplete, BufferStart, BufferComplete, BitrateChange, StateStart,
        StateEnd
    }

    /**
     * Returns a tracker that drops every call, unlike the Adobe extension, whose tracker sends the
     * media session's events to the Edge network.
     */
    public static MediaTracker createTracker() {
        return new MediaTracker();
    }

    public static HashMap<String, Object> createMediaObject(String name, String id, int length, String streamType, MediaType mediaType) {
        HashMap<String, Object> info = new HashMap<>();
        info.put("media.name", name);
        info.put("media.id", id);
        info.put("media.length", length);
        info.put("media.streamType", streamType);
        info.put("media.type", mediaType);
        return info;
    }

    public static HashMap<String, Object> createAdBreakObject(String name, int position, int startTime) {
        HashMap<String, Object> info = new HashMap<>();
        info.put("adbreak.name", name);
        info.put("adbreak.position", position);
        info.put("adbreak.starttime", startTime);
        return info;
    }

    public static HashMap<String, Object> createAdObject(String name, String id, int position, int length) {
        HashMap<String, Object> info = new HashMap<>();
        info.put("ad.name", name);
        info.put("ad.id", id);
        info.put("ad.position", position);
        info.put("ad.length", length);
        return info;
    }

    public static HashMap<String, Object> createStateObject(String stateName) {
        HashMap<String, Object> info = new HashMap<>();
        info.put("state.name", stateName);
        return info;
    }

    static final class MediaExtension extends Extension {
    }
}
