/*
 * Republishes 19 drawable resource ids from R.drawable as public static int fields of matching
 * names, in alphabetical order. Each holds an int id read at class initialization, not a loaded
 * image; the image itself comes through the resource system.
 */
package app.comments;

public abstract class DrawableRes {
    public static int check_rounded_filled = R.drawable.check_rounded_filled;
    public static int ic_arrow_right = R.drawable.ic_arrow_right;
    public static int ic_block = R.drawable.ic_block;
    public static int ic_checkroundedfilled = R.drawable.ic_checkroundedfilled;
    public static int ic_chevron_left = R.drawable.ic_chevron_left;
    public static int ic_close = R.drawable.ic_close;
    public static int ic_comment = R.drawable.ic_comment;
    public static int ic_edit_icon = R.drawable.ic_edit_icon;
    public static int ic_error = R.drawable.ic_error;
    public static int ic_error_info = R.drawable.ic_error_info;
    public static int ic_launcher_background = R.drawable.ic_launcher_background;
    public static int ic_reply_comment = R.drawable.ic_reply_comment;
    public static int ic_report = R.drawable.ic_report;
    public static int ic_report_rounded_filled = R.drawable.ic_report_rounded_filled;
    public static int ic_star = R.drawable.ic_star;
    public static int ic_suspend = R.drawable.ic_suspend;
    public static int ic_three_dots = R.drawable.ic_three_dots;
    /**
     * The fields are not final, so assigning to one changes the id every later reader sees.
     */
    public static int ic_thumbs_up = R.drawable.ic_thumbs_up;
    public static int thumbs_up_filled = R.drawable.thumbs_up_filled;
}
