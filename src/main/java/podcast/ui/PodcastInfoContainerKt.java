/*
 * Renders a podcast's header: a large bold title, a fixed vertical gap, then the description
 * converted from HTML to plain text. showPodcastInfo emits one column layout node with these
 * children in that order. It uses the same change-flag pattern as the error screen to skip work
 * when both strings are unchanged.
 */
package podcast.ui;

import kotlin.Unit;

import android.text.Spanned;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.material3.MaterialTheme;

import designtoken.color.DesignTokenColors;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontStyle;

import androidx.compose.foundation.layout.SpacerKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.internal.Intrinsics;

import app.compose.bridge.ComposeBridgeKt;

import app.typography2.Typography;

import app.util.Utility;
import app.compose.bridge.ComposeBridge;

public abstract class PodcastInfoContainerKt {

    /**
     * Composable entry point. Bits under mask 14 describe title and bits under 112 describe
     * description. Both strings must be non-null.
     */
    public static final void showPodcastInfo(String title, String description, androidx.compose.runtime.Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        androidx.compose.runtime.Composer currentComposer = composer.startRestartGroup(-708491931);
        if ((changed & 14) == 0) {
            // Unlike the callback on the error screen, both strings are compared by value through
            // changed, so equal strings with different identity still count as unchanged.
            dirty |= currentComposer.changed(title) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            dirty |= currentComposer.changed(description) ? 32 : 16;
        }
        // Skips only when both strings are known unchanged: 2|16 = 18 gives (18 & 91) = 18.
        if ((dirty & 91) == 18 && currentComposer.getSkipping()) {
            currentComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-708491931, dirty, -1, "com.sylavel.taus.podcast.ui.PodcastInfoContainer (PodcastInfoContainer.kt:25)");
            }
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            // Children stack from the top and align to the start edge, and the column sizes to its
            // content because the plain Modifier is used.
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), currentComposer, 0);
            int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(currentComposer, 0);
            CompositionLocalMap localMap = currentComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(currentComposer, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 factory = nodeCompanion.getConstructor();
            if (!(currentComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            currentComposer.startReusableNode();
            if (currentComposer.getInserting()) {
                currentComposer.createNode(factory);
            } else {
                currentComposer.useNode();
            }
            androidx.compose.runtime.Composer updater = ComposeBridge.updaterConstructor(currentComposer);
            ComposeBridge.updaterSet(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The composite key hash is written to the node only on insertion or when it differs
            // from the remembered value.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            ComposeBridge.updaterSet(updater, materialized, nodeCompanion.getSetModifier());
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            long titleColor = DesignTokenColors.textPrimary();
            // The title is fixed at 35sp, bold, in the display family. These explicit values take
            // precedence over the matching fields of the headlineLarge style passed alongside
            // them.
            long titleSize = TextUnitKt.getSp(35);
            androidx.compose.ui.text.font.FontFamily timesDisplayFamily = Typography.getTimesDisplayFamily();
            FontStyle.Companion fontStyleCompanion = FontStyle.Companion;
            int titleStyle = ComposeBridge.fontStyleNormal();
            FontWeight fontWeight = FontWeight.Companion.getBold();
            int themeFlags = MaterialTheme.$stable;
            // dirty & 14 forwards the title's comparison bits, so the text can skip when the title
            // is unchanged.
            ComposeBridgeKt.text(title, null, titleColor, titleSize, ComposeBridge.fontStyleBox(titleStyle), fontWeight, timesDisplayFamily, 0L, null, ComposeBridge.textAlignBox(ComposeBridge.textAlignLeft()), 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(currentComposer, themeFlags).getHeadlineLarge(), currentComposer, (dirty & 14) | 199680, 0, 64898);
            // The spacer takes all its height from a 20dp bottom padding. Default mask 7 leaves
            // start, top and end at their defaults, giving a 20dp gap between title and
            // description.
            SpacerKt.Spacer(ComposeBridge.paddingDefault(modifier, 0.0f, 0.0f, 0.0f, ComposeBridge.dp(20), 7, null), currentComposer, 6);
            Utility utility = Utility.instance;
            // The description is treated as HTML. If conversion returns null, the fallback below
            // shows an empty string instead of failing.
            Spanned htmlToSpanned = utility.htmlToSpanned(description);
            // The annotated string is flattened with String.valueOf, so any spans from the HTML
            // are dropped and only the plain text is shown.
            String descriptionText = htmlToSpanned != null ? String.valueOf(utility.toAnnotatedString(htmlToSpanned)) : "";
            long descriptionColor = DesignTokenColors.textPrimary();
            int descriptionStyle = ComposeBridge.fontStyleNormal();
            // The description uses 16sp with a 1.3em line height, left-aligned in the regular
            // family. It is passed no description change bits, so it is compared on its own.
            ComposeBridgeKt.text(descriptionText, null, descriptionColor, TextUnitKt.getSp(16), ComposeBridge.fontStyleBox(descriptionStyle), null, Typography.getTimesRegularFamily(), 0L, null, ComposeBridge.textAlignBox(ComposeBridge.textAlignLeft()), TextUnitKt.getEm(1.3d), 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(currentComposer, themeFlags).getBodyLarge(), currentComposer, 3072, 6, 63906);
            currentComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = currentComposer.endRestartGroup();
        if (scope != null) {
            // Recomposes with the same arguments when the scope is invalidated
            final class RestartLambda extends kotlin.jvm.internal.Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object flagsArg) {
                    invoke((androidx.compose.runtime.Composer) composerArg, ((Number) flagsArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer nextComposer, int flags) {
                    // Restarts with the original changed flags and the captured strings, so
                    // comparisons are redone on the next pass.
                    PodcastInfoContainerKt.showPodcastInfo(title, description, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                public RestartLambda() {
                    super(2);
                }
            }
            scope.updateScope(new RestartLambda());
        }
    }
}
