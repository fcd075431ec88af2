// Stand-in for the Brightcove Player SDK (not served by any registry): only what the app calls.
package com.brightcove.player.model;

import java.util.HashMap;
import java.util.Map;

/** One source of a video: its URL and delivery type. */
public class Source {
    private final Map<String, Object> properties;

    public Source(Map<String, Object> properties) {
        this.properties = properties != null ? properties : new HashMap<>();
    }

    public String getUrl() {
        Object url = properties.get("url");
        return url != null ? url.toString() : null;
    }

    public DeliveryType getDeliveryType() {
        Object type = properties.get("deliveryType");
        return type instanceof DeliveryType ? (DeliveryType) type : DeliveryType.UNKNOWN;
    }
}
