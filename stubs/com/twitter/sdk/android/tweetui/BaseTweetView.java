// Stand-in for Twitter Kit's BaseTweetView (not served by any registry): shows a tweet's author
// and text in the views the kit names tw__tweet_author_screen_name and tw__tweet_text, so hosts
// that look them up can style them.
package com.twitter.sdk.android.tweetui;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.twitter.sdk.android.core.models.Tweet;

public abstract class BaseTweetView extends LinearLayout {

    protected final Tweet tweet;

    public BaseTweetView(Context context, Tweet tweet, int styleResId) {
        super(context);
        this.tweet = tweet;
        setOrientation(VERTICAL);
        TextView author = new TextView(context);
        author.setId(idNamed(context, "tw__tweet_author_screen_name"));
        author.setText(tweet.screenName == null ? "" : "@" + tweet.screenName);
        addView(author);
        TextView text = new TextView(context);
        text.setId(idNamed(context, "tw__tweet_text"));
        text.setText(tweet.text);
        addView(text);
    }

    private static int idNamed(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }
}
