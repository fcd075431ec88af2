/*
 * Holds one process-wide Gson instance, built once in the static initializer, that can serialize
 * and deserialize the VideoModel hierarchy polymorphically.
 */
package com.sylavel.videos.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylavel.videos.ui.models.NormalVideo;
import com.sylavel.videos.ui.models.VerticalVideo;
import com.sylavel.videos.ui.models.VideoModel;

public final class VideoGsonProvider {

    public static final VideoGsonProvider INSTANCE = new VideoGsonProvider();
    public static final RuntimeTypeAdapterFactory videoTypeAdapterFactory;
    public static final Gson gson;
    public static final int bufferSize = 8;

    public final Gson getGson() {
        return gson;
    }

    static {
        // The subtype is chosen by the JSON type field: "vertical" yields VerticalVideo and
        // "normal" yields NormalVideo.
        videoTypeAdapterFactory = RuntimeTypeAdapterFactory.of(VideoModel.class, new String[]{"type"})
                .registerSubtype(VerticalVideo.class, "vertical")
                .registerSubtype(NormalVideo.class, "normal");

        // Registering this factory is the only customization; all other types use Gson defaults.
        gson = (new GsonBuilder())
                .registerTypeAdapterFactory(videoTypeAdapterFactory)
                .create();

    }
}
