/*
 * Named int identifiers for color entries, one public static field per name, in an abstract class
 * that declares nothing else and so cannot be instantiated directly; other code reads them as
 * ColorResources.<name>.
 */
package app.res;

public abstract class ColorResources {
   /**
    * No field here is final, so each read takes the current value at runtime rather than a
    * constant folded into the caller, and none of them can serve as a switch case label.
    */
   public static int background_tab_pressed = 2131099692;

   public static int black = 2131099694;

   public static int button_circle_corners_pressed = 2131099732;

   /**
    * Every cricket_ field from here through cricket_zim holds a value one above the field before
    * it, in the listed order.
    */
   public static int cricket_ade = 2131099842;

   public static int cricket_aus = 2131099843;

   public static int cricket_ban = 2131099844;

   public static int cricket_bri = 2131099845;

   public static int cricket_eng = 2131099846;

   public static int cricket_hob = 2131099847;

   public static int cricket_ind = 2131099848;

   public static int cricket_mc_bg = 2131099849;

   public static int cricket_mc_tab_color = 2131099850;

   public static int cricket_melr = 2131099851;

   public static int cricket_mels = 2131099852;

   public static int cricket_nzl = 2131099853;

   public static int cricket_pak = 2131099854;

   public static int cricket_per = 2131099855;

   public static int cricket_rsa = 2131099856;

   public static int cricket_scorecard_item_bg = 2131099857;

   public static int cricket_scorecard_item_bg_highlight = 2131099858;

   public static int cricket_scorecard_item_header = 2131099859;

   public static int cricket_scorecard_item_text_grey = 2131099860;

   public static int cricket_sri = 2131099861;

   public static int cricket_syd6 = 2131099862;

   public static int cricket_sydt = 2131099863;

   public static int cricket_wi = 2131099864;

   public static int cricket_zim = 2131099865;

   public static int gray = 2131099971;

   public static int green = 2131099979;

   public static int group_background = 2131099981;

   /**
    * h20_black and h2o_black are two separate fields with different values, not aliases of one
    * another.
    */
   public static int h20_black = 2131099983;

   public static int h2o_black = 2131099984;

   /**
    * The match_center_ fields likewise run in consecutive values in listed order, as do the
    * scorecard_ fields further down.
    */
   public static int match_center_default_text_color = 2131100437;

   public static int match_center_divider_color = 2131100438;

   public static int match_center_form_draw = 2131100439;

   public static int match_center_form_lose = 2131100440;

   public static int match_center_form_win = 2131100441;

   public static int match_center_player_stat_number_bg_color = 2131100442;

   public static int match_center_player_stat_number_text_color = 2131100443;

   public static int match_center_player_stats_bg = 2131100444;

   public static int match_center_player_stats_bg_shade_2 = 2131100445;

   public static int match_center_progressbar_color = 2131100446;

   public static int match_center_tab_indicator_color = 2131100447;

   public static int match_center_tab_text_color = 2131100448;

   public static int mc_prematch_countdown_bg = 2131100613;

   public static int scorecard_error = 2131100809;

   public static int scorecard_indicator_fill = 2131100810;

   public static int scorecard_indicator_page = 2131100811;

   public static int scorecard_text = 2131100812;

   public static int scorecard_text_live = 2131100813;

   public static int scorecard_title = 2131100814;

   /**
    * soo_nsw_color and soo_qld_color are adjacent values, read separately by name.
    */
   public static int soo_nsw_color = 2131100833;

   public static int soo_qld_color = 2131100834;

   public static int white = 2131100917;

}
