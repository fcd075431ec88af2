/*
 * Republishes seven font resource ids from R.font as static int fields of the same names, in
 * alphabetical order; each holds an int id read when the class loads, not a loaded font.
 */
package app.comments;

public abstract class FontRes {
    public static int times_classic_display_bold = R.font.times_classic_display_bold;
    public static int times_classic_display_regular = R.font.times_classic_display_regular;
    public static int times_classic_text_bold = R.font.times_classic_text_bold;
    public static int times_classic_text_bold_it = R.font.times_classic_text_bold_it;
    public static int times_classic_text_it = R.font.times_classic_text_it;
    public static int times_classic_text_medium = R.font.times_classic_text_medium;
    public static int times_classic_text_regular = R.font.times_classic_text_regular;
}
