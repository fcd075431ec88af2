/*
 * Renders a top-aligned, start-aligned column with a bold 18 sp title and, under it, a 12 sp
 * author line, both coloured by getRaisinBlackWhenDarkElseWhite. The author line is the "by"
 * string resource joined directly to the upper-cased author name, or a single space when the name
 * is empty. Changes to modifier, title and authorName decide whether the body can be skipped. The
 * restart block calls the function again with the same title and author when its scope is
 * invalidated.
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

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.node.ComposeUiNode;

import app.ui2.DimenResources;
import app.ui2.StringResources;

import androidx.compose.ui.Alignment;

import app.theme.ColorsKt;

import app.typography2.Typography;

import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import app.compose.bridge.ComposeBridgeKt;
import app.compose.bridge.ComposeBridge;

public abstract class RelatedArticlesKt {

    /**
     * These checks throw when title or authorName is null, before any composition work starts.
     */
    public static final void TAUSRelatedArticles(Modifier modifier, String title, String authorName, Composer composer, final int changed, final int defaultBits) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(authorName, "authorName");
        final Composer $composer = composer.startRestartGroup(1617923629);
        int $dirty = changed;
        // Flag slots: modifier uses mask 14, title 112 and authorName 896. Only modifier can be
        // omitted in practice, because its default is the one applied below. An omitted parameter
        // is marked static with 6, 48 or 384.
        if ((defaultBits & 1) != 0) {
            $dirty |= 6;
        } else if ((changed & 14) == 0) {
            $dirty |= $composer.changed(modifier) ? 4 : 2;
        }
        if ((defaultBits & 2) != 0) {
            $dirty |= 48;
        } else if ((changed & 112) == 0) {
            $dirty |= $composer.changed(title) ? 32 : 16;
        }
        if ((defaultBits & 4) != 0) {
            $dirty |= 384;
        } else if ((changed & 896) == 0) {
            $dirty |= $composer.changed(authorName) ? 256 : 128;
        }
        // Skip when nothing changed and the composer allows skipping
        if (($dirty & 731) != 146 || !$composer.getSkipping()) {
            // The body runs unless ($dirty & 731) equals 146, which is 2+16+128, the "same" flag
            // for all three parameters. A new title sets 32, clears bit 16 and forces this branch.
            if ((defaultBits & 1) != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1617923629, $dirty, -1, "com.example.app.home.ui.TAUSRelatedArticles (TAUSRelatedArticles.kt:23)");
            }
            // For any $dirty this shift leaves at most 1, which both masks below clear. The
            // measure policy call therefore always receives 0 as its flags.
            final int measurePolicyFlags = ($dirty & 14) >> 3;
            final MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, measurePolicyFlags & 112 | measurePolicyFlags & 14);
            // The value stored in compositionLocalMap is the composite key hash. It is pushed to
            // the node in the check further down.
            final int compositionLocalMap = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            final CompositionLocalMap compositionLocals = $composer.getCurrentCompositionLocalMap();
            final Modifier modifierChain = ComposedModifierKt.materializeModifier($composer, modifier);
            final ComposeUiNode.Companion setters = ComposeUiNode.Companion;
            final Function0 constructor = setters.getConstructor();
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                final Function0 factory = constructor;
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            final Composer container = ComposeBridge.updaterConstructor($composer);
            ComposeBridge.updaterSet(container, columnMeasurePolicy, setters.getSetMeasurePolicy());
            ComposeBridge.updaterSet(container, compositionLocals, setters.getSetResolvedCompositionLocals());
            final Function2 block = setters.getSetCompositeKeyHash();
            // The hash is applied only when inserting or when it differs from the remembered
            // value, so repeat passes with the same hash do nothing.
            if (container.getInserting() || !Intrinsics.areEqual(container.rememberedValue(), compositionLocalMap)) {
                container.updateRememberedValue(compositionLocalMap);
                container.apply(compositionLocalMap, block);
            }
            ComposeBridge.updaterSet(container, modifierChain, setters.getSetModifier());
            final ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // $dirty >> 3 & 14 moves title's change bits from slot 1 to slot 0, which matches
            // title's position as the first text argument.
            app.compose.bridge.ComposeBridgeKt.text(title, null, ColorsKt.getRaisinBlackWhenDarkElseWhite($composer, 0), TextUnitKt.getSp(18), null, FontWeight.Companion.getBold(), Typography.getTimesDisplayFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, $dirty >> 3 & 14 | 199680, 0, 130962);
            // Wrapping the conditional in its own group keeps the stringResource call, made only
            // on one branch, from shifting the positions of later calls between passes.
            $composer.startReplaceGroup(1130962897);
            final String authorNameDisplay;
            if (authorName.length() > 0) {
                // For authorName "ana" the result is the "by" resource followed directly by "ANA".
                // Locale.ROOT keeps the upper-casing the same whatever the device language.
                authorNameDisplay = StringResources_androidKt.stringResource(StringResources.by, $composer, 0) + authorName.toUpperCase(Locale.ROOT);
            } else {
                // An empty name still yields a one-character line, so the second text is laid out
                // with its top spacing.
                authorNameDisplay = " ";
            }
            $composer.endReplaceGroup();
            final long authorColor = ColorsKt.getRaisinBlackWhenDarkElseWhite($composer, 0);
            final long authorFontSize = TextUnitKt.getSp(12);
            final FontFamily authorFontFamily = Typography.getTimesRegularFamily();
            final FontWeight authorFontWeight = FontWeight.Companion.getNormal();
            // Only the top padding carries the news_more_section_spacing dimension. The start, end
            // and bottom values are 0.
            app.compose.bridge.ComposeBridgeKt.text(authorNameDisplay, ComposeBridge.paddingDefault(Modifier.Companion, 0.0f, PrimitiveResources_androidKt.dimensionResource(DimenResources.news_more_section_spacing, $composer, 0), 0.0f, 0.0f, 13, null), authorColor, authorFontSize, null, authorFontWeight, authorFontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 199680, 0, 130960);
            // Closes the column node opened above, after both texts have been emitted into it.
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        final ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier restartModifier = modifier;
            // Runs this composable again when its scope is recomposed
            final class RestartBlock extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int changedFlags) {
                    // changed | 1 forces the re-run past the skip check. title and authorName are
                    // captured parameters, so the same strings are shown again.
                    TAUSRelatedArticles(restartModifier, title, authorName, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultBits);
                }

                public RestartBlock() {
                    super(2);
                }
            }
            endRestartGroup.updateScope(new RestartBlock());
        }
    }
}
