/*
 * Holds font resource IDs as mutable public static ints whose values must stay in step with the
 * generated resource IDs.
 */
package app.browser.util;

public abstract class FontIds {
    public static int charter_bold = 2131296257;
    public static int charter_roman = 2131296258;
    public static int source_sans_pro_semi_bold = 2131296282;
    public static int times_classic_text_bold = 2131296285;
    public static int times_classic_text_regular = 2131296289;
    public static int source_sans_pro_regular = 2131296281;
    public static int icomoon = 2131296261;
}
