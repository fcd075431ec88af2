/*
 * Holds string resource IDs as mutable public static ints whose values must stay in step with the
 * generated resource IDs for these names.
 */
package app.browser.util;

public abstract class StringIds {
    public static int app_master_head = 2132017327;
    public static int app_master_head_sit = 2132017328;
    public static int app_master_head_uat = 2132017329;
    public static int camera_icon_code = 2132017439;
    public static int sport_icon_description = 2132018898;
    public static int video_icon_code = 2132019236;
    public static int join_the_conversation = 2132018122;
    public static int last_updated = 2132018123;
}
