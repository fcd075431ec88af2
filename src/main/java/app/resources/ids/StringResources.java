/*
 * Six integer identifiers in static non-final fields, their values rising in the same order as the
 * names sort.
 */
package app.resources.ids;

public abstract class StringResources {
   public static int by = 2132017430;
   public static int feed_icon = 2132018027;
   public static int gift_icon = 2132018085;
   public static int logo = 2132018141;
   public static int notification_icon = 2132018416;
   public static int paper_icon = 2132018546;
}
