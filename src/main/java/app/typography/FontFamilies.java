package app.typography;

import app.comments.FontRes;

import g3.a0_2;
import g3.k_2;
import g3.l_2;
import g3.p_2;
import g3.v_2;

/**
 * Both families are built once when the class loads, and the getters below always return those
 * same shared instances.
 */
public abstract class FontFamilies{

   static final public k_2 textFontFamily = l_2.a(

    p_2.b(FontRes.times_classic_text_regular, a0_2.e.d(), v_2.b.b(), 0, 8, null),
    p_2.b(FontRes.times_classic_text_medium, a0_2.e.c(), v_2.b.b(), 0, 8, null),
    p_2.b(FontRes.times_classic_text_it, a0_2.e.d(), v_2.b.a(), 0, 8, null),
    p_2.b(FontRes.times_classic_text_bold, a0_2.e.a(), v_2.b.b(), 0, 8, null),
    p_2.b(FontRes.times_classic_text_bold_it, a0_2.e.a(), v_2.b.a(), 0, 8, null)
    );
    static final public k_2 displayFontFamily = l_2.a(
            p_2.b(FontRes.times_classic_display_regular, a0_2.e.d(), v_2.b.b(), 0, 8, null),
            p_2.b(FontRes.times_classic_display_bold, a0_2.e.a(), v_2.b.b(), 0, 8, null));

    public static final k_2 getDisplayFontFamily() {
        return displayFontFamily;
    }

    public static final k_2 getTextFontFamily() {
        return textFontFamily;
    }
}
