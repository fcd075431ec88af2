package scorecard;

/**
 * A top-level destination of the bottom navigation bar: its route, title, icons and label style.
 */
public interface TextAppearance {

    public String getRoute();

    public int getTitleRes();

    public boolean isEnabled();

    public int getMaxLines();

    public androidx.compose.ui.text.font.FontWeight getFontWeight();

    public androidx.compose.ui.text.style.TextAlign getTextAlign();

    public androidx.compose.ui.text.font.FontStyle getFontStyle();

    public androidx.compose.ui.text.font.FontFamily getFontFamily();

    public IconSource.Resource getSelectedIcon();

    public String getMnemonic();

    public IconSource.Resource getUnselectedIcon();
}
