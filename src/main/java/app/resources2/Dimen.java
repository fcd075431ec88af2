/*
 * Mirrors five R.dimen ids; each is a handle to pass to Resources.getDimensionPixelSize or
 * getDimension, not a size in pixels.
 */
package app.resources2;

public abstract class Dimen {
    public static int inline_video_bottom_margin = R.dimen.inline_video_bottom_margin;
    public static int horizontal_video_height = R.dimen.horizontal_video_height;
    public static int settings_row_height = R.dimen.settings_row_height;
    public static int bs_corner_radius = R.dimen.bs_corner_radius;
    public static int media_controller_margin = R.dimen.media_controller_margin;
}
