package com.sylavel.app.comments;

/**
 * Constants of the Livefyre comment screens.
 */
public class LiveFyreConstants {

    /** Passed to {@link LiveFyreUtils#getFormatedDate(String, boolean)} for the short date form. */
    public static final boolean SHART = true;
}
