package com.sylavel.app.config;

import com.sylavel.api.client.content.Section;

/**
 * The edition's navigation style, chosen per build by R.integer.navigation_type.
 */
public class Navigation {

    public enum Type {
        NAVIGATION_LEGACY(0),
        NAVIGATION_LINEAR_CURATED_ONLY(1);

        private final int mId;

        Type(int id) {
            mId = id;
        }

        /** An id that names no type gives the legacy navigation. */
        public static Type fromId(int id) {
            for (Type type : values()) {
                if (type.mId == id) {
                    return type;
                }
            }
            return NAVIGATION_LEGACY;
        }
    }

    /**
     * Outside legacy navigation a section's article pages follow its section page, except for the
     * front page, whose stories follow in their own sections.
     */
    public static boolean showArticlesFromSection(Section section) {
        return !section.isFrontPage();
    }
}
