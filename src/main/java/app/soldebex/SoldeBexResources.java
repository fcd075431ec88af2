/*
 * Holds three static resource identifier ints; the fields are not final.
 */
package app.soldebex;

public abstract class SoldeBexResources {
    public static int pdfnet = 2131951625;
    public static int soldebex_layout_resources = 2131951626;
    public static int soldebex_smart_substitution = 2131951627;
}
