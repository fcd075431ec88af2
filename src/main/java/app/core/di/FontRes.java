package app.core.di;

/**
 * Maps font names to Android font resource ids; the times_classic entries cover display and text
 * faces in regular, bold and italic forms.
 */
public abstract class FontRes {
    public static int app_font = 2131296256;
    public static int times_classic_display_bold = 2131296283;
    public static int times_classic_display_regular = 2131296284;
    public static int times_classic_text_bold = 2131296285;
    public static int times_classic_text_bold_it = 2131296286;
    public static int times_classic_text_it = 2131296287;
    public static int times_classic_text_regular = 2131296289;
}
