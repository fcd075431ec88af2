/*
 * Static integer ids of the search module's drawable resources, readable and, as the fields are
 * not final, writable by any code.
 */
package search;

// Drawable resource ids of the search module.
public abstract class IconResIds {
    public static int ic_bookmark_border = 2131231830;

    public static int ic_podcast_blue = 2131232183;

    public static int ic_search = 2131232213;

    public static int ic_share = 2131232227;

    public static int icon_play_video = 2131232310;

    public static int time_rounded_outlined = 2131232720;
}
