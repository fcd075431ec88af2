/*
 * Holds ten named int identifiers as public static, non-final fields of an abstract class with no
 * methods. Callers read each value directly by name.
 */
package app.ui;

public abstract class DrawableIds {
   public static int article_carousel_placeholder = 2131230935;
   public static int carousel_placeholder = 2131231002;
   public static int empty_placeholder = 2131231157;
   public static int gallery_image_rounded_filled = 2131231722;
   public static int ic_chevron_left = 2131231859;
   public static int ic_play = 2131232171;
   public static int ic_user = 2131232274;
   public static int mg_carousel_placeholder = 2131232412;
   public static int rounded_background = 2131232632;
   public static int tp_carousel_placeholder = 2131232728;
}
