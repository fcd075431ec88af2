package report;

/** Whether the reader reports a comment itself or its author's user name. */
public enum ReportKind {
    REPORT_COMMENT,
    REPORT_USER_NAME
}
