/*
 * Integer IDs for string resources under readable names. Like the drawable IDs, they are mutable
 * static fields rather than compile-time constants.
 */
package design.token;

public abstract class Strings {
    public static int tap_to_try_again = 2132018932;
    public static int section_more_keyword = 2132018848;
    public static int text_size_top_section = 2132018970;
    public static int text_size_dummy_text = 2132018969;
    public static int next = 2132018397;
    public static int unable_to_load_web_content = 2132019181;
    public static int retry = 2132018768;
    public static int notification_desc_text = 2132018415;
}
