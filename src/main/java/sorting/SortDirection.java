package sorting;

/** Order in which comments are listed by their sort field. */
public enum SortDirection {
    ASC,
    DESC
}
