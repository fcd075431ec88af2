package app.resources2;

/**
 * Mirrors layout resource ids from R.layout as non-final static fields, copied when the class is
 * first initialised. Each is passed to LayoutInflater.inflate or setContentView to build a view
 * tree.
 */
public abstract class Layout2 {

    public static int item_inline_vertical_video = R.layout.item_inline_vertical_video;
    /**
     * Each _compose layout is a separate resource from its plain counterpart, so choosing one over
     * the other inflates different XML; the isCompose attribute in Styleable is a separate
     * attribute id, not linked to these fields here.
     */
    public static int item_inline_vertical_video_compose = R.layout.item_inline_vertical_video_compose;
    public static int view_inline_player = R.layout.view_inline_player;
    public static int custom_toast = R.layout.custom_toast;
    public static int dialog_video_error = R.layout.dialog_video_error;
    public static int bottom_sheet_settings = R.layout.bottom_sheet_settings;
    public static int dialog_settings = R.layout.dialog_settings;
    public static int bs_comments_host = R.layout.bs_comments_host;
    public static int view_gt_default_media_controller = R.layout.view_gt_default_media_controller;
    public static int view_vertical_video_controller = R.layout.view_vertical_video_controller;
    public static int view_vertical_video_settings = R.layout.view_vertical_video_settings;
    public static int view_brightcove_cast_controller = R.layout.view_brightcove_cast_controller;
    public static int item_normal_video = R.layout.item_normal_video;
    public static int item_normal_video_compose = R.layout.item_normal_video_compose;
    /**
     * dummy_controler is used as spelled in R; a corrected spelling would not compile.
     */
    public static int dummy_controler = R.layout.dummy_controler;
    public static int adapter_inline_vertical_video = R.layout.adapter_inline_vertical_video;
    public static int adapter_inline_vertical_video_compose = R.layout.adapter_inline_vertical_video_compose;
    public static int inline_vertical_video_controller = R.layout.inline_vertical_video_controller;
    public static int adapter_inline_normal_video = R.layout.adapter_inline_normal_video;
    public static int adapter_inline_normal_video_compose = R.layout.adapter_inline_normal_video_compose;
    public static int inline_normal_video_controller = R.layout.inline_normal_video_controller;
    public static int adapter_vertical_video = R.layout.adapter_vertical_video;
    /**
     * adapter_normal_video2 is an ordinary id; the 2 is only part of the resource name.
     */
    public static int adapter_normal_video2 = R.layout.adapter_normal_video2;
    public static int activity_videos_list = R.layout.activity_videos_list;
}
