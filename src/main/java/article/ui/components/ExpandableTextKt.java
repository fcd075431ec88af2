/*
 * Draws a text block that collapses to two lines with an ellipsis. Below it, a clickable "Show
 * more..." / "Show less..." label appears while the text overflows or is expanded. Four remembered
 * values drive this: a holder for the latest text layout, a derived overflow flag read from it, a
 * boolean expanded state, and a derived show-toggle flag. The text's layout callback fills the
 * holder, which updates both derived flags. Tapping the label flips expanded, so the next
 * composition changes maxLines and the label. The access methods at the end forward to the getters
 * and setters and are what the local lambda classes call.
 */
package article.ui.components;

import kotlin.Unit;

import androidx.compose.animation.AnimationModifierKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.article.ui.ArticleColorsKt;
import app.typography2.Typography;
import app.ui.ColorsKt;

import androidx.compose.ui.text.TextLayoutResult;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.material.TextKt;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;

public abstract class ExpandableTextKt {

    /**
     * These casts assume the layout state holds a TextLayoutResult or null, and each flag state holds a
     * Boolean, as created below.
     */
    public static final TextLayoutResult getLayoutResult(MutableState state) {
        // Returns null until the first layout callback has stored a result.
        return (TextLayoutResult) state.getValue();
    }

    public static final void setLayoutResult(MutableState state, TextLayoutResult layoutResult) {
        // Writing a new result notifies snapshot readers, which include the derived overflow flag
        // built below.
        state.setValue(layoutResult);
    }

    public static final boolean getOverflowState(State state) {
        // Reads the derived overflow flag. Reading it inside another derived state makes that
        // state depend on it.
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static final boolean getExpanded(MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static final void setExpanded(MutableState state, boolean expanded) {
        // The Boolean is boxed before storing, so readers always see a Boolean, never a raw
        // primitive.
        state.setValue(Boolean.valueOf(expanded));
    }

    public static final boolean getShowToggle(State state) {
        // Reads the derived show-toggle flag. Reading it during composition makes the composable
        // recompose when the flag flips.
        return ((Boolean) state.getValue()).booleanValue();
    }

    /**
     * modifier and text must be non-null, or checkNotNullParameter throws before any group is
     * opened. The restart group opened next is closed by endRestartGroup on both the skip path and
     * the run path.
     */
    public static final void ExpandableText(Modifier modifier, String text, Composer composer, int changed) {
        int dirty = changed;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "modifier");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        Composer activeComposer = composer.startRestartGroup(-1846008848);
        // Bits 1-3 of dirty cover modifier and bits 4-6 cover text. Each field is filled from changed
        // only when the caller left it at 0. For example, changed false for both gives 2 | 16 = 18.
        if ((changed & 0xe) == 0) {
            dirty = (activeComposer.changed(modifier) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= activeComposer.changed(text) ? 32 : 16;
        }
        // 0x5b keeps bit 0 and the low two bits of each field. 18 means the fields came out as 2
        // and 16 with bit 0 clear, so the body is skipped only if getSkipping() is also true.
        if ((dirty & 0x5b) == 18 && activeComposer.getSkipping()) {
            activeComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1846008848, dirty, -1,
                        "com.example.article.ui.components.ExpandableText (ExpandableText.kt:24)");
            }
            // Each remembered value sits in its own replace group with a fixed key. The four
            // blocks always run in the same order, so each rememberedValue call reads back the
            // slot written on the previous composition.
            activeComposer.startReplaceGroup(1143260239);
            Object layoutResultSlot = activeComposer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            // A new holder is made only when the slot equals composerCompanion.getEmpty(). Otherwise the
            // slot's existing object is used as is.
            if (layoutResultSlot == composerCompanion.getEmpty()) {
                // The holder starts at null, so the overflow flag reads false until the text has
                // been laid out once.
                layoutResultSlot = ComposeBridge.mutableStateOfDefault(null, null, 2, null);
                activeComposer.updateRememberedValue(layoutResultSlot);
            }
            MutableState layoutResult = (MutableState) layoutResultSlot;
            activeComposer.endReplaceGroup();
            activeComposer.startReplaceGroup(1143262727);
            Object overflowSlot = activeComposer.rememberedValue();
            if (overflowSlot == composerCompanion.getEmpty()) {
                final class HasVisualOverflow extends kotlin.jvm.internal.Lambda implements Function0 {
                    @Override
                    public final Boolean invoke() {
                        TextLayoutResult result = ExpandableTextKt.accessGetLayoutResult(layoutResult);
                        // Because this runs inside derivedStateOf, the flag is recomputed whenever
                        // the layout holder gets a new result. It reads false while the holder is
                        // still null.
                        return result != null ? result.getHasVisualOverflow() : false;
                    }

                    public HasVisualOverflow() {
                        super(0);
                    }
                }
                overflowSlot = SnapshotStateKt.derivedStateOf(new HasVisualOverflow());
                activeComposer.updateRememberedValue(overflowSlot);
            }
            State hasVisualOverflow = (State) overflowSlot;
            activeComposer.endReplaceGroup();
            activeComposer.startReplaceGroup(1143265853);
            Object expandedSlot = activeComposer.rememberedValue();
            if (expandedSlot == composerCompanion.getEmpty()) {
                // expanded starts false, so the text first appears collapsed.
                expandedSlot = ComposeBridge.mutableStateOfDefault(Boolean.FALSE, null, 2, null);
                activeComposer.updateRememberedValue(expandedSlot);
            }
            MutableState expanded = (MutableState) expandedSlot;
            activeComposer.endReplaceGroup();
            activeComposer.startReplaceGroup(1143267797);
            Object toggleVisibleSlot = activeComposer.rememberedValue();
            if (toggleVisibleSlot == composerCompanion.getEmpty()) {
                // The toggle stays visible while the text overflows or is already expanded.
                final class ShowToggle extends kotlin.jvm.internal.Lambda implements Function0 {
                    @Override
                    public final Boolean invoke() {
                        // Worked case: a long text is first laid out at two lines and overflows,
                        // so the label reads "Show more...". After a tap, expanded is true and the
                        // text uses all its lines, so overflow turns false. The toggle stays
                        // visible only through expanded and now reads "Show less...".
                        return ExpandableTextKt.accessGetOverflowState(hasVisualOverflow)
                                || ExpandableTextKt.accessGetExpanded(expanded);
                    }

                    public ShowToggle() {
                        super(0);
                    }
                }
                toggleVisibleSlot = SnapshotStateKt.derivedStateOf(new ShowToggle());
                activeComposer.updateRememberedValue(toggleVisibleSlot);
            }
            State showToggle = (State) toggleVisibleSlot;
            activeComposer.endReplaceGroup();
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = arrangement.getTop();
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = alignment.getStart();
            int columnFlags = (dirty & 0xe) >> 3;
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, activeComposer,
                    columnFlags & 0x70 | columnFlags & 0xe);
            // The outer column node is built by hand. The key hash, composition locals and the
            // caller's materialized modifier are gathered before the node is started.
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(activeComposer, 0);
            CompositionLocalMap localMap = activeComposer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(activeComposer, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 factory = node.getConstructor();
            if (!(activeComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            activeComposer.startReusableNode();
            // A node is created only while inserting for the first time. On recomposition the
            // existing node is reused.
            if (activeComposer.getInserting()) {
                activeComposer.createNode(factory);
            } else {
                activeComposer.useNode();
            }
            Composer updater = ComposeBridge.updaterConstructor(activeComposer);
            // updaterSet applies the measure policy, the locals and, further down, the modifier to
            // the current node.
            ComposeBridge.updaterSet(updater, measurePolicy, node.getSetMeasurePolicy());
            ComposeBridge.updaterSet(updater, localMap, node.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setKeyHash = node.getSetCompositeKeyHash();
            // The key hash is written only when getInserting() is true or the stored value differs, so an
            // unchanged hash causes no apply call.
            if (updater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            ComposeBridge.updaterSet(updater, materialized, node.getSetModifier());
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            // Animating the content size makes the height change between two lines and full length
            // animate instead of jumping.
            Modifier animated = app.compose.bridge.NamesBridge.animateContentSizeDefault(companion);
            // Collapsed text is limited to two lines.
            int maxLines = getExpanded(expanded) ? Integer.MAX_VALUE : 2;
            int overflow = ComposeBridge.textOverflowEllipsis();
            long textColor = ArticleColorsKt.getQuickSliverWhenDarkElseGraniteGray(activeComposer, 0);
            long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(16);
            androidx.compose.ui.text.font.FontFamily fontFamily = Typography.getTimesRegularFamily();
            androidx.compose.ui.text.font.FontWeight.Companion fontWeights = androidx.compose.ui.text.font.FontWeight.Companion;
            androidx.compose.ui.text.font.FontWeight fontWeight = fontWeights.getNormal();
            activeComposer.startReplaceGroup(-993178349);
            Object layoutCallbackSlot = activeComposer.rememberedValue();
            // The layout callback is remembered once, so the same instance is passed to the text
            // on every composition. It only stores the latest layout result into the holder.
            if (layoutCallbackSlot == composerCompanion.getEmpty()) {
                final class OnTextLayout extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                    public OnTextLayout() {
                        super(1);
                    }

                    public final void onLayout(TextLayoutResult it) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                        ExpandableTextKt.accessSetLayoutResult(layoutResult, it);
                    }

                    @Override
                    public Object invoke(Object result) {
                        onLayout((TextLayoutResult) result);
                        return Unit.INSTANCE;
                    }
                }
                layoutCallbackSlot = new OnTextLayout();
                activeComposer.updateRememberedValue(layoutCallbackSlot);
            }
            kotlin.jvm.functions.Function1 onTextLayout = (kotlin.jvm.functions.Function1) layoutCallbackSlot;
            activeComposer.endReplaceGroup();
            // dirty >> 3 & 0xe moves the text field of dirty (bits 4-6) down to bits 1-3, the
            // field for textM2's first argument. The layout callback is what feeds the overflow
            // flag.
            ComposeBridgeKt.textM2(text, animated, textColor, fontSize, null, fontWeight, fontFamily, 0L, null, null, 0L, overflow, false,
                    maxLines, 0, onTextLayout, null, activeComposer, dirty >> 3 & 0xe | 0x30c00, 196656, 87952);
            // The toggle content is conditional, so it is wrapped in its own replace group.
            // Showing or hiding it therefore does not shift slots outside the group.
            activeComposer.startReplaceGroup(-993170892);
            if (getShowToggle(showToggle)) {
                // The second padding argument is the top, so the label sits 8 dp below the text.
                Modifier padded = ComposeBridge.paddingDefault(companion, 0.0F, ComposeBridge.dp(8), 0.0F, 0.0F, 13, null);
                activeComposer.startReplaceGroup(-993167882);
                Object toggleSlot = activeComposer.rememberedValue();
                if (toggleSlot == composerCompanion.getEmpty()) {
                    final class ToggleExpanded extends kotlin.jvm.internal.Lambda implements Function0 {
                        @Override
                        public Object invoke() {
                            toggle();
                            return Unit.INSTANCE;
                        }

                        public final void toggle() {
                            // Reads and then writes expanded through the state. The write
                            // schedules recomposition, which picks the new maxLines and label.
                            ExpandableTextKt.accessSetExpanded(expanded, !ExpandableTextKt.accessGetExpanded(expanded));
                        }

                        public ToggleExpanded() {
                            super(0);
                        }
                    }
                    toggleSlot = new ToggleExpanded();
                    activeComposer.updateRememberedValue(toggleSlot);
                }
                Function0 onToggle = (Function0) toggleSlot;
                activeComposer.endReplaceGroup();
                // Clickable wraps the padded modifier, so the padding from ComposeBridge.dp(8) also
                // responds to clicks.
                Modifier clickable = ComposeBridge.clickableDefault(padded, false, null, null, onToggle, 7, null);
                // The toggle gets its own column node inside the outer one, built with the same
                // create-or-reuse steps as above.
                MeasurePolicy toggleMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), activeComposer, 0);
                int toggleKeyHash = ComposablesKt.getCurrentCompositeKeyHash(activeComposer, 0);
                CompositionLocalMap toggleLocalMap = activeComposer.getCurrentCompositionLocalMap();
                Modifier toggleMaterialized = ComposedModifierKt.materializeModifier(activeComposer, clickable);
                Function0 toggleFactory = node.getConstructor();
                if (!(activeComposer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                activeComposer.startReusableNode();
                if (activeComposer.getInserting()) {
                    activeComposer.createNode(toggleFactory);
                } else {
                    activeComposer.useNode();
                }
                Composer toggleUpdater = ComposeBridge.updaterConstructor(activeComposer);
                ComposeBridge.updaterSet(toggleUpdater, toggleMeasurePolicy, node.getSetMeasurePolicy());
                ComposeBridge.updaterSet(toggleUpdater, toggleLocalMap, node.getSetResolvedCompositionLocals());
                kotlin.jvm.functions.Function2 setToggleKeyHash = node.getSetCompositeKeyHash();
                if (toggleUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(toggleUpdater.rememberedValue(), toggleKeyHash)) {
                    toggleUpdater.updateRememberedValue(toggleKeyHash);
                    toggleUpdater.apply(toggleKeyHash, setToggleKeyHash);
                }
                ComposeBridge.updaterSet(toggleUpdater, toggleMaterialized, node.getSetModifier());
                // The label is chosen from expanded alone, not from the overflow flag.
                String label = getExpanded(expanded) ? "Show less..." : "Show more...";
                long labelColor = ArticleColorsKt.getToggleTextColor(activeComposer, 0);
                long labelSize = androidx.compose.ui.unit.TextUnitKt.getSp(16);
                androidx.compose.ui.text.font.FontFamily labelFamily = Typography.getTimesRegularFamily();
                ComposeBridgeKt.textM2(label, null, labelColor, labelSize, null, fontWeights.getNormal(), labelFamily, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, activeComposer, 199680, 0, 130962);
                // This endNode closes the toggle's column node. The endNode after the replace
                // group closes the outer column node, so each matches one startReusableNode.
                activeComposer.endNode();
            }
            activeComposer.endReplaceGroup();
            activeComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when there is no scope to update. Otherwise Restart is
        // registered so the composable can be re-run alone with the same modifier and text.
        ScopeUpdateScope scope = activeComposer.endRestartGroup();
        if (scope != null) {
            final class Restart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int ignored) {
                    // changed | 1 sets bit 0. The skip check above requires bit 0 clear, so a
                    // restarted call never skips.
                    ExpandableTextKt.ExpandableText(modifier, text, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                public Restart() {
                    super(2);
                }
            }
            scope.updateScope(new Restart());
        }
    }

    /**
     * The access methods below only forward to the matching getter or setter. The local lambda
     * classes call them instead of the state directly.
     */
    public static final TextLayoutResult accessGetLayoutResult(MutableState state) {
        return getLayoutResult(state);
    }

    public static final void accessSetLayoutResult(MutableState state, TextLayoutResult layoutResult) {
        setLayoutResult(state, layoutResult);
    }

    public static final boolean accessGetOverflowState(State state) {
        return getOverflowState(state);
    }

    public static final boolean accessGetExpanded(MutableState state) {
        return getExpanded(state);
    }

    public static final void accessSetExpanded(MutableState state, boolean expanded) {
        setExpanded(state, expanded);
    }

}
