/*
 * Mirrors view ids from R.id as public static int fields in this package. They are not final, so
 * they cannot be switch case labels, and click handlers comparing view ids have to use if/else
 * equality checks. Values are copied when the class is first initialised, and a field reassigned
 * at runtime would stop matching the id in the layout.
 */
package app.resources2;

public abstract class Id {

    /**
     * Pass these to findViewById on an inflated view or activity; it returns null when the layout
     * in hand has no view with that id.
     */
    public static int setting = R.id.setting;
    public static int share = R.id.share;
    public static int header_divider = R.id.header_divider;
    public static int settings_content = R.id.settings_content;
    public static int cast = R.id.cast;
    public static int settings_header = R.id.settings_header;
    public static int toggle_closed_caption = R.id.toggle_closed_caption;
    public static int stop_casting = R.id.stop_casting;
    public static int toggle_closed_caption_layout = R.id.toggle_closed_caption_layout;
    public static int inline_player = R.id.inline_player;
    public static int controller_container = R.id.controller_container;
    public static int overlay_view = R.id.overlay_view;
    public static int toast_message = R.id.toast_message;
    /**
     * aspect_ration_framelayout is the id's name as spelled in R; lookups must use exactly this
     * spelling.
     */
    public static int aspect_ration_framelayout = R.id.aspect_ration_framelayout;
    public static int vertical_video_view = R.id.vertical_video_view;
    public static int horizontal_video_view = R.id.horizontal_video_view;
    public static int normal_video_view = R.id.normal_video_view;
    public static int video_frame = R.id.video_frame;
    public static int video_logo = R.id.video_logo;
    public static int top_icon = R.id.top_icon;
    public static int advertisement = R.id.advertisement;
    public static int video_container = R.id.video_container;
    public static int root = R.id.root;
    public static int desc_layout_main = R.id.desc_layout_main;
    public static int retryButton = R.id.retryButton;
    public static int poster_image = R.id.poster_image;
    public static int failureMessage = R.id.failureMessage;
    public static int comments_container = R.id.comments_container;
    public static int comments_button = R.id.comments_button;
    public static int comments_count = R.id.comments_count;
    public static int view_comments = R.id.view_comments;
    /**
     * btnSelriTia, btnPip and btnPipone are three distinct ids; a view found with one will not be
     * found with another.
     */
    public static int btnSelriTia = R.id.btnSelriTia;
    public static int btnPip = R.id.btnPip;
    public static int btnPipone = R.id.btnPipone;
    public static int btnSettings = R.id.btnSettings;
    public static int rootLayout = R.id.rootLayout;
    public static int timeLayout = R.id.timeLayout;
    /**
     * timeLayout and timeLayout_without_live_tag are different ids, so a lookup must use whichever
     * one the inflated layout contains.
     */
    public static int timeLayout_without_live_tag = R.id.timeLayout_without_live_tag;
    public static int textLayout = R.id.textLayout;
    /**
     * progress_bar here and progress further down are separate ids with similar names.
     */
    public static int progress_bar = R.id.progress_bar;
    public static int like_layout = R.id.like_layout;
    public static int link_layout = R.id.link_layout;
    public static int likes_button = R.id.likes_button;
    /**
     * casting_to, like poster_image and close_fullscreen, also exists in Strings; R.id and
     * R.string values are unrelated, so a string id passed to findViewById, or a view id passed to
     * getString, finds nothing or fails.
     */
    public static int casting_to = R.id.casting_to;
    public static int ctaLayout = R.id.ctaLayout;
    public static int brand_layout = R.id.brand_layout;
    public static int brand_name = R.id.brand_name;
    public static int ctaName = R.id.ctaName;
    /**
     * clos_button and close_button are two different ids; the one used must match the id in the
     * layout being searched.
     */
    public static int clos_button = R.id.clos_button;
    public static int close_button = R.id.close_button;
    public static int btn_exit_fullscreen = R.id.btn_exit_fullscreen;
    public static int comments_side_panel_guideline = R.id.comments_side_panel_guideline;
    public static int up = R.id.up;
    public static int down = R.id.down;
    public static int mute = R.id.mute;
    public static int mute_des = R.id.mute_des;
    public static int drag_handle = R.id.drag_handle;
    public static int desc_layout = R.id.desc_layout;
    public static int captions = R.id.captions;
    public static int brightcove_control_bar = R.id.brightcove_control_bar;
    public static int bs_root = R.id.bs_root;
    public static int icon_captions = R.id.icon_captions;
    public static int icon_mute = R.id.icon_mute;
    public static int fullscreen = R.id.fullscreen;
    public static int play = R.id.play;
    public static int end_time = R.id.end_time;
    public static int close_fullscreen = R.id.close_fullscreen;
    public static int lottieAnimationView = R.id.lottieAnimationView;
    public static int appBarLayout = R.id.appBarLayout;
    public static int toggle_mute = R.id.toggle_mute;

    public static int video_pager_toolbar = R.id.video_pager_toolbar;
    public static int video_more_settings = R.id.video_more_settings;
    public static int video_duration = R.id.video_duration;
    public static int title_heading = R.id.title_heading;
    public static int title = R.id.title;
    public static int titleLayout = R.id.titleLayout;
    public static int layout_heading = R.id.layout_heading;
    public static int layout_video = R.id.layout_video;
    public static int video_pager = R.id.video_pager;

    /**
     * The description views come as expanded and collapsed pairs of layouts and texts, plus
     * see-less and see-more controls; each has its own id.
     */
    public static int desc_see_less = R.id.desc_see_less;
    public static int desc_see_more = R.id.desc_see_more;
    public static int desc_expanded_layout = R.id.desc_expanded_layout;
    public static int desc_collapsed_layout = R.id.desc_collapsed_layout;
    public static int description_expanded = R.id.description_expanded;
    public static int description_collapsed = R.id.description_collapsed;
    public static int description_check = R.id.description_check;
    public static int description_check_layout = R.id.description_check_layout;
    public static int description_layout = R.id.description_layout;

    /**
     * controls_container and control_bar here differ from controller_container above; similar
     * names never share a value.
     */
    public static int bottom_view = R.id.bottom_view;
    public static int progress = R.id.progress;
    public static int controls_container = R.id.controls_container;
    public static int control_bar = R.id.control_bar;
    public static int seek_bar = R.id.seek_bar;
    public static int button_play = R.id.button_play;
    public static int current_time = R.id.current_time;
    public static int time_separator = R.id.time_separator;
    public static int time_display = R.id.time_display;

    /**
     * guideline is separate from comments_side_panel_guideline above.
     */
    public static int guideline = R.id.guideline;
    public static int load_more_indicator = R.id.load_more_indicator;
    public static int load_more_layout = R.id.load_more_layout;
}
