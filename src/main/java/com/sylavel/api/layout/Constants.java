/*
 * String constants for edition types, groups and labels; the weekend group and the weekend label
 * share the same text.
 */
package com.sylavel.api.layout;

public class Constants {

    //Types
    public static final String EDITION_TYPE_FEATURED = "Featured";

    //Groups
    public static final String EDITION_GROUP_SAT = "Saturday";
    public static final String EDITION_GROUP_SUN = "Sunday";
    public static final String EDITION_GROUP_WEEKEND = "Weekend";

    //Labels
    public static final String EDITION_LABEL_WEEKEND = "Weekend";

}
