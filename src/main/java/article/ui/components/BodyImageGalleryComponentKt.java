package article.ui.components;

import a40.n0_2;

import android.content.Context;

import androidx.compose.runtime.j2_2;
import androidx.compose.runtime.v2_2;
import androidx.compose.ui.e_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.ui.ImageGalleryComponentKt;

import o40.a_2;

import util.ContextExtensionsKt;

public abstract class BodyImageGalleryComponentKt {
    /**
     * Shows the image gallery with side and content padding picked from the activity's width
     * class. All three arguments must be non-null.
     */
    public static final void BodyImageGalleryComponent(final String imageLink, final String caption, final a_2 viewImageGalleryClicked, androidx.compose.runtime.l_2 outerComposer, final int changed) {
        int dirty;
        float horizontalPadding;
        float contentPadding;
        p40.t_2.h(imageLink, "imageLink");
        p40.t_2.h(caption, "caption");
        p40.t_2.h(viewImageGalleryClicked, "viewImageGalleryClicked");
        androidx.compose.runtime.l_2 composer = outerComposer.i(-51568750);
        if ((changed & 14) == 0) {
            dirty = (composer.V(imageLink) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.V(caption) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composer.E(viewImageGalleryClicked) ? 256 : 128;
        }
        if ((dirty & 731) == 146 && composer.j()) {
            composer.M();
        } else {
            if (androidx.compose.runtime.o_2.H()) {
                androidx.compose.runtime.o_2.P(-51568750, dirty, -1, "com.example.article.ui.components.BodyImageGalleryComponent (BodyImageGalleryComponent.kt:23)");
            }
            e1.c_2 windowSizeClass = e1.a_2.a(ContextExtensionsKt.findActivity((Context) composer.o(AndroidCompositionLocals_androidKt.g())), composer, 8);
            // Paddings grow with the window width class
            int widthClass = windowSizeClass.a();
            // There are three tiers. The d() class gives 16 for sides and 16 for content, g()
            // gives 64 and 32, and any other class gives 192 and 128.
            if (e1.d_2.n(widthClass, e1.d_2.e.d())) {
                horizontalPadding = p3.h_2.i(16);
            } else if (e1.d_2.n(widthClass, e1.d_2.e.g())) {
                horizontalPadding = p3.h_2.i(64);
            } else {
                horizontalPadding = p3.h_2.i(192);
            }
            // This reads the same windowSizeClass again, so both choices always follow one width
            // class.
            int galleryWidthClass = windowSizeClass.a();
            if (e1.d_2.n(galleryWidthClass, e1.d_2.e.d())) {
                contentPadding = p3.h_2.i(16);
            } else if (e1.d_2.n(galleryWidthClass, e1.d_2.e.g())) {
                contentPadding = p3.h_2.i(32);
            } else {
                contentPadding = p3.h_2.i(128);
            }
            // The same horizontalPadding goes on both sides, with 32 below.
            e_2 modifier = androidx.compose.foundation.layout.f_2.m(e_2.a_5, horizontalPadding, 0.0f, horizontalPadding, p3.h_2.i(32), 2, null);
            // The shifts move slots to ImageGallery's parameter positions. imageLink moves from 14
            // to 112, caption from 112 to 896, and the callback from 896 to 57344 (896 << 6). The
            // modifier and contentPadding slots stay 0.
            int shifted = dirty << 3;
            ImageGalleryComponentKt.ImageGallery(modifier, imageLink, caption, contentPadding, viewImageGalleryClicked, composer, (shifted & 112) | (shifted & 896) | ((dirty << 6) & 57344), 0);
            if (androidx.compose.runtime.o_2.H()) {
                androidx.compose.runtime.o_2.O();
            }
        }
        v2_2 scope = composer.l();
        if (scope != null) {
            final class RecomposeLambda extends p40.v_2 implements o40.p_2 {
                public RecomposeLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((androidx.compose.runtime.l_2) composerArg, ((Number) changedArg).intValue());
                    return n0_2.a;
                }

                public final void invoke(androidx.compose.runtime.l_2 innerComposer, int innerChanged) {
                    BodyImageGalleryComponentKt.BodyImageGalleryComponent(imageLink, caption, viewImageGalleryClicked, innerComposer, j2_2.a(changed | 1));
                }
            }
            scope.a(new RecomposeLambda());
        }
    }
}
