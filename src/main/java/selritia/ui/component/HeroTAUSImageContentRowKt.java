/*
 * Draws a clickable image row whose horizontal inset follows the window width class. It shows a
 * light gray box holding a remote image, then, when a caption is given, an 8dp spacer and an
 * expanding caption built from HTML and reduced to plain text. A click passes the URL and caption
 * to onImageClick, but only when the URL is non-null. Control follows the composer protocol: a
 * restart group, $dirty flags that decide whether to skip, a remembered click lambda, two nested
 * layout nodes closed in reverse order, and a Restart lambda for recomposing this call alone.
 */
package selritia.ui.component;

import android.content.Context;
import android.text.Spanned;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.ui.Alignment;

import app.browser.util.BrowserUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.Color;

import text.HtmlFormatter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import app.compose.bridge.NamesBridge;

import androidx.compose.material3.windowsizeclass.AndroidWindowSizeClass_androidKt;
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass;
import app.compose.bridge.ComposeBridge;

public abstract class HeroTAUSImageContentRowKt {
    /**
     * modifier is the only argument given a fallback, through bit 0 of defaultBits. onImageClick
     * is required and receives two arguments: the URL and the caption.
     */
    public static final void HeroTAUSImageContentRow(
            Modifier modifier,
            final String imageUrl,
            final String caption,
            final Function2 onImageClick,
            Composer composer,
            final int changed,
            final int defaultBits) {
        // currentStart is set once by the width-class branch. It is reused as the image box's
        // horizontal padding and as the caption indent.
        float currentStart;
        Intrinsics.checkNotNullParameter(onImageClick, "onImageClick");
        Composer $composer = composer.startRestartGroup(2132395944);
        Modifier modifier2 = modifier;
        // There are four 3-bit slots: modifier 14, imageUrl 112, caption 896, onImageClick 7168.
        // Within a slot, 4 times the base means changed, 2 times unchanged, and 6 times defaulted.
        int $dirty = changed;
        if ((defaultBits & 1) != 0) {
            $dirty |= 6;
        } else if ((changed & 14) == 0) {
            $dirty |= $composer.changed(modifier) ? 4 : 2;
        }
        if ((defaultBits & 2) != 0) {
            $dirty |= 48;
        } else if ((changed & 112) == 0) {
            $dirty |= $composer.changed(imageUrl) ? 32 : 16;
        }
        if ((defaultBits & 4) != 0) {
            $dirty |= 384;
        } else if ((changed & 896) == 0) {
            $dirty |= $composer.changed(caption) ? 256 : 128;
        }
        if ((defaultBits & 8) != 0) {
            $dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            $dirty |= $composer.changedInstance(onImageClick) ? 2048 : 1024;
        }
        // Nothing changed and recomposition may be skipped
        if (($dirty & 5851) == 1170 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Only modifier falls back to a value here. The other default bits change $dirty but
            // leave their arguments as passed.
            if ((defaultBits & 1) != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2132395944, $dirty, -1, "com.sylavel.selritia.ui.component.HeroTAUSImageContentRow (HeroTAUSImageContentRow.kt:31)");
            }
            // Horizontal inset grows with the window width
            int widthSizeClass = ComposeBridge.widthSizeClass(AndroidWindowSizeClass_androidKt.calculateWindowSizeClass(BrowserUtils.findActivity($composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())), $composer, 8));
            WindowWidthSizeClass.Companion companion2 = WindowWidthSizeClass.Companion;
            if (ComposeBridge.widthEquals(widthSizeClass, ComposeBridge.widthCompact())) {
                currentStart = ComposeBridge.dp(16);
            } else if (ComposeBridge.widthEquals(widthSizeClass, ComposeBridge.widthMedium())) {
                currentStart = ComposeBridge.dp(32);
            } else {
                currentStart = ComposeBridge.dp(64);
            }
            $composer.startReplaceableGroup(-358264218);
            // Only the three values ImageClick captures can invalidate it. A new modifier alone
            // keeps the cached lambda.
            boolean invalid = (($dirty & 112) == 32) | (($dirty & 7168) == 2048) | (($dirty & 896) == 256);
            Object it$iv = $composer.rememberedValue();
            if (invalid || it$iv == Composer.Companion.getEmpty()) {
                final class ImageClick extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        onClick();
                        return Unit.INSTANCE;
                    }

                    public final void onClick() {
                        // A null URL makes the click do nothing. A null caption is sent as "".
                        if (imageUrl != null) {
                            onImageClick.invoke(imageUrl, caption == null ? "" : caption);
                        }
                    }

                    public ImageClick() {
                        super(0);
                    }
                }
                it$iv = new ImageClick();
                $composer.updateRememberedValue(it$iv);
            }
            Function0 onClickCallback = (Function0) it$iv;
            $composer.endReplaceableGroup();
            // The caller's modifier comes first, then clickable, so the full-width, wrap-height
            // layout and the 20dp bottom padding all sit inside the click area.
            Modifier modifier3 = ComposeBridge.paddingDefault(ComposeBridge.wrapContentHeightDefault(ComposeBridge.fillMaxWidthDefault(ComposeBridge.clickableDefault(modifier2, false, null, null, onClickCallback, 7, null), 0.0f, 1, null), null, false, 3, null), 0.0f, 0.0f, 0.0f, ComposeBridge.dp(20), 7, null);
            Arrangement.Vertical top$iv = Arrangement.INSTANCE.getTop();
            Alignment.Companion companion4 = Alignment.Companion;
            // The top-start column is the outer node and is closed by the final endNode.
            MeasurePolicy columnMeasurePolicy$iv = ColumnKt.columnMeasurePolicy(top$iv, companion4.getStart(), $composer, 0);
            int keyHash$iv = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap$iv = $composer.getCurrentCompositionLocalMap();
            Modifier modifier$iv = ComposedModifierKt.materializeModifier($composer, modifier3);
            ComposeUiNode.Companion companion5 = ComposeUiNode.Companion;
            Function0 factory$iv = companion5.getConstructor();
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv);
            } else {
                $composer.useNode();
            }
            Composer $composer2 = ComposeBridge.updaterConstructor($composer);
            ComposeBridge.updaterSet($composer2, columnMeasurePolicy$iv, companion5.getSetMeasurePolicy());
            ComposeBridge.updaterSet($composer2, localMap$iv, companion5.getSetResolvedCompositionLocals());
            Function2 block$iv = companion5.getSetCompositeKeyHash();
            if ($composer2.getInserting() || !Intrinsics.areEqual($composer2.rememberedValue(), keyHash$iv)) {
                $composer2.updateRememberedValue(keyHash$iv);
                $composer2.apply(keyHash$iv, block$iv);
            }
            ComposeBridge.updaterSet($composer2, modifier$iv, companion5.getSetModifier());
            Modifier companion = Modifier.Companion;
            // Padding comes before the background, so the light gray fills only the area inside
            // the currentStart insets. Only start and end are given a value.
            Modifier modifier4 = ComposeBridge.wrapContentHeightDefault(ComposeBridge.fillMaxWidthDefault(ComposeBridge.backgroundDefault(ComposeBridge.paddingDefault(companion,
                    currentStart, 0.0f, currentStart, 0.0f, 10, null), NamesBridge.colorLightGray(), null, 2, null), 0.0f, 1, null), null, false, 3, null);
            // The top-start box holds only the image and is closed by the first endNode.
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(companion4.getTopStart(), false);
            int keyHash$iv2 = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap$iv2 = $composer.getCurrentCompositionLocalMap();
            Modifier modifier$iv2 = ComposedModifierKt.materializeModifier($composer, modifier4);
            Function0 factory$iv2 = companion5.getConstructor();
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv2);
            } else {
                $composer.useNode();
            }
            Composer $composer3 = ComposeBridge.updaterConstructor($composer);
            ComposeBridge.updaterSet($composer3, boxMeasurePolicy, companion5.getSetMeasurePolicy());
            ComposeBridge.updaterSet($composer3, localMap$iv2, companion5.getSetResolvedCompositionLocals());
            Function2 block$iv2 = companion5.getSetCompositeKeyHash();
            if ($composer3.getInserting() || !Intrinsics.areEqual($composer3.rememberedValue(), keyHash$iv2)) {
                $composer3.updateRememberedValue(keyHash$iv2);
                $composer3.apply(keyHash$iv2, block$iv2);
            }
            ComposeBridge.updaterSet($composer3, modifier$iv2, companion5.getSetModifier());
            Modifier modifier5 = ComposeBridge.fillMaxSizeDefault(companion, 0.0f, 1, null);
            ContentScale contentScale = ContentScale.Companion.getFillWidth();
            // A null URL reaches RemoteImage as "". The image fills the box and is scaled to fill
            // its width.
            String source = imageUrl == null ? "" : imageUrl;
            RemoteImageKt.RemoteImage($composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()), modifier5, source, contentScale, null, $composer, 3128, 16);
            $composer.endNode();
            Spanned spanned;
            if (caption != null) {
                // Spanned.toString below keeps the text and drops the spans, so no formatting
                // reaches expandingText.
                spanned = HtmlFormatter.INSTANCE.format(caption, 0);
            } else {
                spanned = null;
            }
            // The group brackets the optional spacer and caption. A null caption emits neither.
            $composer.startReplaceableGroup(-1187741321);
            if (spanned != null) {
                SpacerKt.Spacer(ComposeBridge.height(companion, ComposeBridge.dp(8)), $composer, 6);
                // The caption is indented horizontally by currentStart, matching the image box
                // edges, and fills the width.
                ExpandingTextKt.expandingText(ComposeBridge.fillMaxWidthDefault(ComposeBridge.paddingDefault(companion, currentStart, 0.0f,
                        2, null), 0.0f, 1, null), spanned.toString(), $composer, 0, 0);
            }
            $composer.endReplaceableGroup();
            // Closes the column.
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope lets the runtime recompose this call alone through Restart.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures the resolved modifier, which is Modifier.Companion when it was defaulted.
            final Modifier modifier6 = modifier2;
            final class Restart extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer4, int $changed) {
                    // Re-enters with the same arguments and defaultBits, with bit 0 ORed into
                    // changed before updateChangedFlags.
                    HeroTAUSImageContentRowKt.HeroTAUSImageContentRow(modifier6, imageUrl, caption, onImageClick, $composer4,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultBits);
                }

                public Restart() {
                    super(2);
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }
}
