/*
 * Builds the recent-search screen by driving the Compose Composer directly. recentSearches lays
 * out a full-size column holding a header (a title picked by whether the list is empty, then a
 * divider) and a LazyColumn whose items are drawn by ItemContent as a recentSearchRow plus divider
 * per string. The other composables open a restart group and read the changed bitmask to decide
 * whether they can skip. Each composable emits layout nodes through ComposeUiNode setters and
 * registers a restart lambda so the runtime can recompose it alone. Tapping a row passes that
 * row's text to the caller's onClick.
 */
package search.ui;

import kotlin.Unit;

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

import androidx.compose.material3.DividerKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;

import java.util.List;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.node.ComposeUiNode;

import app.typography2.Typography;

import androidx.compose.ui.Alignment;

import search.IconResIds;
import search.StringResIds;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.graphics.Color;


import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;
import app.compose.bridge.ColorSchemeBridge;
import app.compose.bridge.NamesBridge;

public abstract class RecentSearchesKt {

    /**
     * Draws a 1dp divider in the theme's outlineVariant colour, laid out by the given modifier.
     */
    public static final void horizontalDivider(Modifier modifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Composer composer2 = composer.startRestartGroup(-474397933);
        int dirty;
        // Bits 1-3 (mask 0xe) hold the modifier's state. When the caller gives none, the composer
        // is asked: 4 means changed, 2 means unchanged. Callers that pass 6 mark the modifier
        // static.
        if ((changed & 0xe) == 0) {
            dirty = (composer2.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skips only when bit 1 is set and bits 0 and 3 are clear, with the composer in skipping
        // mode. A set bit 0, which the restart lambda ORs into changed, keeps the masked value odd
        // and blocks the skip.
        if ((dirty & 0xb) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-474397933, dirty, -1, "com.sylavel.search.ui.HorizontalDivider (RecentSearches.kt:112)");
            }
            long color = ColorSchemeBridge.outlineVariant(MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable));
            // Forwards the modifier's state bits and adds 0x30, which marks the second argument,
            // the constant 1dp thickness, as static.
            ComposeBridgeKt.divider(modifier, ComposeBridge.dp(1), color, composer2, dirty & 0xe | 0x30, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope means the runtime may recompose this call alone. The lambda replays it
        // with the same modifier.
        ScopeUpdateScope scopeUpdateScope = composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope((nextComposer, ignored) -> {
                horizontalDivider(modifier, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Draws one tappable history row: a clock icon and the text, on the surface colour. Tapping
     * calls onClick with the text. Bits 1, 2 and 4 of defaults mark modifier, text and onClick as
     * omitted by the caller.
     */
    public static final void recentSearchRow(Modifier modifier, String text, Function1 onClick, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer composer2 = composer.startRestartGroup(-322065033);
        int modifierDefault = defaults & 1;
        Modifier modifier2;
        // An omitted modifier is flagged static (6) here, but Modifier.Companion is only assigned
        // below, inside the branch that actually composes.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 0xe) == 0) {
            modifier2 = modifier;
            dirty = (composer2.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer2.changed(text) ? 32 : 16;
        }
        int onClickDefault = defaults & 4;
        Function1 onClick2;
        if (onClickDefault != 0) {
            dirty |= 0x180;
            onClick2 = onClick;
        } else if ((changed & 0x380) == 0) {
            onClick2 = onClick;
            dirty |= composer2.changedInstance(onClick) ? 256 : 128;
        } else {
            onClick2 = onClick;
        }
        // 0x2db keeps each slot's change bits plus bit 0. The value 146 is 2|16|128: modifier,
        // text and onClick all unchanged. With changed 0 and every comparison unchanged, dirty is
        // 146 and the row may skip. A new handler gives 2|16|256 = 274 and forces the body to run.
        if ((dirty & 0x2db) == 146 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (onClickDefault != 0) {
                onClick2 = NoOpStringCallback.INSTANCE;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-322065033, dirty, -1, "com.sylavel.search.ui.RecentSearchRow (RecentSearches.kt:70)");
            }
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeFlags = MaterialTheme.$stable;
            // Outer row background is the theme's surface colour; mask 2 leaves the shape at its
            // default.
            Modifier rowModifier = ComposeBridge.backgroundDefault(modifier2, ColorSchemeBridge.surface(theme.getColorScheme(composer2, themeFlags)), null, 2, null);
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Vertical centerVertically = alignment.getCenterVertically();
            Arrangement arrangement = Arrangement.INSTANCE;
            // Outer row uses start arrangement with children centred vertically. Flag 48 marks
            // both layout arguments static.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, composer2, 48);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap rowLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer2, rowModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 rowFactory = node.getConstructor();
            // Emits the outer row node. On first composition (inserting) it is created from the
            // ComposeUiNode constructor; otherwise the existing node is reused. The updater then
            // sets measure policy, composition locals, key hash and modifier. startReusableNode
            // must be matched by the endNode near the end of this method.
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(rowFactory);
            } else {
                composer2.useNode();
            }
            Composer rowUpdater = ComposeBridge.updaterConstructor(composer2);
            ComposeBridge.updaterSet(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            ComposeBridge.updaterSet(rowUpdater, rowLocalMap, node.getSetResolvedCompositionLocals());
            Function2 setRowKeyHash = node.getSetCompositeKeyHash();
            // The key hash is written to the node only on insert or when it differs from the
            // remembered one.
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, setRowKeyHash);
            }
            ComposeBridge.updaterSet(rowUpdater, rowMaterialized, node.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            // Weight 1 makes the clickable content take the row's free width.
            Modifier weighted = ComposeBridge.rowWeightDefault(rowScope, companion, 1.0F, false, 2, null);
            composer2.startReplaceGroup(1634548887);
            // the click callback is re-created only when the text or the handler changed
            int invalid = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x70) != 32 ? 0 : 1);
            Object cached = composer2.rememberedValue();
            // Composer.Empty means nothing was remembered yet, as on the first composition, so a
            // lambda is built even when nothing is flagged changed.
            if (invalid != 0 || cached == Composer.Companion.getEmpty()) {
                Function1 clickHandler = onClick2;
                // Captures the current handler and text. It is rebuilt only under the conditions
                // above, so a replaced handler or text reaches the next tap.
                Function0 clickAction = () -> {
                    clickHandler.invoke(text);
                    return Unit.INSTANCE;
                };
                cached = clickAction;
                composer2.updateRememberedValue(cached);
            }
            Function0 onRowClick = (Function0) cached;
            composer2.endReplaceGroup();
            // Mask 7 leaves the clickable's enabled, label and role arguments at their defaults.
            Modifier clickable = ComposeBridge.clickableDefault(weighted, false, null, null, onRowClick, 7, null);
            float horizontal = ComposeBridge.dp(24);
            float spacing = 12;
            // Padding is applied after clickable, so the 24dp by 12dp padded area still responds
            // to taps.
            Modifier contentModifier = ComposeBridge.padding(clickable, horizontal, ComposeBridge.dp(spacing));
            // The inner row top-aligns by default. The icon and text centre themselves through
            // rowScope.align.
            MeasurePolicy contentPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), composer2, 0);
            int contentKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap contentLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = ComposedModifierKt.materializeModifier(composer2, contentModifier);
            Function0 contentFactory = node.getConstructor();
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Opens the inner content row node as a child of the outer row, using the same
            // create-or-reuse pattern.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(contentFactory);
            } else {
                composer2.useNode();
            }
            Composer contentUpdater = ComposeBridge.updaterConstructor(composer2);
            ComposeBridge.updaterSet(contentUpdater, contentPolicy, node.getSetMeasurePolicy());
            ComposeBridge.updaterSet(contentUpdater, contentLocalMap, node.getSetResolvedCompositionLocals());
            Function2 setContentKeyHash = node.getSetCompositeKeyHash();
            if (contentUpdater.getInserting() || !Intrinsics.areEqual(contentUpdater.rememberedValue(), contentKeyHash)) {
                contentUpdater.updateRememberedValue(contentKeyHash);
                contentUpdater.apply(contentKeyHash, setContentKeyHash);
            }
            ComposeBridge.updaterSet(contentUpdater, contentMaterialized, node.getSetModifier());
            Painter icon = PainterResources_androidKt.painterResource(IconResIds.time_rounded_outlined, composer2, 0);
            // Icon tint is onSurface at 0.6 alpha; mask 14 keeps the red, green and blue
            // components.
            long tint = NamesBridge.colorCopyDefault(ColorSchemeBridge.onSurface(theme.getColorScheme(composer2, themeFlags)), 0.6F, 0.0F, 0.0F, 0.0F, 14, null);
            ComposeBridgeKt.icon(icon, null, rowScope.align(companion, alignment.getCenterVertically()), tint, composer2, 56, 0);
            FontFamily fontFamily = Typography.timesTextFamily();
            Modifier textModifier = rowScope.align(ComposeBridge.paddingDefault(companion, ComposeBridge.dp(spacing), 0.0F, 0.0F, 0.0F, 14, null), alignment.getCenterVertically());
            TextStyle style = theme.getTypography(composer2, themeFlags).getBodyMedium();
            // Shifting dirty right by 3 moves text's state bits (4-6) into the text call's first
            // slot, so a changed text (32) arrives as 4. 0x30000 marks the sixth argument, the
            // fixed FontWeight, as static.
            ComposeBridgeKt.text(text, textModifier, 0L, 0L, null, FontWeight.Companion.getNormal(), fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer2,
                    dirty >> 3 & 0xe | 0x30000, 0, 65436);
            // Closes the inner row first, then the outer row, in the reverse of the order they
            // were opened.
            composer2.endNode();
            composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdateScope = composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Captures the resolved modifier and handler; on the skip path these still hold the
            // caller's values. Because defaults is replayed, omitted arguments are resolved again
            // on restart.
            Modifier restartModifier = modifier2;
            Function1 restartOnClick = onClick2;
            scopeUpdateScope.updateScope((nextComposer, ignored) -> {
                recentSearchRowEntry(restartModifier, text, restartOnClick, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Lays out the whole recent-search screen: a full-size column holding the header and a
     * LazyColumn of rows. This method has no skip check, so every call re-runs its body. Null
     * recentSearches or onClick are rejected up front.
     */
    public static final void recentSearches(Modifier modifier, PaddingValues paddingValues, List recentSearches, Function1 onClick, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(recentSearches, "recentSearches");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer composer2 = composer.startRestartGroup(723742043);
        Modifier modifier2;
        if ((defaults & 1) != 0) {
            modifier2 = Modifier.Companion;
        } else {
            modifier2 = modifier;
        }
        PaddingValues paddingValues2;
        if ((defaults & 2) != 0) {
            // An omitted paddingValues becomes 0dp on every side.
            paddingValues2 = ComposeBridge.paddingValues(ComposeBridge.dp(0));
        } else {
            paddingValues2 = paddingValues;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(723742043, changed, -1, "com.sylavel.search.ui.RecentSearches (RecentSearches.kt:34)");
        }
        // Only the top inset of paddingValues2 is applied. Mask 13 leaves start, end and bottom at
        // their defaults, so a 16dp PaddingValues yields 16dp at the top and nothing elsewhere.
        Modifier columnModifier = ComposeBridge.paddingDefault(ComposeBridge.fillMaxSizeDefault(modifier2, 0.0F, 1, null), 0.0F,
                ComposeBridge.paddingTop(paddingValues2), 0.0F, 0.0F, 13, null);
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.Vertical top = arrangement.getTop();
        Alignment.Companion alignment = Alignment.Companion;
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), composer2, 0);
        int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
        CompositionLocalMap columnLocalMap = composer2.getCurrentCompositionLocalMap();
        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer2, columnModifier);
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0 columnFactory = node.getConstructor();
        if (!(composer2.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        // Opens the outer column node with the same create-or-reuse and updater steps as the rows.
        // It stays open until the endNode after the LazyColumn.
        composer2.startReusableNode();
        if (composer2.getInserting()) {
            composer2.createNode(columnFactory);
        } else {
            composer2.useNode();
        }
        Composer columnUpdater = ComposeBridge.updaterConstructor(composer2);
        ComposeBridge.updaterSet(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
        ComposeBridge.updaterSet(columnUpdater, columnLocalMap, node.getSetResolvedCompositionLocals());
        Function2 setColumnKeyHash = node.getSetCompositeKeyHash();
        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
            columnUpdater.updateRememberedValue(columnKeyHash);
            columnUpdater.apply(columnKeyHash, setColumnKeyHash);
        }
        ComposeBridge.updaterSet(columnUpdater, columnMaterialized, node.getSetModifier());
        Modifier.Companion companion = Modifier.Companion;
        Modifier headerFill = ComposeBridge.fillMaxWidthDefault(companion, 0.0F, 1, null);
        float large = 24;
        float start = ComposeBridge.dp(large);
        float small = 12;
        float end = ComposeBridge.dp(small);
        // Header insets: 24dp start, 24dp top, 12dp end; mask 8 leaves the bottom at its default.
        Modifier headerModifier = ComposeBridge.paddingDefault(headerFill, start, ComposeBridge.dp(large), end, 0.0F, 8, null);
        MeasurePolicy headerPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer2, 0);
        int headerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
        CompositionLocalMap headerLocalMap = composer2.getCurrentCompositionLocalMap();
        Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer2, headerModifier);
        Function0 headerFactory = node.getConstructor();
        if (!(composer2.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer2.startReusableNode();
        if (composer2.getInserting()) {
            composer2.createNode(headerFactory);
        } else {
            composer2.useNode();
        }
        Composer headerUpdater = ComposeBridge.updaterConstructor(composer2);
        ComposeBridge.updaterSet(headerUpdater, headerPolicy, node.getSetMeasurePolicy());
        ComposeBridge.updaterSet(headerUpdater, headerLocalMap, node.getSetResolvedCompositionLocals());
        Function2 setHeaderKeyHash = node.getSetCompositeKeyHash();
        if (headerUpdater.getInserting() || !Intrinsics.areEqual(headerUpdater.rememberedValue(), headerKeyHash)) {
            headerUpdater.updateRememberedValue(headerKeyHash);
            headerUpdater.apply(headerKeyHash, setHeaderKeyHash);
        }
        ComposeBridge.updaterSet(headerUpdater, headerMaterialized, node.getSetModifier());
        String title;
        // Each branch uses its own replace-group key, so switching between an empty and a
        // non-empty list swaps the group instead of reusing the other branch's slots. An empty
        // list shows the type-to-search prompt instead of the recent-search heading.
        if (recentSearches.isEmpty()) {
            composer2.startReplaceGroup(-1090435661);
            title = StringResources_androidKt.stringResource(StringResIds.text_type_to_search, composer2, 0);
            composer2.endReplaceGroup();
        } else {
            composer2.startReplaceGroup(-1090433549);
            title = StringResources_androidKt.stringResource(StringResIds.title_recent_search, composer2, 0);
            composer2.endReplaceGroup();
        }
        // The title is followed by a full-width divider with 12dp of top padding. Flag 6 marks
        // that divider's modifier static.
        sectionTitle(title, composer2, 0);
        horizontalDivider(ComposeBridge.fillMaxWidthDefault(ComposeBridge.paddingDefault(companion, 0.0F, ComposeBridge.dp(small), 0.0F, 0.0F, 13, null), 0.0F, 1, null),
                composer2, 6);
        // Closes the header column before the list, so the LazyColumn becomes the header's sibling
        // inside the outer column.
        composer2.endNode();
        Function1 listContent = scope -> {
            LazyListScope listScope = (LazyListScope) scope;
            Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
            NullKeyProvider contentType = NullKeyProvider.INSTANCE;
            // One item per string with null keys, so items are identified by position. The
            // content-type function wraps NullKeyProvider, so every item reports null.
            listScope.items(recentSearches.size(), null, new ItemAccessor(contentType, recentSearches),
                    (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new ItemContent(recentSearches, onClick)));
            return Unit.INSTANCE;
        };
        // Every LazyColumn argument except the content takes its default, as mask 511 marks.
        LazyDslKt.LazyColumn(null, null, null, false, null, null, null, false, null, listContent, composer2, 0, 511);
        // Closes the outer column opened at the top of this method.
        composer2.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
            Modifier restartModifier = modifier2;
            PaddingValues restartPadding = paddingValues2;
            // The replay passes the already resolved modifier and padding, and replays defaults,
            // which resolves omitted arguments to the same values.
            scopeUpdateScope.updateScope((nextComposer, ignored) -> {
                recentSearches(restartModifier, restartPadding, recentSearches, onClick, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Draws a full-width text line in onBackground colour with the bodyLarge style and the family
     * from Typography.timesTextFamily, wrapped in a plain column.
     */
    public static final void sectionTitle(String text, Composer composer, int changed) {
        int dirty = changed;
        Composer composer2 = composer.startRestartGroup(873836947);
        // Unlike horizontalDivider, a caller-supplied state is used as-is and dirty starts from
        // changed. 4 marks the text changed and 2 unchanged when the composer is asked.
        if ((changed & 0xe) == 0) {
            dirty = (composer2.changed(text) ? 4 : 2) | changed;
        }
        // Skipping follows the same rule as horizontalDivider: the text is known unchanged, and
        // neither force bit 0 nor bit 3 is set.
        if ((dirty & 0xb) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(873836947, dirty, -1, "com.sylavel.search.ui.SectionTitle (RecentSearches.kt:100)");
            }
            Modifier.Companion companion = Modifier.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap columnLocalMap = composer2.getCurrentCompositionLocalMap();
            // The column carries no styling of its own; its materialized modifier is the empty
            // Modifier.Companion.
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer2, companion);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 columnFactory = node.getConstructor();
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(columnFactory);
            } else {
                composer2.useNode();
            }
            Composer columnUpdater = ComposeBridge.updaterConstructor(composer2);
            ComposeBridge.updaterSet(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            ComposeBridge.updaterSet(columnUpdater, columnLocalMap, node.getSetResolvedCompositionLocals());
            Function2 setColumnKeyHash = node.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, setColumnKeyHash);
            }
            ComposeBridge.updaterSet(columnUpdater, columnMaterialized, node.getSetModifier());
            FontFamily fontFamily = Typography.timesTextFamily();
            Modifier textModifier = ComposeBridge.fillMaxWidthDefault(companion, 0.0F, 1, null);
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeFlags = MaterialTheme.$stable;
            TextStyle style = theme.getTypography(composer2, themeFlags).getBodyLarge();
            // Forwards the text's state bits and adds 0x30, which marks the modifier argument
            // static. Mask 65464 leaves the unset style arguments at their defaults.
            ComposeBridgeKt.text(text, textModifier, ColorSchemeBridge.onBackground(theme.getColorScheme(composer2, themeFlags)), 0L, null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer2,
                    dirty & 0xe | 0x30, 0, 65464);
            // Closes the column node opened above. Every startReusableNode in this method needs
            // exactly this one endNode.
            composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdateScope = composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope((nextComposer, ignored) -> {
                // Recomposition re-enters through sectionTitleEntry with the same text and the
                // restart flags.
                sectionTitleEntry(text, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    // Forwards to recentSearchRow; used by the restart scope and the list items.
    public static final void recentSearchRowEntry(Modifier modifier, String text, Function1 onClick, Composer composer, int changed, int defaults) {
        recentSearchRow(modifier, text, onClick, composer, changed, defaults);
    }

    // Forwards to sectionTitle; used by its restart scope.
    public static final void sectionTitleEntry(String text, Composer composer, int changed) {
        sectionTitle(text, composer, changed);
    }
}
