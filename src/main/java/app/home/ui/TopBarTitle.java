/*
 * Draws the app bar title: a vertically centered row holding the section title in upper case and
 * bold. The title is centered across the full width, uses the display family from Typography and
 * takes the theme's onBackground color. The window width class changes only the font size: 18 sp
 * for medium and 24 sp for any other class.
 */
package app.home.ui;

import androidx.compose.runtime.Updater;

import app.typography2.Typography;

import androidx.compose.material3.MaterialTheme;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import java.util.Locale;

import kotlin.jvm.internal.Lambda;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ColorSchemeBridge;

/**
 * Both fields are final, so each composition of TopBar passes fresh values by building a new
 * instance.
 */
public final class TopBarTitle extends Lambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.material3.windowsizeclass.WindowSizeClass $windowSize;
    public final String $sectionTitle;

    public TopBarTitle(androidx.compose.material3.windowsizeclass.WindowSizeClass windowSize, String sectionTitle) {
        super(2);
        this.$windowSize = windowSize;
        this.$sectionTitle = sectionTitle;
    }

    /**
     * Unboxes the composer and flags, runs the typed invoke and returns Unit.
     */
    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        invoke((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int changed) {
        // Standard skip test: flags masked to 2 with a skipping composer leave the row as it was.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(1254108399, changed, -1, "com.sylavel.taus.home.ui.HealthIndexScreen.<anonymous>.<anonymous>.<anonymous> (HealthIndexScreen.kt:69)");
            }
            androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            final androidx.compose.material3.windowsizeclass.WindowSizeClass windowSize = this.$windowSize;
            final String sectionTitle = this.$sectionTitle;
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            // Row layout: children start at the leading edge and are centered vertically.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 nodeFactory = node.getConstructor();
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // The row node is created only on first insertion; on later passes the existing node
            // is reused and its properties are updated.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            androidx.compose.runtime.Composer updater = ComposeBridge.updaterConstructor(composer);
            ComposeBridge.updaterSet(updater, measurePolicy, node.getSetMeasurePolicy());
            ComposeBridge.updaterSet(updater, localMap, node.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setKeyHash = node.getSetCompositeKeyHash();
            // The composite key hash is written only when inserting or when it differs from the
            // remembered value, so an unchanged hash costs no node update.
            if (updater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setKeyHash);
            }
            ComposeBridge.updaterSet(updater, materialized, node.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Smaller title text for the medium window width class, as on the saved stories screen
            if (ComposeBridge.widthEquals(ComposeBridge.widthSizeClass(windowSize), ComposeBridge.widthMedium())) {
                // Each branch sits in its own replace group with a distinct key, so switching
                // width class swaps the group instead of reusing the other branch's slots.
                composer.startReplaceGroup(1909317801);
                // Locale.ROOT keeps the upper-casing the same on every device locale. For example,
                // "Health" becomes "HEALTH" even where the default locale has its own rules for
                // the letter i.
                String upperCase = sectionTitle.toUpperCase(Locale.ROOT);
                // This throws if the upper-cased string were null, which String.toUpperCase does
                // not return.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                long color = ColorSchemeBridge.onBackground(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
                androidx.compose.ui.text.font.FontFamily fontFamily = Typography.getTimesDisplayFamily();
                int fontStyle = ComposeBridge.fontStyleNormal();
                androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
                long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(18);
                int textAlign = ComposeBridge.textAlignCenter();
                // The title fills the row's width and is centered. The argument list, including
                // the 1 among the trailing values and the flag ints, matches the other branch
                // exactly, so only the font size differs.
                app.compose.bridge.ComposeBridgeKt.text(upperCase, ComposeBridge.fillMaxWidthDefault(modifier, 0.0f, 1, null), color, fontSize, ComposeBridge.fontStyleBox(fontStyle), fontWeight, fontFamily,
                        0L, null, ComposeBridge.textAlignBox(textAlign), 0L, 0, false, 1, 0, null, null, composer, 199728, 3072, 122240);
                composer.endReplaceGroup();
            } else {
                // Compact, expanded and any other non-medium width class all land in this branch.
                composer.startReplaceGroup(1910153437);
                String upperCase2 = sectionTitle.toUpperCase(Locale.ROOT);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(upperCase2, "toUpperCase(...)");
                long color = ColorSchemeBridge.onBackground(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
                androidx.compose.ui.text.font.FontFamily fontFamily = Typography.getTimesDisplayFamily();
                int fontStyle = ComposeBridge.fontStyleNormal();
                androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
                // 24 sp, which is 6 sp larger than in the medium case.
                long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(24);
                int textAlign = ComposeBridge.textAlignCenter();
                app.compose.bridge.ComposeBridgeKt.text(upperCase2, ComposeBridge.fillMaxWidthDefault(modifier, 0.0f, 1, null), color, fontSize, ComposeBridge.fontStyleBox(fontStyle), fontWeight, fontFamily,
                        0L, null, ComposeBridge.textAlignBox(textAlign), 0L, 0, false, 1, 0, null, null, composer, 199728, 3072, 122240);
                composer.endReplaceGroup();
            }
            // Closes the row node opened by startReusableNode, whichever branch ran.
            composer.endNode();
            // The trace end runs only when tracing is on, pairing it with the start above.
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping still moves the composer past this group.
            composer.skipToGroupEnd();
        }
    }
}
