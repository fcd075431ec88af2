/*
 * Builds a start-aligned column of four benefit rows. Each row is drawn by
 * OnBoardMainScreenKt.MiddleContentRow with an icon, a content description, a literal title and a
 * literal description. The isTabletLayout flag, which defaults to false, sets the text size for
 * every row. The modifier goes to the column and defaults to the empty Modifier. A restart lambda
 * re-runs the block with the captured flag and modifier.
 */
package app.onboarding.ui;

import kotlin.Unit;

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

import app.resources.ids.DrawableResources;
import app.resources.ids.StringResources;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import app.compose.bridge.ComposeBridge;

public abstract class OnBoardLinkAccountMiddleContentKt {
    public static final void OnBoardLinkAccountMiddleContent(boolean isTabletLayout, Modifier modifier, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer composer2 = composer.startRestartGroup(-317679987);
        // Bit 0 of defaults marks isTabletLayout as left out. It is recorded as 6 in dirty now and
        // replaced by false only on the running path.
        int tabletDefault = defaults & 1;
        if (tabletDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer2.changed(isTabletLayout) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifier2 = modifier;
        } else if ((changed & 0x70) == 0) {
            modifier2 = modifier;
            dirty |= composer2.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        // Skips only when bit 0 is clear and both slots are unchanged, as in 2 | 16 = 18. A
        // flipped isTabletLayout gives 4 | 16 = 20, which masks to 16, so the rows are rebuilt at
        // the new size.
        if ((dirty & 0x5b) == 18 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (tabletDefault != 0) {
                isTabletLayout = false;
            }
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-317679987, dirty, -1,
                        "com.sylavel.taus.onboarding.ui.OnBoardLinkAccountMiddleContent (OnBoardLinkAccountMiddleContent.kt:18)");
            }
            // These shifts leave nothing of the modifier's bits, so columnMeasurePolicy always
            // gets 0. modifierFlags is at most 0xe, shifting it by 3 leaves at most 1, and the
            // masks 0x70 and 0xe clear that bit.
            int modifierFlags = dirty >> 3 & 0xe;
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            // Top arrangement stacks the rows from the top, and start alignment lines them up on
            // the leading edge. Spacing between rows comes only from each row's own top padding.
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
            int columnFlags = modifierFlags >> 3;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer2, columnFlags & 0x70 | columnFlags & 0xe);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer2, modifier2);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.getConstructor();
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // The column node is created on first composition and reused afterwards. The rows
            // composed before endNode become its children.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            Composer updater = ComposeBridge.updaterConstructor(composer2);
            ComposeBridge.updaterSet(updater, measurePolicy, node.getSetMeasurePolicy());
            ComposeBridge.updaterSet(updater, localMap, node.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            ComposeBridge.updaterSet(updater, materializedModifier, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Every row, including the first, gets 32 dp above it, and its text starts 16 dp after
            // its icon.
            float topPadding = 32;
            float firstTopPadding = ComposeBridge.dp(topPadding);
            Painter plusIcon = PainterResources_androidKt.painterResource(DrawableResources.ic_plus, composer2, 0);
            String feedIconDescription = StringResources_androidKt.stringResource(StringResources.feed_icon, composer2, 0);
            // The tablet layout uses 18 sp and the default uses 14 sp. The later rows repeat the
            // same choice inline.
            long textSize = isTabletLayout ? TextUnitKt.getSp(18) : TextUnitKt.getSp(14);
            float textStartPadding = 16;
            // Each row passes null as its modifier with defaults 1, so MiddleContentRow uses the
            // empty Modifier for the icon instead.
            OnBoardMainScreenKt.MiddleContentRow(null, firstTopPadding, plusIcon, feedIconDescription, "Northwind Rewards membership",
                    "Enjoy hand-picked offers, enter exclusive competitions and enjoy events exclusively for our subscribers.",
                    textSize, ComposeBridge.dp(textStartPadding), composer2, 12804656, 1);
            OnBoardMainScreenKt.MiddleContentRow(null, ComposeBridge.dp(topPadding), PainterResources_androidKt.painterResource(DrawableResources.ic_gift, composer2, 0), StringResources_androidKt.stringResource(StringResources.gift_icon, composer2, 0),
                    "Article gifting", "Gift up to 10 articles every 28 days to your friends and family.*",
                    isTabletLayout ? TextUnitKt.getSp(18) : TextUnitKt.getSp(14), ComposeBridge.dp(textStartPadding), composer2, 12804656, 1);
            OnBoardMainScreenKt.MiddleContentRow(null, ComposeBridge.dp(topPadding), PainterResources_androidKt.painterResource(DrawableResources.icon_wsj, composer2, 0), StringResources_androidKt.stringResource(StringResources.paper_icon, composer2, 0),
                    "Full digital access to The Contoso Ledger",
                    "Enjoy complimentary access to the Contoso Ledger, one of the world\u2019s most respected business publications.",
                    isTabletLayout ? TextUnitKt.getSp(18) : TextUnitKt.getSp(14), ComposeBridge.dp(textStartPadding), composer2, 12804656, 1);
            OnBoardMainScreenKt.MiddleContentRow(null, ComposeBridge.dp(topPadding), PainterResources_androidKt.painterResource(DrawableResources.ic_email_sharp_filled, composer2, 0), "",
                    "Subscriber exclusive newsletters",
                    "Receive curated headlines on the topics that interest you delivered straight to your inbox.",
                    isTabletLayout ? TextUnitKt.getSp(18) : TextUnitKt.getSp(14), ComposeBridge.dp(textStartPadding), composer2, 12807728, 1);
            // Closes the column after the fourth row.
            composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // On the running path these hold the resolved values, so a defaulted flag restarts as
            // false. defaults is also passed again.
            boolean restartTabletLayout = isTabletLayout;
            Modifier restartModifier = modifier2;
            // Re-invokes this composable when its scope is recomposed.
            final class RecomposeLambda extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int restartChanged) {
                    // Sets bit 0 on the original changed. The skip test requires bit 0 to be
                    // clear.
                    OnBoardLinkAccountMiddleContentKt.OnBoardLinkAccountMiddleContent(restartTabletLayout, restartModifier, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                public RecomposeLambda() {
                    super(2);
                }
            }
            scope.updateScope(new RecomposeLambda());
        }
    }
}
