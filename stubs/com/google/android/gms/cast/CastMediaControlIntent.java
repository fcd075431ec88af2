// Stand-in for Google Cast (play-services-cast-framework, not served here): only what the app calls.
package com.google.android.gms.cast;

public final class CastMediaControlIntent {
    private CastMediaControlIntent() {
    }

    /** The media-route control category of a receiver application. */
    public static String categoryForCast(String applicationId) {
        return "com.google.android.gms.cast.CATEGORY_CAST/" + applicationId;
    }
}
