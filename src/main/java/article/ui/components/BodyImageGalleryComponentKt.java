/*
 * Shows an article body image gallery, with padding chosen from the window width class of the
 * hosting activity. The method checks its three arguments against the composer's stored values and
 * skips its body when none changed. Otherwise it works out an outer horizontal padding and an
 * inner content padding, then passes both to ImageGalleryComponent along with the link, caption
 * and click callback. A RecomposeLambda registered on the restart scope calls the method again
 * with the same captured arguments.
 */
package article.ui.components;

import kotlin.Unit;

import android.content.Context;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.ui.ImageGalleryComponentKt;

import kotlin.jvm.functions.Function0;

import com.sylavel.taus.common.util.extentions.ActivityKt;
import app.compose.bridge.ComposeBridge;

public abstract class BodyImageGalleryComponentKt {
    public static final void BodyImageGalleryComponent(final String imageLink, final String caption, final Function0 viewImageGalleryClicked, androidx.compose.runtime.Composer outerComposer, final int changed) {
        int dirty;
        float horizontalPadding;
        float contentPadding;
        // Null arguments are rejected before any composer work starts, so the change checks below
        // never see a null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageLink, "imageLink");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(caption, "caption");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewImageGalleryClicked, "viewImageGalleryClicked");
        // This restart group must be closed by the endRestartGroup call near the end of the
        // method; the skip branch and the compose branch both reach that call.
        androidx.compose.runtime.Composer composer = outerComposer.startRestartGroup(-51568750);
        // Zero in the first slot's bits (mask 14) means the caller does not know whether imageLink
        // changed, so the composer compares it and records 4 for changed or 2 for unchanged;
        // nonzero caller flags are kept as given.
        if ((changed & 14) == 0) {
            dirty = (composer.changed(imageLink) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.changed(caption) ? 32 : 16;
        }
        // The callback is compared by instance rather than by equals, so a new lambda object on
        // each call records 256 and rules out skipping.
        if ((changed & 896) == 0) {
            dirty |= composer.changedInstance(viewImageGalleryClicked) ? 256 : 128;
        }
        // 731 is 1 + 2 + 8 + 16 + 64 + 128 + 512 and 146 is 2 + 16 + 128, so the body is skipped
        // only when bit 0 is clear and every slot reads unchanged; a changed caption records 32,
        // leaves bit 16 clear, and the body runs.
        if ((dirty & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-51568750, dirty, -1, "com.example.article.ui.components.BodyImageGalleryComponent (BodyImageGalleryComponent.kt:23)");
            }
            androidx.compose.material3.windowsizeclass.WindowSizeClass windowSizeClass = androidx.compose.material3.windowsizeclass.AndroidWindowSizeClass_androidKt.calculateWindowSizeClass(ActivityKt.findActivity(composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())), composer, 8);
            // Paddings grow with the window width class
            int widthClass = ComposeBridge.widthSizeClass(windowSizeClass);
            // Compact windows get 16 dp on each side, medium windows 64 dp, and any other class
            // 192 dp.
            if (ComposeBridge.widthEquals(widthClass, ComposeBridge.widthCompact())) {
                horizontalPadding = ComposeBridge.dp(16);
            } else if (ComposeBridge.widthEquals(widthClass, ComposeBridge.widthMedium())) {
                horizontalPadding = ComposeBridge.dp(64);
            } else {
                horizontalPadding = ComposeBridge.dp(192);
            }
            int galleryWidthClass = ComposeBridge.widthSizeClass(windowSizeClass);
            // The same width class picks the gallery's own content padding of 16, 32 or 128 dp,
            // which is passed separately from the outer modifier.
            if (ComposeBridge.widthEquals(galleryWidthClass, ComposeBridge.widthCompact())) {
                contentPadding = ComposeBridge.dp(16);
            } else if (ComposeBridge.widthEquals(galleryWidthClass, ComposeBridge.widthMedium())) {
                contentPadding = ComposeBridge.dp(32);
            } else {
                contentPadding = ComposeBridge.dp(128);
            }
            // Puts horizontalPadding on the left and right, no padding above and 32 dp below.
            Modifier modifier = ComposeBridge.paddingDefault(Modifier.Companion, horizontalPadding, 0.0f, horizontalPadding, ComposeBridge.dp(32), 2, null);
            // ImageGalleryComponent takes a modifier first, so the slots move up: imageLink goes
            // from bits 1-3 to 4-6 (mask 112), caption from 4-6 to 7-9 (mask 896), and the
            // callback skips past contentPadding from 7-9 to 13-15 (shift 6, mask 57344); an
            // unchanged caption flag of 16 becomes 128.
            int shifted = dirty << 3;
            ImageGalleryComponentKt.ImageGalleryComponent(modifier, imageLink, caption, contentPadding, viewImageGalleryClicked, composer, (shifted & 112) | (shifted & 896) | ((dirty << 6) & 57344), 0);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class RecomposeLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                public RecomposeLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer innerComposer, int innerChanged) {
                    // The restart passes the captured arguments and the caller's flags with bit 0
                    // set; bit 0 is inside mask 731 but absent from 146, so the restarted call
                    // does not skip.
                    BodyImageGalleryComponentKt.BodyImageGalleryComponent(imageLink, caption, viewImageGalleryClicked, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new RecomposeLambda());
        }
    }
}
