package com.sylavel.app;

/**
 * Which masthead logo the edition's action bar shows: the section's, the front page's, the
 * front page's article form, or an article's.
 */
public final class LogoMode {
    public static final int SECTION = 0;
    public static final int FRONT = 1;
    public static final int FRONT_ARTICLE = 2;
    public static final int ARTICLE = 3;

    private LogoMode() {
    }
}
