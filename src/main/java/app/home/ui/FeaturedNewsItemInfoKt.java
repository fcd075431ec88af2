/*
 * Draws a featured item card: a column holding the item's title and byline, inside a rounded
 * background with a 1dp border. For each optional argument whose bit is set in defaults, a theme
 * or design-token value replaces it before drawing, and for the color and style values the
 * matching slot of the dirty change flags is cleared. The column layout node is then emitted by
 * hand. Its measure policy, composition locals, key hash and modifier are pushed into the node,
 * the two texts and a spacer are added as children, and endNode closes it. Finally a restart
 * lambda is registered that re-enters the function, so the runtime can recompose this card on its
 * own.
 */
package app.home.ui;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.material3.TextKt;
import androidx.compose.material3.MaterialTheme;

import androidx.compose.ui.text.TextStyle;

import com.sylavel.taus.home.models.FeaturedCarousalItemModel;

import designtoken.color.DesignTokenColors;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.unit.TextUnit;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;
import app.compose.bridge.NamesBridge;
import app.compose.bridge.ColorSchemeBridge;

public abstract class FeaturedNewsItemInfoKt {
    /**
     * defaults has one bit per parameter in declaration order: 4 borderColor, 8 contentAlpha, 16
     * backgroundColor, 32 cornerRadius, 64 titleStyle and 128 byLineStyle. item and minWidth have
     * no default. changed packs three bits per parameter starting at bit 1, so parameter i sits in
     * bits 3i+1 to 3i+3.
     */
    public static final void featuredNewsItemInfo(final FeaturedCarousalItemModel item, final float minWidth, long borderColor, float contentAlpha, long backgroundColor, float cornerRadius, TextStyle titleStyle, TextStyle byLineStyle, androidx.compose.runtime.Composer composer, final int changed, final int defaults) {
        int dirty;
        TextStyle resolvedTitleStyle;
        TextStyle resolvedByLineStyle;
        // A null item throws here, before any composer group is opened, so no group is left
        // unbalanced.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
        // This restart group must be closed by endRestartGroup at the end of the method, and every
        // path through the body reaches that call.
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(1813474000);
        if ((defaults & 4) != 0) {
            borderColor = DesignTokenColors.getBorderColor();
            // -897 is the complement of 896, which clears bits 7 to 9. That is the slot of
            // borderColor (parameter 2), whose value no longer comes from the caller.
            dirty = changed & -897;
        } else {
            dirty = changed;
        }
        if ((defaults & 8) != 0) {
            contentAlpha = 1.0f;
        }
        if ((defaults & 16) != 0) {
            // The color is read from MaterialTheme's color scheme through the composer, so the
            // default follows theme changes.
            backgroundColor = ColorSchemeBridge.secondary(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable));
            // -57345 is the complement of 57344, which clears bits 13 to 15, the backgroundColor
            // slot (parameter 4).
            dirty &= -57345;
        }
        if ((defaults & 32) != 0) {
            cornerRadius = ComposeBridge.dp(0);
        }
        if ((defaults & 64) != 0) {
            TextStyle baseTitleStyle = MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable).getTitleMedium();
            long lineHeight = ComposeBridge.textUnitUnspecified();
            // This is the theme's getTitleMedium() style with size 16 from TextUnitKt.getSp and the lineHeight value
            // above.
            resolvedTitleStyle = NamesBridge.textStyleCopyDefault(baseTitleStyle, 0L, androidx.compose.ui.unit.TextUnitKt.getSp(16), null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, lineHeight, null, null, null, 0, 0, null, 16646141, null);
            // This clears bits 19 to 21, the titleStyle slot (parameter 6). The same 3670016 mask
            // later forwards that slot to the title text.
            dirty &= -3670017;
        } else {
            resolvedTitleStyle = titleStyle;
        }
        if ((defaults & 128) != 0) {
            // The default byline style also starts from titleMedium, but it is copied with 14sp
            // and normal weight.
            TextStyle baseByLineStyle = MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable).getTitleMedium();
            long lineHeight = ComposeBridge.textUnitUnspecified();
            androidx.compose.ui.text.font.FontWeight byLineWeight = androidx.compose.ui.text.font.FontWeight.Companion.getNormal();
            resolvedByLineStyle = NamesBridge.textStyleCopyDefault(baseByLineStyle, 0L, androidx.compose.ui.unit.TextUnitKt.getSp(14), byLineWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, lineHeight, null, null, null, 0, 0, null, 16646137, null);
            // This clears bits 22 to 24, the byLineStyle slot (parameter 7).
            dirty &= -29360129;
        } else {
            resolvedByLineStyle = byLineStyle;
        }
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            // Tracing runs only when a trace is active, and dirty is passed along so the trace
            // records the final change flags.
            androidx.compose.runtime.ComposerKt.traceEventStart(1813474000, dirty, -1, "com.example.app.home.ui.FeaturedNewsItemInfo (FeaturedNewsItemInfo.kt:46)");
        }
        // Alpha is never allowed below 0.5.
        float alpha = 0.5f;
        // For example, 0.3 gives 0.5, exactly 0.5 stays 0.5, and 0.8 stays 0.8.
        if (contentAlpha > 0.5f) {
            alpha = contentAlpha;
        }
        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
        // The modifiers apply in this order: width minWidth, then a clip to the rounded shape,
        // then the background, then a 1dp border on the same shape. Clipping before the background
        // keeps the fill inside the rounded corners.
        androidx.compose.ui.Modifier framedModifier = NamesBridge.border(ComposeBridge.backgroundDefault(androidx.compose.ui.draw.ClipKt.clip(ComposeBridge.width(modifierCompanion, minWidth), ComposeBridge.roundedCornerShape(cornerRadius)), backgroundColor, null, 2, null), ComposeBridge.dp(1), borderColor, ComposeBridge.roundedCornerShape(cornerRadius));
        float padding = 16;
        // Padding is added after the border, so the texts are inset 16dp inside the frame. The
        // same 16 is reused for the spacer height.
        androidx.compose.ui.Modifier paddedModifier = ComposeBridge.padding(framedModifier, ComposeBridge.dp(padding));
        // The column stacks its children from the top and aligns them to the start edge.
        androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), restartComposer, 0);
        int columnHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        androidx.compose.runtime.CompositionLocalMap columnLocals = restartComposer.getCurrentCompositionLocalMap();
        androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(restartComposer, paddedModifier);
        androidx.compose.ui.node.ComposeUiNode.Companion composeUiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0 columnFactory = composeUiNode.getConstructor();
        // cornerRadius is reassigned above, so this final copy is what the restart lambda can
        // capture.
        final float resolvedCornerRadius = cornerRadius;
        if (!(restartComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        // The reusable node opened here is closed by endNode below. The first composition creates
        // the node and later passes reuse it.
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(columnFactory);
        } else {
            restartComposer.useNode();
        }
        androidx.compose.runtime.Composer columnUpdater = ComposeBridge.updaterConstructor(restartComposer);
        ComposeBridge.updaterSet(columnUpdater, columnPolicy, composeUiNode.getSetMeasurePolicy());
        ComposeBridge.updaterSet(columnUpdater, columnLocals, composeUiNode.getSetResolvedCompositionLocals());
        kotlin.jvm.functions.Function2 setColumnHash = composeUiNode.getSetCompositeKeyHash();
        // The key hash is written only on insertion or when it differs from the value remembered
        // in the slot table, so the setter is not called on every pass.
        if (columnUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
            columnUpdater.updateRememberedValue(columnHash);
            columnUpdater.apply(columnHash, setColumnHash);
        }
        ComposeBridge.updaterSet(columnUpdater, columnModifier, composeUiNode.getSetModifier());
        androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
        // Alpha goes on each text rather than on the column, so the border and background stay
        // opaque while the text fades.
        androidx.compose.ui.Modifier titleModifier = androidx.compose.ui.draw.AlphaKt.alpha(modifierCompanion, alpha);
        String title = item.getTitle();
        androidx.compose.ui.text.style.TextOverflow.Companion overflow = androidx.compose.ui.text.style.TextOverflow.Companion;
        // dirty & 3670016 keeps only the titleStyle slot (bits 19 to 21) and passes it in the
        // second flags word for the style argument. The title also gets ellipsis overflow and the
        // values 3 and 3, where the byline passes 1 and 0.
        ComposeBridgeKt.text(title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, ComposeBridge.textOverflowEllipsis(), false, 3, 3, null, resolvedTitleStyle, restartComposer, 0, dirty & 3670016 | 27696, 38908);
        SpacerKt.Spacer(ComposeBridge.height(modifierCompanion, ComposeBridge.dp(padding)), restartComposer, 6);
        androidx.compose.ui.Modifier bylineModifier = androidx.compose.ui.draw.AlphaKt.alpha(modifierCompanion, alpha);
        // Shifting right by 3 moves the byLineStyle slot from bits 22 to 24 down to bits 19 to 21.
        // That lines it up with the same style position the title used.
        ComposeBridgeKt.text(item.getByline(), bylineModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, ComposeBridge.textOverflowEllipsis(), false, 1, 0, null, resolvedByLineStyle, restartComposer, 0, dirty >> 3 & 3670016 | 3120, 55292);
        // This closes the column node. It must come before endRestartGroup so the node and group
        // nesting stay balanced.
        restartComposer.endNode();
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        // A restart lambda is attached only when the runtime returns a scope.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final long finalBorderColor = borderColor;
            final float finalContentAlpha = contentAlpha;
            final long finalBackgroundColor = backgroundColor;
            final TextStyle finalTitleStyle = resolvedTitleStyle;
            final TextStyle finalByLineStyle = resolvedByLineStyle;
            final class Restart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer nextComposer, int ignoredChanged) {
                    // The resolved values are passed back, but defaults is passed unchanged, so
                    // every defaulted argument is recomputed from the theme on each restart.
                    // changed has its lowest bit set before updateChangedFlags.
                    FeaturedNewsItemInfoKt.featuredNewsItemInfo(item, minWidth, finalBorderColor, finalContentAlpha, finalBackgroundColor, resolvedCornerRadius, finalTitleStyle, finalByLineStyle, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                public Restart() {
                    super(2);
                }
            }
            scope.updateScope(new Restart());
        }
    }
}
