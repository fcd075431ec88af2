/*
 * Video tile parameters giving a video or playlist id, ad request URLs and a publisher.
 */
package com.sylavel.newskit.data.api.model;

public class BrightcoveTileParams extends TileParams {
    public String videoId;
    public String playlistId;
    public String[] adRequestUrls;
    public String publisher;
}
