package app.comment2;

/** Why a comment is reported to the upgraded comments back end. */
public enum CommentReportType {
    COMMENT_REPORTED_OFFENSIVE,
    COMMENT_REPORTED_SPAM,
    COMMENT_REPORTED_OTHER,
    COMMENT_REPORTED_DISAGREE,
    UNKNOWN__
}
