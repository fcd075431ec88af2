package app.ui2;

/**
 * Collects integer resource IDs for placeholder, icon and background drawables. Each field is
 * public, static and mutable rather than constant, so an assignment anywhere changes what every
 * reader gets.
 */
public abstract class DrawableResources {
    public static int background_temp = 2131230951;

    public static int default_placeholder = 2131231127;

    public static int ic_chevron_right_tint_filled = 2131231865;

    public static int ic_placeholder_temp = 2131232169;

    public static int ic_placeholder_temp_43 = 2131232170;

    public static int ic_play_sharp_filled_white = 2131232179;

    public static int ic_right = 2131232202;

    public static int ic_sponsored = 2131232241;

    public static int icon_quote = 2131232311;

    public static int rounded_play = 2131232637;
}
