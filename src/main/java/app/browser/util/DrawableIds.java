/*
 * Holds drawable resource IDs as public, non-final static ints. Any code can reassign them, and
 * each value must match the ID the resource build assigned to that name.
 */
package app.browser.util;

public abstract class DrawableIds {
    public static int icon_placeholder = 2131232308;
    public static int ic_placeholder_temp = 2131232169;
    public static int ic_placeholder = 2131232168;
    public static int ic_comment_outlined = 2131231879;
    public static int ic_share_filled = 2131232229;
    public static int ic_play = 2131232171;
    public static int ic_dot_rounded_filled = 2131231894;
    public static int ic_small_play_rounded_filled = 2131232235;
    public static int ic_play_sharp_filled = 2131232178;
    public static int remove_sharp_filled = 2131232628;
    public static int ic_refresh = 2131232196;
    public static int ic_media_play = 2131231989;
    public static int ic_quote = 2131232191;
    public static int ic_play_white = 2131232181;
}
