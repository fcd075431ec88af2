/*
 * Two named integer identifiers, kept as assignable static fields.
 */
package app.resources4;

public abstract class StringIds {
   public static int analytics_page_name_prefix = 2132017267;
   public static int brightcove_title = 2132017427;
}
