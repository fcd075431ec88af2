/*
 * Mirrors style resource ids from R.style as non-final static fields; pass them to setTheme, a
 * dialog constructor or ContextThemeWrapper.
 */
package app.resources2;

public abstract class Style {

    public static int CustomBottomSheetDialog = R.style.CustomBottomSheetDialog;
    public static int CustomBottomSheet = R.style.CustomBottomSheet;
    public static int CustomRoundedCornersDialog = R.style.CustomRoundedCornersDialog;
    public static int CustomShapeAppearanceBottomSheetDialog = R.style.CustomShapeAppearanceBottomSheetDialog;
    public static int DialogCorners = R.style.DialogCorners;
    public static int VideoLibraryTheme = R.style.VideoLibraryTheme;
    /**
     * Resource build tools turn the dot in a style name into an underscore in R, so this field is
     * the style named VideoLibraryTheme.NoActionBar, a child of VideoLibraryTheme unless its XML
     * names another parent.
     */
    public static int VideoLibraryTheme_NoActionBar = R.style.VideoLibraryTheme_NoActionBar;
    public static int VerticalVideoSettingContentTitle = R.style.VerticalVideoSettingContentTitle;
    public static int VerticalVideoSettingTextStyleBold = R.style.VerticalVideoSettingTextStyleBold;
    public static int VerticalVideoSettingTextStyleNormal = R.style.VerticalVideoSettingTextStyleNormal;
    public static int VerticalVideoSettingTitle = R.style.VerticalVideoSettingTitle;
    public static int SettingsTitleAppearance= R.style.SettingsTitleAppearance;
    public static int PositiveButtonStyle = R.style.PositiveButtonStyle;
    public static int VerticalVideoSeekBar = R.style.VerticalVideoSeekBar;
}
