package scorecard;

/**
 * Text content plus the styling attributes applied to it.
 */
public interface TextAppearance {

    public String getText();

    public int getMaxLines();

    public boolean isUnderlined();

    public int getTextAlpha();

    public androidx.compose.ui.text.font.FontWeight getFontWeight();

    public androidx.compose.ui.text.style.TextAlign getTextDecoration();

    public androidx.compose.ui.text.font.FontStyle getFontStyle();

    public androidx.compose.ui.text.font.FontFamily getFontFamily();

    public TextUnitValue getLineHeight();

    public String getFontName();

    public TextUnitValue getLetterSpacing();
}
