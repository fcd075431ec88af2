/*
 * Mirrors drawable resource ids from R.drawable as public static int fields so callers can reach
 * them through this class. Values are copied when the class is first initialised; because the
 * fields are not final they are not compile-time constants, and any code can overwrite them, which
 * would change what every later reader gets.
 */
package app.resources2;

public abstract class Drawable2 {

    /**
     * Every field holds an id, not an image; turn it into a Drawable with
     * ContextCompat.getDrawable or hand it straight to ImageView.setImageResource.
     */
    public static int ic_close = R.drawable.ic_close;
    public static int ic_arrow_right = R.drawable.ic_arrow_right;
    public static int sharp_share = R.drawable.sharp_share;
    public static int sharp_volume_off = R.drawable.sharp_volume_off;
    public static int spinner_indeterminate = R.drawable.spinner_indeterminate;
    public static int ic_more_settings = R.drawable.ic_more_settings;
    public static int ic_settings_button = R.drawable.ic_settings_button;
    /**
     * Entering and leaving fullscreen use two distinct ids, so a toggle swaps the resource rather
     * than changing the state of one drawable.
     */
    public static int ic_fullscreen_button = R.drawable.ic_fullscreen_button;
    public static int ic_exit_full_screen = R.drawable.ic_exit_full_screen;
    /**
     * ic_down_arrow and ic_up_arrow are separate resources; neither is derived from the other
     * here.
     */
    public static int ic_down_arrow = R.drawable.ic_down_arrow;
    public static int ic_up_arrow = R.drawable.ic_up_arrow;
    public static int ic_cast_settings = R.drawable.ic_cast_settings;
    /**
     * ic_cast and ic_cast_settings are separate ids; the settings icon is not the cast icon
     * reused.
     */
    public static int ic_cast = R.drawable.ic_cast;
    public static int ic_volume_slider = R.drawable.ic_volume_slider;
    public static int ic_cc_settings = R.drawable.ic_cc_settings;
    public static int ic_mute_settings = R.drawable.ic_mute_settings;
    public static int dialog_rounded_bg = R.drawable.dialog_rounded_bg;
    public static int bottomsheet_rounded_bg = R.drawable.bottomsheet_rounded_bg;
    public static int bs_drag_handle = R.drawable.bs_drag_handle;
    public static int ic_pip_button = R.drawable.ic_pip_button;
    /**
     * Two play and pause sets exist, ic_pause_24dp with ic_play_arrow_24dp and icon_pause with
     * icon_play; mixing the sets when switching state shows icons from two different resources.
     */
    public static int ic_pause_24dp = R.drawable.ic_pause_24dp;
    public static int ic_play_arrow_24dp = R.drawable.ic_play_arrow_24dp;
    /**
     * spinner and spinner_indeterminate are distinct ids despite their similar names.
     */
    public static int spinner = R.drawable.spinner;
    public static int icon_pause = R.drawable.icon_pause;
    public static int icon_play = R.drawable.icon_play;
    /**
     * scrub_dot and scrub_round are two separate resources; picking one does not affect the other.
     */
    public static int scrub_dot = R.drawable.scrub_dot;
    public static int scrub_round = R.drawable.scrub_round;
    public static int ic_video_likes_filled = R.drawable.ic_video_likes_filled;
    public static int icon_pip = R.drawable.icon_pip;
    public static int cairn_post = R.drawable.cairn_post;
    public static int body_soul = R.drawable.body_soul;
    public static int punters = R.drawable.punters;
    public static int bg_button = R.drawable.bg_button;
    public static int cta_related_link_bg = R.drawable.cta_related_link_bg;
    /**
     * The default and pressed scrubber thumbs are separate images, so a state-dependent thumb
     * needs both, and vertical_video_scrubber_thumb below is a third, unrelated id.
     */
    public static int video_scrubber_thumb_default = R.drawable.video_scrubber_thumb_default;
    public static int video_scrubber_thumb_pressed = R.drawable.video_scrubber_thumb_pressed;
    /**
     * The ids from here to dttv are plain image resources looked up by id like the rest; nothing
     * in this class maps them to names or other data.
     */
    public static int herald_sun = R.drawable.herald_sun;
    public static int racenet = R.drawable.racenet;
    public static int kids_news = R.drawable.kids_news;
    public static int townville_bulletine = R.drawable.townville_bulletine;
    public static int weekly_times = R.drawable.weekly_times;
    public static int news_com_au = R.drawable.news_com_au;
    public static int the_daily_telegraph_image = R.drawable.the_daily_telegraph_image;
    public static int the_australian = R.drawable.the_australian;
    public static int geelong_advertiser = R.drawable.geelong_advertiser;
    public static int sky_news = R.drawable.sky_news;
    public static int vogue = R.drawable.vogue;
    public static int kidspot = R.drawable.kidspot;
    public static int taste = R.drawable.taste;
    public static int delicious = R.drawable.delicious;
    public static int gq = R.drawable.gq;
    public static int mercury = R.drawable.mercury;
    public static int austrial_best_recipe = R.drawable.austrial_best_recipe;
    public static int code_sports = R.drawable.code_sports;
    public static int escape = R.drawable.escape;
    public static int transparent_bg = R.drawable.transparent_bg;
    public static int fox_sports = R.drawable.fox_sports;
    public static int nt_news = R.drawable.nt_news;
    public static int gold_cost_bulletin = R.drawable.gold_cost_bulletin;
    public static int dttv = R.drawable.dttv;
    /**
     * ic_volume_mute and ic_volume_unmute form a pair distinct from sharp_volume_off and
     * ic_mute_settings above.
     */
    public static int ic_volume_mute = R.drawable.ic_volume_mute;
    public static int ic_volume_unmute = R.drawable.ic_volume_unmute;
    public static int vertical_video_scrubber_thumb = R.drawable.vertical_video_scrubber_thumb;
    public static int gradient_controller_bg = R.drawable.gradient_controller_bg;
    public static int rounded_white_bg = R.drawable.rounded_white_bg;
    public static int gradient_controller = R.drawable.gradient_controller;
    /**
     * These two gradients are separate resources; which way each fades is set in their resource
     * files, not by this class.
     */
    public static int gradient_transparent_to_black = R.drawable.gradient_transparent_to_black;
    public static int gradient_black_to_transparent = R.drawable.gradient_black_to_transparent;
    public static int toast_background = R.drawable.toast_background;
    public static int image_load_error = R.drawable.image_load_error;
    public static int play_button = R.drawable.play_button;
    public static int ic_video_likes = R.drawable.ic_video_likes;
    public static int ic_video_comments = R.drawable.ic_video_comments;
    public static int ic_live_mobile = R.drawable.ic_live_mobile;
    public static int shape_setting_content_bg = R.drawable.shape_setting_content_bg;
    public static int ic_back_white = R.drawable.ic_back_white;
    /**
     * ic_video_like_selected, ic_video_likes and ic_video_likes_filled are three distinct
     * resources with similar names.
     */
    public static int ic_video_like_selected = R.drawable.ic_video_like_selected;
    public static int button_white_outline = R.drawable.button_white_outline;
    public static int the_advertiser = R.drawable.the_advertiser;
    public static int duration_background  = R.drawable.duration_background;
    public static int ic_play_small = R.drawable.ic_play_small;
    public static int logo_abbrev_circle = R.drawable.logo_abbrev_circle;
    public static int the_chronicle = R.drawable.the_chronicle;
    public static int the_courier_mail = R.drawable.the_courier_mail;
    public static int sky_news_logo = R.drawable.sky_news_logo;
    public static int gradient_player_bg = R.drawable.gradient_player_bg;
    public static int gradient_controller_bg_pause_desc =
            R.drawable.gradient_controller_bg_pause_desc;
}
