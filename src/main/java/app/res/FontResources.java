/*
 * Named int identifiers for font entries, one public static field each, in an otherwise empty
 * abstract class.
 */
package app.res;

public abstract class FontResources {
   public static int app_font = 2131296256;

   public static int roboto_bold = 2131296270;

   public static int roboto_condensed_bold = 2131296271;

   public static int roboto_condensed_regular = 2131296272;

   public static int roboto_regular = 2131296274;

}
