/*
 * Renders a debug search panel: a full-width Material surface holding a column with a title text
 * and a single-line outlined text field whose keyboard shows a search action.
 * DebugSearchArticleView computes per-parameter change flags, fills omitted arguments from a
 * defaults bitmask, and then either skips or hands the resolved values to SearchContentLambda,
 * which lays out the column. The keyboard and text callbacks are wrapped in ActionLambda and
 * TextChangeForwarder and remembered, so they are rebuilt only when the caller's callback changes.
 * After each run the method registers SearchViewRetryLambda, which calls it again with the
 * resolved values when the scope recomposes.
 */
package app.designsystem.debug;

import kotlin.Unit;

import androidx.compose.foundation.BackgroundKt;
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

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.OutlinedTextFieldKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;

import androidx.compose.ui.text.input.ImeAction;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.text.style.TextDecoration;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.Alignment;

import scorecard.SearchBoxKt;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;
import app.compose.bridge.NamesBridge;
import app.compose.bridge.ColorSchemeBridge;

/**
 * Holds the composable as a static method. The nested classes are the function objects it and its
 * content create, so the composer can store them and invoke them later.
 */
public abstract class DebugViewSearchComponentKt {

    /**
     * Each parameter owns a bit in defaults: 1 modifier, 2 onValueChange, 4 title, 8 textStyle, 16
     * fontWeight, 32 fontFamily, 64 fontSize, 128 placeHolderText, 256 colors, 512
     * shadowElevation, 1024 value, 2048 onSearch. The first ten parameters have three-bit change
     * slots in changed and dirty, and the last two in changed1 and dirty1. For example, defaults
     * of 1280 (256 plus 1024) means colors and value were left out, so they become
     * searchFieldColors and the empty string.
     */
    public static final void DebugSearchArticleView(Modifier modifier, Function1<? super String, Unit> onValueChange, String title, TextStyle textStyle, FontWeight fontWeight, FontFamily fontFamily, long fontSize, String placeHolderText, TextFieldColors colors, float shadowElevation, String value, Function0<Unit> onSearch, Composer composer, int changed, int changed1, int defaults) {
        int dirty;
        int dirty1;
        // title and placeHolderText are rejected when null before any composer call, so no group
        // is left open on that failure.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(placeHolderText, "placeHolderText");
        // Opens the restart group. endRestartGroup below must close it on every path, including
        // the skipping one, and the key identifies this call site.
        Composer restartComposer = composer.startRestartGroup(1552605363);
        // Change flags for the first group of parameters
        if ((defaults & 1) != 0) {
            // An omitted modifier gets bits 2 and 4 (value 6) in its slot without asking the
            // composer. Otherwise the composer is asked only when the caller left the slot empty,
            // giving 4 for changed and 2 for same.
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            // The modifier slot is bits 1 to 3 (mask 14), and each later slot moves up by three
            // bits: 112, 896, 7168 and so on.
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            // Lambdas go through changedInstance, which compares by identity, so a new lambda
            // object on each call counts as a change.
            dirty |= restartComposer.changedInstance(onValueChange) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.changed(title) ? 256 : 128;
        }
        // textStyle has no preset omitted value. When default bit 8 is set, the slot is written as
        // 1024 (same) without consulting the composer, because the real value is read from
        // LocalTextStyle later.
        if ((changed & 7168) == 0) {
            dirty |= ((defaults & 8) == 0 && restartComposer.changed(textStyle)) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= restartComposer.changed(fontWeight) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= restartComposer.changed(fontFamily) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((3670016 & changed) == 0) {
            dirty |= restartComposer.changed(fontSize) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((29360128 & changed) == 0) {
            dirty |= restartComposer.changed(placeHolderText) ? 8388608 : 4194304;
        }
        // colors works like textStyle: with default bit 256 set, the slot is written as same,
        // since the value comes from searchFieldColors further down.
        if ((234881024 & changed) == 0) {
            dirty |= ((defaults & 256) == 0 && restartComposer.changed(colors)) ? 67108864 : 33554432;
        }
        if ((defaults & 512) != 0) {
            dirty |= 805306368;
        } else if ((1879048192 & changed) == 0) {
            // The float overload of changed compares the elevation by value.
            dirty |= restartComposer.changed(shadowElevation) ? 536870912 : 268435456;
        }
        // Change flags for the second group of parameters
        if ((defaults & 1024) != 0) {
            // The second word restarts the same layout: value uses mask 14 and onSearch uses mask
            // 112.
            dirty1 = changed1 | 6;
        } else {
            dirty1 = changed1;
            if ((changed1 & 14) == 0) {
                dirty1 |= restartComposer.changed(value) ? 4 : 2;
            }
        }
        if ((defaults & 2048) != 0) {
            dirty1 |= 48;
        } else if ((changed1 & 112) == 0) {
            dirty1 |= restartComposer.changedInstance(onSearch) ? 32 : 16;
        }
        Modifier resolvedModifier;
        Function1<? super String, Unit> resolvedOnValueChange;
        TextStyle resolvedTextStyle = textStyle;
        FontWeight resolvedFontWeight;
        FontFamily resolvedFontFamily;
        TextFieldColors resolvedColors;
        String resolvedValue;
        Function0<Unit> resolvedOnSearch;
        // Skips only when every tested slot reads as unchanged and the composer is in skipping
        // mode; a slot of 6 or 2 passes, but 4 does not. In dirty1, 18 is 2 plus 16, the same
        // values written for value and onSearch, so a changed onSearch (32) leaves the masked
        // result below 18 and forces a run.
        if ((dirty & 1533916891) == 306783378 && (dirty1 & 91) == 18 && restartComposer.getSkipping()) {
            // Reuses the previous output. The arguments are kept only so that the restart lambda
            // can replay them.
            restartComposer.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedOnValueChange = onValueChange;
            resolvedFontWeight = fontWeight;
            resolvedFontFamily = fontFamily;
            resolvedValue = value;
            resolvedOnSearch = onSearch;
            resolvedColors = colors;
        } else {
            // Brackets default resolution between startDefaults and endDefaults, as the runtime
            // requires for calls that compute defaults.
            restartComposer.startDefaults();
            // Bit 1 of changed is set by SearchViewRetryLambda. When the composer also reports
            // that the earlier defaults are still valid, the arguments are already the resolved
            // values from the last run, so they are used as passed instead of being computed
            // again.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    // -7169 is the complement of 7168, so this clears the textStyle slot, whose
                    // value came from a default rather than from the caller.
                    dirty &= -7169;
                }
                resolvedOnValueChange = onValueChange;
                resolvedFontWeight = fontWeight;
                resolvedFontFamily = fontFamily;
                resolvedColors = colors;
                resolvedValue = value;
                resolvedOnSearch = onSearch;
                if ((defaults & 256) != 0) {
                    // -234881025 is the complement of 234881024, which clears the colors slot for
                    // the same reason.
                    dirty &= -234881025;
                }
                resolvedModifier = modifier;
            } else {
                // Apply default values for omitted parameters
                resolvedModifier = (defaults & 1) != 0 ? Modifier.Companion : modifier;
                // A missing onValueChange becomes null. TextChangeForwarder checks for null before
                // calling it, so typing then updates nothing outside the field.
                resolvedOnValueChange = (defaults & 2) != 0 ? null : onValueChange;
                if ((defaults & 8) != 0) {
                    // The default style is the current LocalTextStyle, read through the composer
                    // so it follows the surrounding theme.
                    resolvedTextStyle = (TextStyle) restartComposer.consume(TextKt.getLocalTextStyle());
                    dirty &= -7169;
                }
                resolvedFontWeight = (defaults & 16) != 0 ? null : fontWeight;
                resolvedFontFamily = (defaults & 32) != 0 ? null : fontFamily;
                if ((defaults & 64) != 0) {
                    // An omitted size takes the value from ComposeBridge.textUnitUnspecified(). It
                    // reaches the title text only, not the text field.
                    fontSize = ComposeBridge.textUnitUnspecified();
                }
                if ((defaults & 256) != 0) {
                    // The default colors come from SearchBoxKt.searchFieldColors, which is
                    // composed here and therefore needs the composer.
                    resolvedColors = SearchBoxKt.searchFieldColors(restartComposer, 0);
                    dirty &= -234881025;
                } else {
                    resolvedColors = colors;
                }
                if ((defaults & 512) != 0) {
                    // The default elevation is ComposeBridge.dp(2).
                    shadowElevation = ComposeBridge.dp(2);
                }
                // An omitted value starts the field empty. The shown text changes only when the
                // caller passes a new value on a later call.
                resolvedValue = (defaults & 1024) != 0 ? "" : value;
                // NoOpAction is one shared instance, so a defaulted onSearch keeps the same
                // identity across runs and the remembered ActionLambda inside the content is not
                // rebuilt.
                resolvedOnSearch = (defaults & 2048) != 0 ? NoOpAction.INSTANCE : onSearch;
            }
            restartComposer.endDefaults();
            // The tracing calls are paired: traceEventStart here and traceEventEnd after the
            // surface, both only while a trace is running.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1552605363, dirty, dirty1, "com.example.designsystem.core.components.debug.DebugSearchArticleView (DebugViewSearchComponent.kt:47)");
            }
            // The outer surface fills the width on top of the caller's modifier and then goes
            // through d with the insets value returned by b.
            Modifier surfaceModifier = WindowInsetsPaddingKt.d(ComposeBridge.fillMaxWidthDefault(resolvedModifier, 0.0f, 1, null), WindowInsets_androidKt.b(WindowInsets.Companion, restartComposer, 8));
            // The surface color is the surface entry of the current MaterialTheme color scheme.
            long surfaceColor = ColorSchemeBridge.surface(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable));
            // Captures every resolved value. The caller's modifier is passed again and ends up on
            // the text field too, after the outer surface has already used it.
            SearchContentLambda content = new SearchContentLambda(fontSize, resolvedFontWeight, resolvedFontFamily, resolvedTextStyle, resolvedModifier, resolvedOnSearch, resolvedValue, resolvedOnValueChange, resolvedColors, placeHolderText, title);
            // ((dirty >> 12) & 458752) moves the shadowElevation slot from bits 28–30 down to bits
            // 16–18, so its change state reaches the surface call. The content lambda is
            // remembered under key -502606344, the same key its trace uses.
            ComposeBridgeKt.surface(surfaceModifier, null, surfaceColor, 0L, 0.0f, shadowElevation, null, ComposableLambdaKt.rememberComposableLambda(-502606344, true, content, restartComposer, 54), restartComposer, ((dirty >> 12) & 458752) | 12582912, 90);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Re-run this composable with the same arguments on recomposition
        ScopeUpdateScope endScope = restartComposer.endRestartGroup();
        // endRestartGroup returns null when this scope needs no restart, and then no replay lambda
        // is registered.
        if (endScope != null) {
            // Stores the resolved values, not the raw ones, together with the original flags. The
            // replay sets bit 1 of changed, so the defaults step takes the reuse branch.
            endScope.updateScope(new SearchViewRetryLambda(resolvedModifier, resolvedOnValueChange, title, resolvedTextStyle, resolvedFontWeight, resolvedFontFamily, fontSize, placeHolderText, resolvedColors, shadowElevation, resolvedValue, resolvedOnSearch, changed, changed1, defaults));
        }
    }

    /**
     * Adapts the no-argument onSearch callback to the KeyboardActionScope callback form; the scope
     * is ignored and the callback simply runs.
     */
    public static final class ActionLambda extends Lambda implements Function1 {
        public final Function0<Unit> $onClick;

        public ActionLambda(Function0<Unit> onClick) {
            super(1);
            this.$onClick = onClick;
        }

        @Override // o40.Function1
        public /* bridge */ /* synthetic */ Object invoke(Object obj) {
            invoke((KeyboardActionScope) obj);
            return Unit.INSTANCE;
        }

        /**
         * The receiver check throws on null. Otherwise the stored action runs once per keyboard
         * action.
         */
        public final void invoke(KeyboardActionScope scope) {
            Intrinsics.checkNotNullParameter(scope, "$this$$receiver");
            this.$onClick.invoke();
        }
    }

    /**
     * A shared callback that does nothing, used when onSearch is omitted.
     */
    public static final class NoOpAction extends Lambda implements Function0 {
        public static final NoOpAction INSTANCE = new NoOpAction();

        public NoOpAction() {
            super(0);
        }

        public final void doNothing() {
        }

        @Override // o40.Function0
        public /* bridge */ /* synthetic */ Object invoke() {
            // Returns Unit so the object meets the Function0 contract for callers that read a
            // result.
            doNothing();
            return Unit.INSTANCE;
        }
    }

    /**
     * Composable content for the field's placeholder, drawing placeHolderText with every other
     * text option left at zero or null.
     */
    public static final class PlaceholderTextContent extends Lambda implements Function2 {
        public final String $placeHolderText;

        public PlaceholderTextContent(String placeHolderText) {
            super(2);
            this.$placeHolderText = placeHolderText;
        }

        @Override // o40.Function2
        public /* bridge */ /* synthetic */ Object invoke(Object obj, Object obj2) {
            invoke((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int changed) {
            // Skips when the flags under mask 11 equal 2 (no change) and the composer allows
            // skipping; the captured string is fixed for one instance.
            if ((changed & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(892605287, changed, -1, "com.example.designsystem.core.components.debug.DebugSearchArticleView.<anonymous>.<anonymous>.<anonymous> (DebugViewSearchComponent.kt:80)");
            }
            ComposeBridgeKt.text(this.$placeHolderText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * Builds the panel body: a top-aligned, start-aligned column padded by 16, holding the title
     * text and the outlined search field. It creates the layout node by hand and remembers both
     * callback wrappers, keyed on the caller's callbacks.
     */
    public static final class SearchContentLambda extends Lambda implements Function2 {
        private final Function1<? super String, Unit> $onValueChange;
        private final String $placeHolderText;
        private final String $title;
        /**
         * Holds the onSearch callback that the keyboard search action runs.
         */
        private final Function0<Unit> $onClick;
        private final TextFieldColors $colors;
        private final String $value;
        /**
         * The caller's modifier, applied again to the text field below.
         */
        private final Modifier $innerModifier;
        private final long $fontSize;
        private final FontWeight $fontWeight;
        private final FontFamily $fontFamily;
        private final TextStyle $textStyle;

        public SearchContentLambda(long fontSize, FontWeight fontWeight, FontFamily fontFamily, TextStyle textStyle, Modifier modifier, Function0<Unit> onClick, String value, Function1<? super String, Unit> onValueChange, TextFieldColors colors, String placeHolderText, String title) {
            super(2);
            this.$fontSize = fontSize;
            this.$fontWeight = fontWeight;
            this.$fontFamily = fontFamily;
            this.$textStyle = textStyle;
            this.$innerModifier = modifier;
            this.$onClick = onClick;
            this.$value = value;
            this.$onValueChange = onValueChange;
            this.$colors = colors;
            this.$placeHolderText = placeHolderText;
            this.$title = title;
        }

        @Override // o40.Function2
        public /* bridge */ /* synthetic */ Object invoke(Object obj, Object obj2) {
            invoke((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int changed) {
            // Same skip rule as the placeholder: no change under mask 11 plus a skipping composer
            // returns at once.
            if ((changed & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-502606344, changed, -1, "com.example.designsystem.core.components.debug.DebugSearchArticleView.<anonymous> (DebugViewSearchComponent.kt:55)");
            }
            // The column itself does not use the caller's modifier; it only fills the width and
            // gets the 16 padding.
            Modifier fillWidthModifier = ComposeBridge.fillMaxWidthDefault(Modifier.Companion, 0.0f, 1, null);
            // The same 16 is used for the column padding and for the padding around the text
            // field.
            float padding = 16;
            Modifier columnModifier = ComposeBridge.padding(fillWidthModifier, ComposeBridge.dp(padding));
            final String title = this.$title;
            long fontSize = this.$fontSize;
            FontWeight fontWeight = this.$fontWeight;
            FontFamily fontFamily = this.$fontFamily;
            TextStyle textStyle = this.$textStyle;
            Modifier modifier = this.$innerModifier;
            final Function0<Unit> onClick = this.$onClick;
            final String value = this.$value;
            final Function1<? super String, Unit> onValueChange = this.$onValueChange;
            final TextFieldColors colors = this.$colors;
            final String placeHolderText = this.$placeHolderText;
            // Children are stacked from the top and aligned to the start edge.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            // These values are read before the node is opened, so they describe the position and
            // locals of the column itself.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 nodeFactory = companion.getConstructor();
            // Throws through invalidApplier when the composer's applier is not an Applier, before
            // any node is started.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition a new layout node is built from the constructor. On later runs
            // the existing node is reused, and only the updaters below change it.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Each updaterSet writes one property to the node: measure policy and locals first,
            // then the key hash, then the modifier.
            Composer updater = ComposeBridge.updaterConstructor(composer);
            ComposeBridge.updaterSet(updater, measurePolicy, companion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(updater, localMap, companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
            // The key hash is written only on insert or when it differs from the remembered one,
            // so an unchanged column does not reapply it.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            ComposeBridge.updaterSet(updater, materializedModifier, companion.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // The title uses the caller's size, weight, family and style, while the field text
            // uses textStyle only.
            ComposeBridgeKt.text(title, null, 0L, fontSize, null, fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65430);
            // The field modifier starts from the caller's modifier, adds 16 padding, fills the
            // width and paints the theme background color behind the field.
            Modifier fieldModifier = ComposeBridge.backgroundDefault(ComposeBridge.fillMaxWidthDefault(ComposeBridge.padding(modifier, ComposeBridge.dp(padding)), 0.0f, 1, null), ColorSchemeBridge.background(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), null, 2, null);
            // The field corners are rounded by 4.
            RoundedCornerShape shape = ComposeBridge.roundedCornerShape(ComposeBridge.dp(4));
            // Merging with a style that sets only TextDecoration.None keeps every other property
            // of textStyle but removes any underline or strike-through from the field text.
            TextStyle fieldTextStyle = textStyle.merge(NamesBridge.textStyleDefault(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, TextDecoration.Companion.getNone(), null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16773119, null));
            // Requests the search IME action, so the keyboard shows a search key that triggers the
            // action built below.
            KeyboardOptions keyboardOptions = NamesBridge.keyboardOptionsDefault(0, null, 0, NamesBridge.imeActionSearch(), null, null, null, 119, null);
            // The replace group isolates the remembered ActionLambda. It is rebuilt only when
            // onClick changed or nothing is stored yet; otherwise the same instance is passed, so
            // the field sees an unchanged action.
            composer.startReplaceGroup(2055633926);
            boolean onClickChanged = composer.changed(onClick);
            Object cachedAction = composer.rememberedValue();
            if (onClickChanged || cachedAction == Composer.Companion.getEmpty()) {
                cachedAction = new ActionLambda(onClick);
                composer.updateRememberedValue(cachedAction);
            }
            Function1 onSearchAction = (Function1) cachedAction;
            composer.endReplaceGroup();
            // Only the remembered search action is supplied; the other keyboard actions stay
            // unset.
            KeyboardActions keyboardActions = NamesBridge.keyboardActionsDefault(null, null, null, null, onSearchAction, null, 47, null);
            // Uses the same remember pattern for the text forwarder, keyed on onValueChange.
            composer.startReplaceGroup(2055620832);
            boolean onValueChangeChanged = composer.changed(onValueChange);
            Object cachedForwarder = composer.rememberedValue();
            if (onValueChangeChanged || cachedForwarder == Composer.Companion.getEmpty()) {
                cachedForwarder = new TextChangeForwarder(onValueChange);
                composer.updateRememberedValue(cachedForwarder);
            }
            Function1 textChangeHandler = (Function1) cachedForwarder;
            composer.endReplaceGroup();
            // The field is enabled, editable and single-line, shows value and reports edits
            // through the forwarder. Its placeholder is a remembered composable lambda under key
            // 892605287, matching PlaceholderTextContent's trace key.
            OutlinedTextFieldKt.OutlinedTextField(value, textChangeHandler, fieldModifier, true, false, fieldTextStyle, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(892605287, true, new PlaceholderTextContent(placeHolderText), composer, 54), null, null, null, null, null, false, null, keyboardOptions, keyboardActions, true, 0, 0, null, shape, colors, composer, 12585984, 12779520, 0, 1867600);
            // Closes the column node opened by startReusableNode; the trace end follows so it
            // matches the start at the top.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * Replays DebugSearchArticleView for a recomposition with the arguments and flags of the run
     * that registered it.
     */
    public static final class SearchViewRetryLambda extends Lambda implements Function2 {
        private final Modifier $modifier;
        private final Function1<? super String, Unit> $onValueChange;
        private final String $title;
        private final TextStyle $textStyle;
        private final FontWeight $fontWeight;
        private final FontFamily $fontFamily;
        private final long $fontSize;
        private final String $placeHolderText;
        private final TextFieldColors $colors;
        private final float $shadowElevation;
        private final String $value;
        private final Function0<Unit> $onSearch;
        /**
         * $changed and $changed1 are the caller's original change words, and $defaults is the
         * original omitted-parameter mask, so defaults resolve the same way on replay.
         */
        private final int $changed;
        private final int $changed1;
        private final int $defaults;

        public SearchViewRetryLambda(Modifier modifier, Function1<? super String, Unit> onValueChange, String title, TextStyle textStyle, FontWeight fontWeight, FontFamily fontFamily, long fontSize, String placeHolderText, TextFieldColors colors, float shadowElevation, String value, Function0<Unit> onSearch, int changed, int changed1, int defaults) {
            super(2);
            this.$modifier = modifier;
            this.$onValueChange = onValueChange;
            this.$title = title;
            this.$textStyle = textStyle;
            this.$fontWeight = fontWeight;
            this.$fontFamily = fontFamily;
            this.$fontSize = fontSize;
            this.$placeHolderText = placeHolderText;
            this.$colors = colors;
            this.$shadowElevation = shadowElevation;
            this.$value = value;
            this.$onSearch = onSearch;
            this.$changed = changed;
            this.$changed1 = changed1;
            this.$defaults = defaults;
        }

        @Override // o40.Function2
        public /* bridge */ /* synthetic */ Object invoke(Object obj, Object obj2) {
            invoke((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }

        /**
         * The incoming changed argument is ignored. Bit 1 is added to the first word to make the
         * defaults step reuse the stored values, and both words go through updateChangedFlags
         * before the call.
         */
        public final void invoke(Composer composer, int changed) {
            DebugViewSearchComponentKt.DebugSearchArticleView(this.$modifier, this.$onValueChange, this.$title, this.$textStyle, this.$fontWeight, this.$fontFamily, this.$fontSize, this.$placeHolderText, this.$colors, this.$shadowElevation, this.$value, this.$onSearch, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$changed1), this.$defaults);
        }
    }

    /**
     * Adapts the nullable onValueChange to the non-null callback the field requires.
     */
    public static final class TextChangeForwarder extends Lambda implements Function1 {
        public final Function1<? super String, Unit> $onValueChange;

        public TextChangeForwarder(Function1<? super String, Unit> onValueChange) {
            super(1);
            this.$onValueChange = onValueChange;
        }

        @Override // o40.Function1
        public /* bridge */ /* synthetic */ Object invoke(Object obj) {
            invoke((String) obj);
            return Unit.INSTANCE;
        }

        public final void invoke(String it) {
            // The field passes the new text as a string; a null here fails the check.
            Intrinsics.checkNotNullParameter(it, "it");
            Function1<? super String, Unit> onValueChange = this.$onValueChange;
            // When onValueChange was omitted it is null and the edit is dropped, so the field
            // keeps showing the caller's value.
            if (onValueChange != null) {
                onValueChange.invoke(it);
            }
        }
    }
}
