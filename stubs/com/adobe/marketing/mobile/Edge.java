/*
 * Stand-in for the Adobe Experience Platform Mobile SDK's Edge extension (sends experience events to the Edge network). The Adobe SDK is not served by any
 * registry here; this stand-in contacts no server and sends nothing.
 */
package com.adobe.marketing.mobile;

import java.util.Collections;

public final class Edge {
    public static final Class<? extends Extension> EXTENSION = EdgeExtension.class;

    private Edge() {
    }

    /** Sends nothing; the callback gets no handles. */
    public static void sendEvent(ExperienceEvent experienceEvent, EdgeCallback callback) {
        if (callback != null) {
            callback.onComplete(Collections.emptyList());
        }
    }

    static final class EdgeExtension extends Extension {
    }
}
