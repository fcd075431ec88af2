/*
 * Video tile parameters that hold only a video id.
 */
package com.sylavel.newskit.data.api.model;

public class YoutubeTileParams extends TileParams {
    public String videoId;
}
