/*
 * Draws a related-article item: a row that holds a column with the title above an author line.
 * Before drawing, it combines defaults and changed into per-parameter dirty bits, which lets it
 * skip the whole body when none of its inputs changed. It then registers a restart scope that
 * repeats the call with the resolved modifier.
 */
package app.home.ui;

import kotlin.Unit;

import androidx.compose.foundation.layout.PaddingKt;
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

import app.theme.ColorsKt;
import app.typography2.Typography;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.node.ComposeUiNode;

import app.ui.StringIds;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.res.StringResources_androidKt;

import app.compose.bridge.ComposeBridgeKt;
import app.compose.bridge.ComposeBridge;

public abstract class TabRelatedArticlesKt {
    /**
     * Bits 1, 2 and 4 of defaults mark modifier, title and authorName as defaulted. title and
     * authorName must be non-null and are checked immediately.
     */
    public static final void TabRelatedArticleItem(Modifier modifier, final String title, final String authorName, Composer composer, final int changed, final int defaults) {
    int $dirty;
    int $dirty1;
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(authorName, "authorName");
    Composer startedComposer = composer.startRestartGroup(-45020101);
    // A defaulted parameter gets 6 in its slot (6, 48 or 384 once shifted). A slot the caller left
    // at zero is filled with 4 or 2 from startedComposer.changed. Any other caller value passes through
    // as given.
    if ((defaults & 1) != 0) {
        $dirty = changed | 6;
    } else if ((changed & 14) == 0) {
        $dirty = (startedComposer.changed(modifier) ? 4 : 2) | changed;
    } else {
        $dirty = changed;
    }
    if ((defaults & 2) != 0) {
        $dirty |= 48;
        $dirty1 = $dirty;
    } else if ((changed & 112) != 0) {
        $dirty1 = $dirty;
    } else {
        $dirty1 = (startedComposer.changed(title) ? 32 : 16) | $dirty;
    }
    if ((defaults & 4) != 0) {
        $dirty1 |= 384;
    } else if ((changed & 896) == 0) {
        $dirty1 |= startedComposer.changed(authorName) ? 256 : 128;
    }
    // Skip the body when no parameter changed and the composer allows skipping.
    if ((731 & $dirty1) != 146 || !startedComposer.getSkipping()) {
        // The Modifier.Companion default is applied only on this path; the skip branch never reads
        // the modifier.
        Modifier modifier2 = (defaults & 1) != 0 ? Modifier.Companion : modifier;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-45020101, $dirty1, -1, "com.example.reader.home.ui.TabRelatedArticleItem (TabRelatedArticles.kt:24)");
        }
        int i2 = ($dirty1 & 14) >> 3;
        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), startedComposer, i2 & 112 | i2 & 14);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
        CompositionLocalMap density = startedComposer.getCurrentCompositionLocalMap();
        Modifier composed = ComposedModifierKt.materializeModifier(startedComposer, modifier2);
        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> nodeFactory = companion.getConstructor();
        if (!(startedComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startedComposer.startReusableNode();
        if (startedComposer.getInserting()) {
            startedComposer.createNode(nodeFactory);
        } else {
            startedComposer.useNode();
        }
        Composer $this$restartGroup$iv = ComposeBridge.updaterConstructor(startedComposer);
        ComposeBridge.updaterSet($this$restartGroup$iv, rowMeasurePolicy, companion.getSetMeasurePolicy());
        ComposeBridge.updaterSet($this$restartGroup$iv, density, companion.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion.getSetCompositeKeyHash();
        if ($this$restartGroup$iv.getInserting() || !Intrinsics.areEqual($this$restartGroup$iv.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            $this$restartGroup$iv.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            $this$restartGroup$iv.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        ComposeBridge.updaterSet($this$restartGroup$iv, composed, companion.getSetModifier());
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), startedComposer, 0);
        int compositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
        CompositionLocalMap density2 = startedComposer.getCurrentCompositionLocalMap();
        Modifier modifier3 = modifier2;
        // The inner column always uses a plain Modifier, so the caller's modifier affects only the
        // outer row.
        Modifier composed2 = ComposedModifierKt.materializeModifier(startedComposer, Modifier.Companion);
        Function0<ComposeUiNode> nodeFactory2 = companion.getConstructor();
        if (!(startedComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startedComposer.startReusableNode();
        if (startedComposer.getInserting()) {
            startedComposer.createNode(nodeFactory2);
        } else {
            startedComposer.useNode();
        }
        Composer $this$restartGroup$iv2 = ComposeBridge.updaterConstructor(startedComposer);
        ComposeBridge.updaterSet($this$restartGroup$iv2, columnMeasurePolicy, companion.getSetMeasurePolicy());
        ComposeBridge.updaterSet($this$restartGroup$iv2, density2, companion.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash2 = companion.getSetCompositeKeyHash();
        if ($this$restartGroup$iv2.getInserting() || !Intrinsics.areEqual($this$restartGroup$iv2.rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
            $this$restartGroup$iv2.updateRememberedValue(Integer.valueOf(compositeKeyHash2));
            $this$restartGroup$iv2.apply(Integer.valueOf(compositeKeyHash2), setCompositeKeyHash2);
        }
        ComposeBridge.updaterSet($this$restartGroup$iv2, composed2, companion.getSetModifier());
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // (($dirty1 >> 3) & 14) moves the title's bits from slot 1 to slot 0, because the title is
        // the first argument of text. The title is drawn in bold display serif at 18sp.
        app.compose.bridge.ComposeBridgeKt.text(title, null, ColorsKt.getRaisinBlackWhenDarkElseWhite(startedComposer, 0), TextUnitKt.getSp(18), null, FontWeight.Companion.getBold(), Typography.getTimesDisplayFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, null, startedComposer, (($dirty1 >> 3) & 14) | 199680, 0, 130962);
        startedComposer.startReplaceGroup(1358358246);
        // "By" prefix followed by the upper-cased author name, or a blank line when there is no author.
        String authorLine = authorName.length() > 0 ? StringResources_androidKt.stringResource(StringIds.by, startedComposer, 0) + authorName.toUpperCase(Locale.ROOT) : " ";
        startedComposer.endReplaceGroup();
        long authorFontSize = TextUnitKt.getSp(12);
        FontWeight authorFontWeight = FontWeight.Companion.getNormal();
        // The author line sits 12dp below the title at 12sp in the regular serif family. Its flags
        // are constant because authorLine is derived inside the body rather than passed in as a
        // parameter.
        app.compose.bridge.ComposeBridgeKt.text(authorLine, ComposeBridge.paddingDefault(Modifier.Companion, 0.0f, ComposeBridge.dp(12), 0.0f, 0.0f, 13, (Object) null), ColorsKt.getRaisinBlackWhenDarkElseWhite(startedComposer, 0), authorFontSize, null, authorFontWeight, Typography.getTimesRegularFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, null, startedComposer, 199728, 0, 130960);
        startedComposer.endNode();
        // The two endNode calls close the column first and then the row, the reverse of the order
        // in which their nodes were started.
        startedComposer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Writing the resolved modifier back means the restart lambda captures Modifier.Companion
        // when the parameter was defaulted. On the skip path the lambda keeps the caller's value.
        modifier = modifier3;
    } else {
        // On this path the previously emitted nodes stay in place and nothing is redrawn.
        startedComposer.skipToGroupEnd();
    }
    ScopeUpdateScope scope = startedComposer.endRestartGroup();
    if (scope != null) {
        final Modifier restartModifier = modifier;
        scope.updateScope(new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer2, Integer num) {
                invoke(composer2, num.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer2, int i5) {
                // The restart reuses the captured arguments and the original defaults. Bit 0 is
                // set on the flags, and bit 0 lies inside the skip mask.
                TabRelatedArticlesKt.TabRelatedArticleItem(restartModifier, title, authorName, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            }
        });
    }
}
}
