/*
 * Republishes string resource ids from R.string as public static int fields under the same names,
 * 66 in all, listed alphabetically. Each field is read from R once, when the class is first
 * initialized, and holds an int id rather than text. This app.comments.StringRes is a separate
 * class from the article.StringRes that the score card code imports.
 */
package app.comments;

public abstract class StringRes {
    /**
     * To show one of these, resolve the id through a Context, as in
     * context.getString(StringRes.text_post); any format arguments go in the same call, as
     * toFixtureRows does for its flag URL.
     */
    public static int already_have_an_account = R.string.already_have_an_account;
    public static int app_name = R.string.app_name;
    public static int auth_subtitle = R.string.auth_subtitle;
    public static int auth_title = R.string.auth_title;
    public static int back = R.string.back;
    /**
     * No field is final, so none is a compile-time constant: they cannot be switch case labels or
     * annotation values, and assigning to one changes the id every later reader gets.
     */
    public static int comment_error_tooltip_msg = R.string.comment_error_tooltip_msg;
    public static int comment_flag_already_exist = R.string.comment_flag_already_exist;
    public static int comment_flag_failure = R.string.comment_flag_failure;
    public static int comment_flag_success = R.string.comment_flag_success;
    public static int comment_flag_username_already_flagged = R.string.comment_flag_username_already_flagged;
    public static int comment_guideline = R.string.comment_guideline;
    public static int comment_like_failure = R.string.comment_like_failure;
    public static int comment_post_failure = R.string.comment_post_failure;
    public static int comment_posted_success_msg = R.string.comment_posted_success_msg;
    public static int comment_report_received = R.string.comment_report_received;
    public static int comment_term_condition = R.string.comment_term_condition;
    public static int comment_thank_you = R.string.comment_thank_you;
    public static int comment_unlike_failure = R.string.comment_unlike_failure;
    public static int commenting_as_username = R.string.commenting_as_username;
    public static int coral_comment_post_success = R.string.coral_comment_post_success;
    public static int edit_comment = R.string.edit_comment;
    public static int edit_window_close_msg = R.string.edit_window_close_msg;
    public static int edited_label = R.string.edited_label;
    public static int empty_comment_desc = R.string.empty_comment_desc;
    public static int empty_comment_title = R.string.empty_comment_title;
    public static int error_loading_comments = R.string.error_loading_comments;
    public static int failed_post_comment = R.string.failed_post_comment;
    public static int guideline_url = R.string.guideline_url;
    public static int login = R.string.login;
    public static int please = R.string.please;
    public static int reason_for_reporting = R.string.reason_for_reporting;
    public static int report_disagree = R.string.report_disagree;
    public static int report_offensive = R.string.report_offensive;
    public static int report_other = R.string.report_other;
    public static int report_spam = R.string.report_spam;
    public static int report_username_disagree = R.string.report_username_disagree;
    public static int report_username_impersonating = R.string.report_username_impersonating;
    public static int report_username_offensive = R.string.report_username_offensive;
    public static int right_arrow = R.string.right_arrow;
    public static int something_went_wrong = R.string.something_went_wrong;
    public static int space = R.string.space;
    /**
     * Each name must match an existing R.string entry exactly; renaming or deleting a string
     * resource makes its line here fail to compile, so the two change together.
     */
    public static int text_banned_body = R.string.text_banned_body;
    public static int text_banned_heading = R.string.text_banned_heading;
    public static int text_cancel = R.string.text_cancel;
    public static int text_comment_guidelines = R.string.text_comment_guidelines;
    public static int text_comment_term_condition = R.string.text_comment_term_condition;
    public static int text_continue = R.string.text_continue;
    public static int text_done = R.string.text_done;
    public static int text_help_us_understand = R.string.text_help_us_understand;
    public static int text_hide_replies = R.string.text_hide_replies;
    public static int text_pending_approval = R.string.text_pending_approval;
    public static int text_post = R.string.text_post;
    public static int text_reply = R.string.text_reply;
    public static int text_replying_to = R.string.text_replying_to;
    public static int text_report = R.string.text_report;
    public static int text_report_comment = R.string.text_report_comment;
    public static int text_report_issue = R.string.text_report_issue;
    public static int text_report_username = R.string.text_report_username;
    public static int text_show_replies = R.string.text_show_replies;
    public static int text_signup = R.string.text_signup;
    public static int text_suspend_body = R.string.text_suspend_body;
    public static int text_suspend_footer = R.string.text_suspend_footer;
    public static int text_suspend_heading = R.string.text_suspend_heading;
    public static int try_again_later = R.string.try_again_later;
    /**
     * A new string needs its R.string resource first, then a field here at its alphabetical place.
     */
    public static int write_comment_placeholder = R.string.write_comment_placeholder;
    public static int you_label = R.string.you_label;
}
