package podcast.ui;

import kotlin.Unit;

import android.os.Build;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;

import app.util.Utility;

import kotlin.collections.CollectionsKt;

import androidx.compose.foundation.layout.BoxScope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.NamesBridge;

/**
 * Both composables take the key -1248798588 or -1979350325 in startRestartGroup, traceEventStart and the restart. These must
 * stay equal within each function.
 */
public abstract class BlurImageBackgroundKt {

    /**
     * Draws the image at url into the box scope, blurred, under a translucent overlay. It then
     * registers a restart with the same url and scope.
     */
    public static final void BlurBackground(BoxScope boxScope, String url, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(boxScope, "<this>");
        Intrinsics.checkNotNullParameter(url, "url");

        composer = composer.startRestartGroup(-1248798588);
        int dirty = changed;
        // Probe a parameter only when the caller left its bits at 0. With changed = 0 and changed() false
        // for both, dirty becomes 2 | 16 = 18.
        if ((changed & 14) == 0) {
            dirty |= composer.changed(boxScope) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.changed(url) ? 32 : 16;
        }

        // 91 keeps bits 0, 1, 3, 4 and 6. The body is skipped only when they read exactly 18 (for
        // example, dirty = 18 from the probes above) and getSkipping() is true.
        if ((dirty & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress())
                ComposerKt.traceEventStart(-1248798588, dirty, -1,
                        "com.example.reader.podcast.ui.BlurBackground (BlurImageBackground.kt:18)");
            // API 31+ blurs through the modifier, older versions through the loader's blur effect
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Each SDK branch opens startReplaceGroup with its own key and closes it with endReplaceGroup before the overlay
                // is drawn.
                composer.startReplaceGroup(847094340);
                Utility instance = Utility.instance;
                androidx.compose.ui.layout.ContentScale loaderOptions = androidx.compose.ui.layout.ContentScale.Companion.getCrop();
                // dirty >> 3 & 14 shifts url's bits down to the first slot. For example, dirty =
                // 34 gives 4, and 4 | 3456 = 3460.
                instance.LoadImageFromUrl(url, NamesBridge.blurDefault(boxScope.matchParentSize(androidx.compose.ui.Modifier.Companion), ComposeBridge.dp(90), null, 2, null), loaderOptions, composer, dirty >> 3 & 14 | 3456, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(847312828);
                Utility instance = Utility.instance;
                androidx.compose.ui.layout.ContentScale loaderOptions = androidx.compose.ui.layout.ContentScale.Companion.getCrop();
                instance.LoadImageFromUrlWithBlurEffect(url, boxScope.matchParentSize(androidx.compose.ui.Modifier.Companion), loaderOptions, composer, dirty >> 3 & 14 | 3456, 0);
                composer.endReplaceGroup();
            }
            // Translucent black overlay over the image
            androidx.compose.foundation.layout.BoxKt.Box(ComposeBridge.backgroundDefault(boxScope.matchParentSize(androidx.compose.ui.Modifier.Companion),
                    NamesBridge.colorCopyDefault(ComposeBridge.colorBlack(), 0.4f, 0.0f, 0.0f, 0.0f, 14, null), null, 2, null), composer, 0);
            if (ComposerKt.isTraceInProgress())
                ComposerKt.traceEventEnd();
        }
        // endRestartGroup() is reached on both the skip path and the draw path. A null result means no restart
        // is registered.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            final class BlurBackgroundContent extends Lambda implements Function2 {
                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composerIn, int changedIn) {
                    // The restart passes RecomposeScopeImplKt.updateChangedFlags(changed | 1), built from the original changed
                    // rather than dirty, and changedIn is ignored.
                    BlurBackground(boxScope, url, composerIn, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                BlurBackgroundContent() {
                    super(2);
                }

            }
            endRestartGroup.updateScope(new BlurBackgroundContent());
        }
    }

    public static final void VerticalGradientShadow(Composer composer, int changed) {
        composer = composer.startRestartGroup(-1979350325);
        // With no parameters, only changed == 0 together with getSkipping() allows skipping.
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress())
                ComposerKt.traceEventStart(-1979350325, changed, -1,
                        "com.example.reader.podcast.ui.VerticalGradientShadow (BlurImageBackground.kt:42)");
            // The height 20 is fixed here and does not depend on the caller.
            androidx.compose.ui.Modifier modifier = ComposeBridge.height(ComposeBridge.fillMaxWidthDefault(androidx.compose.ui.Modifier.Companion, 0.0f, 1, null),
                    ComposeBridge.dp(20));
            // Transparent to black, top to bottom
            Brush brush = ComposeBridge.verticalGradientDefault(Brush.Companion, CollectionsKt.listOf(ComposeBridge.colorBox(ComposeBridge.colorTransparent()), ComposeBridge.colorBox(ComposeBridge.colorBlack())), 0.0f, 0.0f, 0, 14, null);
            androidx.compose.foundation.layout.BoxKt.Box(ComposeBridge.backgroundDefault(modifier, brush, null, 0.0f, 6, null), composer, 6);
            if (ComposerKt.isTraceInProgress())
                ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            final class VerticalGradientContent extends Lambda implements Function2 {

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composerIn, int changedIn) {
                    VerticalGradientShadow(composerIn, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                VerticalGradientContent() {
                    super(2);
                }

            }
            endRestartGroup.updateScope(new VerticalGradientContent());
        }
    }
}
