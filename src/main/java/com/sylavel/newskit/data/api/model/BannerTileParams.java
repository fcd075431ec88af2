/*
 * Tile parameters for an image banner, with the URL it targets and how that target opens.
 */
package com.sylavel.newskit.data.api.model;

public class BannerTileParams extends TileParams {
    public Image image;
    public Target target;

    public static class Target {
        public String url;
        public TargetType type;
    }
}
