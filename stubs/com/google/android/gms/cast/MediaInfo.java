// Stand-in for Google Cast (play-services-cast-framework, not served here): only what the app calls.
package com.google.android.gms.cast;

/** The media sent to a receiver. */
public class MediaInfo {
}
