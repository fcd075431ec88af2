/*
 * Builds a tile that shows one tweet, fetched by id through the Twitter SDK, in a container that
 * first gets either the tweet view or an error view. The constructor resolves the params once,
 * with defaults for a missing style or theme, and keeps the optional text styles. initView returns
 * an empty FrameLayout at once. The SDK callback later fills it through addTweetView, which picks
 * a theme resource, builds the view and applies the text styles. Every failure path (missing
 * tweet, bad id, load failure) ends in addErrorView instead.
 */
package com.sylavel.newskit.tile;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.annimon.stream.Optional;
import com.sylavel.newskit.R;
import com.news.screens.util.Util;
import com.sylavel.newskit.data.api.model.TextStyle;
import com.sylavel.newskit.data.api.model.TweetTileParams;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.models.Tweet;
import com.twitter.sdk.android.tweetui.BaseTweetView;
import com.twitter.sdk.android.tweetui.CompactTweetView;
import com.twitter.sdk.android.tweetui.TweetUtils;
import com.twitter.sdk.android.tweetui.TweetView;

import timber.log.Timber;

public class TweetTile extends Tile<TweetTileParams> {

    private static final String TAG = TweetTile.class.getSimpleName();

    private boolean showActionButtons;
    private TweetStyle style;
    private TweetTheme theme;
    private Optional<TextStyle> primaryTextStyle;
    private Optional<TextStyle> authorTextStyle;
    private Optional<TextStyle> linkTextStyle;

    public TweetTile(final Context context, final TweetTileParams params) {
        super(context, params);
        showActionButtons = this.params.showActionButtons;
        // A null style falls back to REGULAR and a null theme to LIGHT, so addTweetView never
        // switches on null.
        style = this.params.style != null ? this.params.style : TweetStyle.REGULAR;
        theme = this.params.theme != null ? this.params.theme : TweetTheme.LIGHT;
        // Wrapped once here so applyStyles can use ifPresent and skip any style the params leave
        // out.
        primaryTextStyle = Optional.ofNullable(params.primaryTextStyle);
        authorTextStyle = Optional.ofNullable(params.authorTextStyle);
        linkTextStyle = Optional.ofNullable(params.linkTextStyle);
    }

    /**
     * Looks up the SDK's own text views by id and skips each one that is absent from the inflated
     * tweet layout.
     */
    private void applyStyles(BaseTweetView tweetView) {
        TextView tweetText = (TextView) tweetView.findViewById(R.id.tw__tweet_text);
        if (tweetText != null) {
            primaryTextStyle.ifPresent(ts -> ts.applyToTextView(tweetText, 1.0f));
            // Only textColor of the link style is used, passed through Util.shortColorTransform
            // first; Color.parseColor throws IllegalArgumentException if the result is not a
            // colour it recognises.
            linkTextStyle.ifPresent(
                ts -> tweetText.setLinkTextColor(Color.parseColor(Util.shortColorTransform(ts.textColor)))
            );
        }
        TextView authorText = (TextView) tweetView.findViewById(R.id.tw__tweet_author_screen_name);
        if (authorText != null) {
            authorTextStyle.ifPresent(ts -> ts.applyToTextView(authorText, 1.0f));
        }
    }

    protected void addErrorView(ViewGroup container) {
        // With a null root, the layout's own root layout_* attributes are not applied; the
        // container's defaults govern its size.
        View errorView = LayoutInflater.from(context).inflate(R.layout.tweet_tile_error, null);
        container.addView(errorView);
    }

    protected void addTweetView(ViewGroup container, Result<Tweet> result) {
        // The resource chosen depends only on theme and showActionButtons; style decides just
        // which view class is built below. CUSTOM lands in the default branch.
        int theme;
        switch (style) {
            case COMPACT:
                if (this.theme == TweetTheme.LIGHT) {
                    theme = showActionButtons ? R.style.tw__TweetLightWithActionsStyle : R.style.tw__TweetLightStyle;
                } else {
                    theme = showActionButtons ? R.style.tw__TweetDarkWithActionsStyle : R.style.tw__TweetDarkStyle;
                }
                break;
            case REGULAR:
            default:
                if (this.theme == TweetTheme.LIGHT) {
                    theme = showActionButtons ? R.style.tw__TweetLightWithActionsStyle : R.style.tw__TweetLightStyle;
                } else {
                    theme = showActionButtons ? R.style.tw__TweetDarkWithActionsStyle : R.style.tw__TweetDarkStyle;
                }
                break;
        }
        // COMPACT gets a CompactTweetView; REGULAR and CUSTOM both get a full TweetView.
        BaseTweetView tweetView = style == TweetStyle.COMPACT ? new CompactTweetView(context, result.data, theme) : new TweetView(context, result.data, theme);
        applyStyles(tweetView);
        // Clears the container first so that it holds the tweet alone.
        container.removeAllViews();
        container.addView(tweetView);
    }

    @Override
    protected View initView() {
        // Returned empty before the tweet arrives; loadTweet is asynchronous, so the view is
        // filled in a later callback.
        final ViewGroup view = new FrameLayout(context);
        if (params.tweet != null) {
            try {
                // A non-numeric id such as "abc", or a null id, makes parseLong throw
                // NumberFormatException, which the catch below turns into the error view.
                long tweetId = Long.parseLong(params.tweet.id);
                TweetUtils.loadTweet(tweetId, new Callback<Tweet>() {
                    @Override
                    public void failure(final TwitterException e) {
                        Timber.e(e, "Failed to load tweet for id: " + params.tweet.id);
                        addErrorView(view);
                    }

                    @Override
                    public void success(final Result<Tweet> result) {
                        addTweetView(view, result);
                    }
                });
            } catch (NumberFormatException e) {
                Timber.e(e, "Invalid tweet id: " + params.tweet.id);
                addErrorView(view);
            }
        } else {
            Timber.w("Tweet tile had null tweet object");
            addErrorView(view);
        }
        return view;
    }

    public enum TweetStyle {
        REGULAR,
        CUSTOM,
        COMPACT
    }

    public enum TweetTheme {
        LIGHT,
        DARK
    }

    public static class Factory implements TileFactory<TweetTileParams> {
        @Override public Class<TweetTileParams> paramClass() {
            return TweetTileParams.class;
        }

        @Override public Tile make(final Context context, final TweetTileParams params) {
            return new TweetTile(context, params);
        }

        @Override
        public String typeKey() {
            return "tweet";
        }
    }
}
