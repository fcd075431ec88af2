package app.comment2;

/** The sort the upgraded comments back end takes: oldest first, newest first, or most liked. */
public enum CommentSortOrder {
    CREATED_AT_ASC,
    CREATED_AT_DESC,
    REACTION_DESC
}
