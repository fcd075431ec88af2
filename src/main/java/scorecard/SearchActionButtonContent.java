/*
 * Composable body that draws the search bar's action title as clickable text inside a Box layout
 * node. It runs inside the CompositionLocalProvider that SearchActionsContent sets up. It builds
 * the Box node by hand, remembers an ActionClickHandler keyed on the enabled state and onClick,
 * and renders the text in the provided content colour. Clicks go through that handler, which
 * checks isActionEnabled again at click time before calling onClick.
 */
package scorecard;

import kotlin.Unit;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import androidx.compose.material3.ContentColorKt;
import androidx.compose.material3.TextKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.graphics.Color;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;
import app.compose.bridge.NamesBridge;

/**
 * Clickable action text of the search bar, inside a box that is padded only at the third padding
 * position. The text colour is read from ContentColorKt.getLocalContentColor(), which the caller sets from isActionEnabled.
 */
public final class SearchActionButtonContent extends Lambda implements Function2 {
    public final String $actionTitle;
    public final FontFamily $fontFamily;
    public final MutableState $isActionEnabled;
    public final androidx.compose.ui.Modifier $modifier;
    public final Function0 $onClick;
    public final TextStyle $textStyle;

    public SearchActionButtonContent(androidx.compose.ui.Modifier modifier, MutableState isActionEnabled, Function0 onClick, String actionTitle, FontFamily fontFamily, TextStyle textStyle) {
        super(2);
        $modifier = modifier;
        $isActionEnabled = isActionEnabled;
        $onClick = onClick;
        $actionTitle = actionTitle;
        $fontFamily = fontFamily;
        $textStyle = textStyle;
    }

    @Override // o40.Function2
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Changed 2 gives 2 & 11 = 2 and allows skipping; changed 4 gives 0, so the text is
        // composed again.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-585703119, changed, -1, "com.acme.designsystem.core.components.SearchTopAppBar.<anonymous>.<anonymous>.<anonymous> (TopAppBar.kt:249)");
        }
        // Mask 11 sets bits 0, 1 and 3, so only the third value, 16 dp, is used; the zeros at the
        // other positions are replaced by defaults.
        androidx.compose.ui.Modifier paddedModifier = ComposeBridge.paddingDefault(androidx.compose.ui.Modifier.Companion, 0.0f, 0.0f, ComposeBridge.dp(16), 0.0f, 11, null);
        final androidx.compose.ui.Modifier modifier = this.$modifier;
        final MutableState isActionEnabled = this.$isActionEnabled;
        final Function0 onClick = this.$onClick;
        final String actionTitle = this.$actionTitle;
        final FontFamily fontFamily = this.$fontFamily;
        final TextStyle textStyle = this.$textStyle;
        // Box around the action text
        MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
        // The key hash, the current composition locals and the materialized padding modifier are
        // gathered first. The updater then writes them into the node.
        int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
        androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
        Function0 factory = node.getConstructor();
        // The node is attached through the composer's applier, so a value that is not an Applier
        // is reported through invalidApplier before any node work starts.
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // On first composition the node is created from the ComposeUiNode constructor factory; on
        // later passes the node already at this position is reused. Either way, endNode must close
        // it after the text.
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        Composer updater = ComposeBridge.updaterConstructor(composer);
        ComposeBridge.updaterSet(updater, measurePolicy, node.getSetMeasurePolicy());
        ComposeBridge.updaterSet(updater, localMap, node.getSetResolvedCompositionLocals());
        Function2 setHash = node.getSetCompositeKeyHash();
        // The key hash is written only on insertion or when it differs from the remembered copy.
        // That copy is updated first, so the next pass compares against the new hash.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setHash);
        }
        ComposeBridge.updaterSet(updater, materialized, node.getSetModifier());
        androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
        // The replace group keeps the remembered handler slot in a fixed place for the
        // rememberedValue lookup below.
        composer.startReplaceGroup(290260721);
        // The single | makes both calls run on every pass. A new handler is stored only when
        // inputsChanged is true or the cached value equals Composer.Companion.getEmpty(); otherwise the stored handler
        // is reused.
        boolean inputsChanged = composer.changed(isActionEnabled) | composer.changed(onClick);
        Object cached = composer.rememberedValue();
        if (inputsChanged || cached == Composer.Companion.getEmpty()) {
            cached = new ActionClickHandler(isActionEnabled, onClick);
            composer.updateRememberedValue(cached);
        }
        // Only an ActionClickHandler is ever stored in this slot, so the cast to Function0 holds.
        Function0 clickHandler = (Function0) cached;
        composer.endReplaceGroup();
        // Only the caller's modifier gets the click handler. Mask 7 marks the three values before
        // the handler as defaulted, so the false and the two nulls are replaced.
        androidx.compose.ui.Modifier clickableModifier = ComposeBridge.clickableDefault(modifier, false, null, null, clickHandler, 7, null);
        FontWeight fontWeight = FontWeight.Companion.getNormal();
        // The colour is read from LocalContentColor on each pass. Mask 65432 leaves bits 1, 2, 5
        // and 6 clear, so the modifier, colour, weight and family are used as given; the font size
        // (bit 3) takes its default. The value 196608 marks slot 5, the Normal weight, as static.
        ComposeBridgeKt.text(actionTitle, clickableModifier, NamesBridge.colorValue(composer.consume(ContentColorKt.getLocalContentColor())), 0L, null, fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 196608, 0, 65432);
        // Closes the Box node opened by startReusableNode, after its only child, the text.
        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
