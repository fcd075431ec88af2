/*
 * Named int identifiers for drawable entries, one public static field per name; the class is
 * abstract and declares nothing else, so it cannot be instantiated directly.
 */
package app.res;

public abstract class DrawableResources {
   public static int back = 2131230941;

   public static int background_tab = 2131230950;

   public static int bg_cricket_scorecard_tab = 2131230964;

   /**
    * button_scorecard_refresh and its _normal and _pressed variants are three separate fields with
    * consecutive values; referencing one never selects another.
    */
   public static int button_scorecard_refresh = 2131230993;

   public static int button_scorecard_refresh_normal = 2131230994;

   public static int button_scorecard_refresh_pressed = 2131230995;

   public static int circle = 2131231062;

   public static int ic_caret_down_font_awesome = 2131231843;

   /**
    * The four ic_soo_ fields are likewise distinct, consecutive values.
    */
   public static int ic_soo_blues = 2131232236;

   public static int ic_soo_maroons = 2131232237;

   public static int ic_soo_nsw = 2131232238;

   public static int ic_soo_qld = 2131232239;

   public static int match_center_flag_border = 2131232345;

   public static int player_stat_number_background = 2131232530;

   public static int recyclerview_divider = 2131232626;

   public static int rounded_rect = 2131232638;

   public static int rounded_rect_red = 2131232639;

   public static int rounded_rect_thin = 2131232640;

   public static int team_stats_progressbar_right = 2131232699;

}
