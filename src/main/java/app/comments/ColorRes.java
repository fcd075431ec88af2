/*
 * Republishes eleven color resource ids from R.color as public static int fields of the same
 * names, in alphabetical order. They are read once when the class initializes and are not final,
 * so they are not compile-time constants and cannot serve as switch case labels.
 */
package app.comments;

public abstract class ColorRes {
    public static int black = R.color.black;
    public static int card_background = R.color.card_background;
    public static int colorSurface = R.color.colorSurface;
    public static int commenting_as_text_color = R.color.commenting_as_text_color;
    public static int divider_background = R.color.divider_background;
    public static int empty_comment_text_color = R.color.empty_comment_text_color;
    public static int guideline_header_background = R.color.guideline_header_background;
    public static int onboard_screen_sub_title = R.color.onboard_screen_sub_title;
    public static int reply_divider_background = R.color.reply_divider_background;
    public static int report_comment_dialog_background = R.color.report_comment_dialog_background;
    public static int thumbs_up_outline_color = R.color.thumbs_up_outline_color;
}
