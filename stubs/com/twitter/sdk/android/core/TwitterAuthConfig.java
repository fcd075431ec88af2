// Stand-in for Twitter Kit's TwitterAuthConfig (com.twitter.sdk.android, not served by any
// registry): holds the consumer key and secret that an app hands to the kit; nothing signs in.
package com.twitter.sdk.android.core;

public class TwitterAuthConfig {
    private final String consumerKey;
    private final String consumerSecret;

    public TwitterAuthConfig(String consumerKey, String consumerSecret) {
        this.consumerKey = consumerKey;
        this.consumerSecret = consumerSecret;
    }

}
