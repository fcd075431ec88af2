package app.core.di;

/**
 * Maps layout names to Android layout resource ids, covering two activities, two fragments and
 * three reusable views by name prefix.
 */
public abstract class LayoutRes {
    public static int activity_main = 2131558434;
    public static int activity_splash = 2131558437;
    public static int fragment_breach = 2131558890;
    public static int fragment_home = 2131558904;
    public static int view_app_header = 2131560033;
    public static int view_login = 2131560041;
    public static int view_subscribe = 2131560053;
}
