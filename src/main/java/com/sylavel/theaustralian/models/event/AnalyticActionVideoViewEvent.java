/*
 * Produces the context data for a video action by adding the media name, id and a fixed media
 * source to the base action data; the builder presets the action name to video.
 */
package com.sylavel.theaustralian.models.event;

import com.sylavel.theaustralian.models.AnalyticsEnum;

import java.util.Map;

public class AnalyticActionVideoViewEvent extends AnalyticActionEvent {
    private String name;
    private String videoId;

    /**
     * The source is a constant, so every video event reports the same media source.
     */
    private String getMediaSource() {
        return "brightcove";
    }

    @Override
    public Map<String, Object> getContextData() {
        Map<String, Object> map = super.getContextData();
        // Name and id are put even when they were never set, which leaves null values in the map.
        map.put(AnalyticsEnum.MEDIA_NAME.getContextData(), name);
        map.put(AnalyticsEnum.MEDIA_ID.getContextData(), videoId);
        map.put(AnalyticsEnum.MEDIA_SOURCE.getContextData(), getMediaSource());
        return map;
    }

    private AnalyticActionVideoViewEvent(Builder builder) {
        super(builder);
        name = builder.name;
        videoId = builder.videoId;
    }


    public static class Builder extends AnalyticActionEvent.Builder {
        private String name;
        private String videoId;

        public Builder() {
            actionName = "video";
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder videoId(String videoId) {
            this.videoId = videoId;
            return this;
        }

        public AnalyticActionVideoViewEvent build() {
            return new AnalyticActionVideoViewEvent(this);
        }
    }
}
