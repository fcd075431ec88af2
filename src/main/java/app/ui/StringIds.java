/*
 * Holds ten named int identifiers as public static fields of an abstract class with no methods,
 * read directly by name.
 */
package app.ui;

public abstract class StringIds {
   public static int article_heading = 2132017338;
   public static int article_heading_2 = 2132017339;
   public static int back_caps = 2132017355;
   public static int by = 2132017430;
   public static int feature_heading = 2132018026;
   public static int heading_1 = 2132018098;
   public static int heading_2 = 2132018099;
   public static int log_in = 2132018139;
   public static int non_subscriber_text = 2132018410;
   public static int text_try_again = 2132018975;
}
