// Stand-in for Twitter Kit's TweetUtils (not served by any registry). The kit loads a tweet from
// Twitter's API through its signed-in client; no such client can be had here, so every load
// answers with a TwitterException and the caller shows its error view.
package com.twitter.sdk.android.tweetui;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.models.Tweet;

public final class TweetUtils {

    private TweetUtils() {
    }

    public static void loadTweet(long tweetId, Callback<Tweet> callback) {
        callback.failure(new TwitterException("No Twitter client to load tweet " + tweetId));
    }
}
