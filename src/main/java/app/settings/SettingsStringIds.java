/*
 * Maps readable names to the integer ids of string resources used by the settings screens, such as
 * dialog titles, messages and button labels. Each id is a static int field that callers read
 * directly.
 */
package app.settings;

public abstract class SettingsStringIds
{
    /**
     * General labels, plus account deletion, logout, comments and empty-story messages, in
     * alphabetical order.
     */
    public static int allow                         = 2132017262;
    public static int back_label                    = 2132017356;
    public static int cancel_label                  = 2132017441;
    public static int decline                       = 2132017715;
    public static int delete_account_message        = 2132017724;
    public static int delete_confirmation_message   = 2132017728;
    public static int delete_my_account             = 2132017730;
    public static int generic_error_message         = 2132018077;
    public static int logout_confirm_dialog_message = 2132018143;
    public static int logout_confirm_dialog_title   = 2132018144;
    public static int my_comments                   = 2132018387;
    public static int no_story_message              = 2132018409;
    public static int ok_label                      = 2132018474;

    /**
     * Strings for the offline-reading flow: its confirmation dialog, default title, progress,
     * completion, success and failure texts.
     */
    public static int read_offline_confirm_dialog_message   = 2132018710;
    public static int read_offline_confirm_dialog_title     = 2132018711;
    public static int read_offline_default_title            = 2132018712;
    public static int read_offline_download_complete_message   = 2132018713;
    public static int read_offline_failure_message          = 2132018714;
    public static int read_offline_failure_title            = 2132018715;
    public static int read_offline_progress_message         = 2132018716;
    public static int read_offline_success_title            = 2132018717;

    public static int settings                      = 2132018858;
    public static int warning_account_delete        = 2132019244;
}
