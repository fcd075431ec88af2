/*
 * Integer resource IDs for drawables, held as public static fields so design code can refer to
 * image resources by name. None of the fields is final, so each one can be reassigned while the
 * program runs.
 */
package design.token;

/**
 * Abstract with only static fields, so the class is used without creating instances.
 */
public abstract class Drawables {
    /**
     * These are plain ints, not compile-time constants, so callers read the field each time
     * instead of inlining the number, and any reassignment is seen by later readers.
     */
    public static int background_temp = 2131230951;
    public static int ic_placeholder_temp = 2131232169;
    public static int placeholder = 2131232517;
    public static int ic_time = 2131232266;
    public static int bottom_sheet_cros_icon = 2131230978;
    public static int ic_filled_circle = 2131231912;
    public static int play_sharp_filled = 2131232519;
    public static int share_rounded_filled = 2131232678;
    public static int emptybg = 2131231158;
    public static int baseline_search_24 = 2131230958;
    public static int ic_cancel = 2131231842;
    public static int ic_be_on_it = 2131231827;
    public static int image_load_error = 2131232314;
    public static int food_image = 2131231720;
    public static int un_favourite = 2131232734;
    public static int default_placeholder = 2131231127;
    public static int baseline_settings_24 = 2131230959;
    public static int ic_news_au_logo_sample = 2131232146;
    public static int direction_down_right = 2131231141;
    public static int direction_up_right = 2131231142;
    public static int baseline_keyboard_arrow_left_24 = 2131230956;
    public static int baseline_keyboard_arrow_right_24 = 2131230957;
    public static int ic_heart = 2131231964;
    public static int ic_comment_outlined = 2131231879;
    public static int ic_chevron_down = 2131231858;
    public static int ic_chevron_left = 2131231859;
    public static int ic_chevron_right = 2131231862;
    public static int ic_checkbox_active = 2131231854;
    public static int ic_checkbox_static = 2131231855;
    public static int ic_star_half = 2131232251;
    public static int ic_star_half_sharp_filled = 2131232252;
    public static int ic_star_full_sharp_filled = 2131232249;
    public static int ic_star_full_sharp_unfilled = 2131232250;
    public static int ic_star_full_blank = 2131232248;
    public static int ic_star_full = 2131232247;
}
