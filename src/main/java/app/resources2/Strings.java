/*
 * Mirrors string resource ids from R.string as non-final static fields set at class
 * initialisation. Each value is an id, not text: read the text with getString or pass the id to
 * TextView.setText, which resolves it for the current locale.
 */
package app.resources2;

public abstract class Strings {

    public static int poor_internet_error = R.string.poor_internet_error;
    public static int separator = R.string.separator;
    public static int mute_description = R.string.mute_description;
    /**
     * Ids here share names with fields in Id, such as poster_image, casting_to and
     * close_fullscreen; the values come from different R tables and are not interchangeable.
     */
    public static int vertical_video_original_source_master_head = R.string.vertical_video_original_source_master_head;
    public static int logo_master_head_desc = R.string.logo_master_head_desc;
    public static int close = R.string.close;
    public static int start = R.string.start;
    public static int cast_video = R.string.cast_video;
    public static int video_setting = R.string.video_setting;
    public static int error_video_load_fail = R.string.error_video_load_fail;
    public static int share_description = R.string.share_description;
    public static int likes_description = R.string.likes_description;
    public static int comments_description = R.string.comments_description;
    public static int open_fullscreen = R.string.open_fullscreen;
    public static int exit_fullscreen = R.string.exit_fullscreen;
    public static int down_video = R.string.down_video;
    public static int up_video = R.string.up_video;
    /**
     * The controls_volume_off and controls_volume_up strings are separate from mute_description
     * and desc_mute; each text has its own id.
     */
    public static int brightcove_controls_volume_off = R.string.brightcove_controls_volume_off;
    public static int brightcove_controls_volume_up = R.string.brightcove_controls_volume_up;
    /**
     * see_less, see_more, less and more are four distinct strings, forming two pairs with
     * overlapping names.
     */
    public static int see_less = R.string.see_less;
    public static int see_more = R.string.see_more;
    /**
     * play_and_pause_button, pause_button and pause are three distinct ids.
     */
    public static int play_and_pause_button = R.string.play_and_pause_button;
    public static int pause_button = R.string.pause_button;
    public static int pause = R.string.pause;
    public static int close_fullscreen = R.string.close_fullscreen;
    public static int desc_mute = R.string.desc_mute;
    public static int text_picture_in_picture_mode = R.string.text_picture_in_picture_mode;
    public static int brightcove_controls_captions = R.string.brightcove_controls_captions;
    public static int pip_video = R.string.pip_video;
    public static int settings_title = R.string.settings_title;
    public static int settings_cast_video = R.string.settings_cast_video;
    public static int settings_closed_caption = R.string.settings_closed_caption;
    public static int retry = R.string.retry;
    public static int less = R.string.less;
    public static int more = R.string.more;
    public static int menu_more_settings = R.string.menu_more_settings;
    /**
     * The pre-roll ad values are stored as string resources, so their text can differ per resource
     * configuration; this class holds only the ids, and callers must call getString to get the
     * actual site, unit id, description or app name.
     */
    public static int video_pre_roll_ads_site = R.string.video_pre_roll_ads_site;
    public static int video_pre_roll_ads_unit_id = R.string.video_pre_roll_ads_unit_id;
    public static int video_pre_roll_ads_description = R.string.video_pre_roll_ads_description;
    public static int video_pre_roll_ads_app_name = R.string.video_pre_roll_ads_app_name;
    public static int settings_content_title = R.string.settings_content_title;
    public static int casting_to = R.string.casting_to;
    public static int no_active_cast_session = R.string.no_active_cast_session;
    public static int casting_stop = R.string.casting_stop;
    public static int settings_dismiss_button_text = R.string.settings_dismiss_button_text;
    public static int settings_open_on_mute = R.string.settings_open_on_mute;
    public static int settings_open_on_mute_desc = R.string.settings_open_on_mute_desc;
    public static int text_connecting_to_live_stream = R.string.text_connecting_to_live_stream;
    public static int live_video_stream = R.string.live_video_stream;
    public static int text_share = R.string.text_share;
    public static int poster_image = R.string.poster_image;
    /**
     * Holds only the id of the prefix text; combining it with a page name is not done in this
     * class.
     */
    public static int analytics_page_name_prefix = R.string.analytics_page_name_prefix;
}
