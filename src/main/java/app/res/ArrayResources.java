/*
 * Named int identifiers for array entries, held as public static fields of an otherwise empty
 * abstract class.
 */
package app.res;

public abstract class ArrayResources {
   public static int cricket_play_by_play_moments = 2130903062;

   public static int cricket_scorecard_header_batting = 2130903063;

   public static int cricket_scorecard_header_bowling = 2130903064;

   public static int match_center_headtohead_titles = 2130903080;

}
