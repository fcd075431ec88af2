package app.ui2;

/**
 * Holds string resource IDs for labels. The fields are public static ints that are not final.
 */
public abstract class StringResources {
    public static int by = 2132017430;

    public static int from_our_partners = 2132018072;

    public static int in_this_article = 2132018112;

    public static int live = 2132018133;

    public static int sponsored_by = 2132018896;

    public static int sponsored_content = 2132018897;

    public static int title = 2132018985;
}
