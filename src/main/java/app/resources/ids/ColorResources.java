/*
 * Six integer identifiers in static non-final fields, so each value is read at run time, not
 * inlined by the compiler.
 */
package app.resources.ids;

public abstract class ColorResources {
   public static int comments_background_color = 2131099809;
   public static int h2o_black = 2131099984;
   public static int light_grey = 2131099993;
   public static int stock_data_green = 2131100835;
   public static int stock_data_red = 2131100836;
   public static int warm_grey = 2131100916;
}
