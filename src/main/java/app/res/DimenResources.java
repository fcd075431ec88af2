/*
 * Named int identifiers for dimension entries, one public static field per name, in an abstract
 * class with no other members, so it cannot be instantiated directly.
 */
package app.res;

public abstract class DimenResources {
   /**
    * These fields are not final, so callers read the current value at runtime instead of an
    * inlined constant, and they cannot be used as switch case labels.
    */
   public static int button_circle_corners_radius = 2131165302;

   public static int cards_side_margin = 2131165306;

   /**
    * cricket_scorecard_item_min_h and cricket_scorecard_padding are adjacent values, separate from
    * the scorecard_ group below.
    */
   public static int cricket_scorecard_item_min_h = 2131165381;

   public static int cricket_scorecard_padding = 2131165382;

   public static int divider_padding = 2131165439;

   public static int flag_verticle_margin = 2131165513;

   public static int header_flag_margin = 2131165519;

   /**
    * match_article_tab_text_size and the match_center_ fields after it hold consecutive values in
    * listed order.
    */
   public static int match_article_tab_text_size = 2131165933;

   public static int match_center_body_size = 2131165934;

   public static int match_center_header_flag = 2131165935;

   public static int match_center_headtohead_flag = 2131165936;

   public static int match_center_headtohead_stats_text = 2131165937;

   public static int match_center_headtohead_text_small = 2131165938;

   public static int match_center_padding = 2131165939;

   public static int match_center_prematch_padding_outer = 2131165940;

   public static int match_center_prematch_view_margin = 2131165941;

   public static int match_center_tab_text_size = 2131165942;

   public static int match_center_team_lineups_number_min_w = 2131165943;

   /**
    * mc_flag_size, scorecard_flag and the match_center_ flag fields are separate entries with
    * different values; changing one leaves the others as they are.
    */
   public static int mc_flag_size = 2131165981;

   public static int player_stat_cell_width = 2131166351;

   public static int player_stats_name_cell_width = 2131166352;

   /**
    * The five prematch_ fields are consecutive too, as are the scorecard_ fields from
    * scorecard_flag to scorecard_title_text.
    */
   public static int prematch_card_margin = 2131166371;

   public static int prematch_card_radius = 2131166372;

   public static int prematch_countdown_flag_margin = 2131166373;

   public static int prematch_countdown_text_size = 2131166374;

   public static int prematch_header_text_size = 2131166375;

   public static int scorecard_flag = 2131166470;

   public static int scorecard_flag_margin = 2131166471;

   public static int scorecard_height = 2131166472;

   public static int scorecard_indicator_dot_selected_size = 2131166473;

   public static int scorecard_indicator_dot_size = 2131166474;

   public static int scorecard_indicator_y_padding = 2131166475;

   public static int scorecard_match_info_width = 2131166476;

   public static int scorecard_padding = 2131166477;

   public static int scorecard_team_info_width = 2131166478;

   public static int scorecard_team_name = 2131166479;

   public static int scorecard_team_score = 2131166480;

   public static int scorecard_text_normal = 2131166481;

   public static int scorecard_title_padding_left = 2131166482;

   public static int scorecard_title_text = 2131166483;

   /**
    * The soo_widget_ fields hold four consecutive values.
    */
   public static int soo_widget_card_margin = 2131166509;

   public static int soo_widget_height = 2131166510;

   public static int soo_widget_score_margin = 2131166511;

   public static int soo_widget_y_margin = 2131166512;

   public static int testmatchcard_height = 2131166552;

}
