package app.core.di;

/**
 * Maps string names to Android string resource ids in public, non-final static fields, so code can
 * load text and configuration values by field name. MediaModule.buildCachePrefix reads
 * auth_api_custom_scheme through this class to name the podcast cache directory, so changing that
 * string's value moves where cached audio is stored.
 */
public abstract class StringRes {
    public static int APP_ID_PROD = 2132017152;
    public static int analytics_brand_name = 2132017265;
    public static int analytics_config_url = 2132017266;
    public static int analytics_page_name_prefix = 2132017267;
    public static int analytics_site_name = 2132017268;
    /**
     * Several keys come as a triple, a base name plus _sit and _uat variants: here, for the auth
     * scheme and blaize base url, and for the com_ prefixed audience, client id and domain
     * entries; code choosing between them must use the matching suffix.
     */
    public static int app_master_head = 2132017327;
    public static int app_master_head_sit = 2132017328;
    public static int app_master_head_uat = 2132017329;
    public static int app_name = 2132017330;
    public static int app_update_dialog_cancel = 2132017332;
    public static int app_update_dialog_message = 2132017333;
    public static int app_update_dialog_title = 2132017334;
    public static int app_update_dialog_update = 2132017335;
    public static int auth_api_custom_scheme = 2132017344;
    public static int auth_api_custom_scheme_sit = 2132017345;
    public static int auth_api_custom_scheme_uat = 2132017346;
    public static int auth_api_param_site = 2132017347;
    public static int blaize_app_name = 2132017361;
    public static int blaize_base_url = 2132017362;
    public static int blaize_base_url_sit = 2132017363;
    public static int blaize_base_url_uat = 2132017364;
    /**
     * The breach_ entries hold texts whose names cover the subscriber questions, log in,
     * subscribe, terms and the sign-in title.
     */
    public static int breach_already_a_subscriber = 2132017382;
    public static int breach_for_your_first_month = 2132017387;
    public static int breach_log_in = 2132017388;
    public static int breach_not_a_subscriber = 2132017389;
    public static int breach_subscribe_for = 2132017390;
    public static int breach_subscribe_now_to_enjoy = 2132017391;
    public static int breach_terms_and_condition = 2132017392;
    public static int breach_title_sign_in = 2132017393;
    public static int com_auth0_audience = 2132017550;
    public static int com_auth0_audience_sit = 2132017551;
    public static int com_auth0_audience_uat = 2132017552;
    public static int com_auth0_client_id = 2132017553;
    public static int com_auth0_client_id_sit = 2132017554;
    public static int com_auth0_client_id_uat = 2132017555;
    public static int com_auth0_domain = 2132017556;
    public static int com_auth0_domain_sit = 2132017557;
    public static int com_auth0_domain_uat = 2132017558;
    public static int com_crashlytics_android_build_id = 2132017549;
    public static int config_groupsId = 2132017600;
    public static int config_timeZoneId = 2132017602;
    /**
     * The next entries hold service configuration keys: web client id, database url, sender id,
     * API keys, app id and storage bucket.
     */
    public static int default_web_client_id = 2132017722;
    public static int firebase_database_url = 2132018041;
    public static int gcm_defaultSenderId = 2132018074;
    public static int google_api_key = 2132018090;
    public static int google_app_id = 2132018091;
    public static int google_crash_reporting_api_key = 2132018092;
    public static int google_storage_bucket = 2132018093;
    public static int marketing_cloud_content_base_url = 2132018222;
    /**
     * Connection messages are split across network_connection_unavailable, the no_internet_dialog
     * pair and try_again, so changing one does not change the others.
     */
    public static int network_connection_unavailable = 2132018395;
    public static int nielson_app_id = 2132018398;
    public static int no_internet_dialog_description = 2132018403;
    public static int no_internet_dialog_title = 2132018404;
    public static int please_subscribe_to_access_the_article = 2132018576;
    public static int project_id = 2132018630;
    public static int ps_api_key = 2132018632;
    public static int retry_widgets = 2132018769;
    public static int sdk_feature_slug = 2132018819;
    public static int swg_publication_id = 2132018922;
    /**
     * Five tab labels, one each for home, mind games, podcast, settings and today's paper.
     */
    public static int tab_home_name = 2132018926;
    public static int tab_mind_games_name = 2132018927;
    public static int tab_podcast_name = 2132018928;
    public static int tab_settings_name = 2132018929;
    public static int tab_today_paper_name = 2132018930;
    public static int text_close = 2132018948;
    public static int text_size_dummy_text = 2132018969;
    public static int text_size_top_section = 2132018970;
    public static int try_again = 2132019164;
    public static int video_likes_api_error_message = 2132019237;
    public static int widget_header_text = 2132019254;
    public static int widgets_error_message = 2132019255;
}
