package app.core.di;

/**
 * Maps drawable names to Android drawable resource ids in public, non-final static fields that any
 * code may read or overwrite.
 */
public abstract class DrawableRes {
    public static int button_blue = 2131230990;
    public static int button_orange = 2131230992;
    public static int ic_arrow_back = 2131231802;
    /**
     * Icons come in selected and unselected pairs for games, home, paper, podcast and settings, so
     * each of these five names has two ids, one per state.
     */
    public static int ic_games_selected = 2131231927;
    public static int ic_games_unselected = 2131231928;
    public static int ic_home_selected = 2131231965;
    public static int ic_home_unselected = 2131231966;
    public static int ic_paper_selected = 2131232159;
    public static int ic_paper_unselected = 2131232160;
    public static int ic_podcast_selected = 2131232186;
    public static int ic_podcast_unselected = 2131232187;
    public static int ic_settings_selected = 2131232224;
    public static int ic_settings_unselected = 2131232225;
    public static int ic_splash_screen = 2131232240;
    public static int ic_taus_logo_small = 2131232259;
    public static int img_subscription = 2131232317;
    public static int logo_dark = 2131232331;
    public static int splash_screen_logo = 2131232686;
    /**
     * The three splash background variants differ only by their small, medium and xlarge suffix.
     */
    public static int splashscreen_background_medium = 2131232687;
    public static int splashscreen_background_small = 2131232688;
    public static int splashscreen_background_xlarge = 2131232689;
    public static int status_bar_icon = 2131232693;
    public static int the_australian = 2131232708;
}
