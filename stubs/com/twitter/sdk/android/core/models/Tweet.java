// Stand-in for Twitter Kit's Tweet model (not served by any registry): a tweet's id, text and
// author's screen name.
package com.twitter.sdk.android.core.models;

public class Tweet {

    public final long id;
    public final String text;
    public final String screenName;

    public Tweet(long id, String text, String screenName) {
        this.id = id;
        this.text = text;
        this.screenName = screenName;
    }
}
