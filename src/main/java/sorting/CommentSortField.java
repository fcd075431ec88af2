package sorting;

/** What comments are sorted by: when they were written, or how many likes they have. */
public enum CommentSortField {
    CREATED_AT,
    LIKES
}
