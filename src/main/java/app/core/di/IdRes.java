package app.core.di;

/**
 * Maps view and navigation ids to Android id resource values in public, non-final static fields.
 */
public abstract class IdRes {
    /**
     * Navigation action id, listed with the breach_screen_dest and home_screen_dest destination
     * ids declared below.
     */
    public static int action_homeFragment_to_breach_screen_dest = 2131361869;
    /**
     * bold, boldItalic, italic and regular are separate id entries, distinct from the font
     * resources with similar style names.
     */
    public static int bold = 2131361968;
    public static int boldItalic = 2131361969;
    public static int breach_screen_dest = 2131361979;
    public static int btn_login = 2131361997;
    public static int btn_subscription = 2131362003;
    public static int home_screen_dest = 2131362684;
    public static int img_breach = 2131362726;
    public static int italic = 2131362741;
    public static int layout_activity_main = 2131362773;
    public static int linearLayout2 = 2131362803;
    public static int logo_header = 2131362819;
    public static int main_view = 2131362827;
    public static int regular = 2131363452;
    public static int toolbar = 2131363851;
    public static int txt_already_user = 2131363957;
    public static int txt_for_days = 2131363958;
    public static int txt_home = 2131363959;
    public static int txt_subscribe_for = 2131363960;
    public static int txt_terms = 2131363961;
    public static int view1 = 2131363984;
    public static int view2 = 2131363985;
    /**
     * viewContainer and view_container are two different fields with different values, so callers
     * must pick the one that matches their layout.
     */
    public static int viewContainer = 2131363986;
    public static int view_container = 2131363992;
    public static int view_login = 2131363993;
    public static int view_progress_bar = 2131363997;
}
