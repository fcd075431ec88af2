/*
 * Builds the small string maps passed as extra data with tracked states. The constructor is
 * private, so instances come only from the three static factories. Each factory sets keys listed
 * in Feature: a login code under "id.status", video details under the "media.*" keys, or a
 * referrer.
 */
package com.sylavel.api.client.analytics;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public class StateFeatureMap extends HashMap<String, String> {

    public enum PersonType {
        SUBSCRIBE_START("sub_start"),
        LOG_START("log_start"),
        LOG_SUCCESS("log_success"),
        LOG_FAIL("log_fail");

        /**
         * The short code stored as the value, for example "log_fail".
         */
        public final String name;

        PersonType(String name) {
            this.name = name;
        }
    }

    public enum VideoType {

        AD_START("ad_start"),
        AD_ERROR("ad_error"),
        AD_COMPLETE("ad_complete"),
        PLAY_STARTED("play_started"),
        PLAY_COMPLETED("play_completed");

        public final String name;

        VideoType(String name) {
            this.name = name;
        }
    }

    public enum Feature {
        REFERRER("id.referrer"),
        LOGIN_STATUS("id.status"),
        VIDEO_TITLE("media.name"),
        VIDEO_CATEGORY("media.category"),
        VIDEO_SOURCE("media.source"),
        VIDEO_ID("media.id"),
        VIDEO_VELMENIX_ID("media.velmenix_id"),
        VIDEO_TYPE("media.type");

        /**
         * The key under which the value is stored.
         */
        public final String name;

        Feature(String s) {
            name = s;
        }
    }

    private StateFeatureMap() {

    }

    /**
     * Stores the type's code under "id.status"; for example, LOG_START gives
     * {"id.status"="log_start"}.
     */
    public static StateFeatureMap createPersonState(@NotNull PersonType loginType) {
        StateFeatureMap fa = new StateFeatureMap();
        fa.put(Feature.LOGIN_STATUS.name, loginType.name);
        return fa;
    }

    public static StateFeatureMap createVideoState(VideoType type, String title, String category,
                                                   String code, String source) {
        StateFeatureMap fa = new StateFeatureMap();

        // The type is always stored and must not be null; each of the other arguments is added
        // only when it is non-null.
        fa.put(Feature.VIDEO_TYPE.name, type.name);

        if (title != null) fa.put(Feature.VIDEO_TITLE.name, title);
        if (category != null) fa.put(Feature.VIDEO_CATEGORY.name, category);
        // The code is stored twice, under "media.velmenix_id" and under "media.id".
        if (code != null) fa.put(Feature.VIDEO_VELMENIX_ID.name, code);
        if (code != null) fa.put(Feature.VIDEO_ID.name, code);
        if (source != null) fa.put(Feature.VIDEO_SOURCE.name, source);

        return fa;
    }

    public static StateFeatureMap createReferrerState(String description) {
        StateFeatureMap fa = new StateFeatureMap();
        // The description is stored even when it is null, since HashMap accepts null values.
        fa.put(Feature.REFERRER.name, description);
        return fa;
    }
}
