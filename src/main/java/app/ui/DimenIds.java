/*
 * Holds four named int identifiers as public static fields, read directly by name.
 */
package app.ui;

public abstract class DimenIds {
   public static int expanded_top_image_height = 2131165494;
   public static int keyline_horizontal_spacing = 2131165537;
   public static int paragragh_horizontal_spacing = 2131166329;
   public static int quote_horizontal_spacing = 2131166462;
}
