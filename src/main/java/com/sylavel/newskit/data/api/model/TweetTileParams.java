/*
 * Tile parameters for an embedded tweet: its id, style and theme, whether action buttons show, and
 * styles for the primary, link and author text.
 */
package com.sylavel.newskit.data.api.model;

import com.sylavel.newskit.tile.TweetTile;

public class TweetTileParams extends TileParams {
    public TweetTile.TweetStyle style;
    public TweetTile.TweetTheme theme;
    public boolean showActionButtons;
    public TextStyle primaryTextStyle;
    public TextStyle linkTextStyle;
    public TextStyle authorTextStyle;
    public Tweet tweet;

    public class Tweet {
        public String id;
    }
}
