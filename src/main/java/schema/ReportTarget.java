package schema;

/** What a report on the comments back end is about: a comment, or its author's user name. */
public enum ReportTarget {
    COMMENTS,
    USERS
}
