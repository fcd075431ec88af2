// Stand-in for Google Cast (play-services-cast-framework, not served here): only what the app calls.
package com.google.android.gms.cast.framework.media;

/** The options of the cast media notification; the app sets none. */
public class NotificationOptions {
    public static class Builder {
        public NotificationOptions build() {
            return new NotificationOptions();
        }
    }
}
