// Stand-in for the Brightcove Player SDK (not served by any registry): only what the app calls.
package com.brightcove.player.model;

import java.util.HashMap;
import java.util.Map;

/** A catalog video: its id and the properties the catalog returned. */
public class Video {
    private final Map<String, Object> properties;

    public Video(Map<String, Object> properties) {
        this.properties = properties != null ? properties : new HashMap<>();
    }

    public static Video createVideo(String url) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("url", url);
        return new Video(properties);
    }

    public String getId() {
        Object id = properties.get("id");
        return id != null ? id.toString() : null;
    }

    public String getName() {
        Object name = properties.get("name");
        return name != null ? name.toString() : null;
    }

    public int getDuration() {
        Object duration = properties.get("duration");
        return duration instanceof Number ? ((Number) duration).intValue() : 0;
    }

    public Map<String, Object> getProperties() {
        return properties;
    }
}
