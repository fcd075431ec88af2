/*
 * Builds two shared Compose font families once at class load from font resources. The text family
 * has regular, medium, italic, bold and bold italic faces, and the display family has regular and
 * bold faces. Both getters return these same instances.
 */
package app.typography;

import app.comments.FontRes;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontStyle;
import app.compose.bridge.ComposeBridge;

public abstract class FontFamilies{

   /**
    * Each ComposeBridge.font call pairs a resource with a weight and a style, and every call
    * passes the same trailing 0, 8 and null. Compose picks the face whose weight and style match
    * the request.
    */
   static final public FontFamily textFontFamily = FontFamilyKt.FontFamily(

    ComposeBridge.font(FontRes.times_classic_text_regular, FontWeight.Companion.getNormal(), ComposeBridge.fontStyleNormal(), 0, 8, null),
    ComposeBridge.font(FontRes.times_classic_text_medium, FontWeight.Companion.getMedium(), ComposeBridge.fontStyleNormal(), 0, 8, null),
    ComposeBridge.font(FontRes.times_classic_text_it, FontWeight.Companion.getNormal(), ComposeBridge.fontStyleItalic(), 0, 8, null),
    ComposeBridge.font(FontRes.times_classic_text_bold, FontWeight.Companion.getBold(), ComposeBridge.fontStyleNormal(), 0, 8, null),
    ComposeBridge.font(FontRes.times_classic_text_bold_it, FontWeight.Companion.getBold(), ComposeBridge.fontStyleItalic(), 0, 8, null)
    );
    static final public FontFamily displayFontFamily = FontFamilyKt.FontFamily(
            ComposeBridge.font(FontRes.times_classic_display_regular, FontWeight.Companion.getNormal(), ComposeBridge.fontStyleNormal(), 0, 8, null),
            ComposeBridge.font(FontRes.times_classic_display_bold, FontWeight.Companion.getBold(), ComposeBridge.fontStyleNormal(), 0, 8, null));

    public static final FontFamily getDisplayFontFamily() {
        return displayFontFamily;
    }

    public static final FontFamily getTextFontFamily() {
        return textFontFamily;
    }
}
