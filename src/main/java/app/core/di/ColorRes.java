package app.core.di;

/**
 * Maps color names to Android color resource ids so code can refer to a color by field name rather
 * than by number. Every field is public, static and not final, so any caller may reassign one and
 * later reads see the new value; the class is abstract and holds no instance state.
 */
public abstract class ColorRes {
    public static int bw_player_background_color = 2131099737;
    /**
     * The four entries prefixed colorGlance, together with the two textGlance entries at the end,
     * form one named family kept apart from the color_ entries.
     */
    public static int colorGlanceError = 2131099768;
    public static int colorGlanceOnPrimary = 2131099769;
    public static int colorGlancePrimary = 2131099770;
    public static int colorGlancePrimaryContainer = 2131099771;
    /**
     * Entries from here on share the color_ prefix; several come in pairs, such as the two orange
     * button shades and the black and white semi-transparent variants.
     */
    public static int color_accent = 2131099776;
    public static int color_background = 2131099777;
    public static int color_black = 2131099778;
    public static int color_black_semi_trans = 2131099779;
    public static int color_button_orange_1 = 2131099780;
    public static int color_button_orange_2 = 2131099781;
    public static int color_dark_blue = 2131099782;
    public static int color_error = 2131099783;
    public static int color_grey_border = 2131099784;
    public static int color_launcher_default_bg = 2131099785;
    public static int color_logo_australian = 2131099786;
    public static int color_navigation_bar = 2131099787;
    public static int color_on_primary = 2131099791;
    public static int color_on_surface = 2131099792;
    public static int color_orange = 2131099793;
    public static int color_primary = 2131099794;
    public static int color_primary_dark = 2131099795;
    public static int color_primary_text = 2131099796;
    public static int color_screen_bg = 2131099797;
    public static int color_secondary = 2131099798;
    public static int color_surface = 2131099799;
    public static int color_tabs_text = 2131099800;
    public static int color_text = 2131099801;
    public static int color_text_action_button = 2131099802;
    public static int color_text_action_button_disable = 2131099803;
    public static int color_the_australian = 2131099804;
    public static int color_transparent = 2131099805;
    public static int color_white = 2131099806;
    public static int color_white_semi_trans = 2131099807;
    public static int ic_launcher_background = 2131099987;
    public static int textGlanceColorPrimary = 2131100858;
    public static int textGlanceColorSecondary = 2131100859;
}
