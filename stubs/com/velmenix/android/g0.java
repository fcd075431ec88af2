// Stand-in for a class of the video player SDK that NewsKit's VelmenixFrame names
// com.velmenix.android (not served by any registry; its members stand under the shrunk names
// that the frame calls). This one holds the player's domain: the base URL the SDK loads its
// content from.
package com.velmenix.android;

public class g0 {

    final String domain;

    public g0(String domain) {
        this.domain = domain;
    }
}
