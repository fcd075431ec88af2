// Stand-in for Twitter Kit's Fabric kit (com.twitter.sdk.android, not served by any registry): holds
// the auth config it is given; NewsKit's older AppConfig requires one among its kits. Nothing signs in.
package com.twitter.sdk.android;

import com.twitter.sdk.android.core.TwitterAuthConfig;

import io.fabric.sdk.android.Kit;

public class Twitter extends Kit {
    private final TwitterAuthConfig authConfig;

    public Twitter(TwitterAuthConfig authConfig) {
        this.authConfig = authConfig;
    }
}
