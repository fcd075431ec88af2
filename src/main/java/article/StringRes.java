/*
 * Holds public static int fields named after text entries. They range from single words such as
 * ok, no and by to date-time formats, share and gifting labels, and error messages. None of the
 * fields is final, so callers read the values at run time instead of copying them in as constants,
 * and any code can overwrite them.
 */
package article;

public abstract class StringRes {
    public static int access_link = 2132017196;
    public static int article_loading_generic_error = 2132017340;
    /**
     * Three base-URL fields sit together: the plain name and two variants with the sit and uat
     * suffixes, each holding its own value.
     */
    public static int blaize_base_url = 2132017362;
    public static int blaize_base_url_sit = 2132017363;
    public static int blaize_base_url_uat = 2132017364;
    public static int bwplayerIntroDescription = 2132017429;
    public static int by = 2132017430;
    /**
     * The date_time group keeps format patterns next to the hour wording, with the singular hour
     * entry placed just before the plural one.
     */
    public static int date_time_earlier = 2132017705;
    public static int date_time_format_day_month_year_time_am_pm = 2132017707;
    public static int date_time_format_month_day = 2132017708;
    public static int date_time_format_month_day_year = 2132017709;
    public static int date_time_format_month_day_year_time_am_pm = 2132017710;
    public static int date_time_format_month_day_year_with_comma = 2132017711;
    public static int date_time_format_time_am_pm = 2132017712;
    public static int date_time_hour = 2132017713;
    public static int date_time_hours = 2132017714;
    public static int early_access = 2132017861;
    public static int error_player = 2132017913;
    public static int generate_link = 2132018075;
    public static int gift_article_label = 2132018082;
    public static int gift_free_article = 2132018083;
    public static int gift_header = 2132018084;
    public static int go_to_homescreen = 2132018089;
    public static int in_case_you_missed_it = 2132018110;
    public static int join_the_conversation = 2132018122;
    public static int listen_to_selected_articles_narrated_by_an_automated_voice = 2132018132;
    public static int live_coverage_last_update_on = 2132018134;
    public static int more_coverage = 2132018292;
    public static int more_from_this_section = 2132018293;
    public static int more_in = 2132018294;
    public static int more_on_this_story = 2132018295;
    public static int no = 2132018399;
    public static int ok = 2132018473;
    public static int related_topic = 2132018750;
    public static int scorecard_error = 2132018814;
    public static int scorecard_team_flag_alt_url = 2132018816;
    public static int see_comments = 2132018850;
    public static int share = 2132018867;
    public static int site = 2132018882;
    public static int text_main_picture = 2132018956;
    public static int tweet_share_content_format = 2132019178;
    public static int tweet_share_subject_format = 2132019179;
    public static int view_comments = 2132019243;
    public static int you_have_free_article = 2132019263;
}
