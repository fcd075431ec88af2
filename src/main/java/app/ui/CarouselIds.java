/*
 * Holds two named int identifiers as public static fields, read by name.
 */
package app.ui;

public abstract class CarouselIds {
   public static int carousel_headline_1 = 2130903056;
   public static int carousel_headline_2 = 2130903057;
}
