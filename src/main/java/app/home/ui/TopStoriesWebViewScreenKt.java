/*
 * Lays out a top-stories block as a column that takes a fraction of the available height and shows
 * one of two web views. TopStoriesWebView first folds each parameter's change state into the dirty
 * mask. It then fills defaults for padding, height fraction, text and items, and emits the column
 * node. Inside it, it calls HomeBannerView.homeBannerView when useHtml is true and
 * HomeWebViewKt.HomeWebView otherwise, repacking the dirty bits into each callee's own parameter
 * layout. Last, it registers a restart lambda so the runtime can recompose just this call with the
 * values it resolved.
 */
package app.home.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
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
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import app.compose.bridge.ComposeBridge;

public abstract class TopStoriesWebViewScreenKt {
    /**
     * In defaults, 4 marks padding, 128 heightFraction, 256 extraText and 512 extraItems as
     * defaulted; the low bits 1 to 64 cover url through openIn, and a set bit there marks that
     * slot static without calling changed.
     */
    public static final void TopStoriesWebView(final String url, final String capiId, float padding, final String html, final boolean useHtml, final Function1 onWebViewPreferenceClicked, final String openIn, float heightFraction, String extraText, List extraItems, Composer composer, final int changed, final int defaults) {
        String text;
        List items;
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(capiId, "capiId");
        Intrinsics.checkNotNullParameter(html, "html");
        Intrinsics.checkNotNullParameter(onWebViewPreferenceClicked, "onWebViewPreferenceClicked");
        Intrinsics.checkNotNullParameter(openIn, "openIn");
        Composer startRestartGroup = composer.startRestartGroup(-1134494300);
        // Each parameter gets a bit group telling whether it is static, changed or unchanged
        int dirty = changed;
        // Slots in dirty are three bits wide and step up by three bits (masks 14, 112, 896, ...).
        // For url, a defaulted value sets 6, a changed one 4 and an unchanged one 2, and changed
        // is consulted only when the caller left that slot at 0.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (startRestartGroup.changed(url) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startRestartGroup.changed(capiId) ? 32 : 16;
        }
        int paddingDefaulted = defaults & 4;
        if (paddingDefaulted != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= startRestartGroup.changed(padding) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= startRestartGroup.changed(html) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= startRestartGroup.changed(useHtml) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            // The callback goes through changedInstance rather than changed, so a new lambda
            // object passed on each call counts as a change.
            dirty |= startRestartGroup.changedInstance(onWebViewPreferenceClicked) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((3670016 & changed) == 0) {
            dirty |= startRestartGroup.changed(openIn) ? 1048576 : 524288;
        }
        int heightDefaulted = defaults & 128;
        if (heightDefaulted != 0) {
            dirty |= 12582912;
        } else if ((29360128 & changed) == 0) {
            dirty |= startRestartGroup.changed(heightFraction) ? 8388608 : 4194304;
        }
        int textDefaulted = defaults & 256;
        if (textDefaulted != 0) {
            dirty |= 100663296;
        } else if ((234881024 & changed) == 0) {
            dirty |= startRestartGroup.changed(extraText) ? 67108864 : 33554432;
        }
        int itemsDefaulted = defaults & 512;
        if (itemsDefaulted != 0) {
            dirty |= 268435456;
        }
        // extraItems never gets a change check, only its defaulted bit. So skipping can happen
        // only when extraItems was defaulted, dirty matches the fixed pattern checked here, and
        // the composer allows skipping. Any caller that passes a list explicitly runs the body
        // every time.
        if (itemsDefaulted == 512 && (1533916891 & dirty) == 306783378 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
            text = extraText;
            items = extraItems;
        } else {
            // Defaults are filled only on this branch, after the skip test: padding becomes
            // ComposeBridge.dp(1), heightFraction becomes 1.0f, and text and items become null.
            if (paddingDefaulted != 0) {
                padding = ComposeBridge.dp(1);
            }
            if (heightDefaulted != 0) {
                heightFraction = 1.0f;
            }
            text = textDefaulted != 0 ? null : extraText;
            items = itemsDefaulted != 0 ? null : extraItems;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1134494300, dirty, -1, "com.sylavel.taus.home.ui.TopStoriesWebViewScreen (TopStoriesWebviewScreen.kt:26)");
            }
            // fillMaxHeight takes heightFraction of the incoming maximum height, so 0.5f of 800dp
            // gives 400dp. The result then goes through ComposeBridge's wrap-content-height and
            // padding helpers.
            Modifier modifier = ComposeBridge.padding(ComposeBridge.wrapContentHeightDefault(SizeKt.fillMaxHeight(Modifier.Companion, heightFraction), null, false, 3, null), padding);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), startRestartGroup, 0);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(startRestartGroup, modifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor = companion.getConstructor();
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            // A node is created on first insertion; on recomposition the existing node is reused
            // and only its properties are set below.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = ComposeBridge.updaterConstructor(startRestartGroup);
            ComposeBridge.updaterSet(updater, columnMeasurePolicy, companion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(updater, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
            // The composite key hash is pushed to the node only when inserting or when it differs
            // from the value remembered last time.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            ComposeBridge.updaterSet(updater, materialized, companion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The two branches use distinct replace-group keys, so flipping useHtml drops one
            // subtree and inserts the other instead of diffing them.
            if (useHtml) {
                startRestartGroup.startReplaceGroup(-1646462417);
                int shifted = dirty >> 6;
                // Repacks dirty into homeBannerView's parameter order. url and capiId keep masks
                // 14 and 112, and html moves down 3 bits from 7168 to 896.
                // onWebViewPreferenceClicked (458752) and openIn (3670016) move down 6 bits to
                // 7168 and 57344.
                HomeBannerView.homeBannerView(url, capiId, html, onWebViewPreferenceClicked, openIn, startRestartGroup, (dirty & 14) | (dirty & 112) | ((dirty >> 3) & 896) | (shifted & 7168) | (shifted & 57344));
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(-1646215223);
                int shifted = dirty >> 12;
                // Repacks dirty for HomeWebView. url stays at 14, onWebViewPreferenceClicked and
                // openIn move down 12 bits to 112 and 896, and extraText moves down 15 bits from
                // 234881024 to 7168; items carries no bits.
                HomeWebViewKt.HomeWebView(url, onWebViewPreferenceClicked, openIn, text, items, false, startRestartGroup, 32768 | (dirty & 14) | (shifted & 112) | (shifted & 896) | ((dirty >> 15) & 7168), 32);
                startRestartGroup.endReplaceGroup();
            }
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when nothing read in this call can invalidate it, and then
        // no restart lambda is registered.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart captures the resolved padding, height, text and items and sets the low
            // bit of changed before updateChangedFlags. It passes the original defaults mask, so
            // defaulted slots are filled again on replay.
            final float restartPadding = padding;
            final float restartHeightFraction = heightFraction;
            final String restartText = text;
            final List restartItems = items;
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object restartComposer, Object restartChanged) {
                    invoke((Composer) restartComposer, ((Number) restartChanged).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int restartChanged) {
                    TopStoriesWebViewScreenKt.TopStoriesWebView(url, capiId, restartPadding, html, useHtml, onWebViewPreferenceClicked, openIn, restartHeightFraction, restartText, restartItems, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }
}
