/*
 * Mirrors color resource ids from R.color as public static fields of this class. The fields are
 * not final, so they are set when the class is first initialised, are not constant expressions (no
 * switch case labels or annotation values) and can be reassigned by any caller.
 */
package app.resources2;

public abstract class Color2 {

    /**
     * Each value is a resource id, not a color; resolve it with ContextCompat.getColor or
     * Resources.getColor before applying it.
     */
    public static int video_description_text_color = R.color.video_description_text_color;
    public static int transparent = R.color.transparent;
    public static int setting_separator_color = R.color.setting_separator_color;
    public static int vv_setting_divider_color = R.color.vv_setting_divider_color;
    public static int vv_setting_container_color = R.color.vv_setting_container_color;
    public static int vv_setting_text_color_primary = R.color.vv_setting_text_color_primary;
    public static int vv_setting_text_color_secondary = R.color.vv_setting_text_color_secondary;
    /**
     * colorPrimary, colorPrimaryDark and colorAccent come from R.color, so they are color
     * resources, not the theme attributes of the same names.
     */
    public static int colorPrimary = R.color.colorPrimary;
    public static int colorPrimaryDark = R.color.colorPrimaryDark;
    public static int colorAccent = R.color.colorAccent;
    /**
     * The digits are only part of the resource names; the colors themselves are defined in
     * resource XML.
     */
    public static int black_10 = R.color.black_10;
    public static int black_80 = R.color.black_80;
    public static int placeholder_color = R.color.placeholder_color;
    public static int bmc_seekbar_played = R.color.bmc_seekbar_played;
    public static int seekbar_thumb_bg = R.color.seekbar_thumb_bg;
    public static int seekbar_progress_bg = R.color.seekbar_progress_bg;
    public static int video_collapse_text_color = R.color.video_collapse_text_color;
    public static int black_color = R.color.black_color;
    public static int switch_thumb_selected_color =  R.color.switch_thumb_selected_color;
    public static int switch_thumb_unselected_color = R.color.switch_thumb_unselected_color;
    public static int switch_track_selected_color = R.color.switch_track_selected_color;
    public static int switch_track_unselected_color = R.color.switch_track_unselected_color;
    public static int switch_custom_thumb = R.color.switch_custom_thumb;
    public static int switch_custom_track = R.color.switch_custom_track;
    public static int setting_mute_des_color = R.color.setting_mute_des_color;
    public static int translucent_black_60 = R.color.translucent_black_60;
    public static int translucent_black_80 = R.color.translucent_black_80;
    public static int like_video_bg = R.color.like_video_bg;
}
