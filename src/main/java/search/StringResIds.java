/*
 * Static integer ids of the search module's string resources; the fields are public and not final,
 * so any code can read or reassign them.
 */
package search;

// String resource ids of the search module.
public abstract class StringResIds {
    public static int search_no_item_found_message = 2132018829;

    public static int search_no_item_found_message_detail = 2132018830;

    public static int search_result_for = 2132018833;

    public static int text_type_to_search = 2132018976;

    public static int title_cancel = 2132018986;

    public static int title_recent_search = 2132018987;

    public static int title_search = 2132018988;
}
