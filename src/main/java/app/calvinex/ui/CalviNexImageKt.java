/*
 * Shows one image from a URL through the shared image-or-video component, with 16dp vertical
 * padding and horizontal padding that grows with the window's width size class. The composable
 * merges change and default bits into a dirty mask and skips when nothing changed. Otherwise it
 * resolves defaults for the modifier, description and handler, builds the component's data from
 * the URL and description, and registers a restart lambda. The padding helper works out the size
 * class from the activity behind the local context each time it runs.
 */
package app.calvinex.ui;

import kotlin.Unit;

import android.content.Context;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.ui.ImageOrVideoComponentKt;

import app.component.imagevideo.ImageOrVideoComponentData;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.internal.Lambda;

import theme.ActivityUtils;
import app.compose.bridge.ComposeBridge;

public abstract class CalviNexImageKt {
    /**
     * Bits 0-3 of defaultMask default modifier, imageUrl, imageDescription and onClick. A null
     * imageUrl is passed on as an empty string.
     */
    public static final void CalviNexImage(androidx.compose.ui.Modifier modifier, final String imageUrl, String imageDescription, kotlin.jvm.functions.Function0 onClick, Composer composer, final int changed, final int defaultMask) {
        int dirty;
        String urlValue;
        kotlin.jvm.functions.Function0 resolvedHandler;
        Composer startedComposer = composer.startRestartGroup(-1447368885);
        int modifierMask = defaultMask & 1;
        if (modifierMask != 0) {
            dirty = changed | 6;
        } else {
            dirty = changed;
            if ((changed & 14) == 0) {
                dirty |= startedComposer.changed(modifier) ? 4 : 2;
            }
        }
        int urlMask = defaultMask & 2;
        if (urlMask != 0) {
            // A defaulted URL is recorded as 48 without asking the composer. urlValue still takes
            // the passed value, because imageUrl has no replacement below.
            dirty |= 48;
            urlValue = imageUrl;
        } else {
            urlValue = imageUrl;
            if ((changed & 112) == 0) {
                dirty |= startedComposer.changed(urlValue) ? 32 : 16;
            }
        }
        int descriptionMask = defaultMask & 4;
        if (descriptionMask != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            // The description's slot is bits 7-9 (mask 896): 256 when it changed, 128 when it is
            // the same.
            dirty |= startedComposer.changed(imageDescription) ? 256 : 128;
        }
        int onClickMask = defaultMask & 8;
        kotlin.jvm.functions.Function0 clickHandler = onClick;
        if (onClickMask != 0) {
            dirty |= 3072;
            clickHandler = onClick;
        } else if ((changed & 7168) == 0) {
            clickHandler = onClick;
            dirty |= startedComposer.changedInstance(clickHandler) ? 2048 : 1024;
        } else {
            clickHandler = onClick;
        }
        // 1170 = 2 + 16 + 128 + 1024, all four parameters reported the same with bit 0 clear; only
        // then, and only while the composer is skipping, is the body skipped.
        if ((dirty & 5851) != 1170 || !startedComposer.getSkipping()) {
            if (modifierMask != 0) {
                // Defaults are a plain Modifier, no description and no click handler.
                modifier = androidx.compose.ui.Modifier.Companion;
            }
            if (descriptionMask != 0) {
                imageDescription = null;
            }
            if (onClickMask != 0) {
                resolvedHandler = null;
            } else {
                resolvedHandler = clickHandler;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1447368885, dirty, -1, "com.example.article.ui.components.calvinex.CalviNexImage (CalviNexImage.kt:21)");
            }
            // The caller's modifier is padded by the width-dependent helper value and 16dp. The
            // flags combine a constant from ImageOrVideoComponentData shifted left by 3 with dirty
            // & 7168, so the handler's change state reaches the child as it is.
            ImageOrVideoComponentKt.ImageOrVideoComponent(ComposeBridge.padding(modifier, getDefaultImageHorizontalPadding(startedComposer, 0), ComposeBridge.dp(16)), new ImageOrVideoComponentData(urlValue != null ? urlValue : "", imageDescription, false, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 67108860, null), 0.0f, resolvedHandler, null, null, null, null, null, null, false, startedComposer, ImageOrVideoComponentData.SPACING_DP << 3 | (dirty & 7168), 0, 2036);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // Keeps the resolved handler, so the restart lambda passes null for a defaulted one
            // instead of the raw argument.
            clickHandler = resolvedHandler;
        } else {
            startedComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            // The restart captures the resolved modifier and description; imageUrl is captured
            // directly from the parameter.
            final String restartDescription = imageDescription;
            final androidx.compose.ui.Modifier restartModifier = modifier;
            final kotlin.jvm.functions.Function0 restartHandler = clickHandler;
            final class CalviNexImageKt$CalviNexImage$1 extends Lambda implements Function2 {
                CalviNexImageKt$CalviNexImage$1() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int changed2) {
                    CalviNexImageKt.CalviNexImage(restartModifier, imageUrl, restartDescription, restartHandler, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultMask);
                }
            }
            scope.updateScope(new CalviNexImageKt$CalviNexImage$1());
        }
    }

    /**
     * Returns 16dp for a compact width class, 32dp for medium and 128dp for any other class. For
     * example, a window narrower than 600dp is compact and gets 16dp.
     */
    public static final float getDefaultImageHorizontalPadding(Composer composer, int changed) {
        // The replace group keeps this helper's slots apart from the caller's and is closed before
        // the value is returned.
        composer.startReplaceGroup(-566274328);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-566274328, changed, -1, "com.example.article.ui.components.calvinex.getDefaultImageHorizontalPadding (CalviNexImage.kt:34)");
        }
        // The window size class is computed from the activity found through the local context, so
        // this must run where that context leads to an activity.
        int widthSizeClass = ComposeBridge.widthSizeClass(androidx.compose.material3.windowsizeclass.AndroidWindowSizeClass_androidKt.calculateWindowSizeClass(ActivityUtils.findActivity((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())), composer, 8));
        androidx.compose.material3.windowsizeclass.WindowWidthSizeClass.Companion sizeClasses = androidx.compose.material3.windowsizeclass.WindowWidthSizeClass.Companion;
        float padding = ComposeBridge.widthEquals(widthSizeClass, ComposeBridge.widthCompact()) ? ComposeBridge.dp(16) : ComposeBridge.widthEquals(widthSizeClass, ComposeBridge.widthMedium()) ? ComposeBridge.dp(32) : ComposeBridge.dp(128);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return padding;
    }
}
