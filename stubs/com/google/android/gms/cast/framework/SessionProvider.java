// Stand-in for Google Cast (play-services-cast-framework, not served here): only what the app calls.
package com.google.android.gms.cast.framework;

/** A provider of another kind of cast session; the app adds none. */
public abstract class SessionProvider {
}
