package analytics2;

/**
 * Use this to access your app's specific id's.
 *
 */
public abstract class AppStringIds {
    /**
     * This is the brand name
     */
    public static int analytics_brand_name = R.string.analytics_brand_name;
    
    /**
     * This is the prefix to the page name for analytics
     */
    public static int analytics_page_name_prefix = R.string.analytics_page_name_prefix;
    
    /**
     * This is the site name for analytics
     */
    public static int analytics_site_name = R.string.analytics_site_name;

    /**
     * The app name.
     */
    public static int app_name = R.string.app_name;

    /**
     * The Nielsen app id.
     */
    public static int nielson_app_id = R.string.nielson_app_id;
}
