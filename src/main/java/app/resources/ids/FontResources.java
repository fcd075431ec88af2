/*
 * Fifteen integer identifiers in static non-final fields of an abstract class with no other
 * members; values rise in the same order as the names sort.
 */
package app.resources.ids;

public abstract class FontResources {
   public static int eva_bold = 2131296259;
   public static int helvetica_neue = 2131296260;
   /**
    * These six fields hold consecutive values, one apart.
    */
   public static int sfpro_display_blackitalic = 2131296275;
   public static int sfpro_display_bold = 2131296276;
   public static int sfpro_display_medium = 2131296277;
   public static int sfpro_display_regular = 2131296278;
   public static int sfpro_display_semibolditalic = 2131296279;
   public static int sfpro_displaylight_italic = 2131296280;
   /**
    * The last seven fields also hold consecutive values, one apart.
    */
   public static int times_classic_display_bold = 2131296283;
   public static int times_classic_display_regular = 2131296284;
   public static int times_classic_text_bold = 2131296285;
   public static int times_classic_text_bold_it = 2131296286;
   public static int times_classic_text_it = 2131296287;
   public static int times_classic_text_medium = 2131296288;
   public static int times_classic_text_regular = 2131296289;
}
