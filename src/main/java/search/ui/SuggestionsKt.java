/*
 * Draws the search suggestion list with Jetpack Compose. suggestions lays out a full-size column
 * holding a LazyColumn whose item count is the current hits of the given HitsState. Each item is
 * composed by SuggestionItemContent, which calls back into suggestionRow through
 * accessSuggestionRow. suggestionRow draws a surface-colored row holding a clickable, padded inner
 * row with a search icon and the suggestion's query text, and a tap hands that query string to the
 * click callback. Both composables register restart lambdas that call them again with the values
 * resolved in the current pass.
 */
package search.ui;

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

import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.SystemFontFamily;
import androidx.compose.ui.text.font.FontFamily;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.compose.foundation.lazy.LazyListScope;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.search.model.ArticleRoute;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.unit.Dp;

import androidx.compose.ui.node.ComposeUiNode;

import app.compose.bridge.ComposeBridgeKt;

import com.algolia.instantsearch.compose.hits.HitsState;

import androidx.compose.ui.graphics.Color;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;
import app.compose.bridge.ColorSchemeBridge;
import app.compose.bridge.NamesBridge;

/**
 * Being abstract, it cannot be instantiated directly; it only groups static composables.
 */
public abstract class SuggestionsKt {

    /**
     * The defaults bitmask marks omitted arguments: 1 for modifier, 2 for contentPadding, 8 for
     * onSuggestionClick; suggestionsState has no default. changed carries the caller's
     * per-parameter flags and is passed on again when the call restarts.
     */
    public static final void suggestions(
            Modifier modifier,
            PaddingValues contentPadding,
            HitsState suggestionsState,
            Function1 onSuggestionClick,
            Composer composer,
            int changed,
            int defaults) {
        PaddingValues padding;
        Function1 onClick;
        // A null state fails here, before any restart group is opened.
        Intrinsics.checkNotNullParameter(suggestionsState, "suggestionsState");
        // Opens the restart group that endRestartGroup closes at the end; every node below is
        // emitted inside it.
        Composer columnComposer = composer.startRestartGroup(1235252890);
        Modifier columnModifier = (defaults & 1) != 0 ? Modifier.Companion : modifier;
        // Omitted padding becomes zero-dp padding values.
        if ((defaults & 2) != 0) {
            padding = ComposeBridge.paddingValues(ComposeBridge.dp(0));
        } else {
            padding = contentPadding;
        }
        // An omitted handler becomes the shared no-op, so rows invoke a handler that ignores the
        // query.
        if ((defaults & 8) != 0) {
            onClick = NoOpStringHandler.INSTANCE;
        } else {
            onClick = onSuggestionClick;
        }
        // Trace events run only while a trace is in progress; this start pairs with the
        // traceEventEnd after the column node is closed.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1235252890, changed, -1, "com.example.search.ui.Suggestions (Suggestions.kt:32)");
        }
        // The column fills the available size on top of the caller's modifier.
        Modifier fillModifier = ComposeBridge.fillMaxSizeDefault(columnModifier, 0.0f, 1, null);
        // Children stack from the top and align to the start edge.
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), columnComposer, 0);
        // The key hash, composition locals and materialized modifier are collected first, then
        // written into the node through the updater below.
        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(columnComposer, 0);
        CompositionLocalMap localMap = columnComposer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materializeModifier(columnComposer, fillModifier);
        androidx.compose.ui.node.ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
        Function0 constructor = nodeFactory.getConstructor();
        if (!(columnComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        columnComposer.startReusableNode();
        // On first composition the node is created from the factory's constructor; on later passes
        // the existing node is reused and only updated.
        if (columnComposer.getInserting()) {
            columnComposer.createNode(constructor);
        } else {
            columnComposer.useNode();
        }
        // Each updaterSet pushes a value through the matching node setter: the measure policy, the
        // resolved locals and, after the key hash, the modifier.
        Composer updater = ComposeBridge.updaterConstructor(columnComposer);
        ComposeBridge.updaterSet(updater, columnPolicy, nodeFactory.getSetMeasurePolicy());
        ComposeBridge.updaterSet(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
        Function2 setKeyHash = nodeFactory.getSetCompositeKeyHash();
        // The key hash is written only when inserting or when it differs from the remembered
        // value, so an unchanged hash costs no setter call on recomposition.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(keyHash))) {
            updater.updateRememberedValue(Integer.valueOf(keyHash));
            updater.apply(Integer.valueOf(keyHash), setKeyHash);
        }
        ComposeBridge.updaterSet(updater, materialized, nodeFactory.getSetModifier());
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // Local copy of the resolved handler for LazyContent to capture.
        Function1 itemClick = onClick;
        // Supplies the LazyColumn's items each time LazyColumn runs its content block.
        final class LazyContent extends Lambda implements Function1 {
            LazyContent() {
                super(1);
            }

            public final void invoke(LazyListScope LazyColumn) {
                Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
                // Hits are read inside the block, so the list reflects the state at the moment
                // LazyColumn invokes it; an empty list yields zero items.
                List items = suggestionsState.getHits();
                Function1 clickHandler = itemClick;
                NullKeyFunction key = NullKeyFunction.INSTANCE;
                // items gets the hit count, no key, a per-index content type from ListItemMapper
                // over NullKeyFunction (null for every index), and SuggestionItemContent wrapped
                // as a composable lambda under the same key -632812321 it traces with.
                LazyColumn.items(items.size(), null, new ListItemMapper(key, items), (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-632812321, true, new SuggestionItemContent(items, clickHandler)));
            }

            @Override
            public Object invoke(Object obj) {
                invoke((LazyListScope) obj);
                return Unit.INSTANCE;
            }
        }
        LazyContent content = new LazyContent();
        // A separate copy of the handler, captured by the restart lambda.
        Function1 restartClick = onClick;
        // Moves the caller's contentPadding flags from mask 112 into mask 896, the slot of
        // LazyColumn's third argument where padding goes; for example changed = 48 gives 384.
        int paddingFlags = (changed << 3) & 896;
        // Only padding and content are supplied; the other arguments are null or false.
        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(null, null, padding, false, null, null, null, false, null, content, columnComposer, 0 | (paddingFlags & 896), 507);
        // Closes the column node opened by startReusableNode, which must happen before
        // endRestartGroup.
        columnComposer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns a scope only when the composer needs a way to recompose this
        // call; the lambda registered on it is what runs then.
        ScopeUpdateScope scope = columnComposer.endRestartGroup();
        if (scope != null) {
            // The resolved modifier and padding are captured, so a restart reuses them rather than
            // the original arguments.
            final Modifier restartModifier = columnModifier;
            final PaddingValues restartPadding = padding;
            final class RestartSuggestions extends Lambda implements Function2 {
                RestartSuggestions() {
                    super(2);
                }

                public final void invoke(Composer nextComposer, int force) {
                    // Bit 0 is set on changed before updateChangedFlags adjusts the flags, and the
                    // original defaults mask is passed again.
                    SuggestionsKt.suggestions(restartModifier, restartPadding, suggestionsState, restartClick, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartSuggestions());
        }
    }

    /**
     * Draws one suggestion; defaults bit 1 replaces modifier with Modifier.Companion. suggestion
     * must be non-null, since its query is read for the text and again on each click.
     */
    public static final void suggestionRow(
            Modifier modifier,
            final ArticleRoute.Suggestion suggestion,
            final Function1 onSuggestionClick,
            Composer composer,
            int changed,
            int defaults) {
        // The restart group is closed by endRestartGroup at the end; both row nodes sit inside it.
        Composer rowComposer = composer.startRestartGroup(-1223060919);
        // For example, SuggestionItemContent passes null with defaults 1, so the row starts from
        // Modifier.Companion.
        Modifier rowModifier = (defaults & 1) != 0 ? Modifier.Companion : modifier;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1223060919, changed, -1, "com.example.search.ui.SuggestionRow (Suggestions.kt:52)");
        }
        MaterialTheme theme = MaterialTheme.INSTANCE;
        int themeFlags = MaterialTheme.$stable;
        // The outer row's background is the theme's surface color, layered on the caller's
        // modifier.
        Modifier backgroundModifier = ComposeBridge.backgroundDefault(rowModifier, ColorSchemeBridge.surface(theme.getColorScheme(rowComposer, themeFlags)), null, 2, null);
        androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
        androidx.compose.ui.Alignment.Vertical centerAlignment = alignment.getCenterVertically();
        androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
        // The outer row places children from the start edge and centers them vertically; 48 is
        // passed as its flags.
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerAlignment, rowComposer, 48);
        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(rowComposer, 0);
        CompositionLocalMap localMap = rowComposer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materializeModifier(rowComposer, backgroundModifier);
        androidx.compose.ui.node.ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
        Function0 constructor = nodeFactory.getConstructor();
        if (!(rowComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        // The first of two nested nodes: this outer row is opened here and closed by the second
        // endNode below.
        rowComposer.startReusableNode();
        if (rowComposer.getInserting()) {
            rowComposer.createNode(constructor);
        } else {
            rowComposer.useNode();
        }
        Composer updater = ComposeBridge.updaterConstructor(rowComposer);
        ComposeBridge.updaterSet(updater, rowPolicy, nodeFactory.getSetMeasurePolicy());
        ComposeBridge.updaterSet(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
        Function2 setKeyHash = nodeFactory.getSetCompositeKeyHash();
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(keyHash))) {
            updater.updateRememberedValue(Integer.valueOf(keyHash));
            updater.apply(Integer.valueOf(keyHash), setKeyHash);
        }
        ComposeBridge.updaterSet(updater, materialized, nodeFactory.getSetModifier());
        RowScope rowScope = RowScopeInstance.INSTANCE;
        Modifier.Companion companion = Modifier.Companion;
        // On a tap, the query is read from suggestion and only that string is passed to the
        // callback.
        final class OnSuggestionClick extends Lambda implements Function0 {
            OnSuggestionClick() {
                super(0);
            }

            public final void handleClick() {
                onSuggestionClick.invoke(suggestion.getQuery());
            }

            @Override
            public Object invoke() {
                handleClick();
                return Unit.INSTANCE;
            }
        }
        // The inner row takes weight 1 in the outer row and then becomes clickable; padding is
        // added after clickable, so the padded area is part of the tap target.
        Modifier clickableModifier = ComposeBridge.clickableDefault(ComposeBridge.rowWeightDefault(rowScope, companion, 1.0f, false, 2, null), false, null, null, new OnSuggestionClick(), 7, null);
        float horizontalPadding = ComposeBridge.dp(24);
        // 12 dp is used twice: as the second padding value of the inner row and as the text's
        // padding.
        float spacing = 12;
        Modifier contentModifier = ComposeBridge.padding(clickableModifier, horizontalPadding, ComposeBridge.dp(spacing));
        // The inner row aligns children to the top; the icon and the text override this with
        // align(centerVertically).
        MeasurePolicy innerRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), rowComposer, 0);
        int innerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(rowComposer, 0);
        CompositionLocalMap innerLocalMap = rowComposer.getCurrentCompositionLocalMap();
        Modifier innerMaterialized = ComposedModifierKt.materializeModifier(rowComposer, contentModifier);
        Function0 innerConstructor = nodeFactory.getConstructor();
        if (!(rowComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        // The second, nested node for the inner row, closed by the first endNode below.
        rowComposer.startReusableNode();
        if (rowComposer.getInserting()) {
            rowComposer.createNode(innerConstructor);
        } else {
            rowComposer.useNode();
        }
        Composer innerUpdater = ComposeBridge.updaterConstructor(rowComposer);
        ComposeBridge.updaterSet(innerUpdater, innerRowPolicy, nodeFactory.getSetMeasurePolicy());
        ComposeBridge.updaterSet(innerUpdater, innerLocalMap, nodeFactory.getSetResolvedCompositionLocals());
        Function2 innerSetKeyHash = nodeFactory.getSetCompositeKeyHash();
        if (innerUpdater.getInserting() || !Intrinsics.areEqual(innerUpdater.rememberedValue(), Integer.valueOf(innerKeyHash))) {
            innerUpdater.updateRememberedValue(Integer.valueOf(innerKeyHash));
            innerUpdater.apply(Integer.valueOf(innerKeyHash), innerSetKeyHash);
        }
        ComposeBridge.updaterSet(innerUpdater, innerMaterialized, nodeFactory.getSetModifier());
        // The filled search icon from the material icons set.
        androidx.compose.ui.graphics.vector.ImageVector icon = androidx.compose.material.icons.filled.SearchKt.getSearch(androidx.compose.material.icons.Icons.Filled.INSTANCE);
        // The tint derives from the theme's onSurface color through colorCopyDefault with 0.6.
        long iconTint = NamesBridge.colorCopyDefault(ColorSchemeBridge.onSurface(theme.getColorScheme(rowComposer, themeFlags)), 0.6f, 0.0f, 0.0f, 0.0f, 14, null);
        ComposeBridgeKt.icon(icon, null, rowScope.align(companion, alignment.getCenterVertically()), iconTint, rowComposer, 48, 0);
        SystemFontFamily fontFamily = FontFamily.Companion.getDefault();
        // The query shown here is the same string a click sends to onSuggestionClick.
        String text = suggestion.getQuery();
        // The text is padded by 12 dp through the first padding argument and centered vertically
        // in the inner row.
        Modifier textModifier = rowScope.align(ComposeBridge.paddingDefault(companion, ComposeBridge.dp(spacing), 0.0f, 0.0f, 0.0f, 14, null), alignment.getCenterVertically());
        // Body-medium typography, combined with normal weight and the default font family.
        TextStyle textStyle = theme.getTypography(rowComposer, themeFlags).getBodyMedium();
        ComposeBridgeKt.text(text, textModifier, 0L, 0L, null, FontWeight.Companion.getNormal(), fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, rowComposer, 196608, 0, 65436);
        // Closes the inner row, then the outer row, the reverse of their opening; dropping either
        // leaves the composer's node stack unbalanced.
        rowComposer.endNode();
        rowComposer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // As in suggestions, a non-null scope gets a lambda that draws this row again with the
        // same suggestion and callback.
        ScopeUpdateScope scope = rowComposer.endRestartGroup();
        if (scope != null) {
            final Modifier restartModifier = rowModifier;
            final class RestartSuggestionRow extends Lambda implements Function2 {
                RestartSuggestionRow() {
                    super(2);
                }

                public final void invoke(Composer nextComposer, int force) {
                    // Restarts through accessSuggestionRow with the resolved modifier, bit 0 set
                    // on changed, and the original defaults.
                    SuggestionsKt.accessSuggestionRow(restartModifier, suggestion, onSuggestionClick, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartSuggestionRow());
        }
    }

    /**
     * Forwards every argument unchanged to suggestionRow; both SuggestionItemContent and the row's
     * restart lambda call it this way.
     */
    public static final void accessSuggestionRow(Modifier modifier, ArticleRoute.Suggestion suggestion, Function1 onSuggestionClick,
            Composer composer, int changed, int defaults) {
        suggestionRow(modifier, suggestion, onSuggestionClick, composer, changed, defaults);
    }
}
