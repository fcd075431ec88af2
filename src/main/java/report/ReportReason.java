package report;

/**
 * The reasons a reader can give when reporting a comment or its author's user name; value is the
 * reason as the comments back end takes it.
 */
public enum ReportReason {
    COMMENT_OFFENSIVE("COMMENT_REPORTED_OFFENSIVE"),
    COMMENT_SPAM("COMMENT_REPORTED_SPAM"),
    COMMENT_OTHER("COMMENT_REPORTED_OTHER"),
    COMMENT_DO_NOT_AGREE("COMMENT_REPORTED_DISAGREE"),
    USERNAME_OFFENSIVE("USERNAME_REPORTED_OFFENSIVE"),
    USERNAME_NOLIKE("USERNAME_REPORTED_NOLIKE"),
    USERNAME_IMPERSONATING("USERNAME_REPORTED_IMPERSONATING"),
    USERNAME_SPAM("USERNAME_REPORTED_SPAM"),
    USERNAME_OTHER("USERNAME_REPORTED_OTHER"),
    UNKNOWN("UNKNOWN");

    private final String value;

    ReportReason(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
