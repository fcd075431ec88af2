// Stand-in for Twitter Kit's Twitter entry point (com.twitter.sdk.android, not served by any
// registry): keeps the config the app starts the kit with; the kit itself is not here.
package com.twitter.sdk.android.core;

public class Twitter {
    private static volatile Twitter instance;

    private final TwitterConfig config;

    private Twitter(TwitterConfig config) {
        this.config = config;
    }

    public static void initialize(TwitterConfig config) {
        instance = new Twitter(config);
    }
}
