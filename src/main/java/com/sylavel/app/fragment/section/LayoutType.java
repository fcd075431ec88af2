package com.sylavel.app.fragment.section;

/**
 * Enum to determine differences in layouts for the Articles listing
 *
 */
public enum LayoutType {

    LIST, // Contains only a standard ListView
    GRID_TYPE_NORMAL, // Contains only a standarde Grid View
    GRID_TYPE_STAGGERED, // Contains only a standard Staggered Grid View (Pintrest like layout)
    /**
     * STAGGERED and PAGINATION are values separate from GRID_TYPE_STAGGERED and LIST, so code that
     * switches on this enum must handle each one.
     */
    STAGGERED,
    SIMPLE_LIST, //Contains a simple title only list.
    PAGINATION;

}
