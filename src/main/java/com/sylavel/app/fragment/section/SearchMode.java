package com.sylavel.app.fragment.section;

/**
 * The kind of result a search asks for; the search box starts at DEFAULT (all kinds).
 */
public final class SearchMode {

    public static final int DEFAULT = 0;

    private SearchMode() {
    }
}
