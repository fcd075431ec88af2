/*
 * Thirty-nine integer identifiers in static non-final fields of an abstract class with no other
 * members. Values rise strictly in the same order as the names sort, so no two fields share a
 * value and each name maps to one distinct integer.
 */
package app.resources.ids;

public abstract class DrawableResources {
   /**
    * Not final, so assigning a field at run time changes what every later read of it sees.
    */
   public static int background_temp = 2131230951;
   public static int ic_arrow_back = 2131231802;
   public static int ic_arrow_forward = 2131231809;
   public static int ic_arrow_right = 2131231811;
   public static int ic_back_button = 2131231823;
   public static int ic_check_circle = 2131231850;
   public static int ic_check_circle_sharp_filled = 2131231853;
   public static int ic_chevron_left = 2131231859;
   public static int ic_chevron_left_sharp_filled = 2131231861;
   public static int ic_close_rounded_filled = 2131231874;
   public static int ic_cross_rounded_filled = 2131231883;
   public static int ic_done_white = 2131231893;
   /**
    * The three ic_download fields hold consecutive values, one apart.
    */
   public static int ic_download_complete = 2131231896;
   public static int ic_download_green = 2131231897;
   public static int ic_download_white = 2131231898;
   public static int ic_email_sharp_filled = 2131231901;
   public static int ic_feed_rounded_filled = 2131231911;
   public static int ic_gift = 2131231929;
   public static int ic_headphones_rounded_filled = 2131231963;
   public static int ic_information_sharp_filled = 2131231968;
   public static int ic_logo = 2131231982;
   public static int ic_marked_as_played = 2131231986;
   public static int ic_notification = 2131232149;
   public static int ic_paper_rounded_filled = 2131232158;
   public static int ic_pause_circle_24 = 2131232166;
   public static int ic_placeholder_temp = 2131232169;
   public static int ic_play = 2131232171;
   /**
    * The 16 and 32 variants differ only in their suffix and hold adjacent values, so each must be
    * named in full.
    */
   public static int ic_play_circle_sharp_filled_16 = 2131232175;
   public static int ic_play_circle_sharp_filled_32 = 2131232176;
   public static int ic_plus = 2131232182;
   public static int ic_podcast_placeholder = 2131232184;
   public static int ic_podcast_rounded_filled = 2131232185;
   /**
    * ic_save_24, ic_save_filled_icon and ic_save_full_sharp_filled share a prefix but hold three
    * different values.
    */
   public static int ic_save_24 = 2131232208;
   public static int ic_save_filled_icon = 2131232210;
   public static int ic_save_full_sharp_filled = 2131232211;
   public static int ic_tick_circle = 2131232265;
   public static int icon_wsj = 2131232313;
   public static int share_i_os_sharp_filled = 2131232677;
   public static int the_australian_logo = 2131232709;
}
