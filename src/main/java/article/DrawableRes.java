/*
 * Holds public static int fields, one per drawable name, so that callers can refer to a field
 * instead of a literal. Because the fields are not final, callers read them at run time instead of
 * having them inlined as constants, and any code can overwrite them.
 */
package article;

public abstract class DrawableRes {
    public static int background_temp = 2131230951;
    public static int baseline_account_circle_24 = 2131230954;
    public static int baseline_add_comment_24 = 2131230955;
    public static int ic_add = 2131231766;
    public static int ic_add_comment = 2131231768;
    public static int ic_fav = 2131231909;
    public static int ic_favorite_black = 2131231910;
    public static int ic_gift = 2131231929;
    public static int ic_horizontal_bar = 2131231967;
    public static int ic_overflow = 2131232153;
    public static int ic_refresh = 2131232196;
    public static int ic_share_filled = 2131232229;
    public static int ic_square_dot_filled = 2131232242;
    public static int ic_taus_logo = 2131232258;
    public static int ic_time = 2131232266;
    public static int icon_fav_filled = 2131232305;
    public static int icon_quote = 2131232311;
    public static int icon_share = 2131232312;
    public static int rounded_play = 2131232637;
    public static int rounded_shape_bg = 2131232641;
    public static int title_image_overlay = 2131232721;
    public static int twitter_tile_bg = 2131232733;
    public static int youtube_icon_red = 2131232755;
}
