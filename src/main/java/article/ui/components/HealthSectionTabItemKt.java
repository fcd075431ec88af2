/*
 * Composable that draws an outer column holding a full-width remote image, then an inner padded
 * column with a bold 18 sp title and a 12 sp byline. It first builds a per-argument dirty mask
 * from `changed` and `defaults`. If every slot reads unchanged and the composer is skipping, it
 * emits nothing. Otherwise it opens two nested layout nodes directly through the composer and
 * fills them with the image and the two text calls. After the group ends, it registers a restart
 * lambda so recomposition calls it again with the same arguments.
 */
package article.ui.components;

import kotlin.Unit;

import android.content.Context;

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
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.typography2.Typography;

import article.StringRes;

import androidx.compose.material3.MaterialTheme;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import java.util.Locale;

import selritia.ui.component.RemoteImageKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.Alignment;

import app.compose.bridge.ComposeBridgeKt;

import androidx.compose.ui.res.StringResources_androidKt;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ColorSchemeBridge;

public abstract class HealthSectionTabItemKt {
    /**
     * Each argument owns a 3-bit slot in `changed` and `dirty`: modifier uses mask 14, title 112,
     * authorName 896 and imageUrl 7168. Within a slot, the low value (2, 16, 128, 1024) marks
     * "same" and the next (4, 32, 256, 2048) marks "changed". Bit 1 of `defaults` means the
     * modifier was omitted.
     */
    public static final void HealthSectionTabItem(Modifier modifier, final String title, final String authorName, String imageUrl, Composer composer, final int changed, final int defaults) {
        int dirty;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(authorName, "authorName");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Composer composer2 = composer.startRestartGroup(-158790304);
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            // An omitted modifier gets 6 ORed into its slot, so it is never compared with
            // `composer2.changed`.
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            // Only reached when the caller left the slot empty. For example, a modifier that
            // differs from the last composition adds 4; an equal one adds 2.
            dirty = (composer2.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bits 2, 4 and 8 of `defaults` force the title, authorName and imageUrl slots to fixed
        // values. Otherwise each empty slot is filled by comparing the argument, as for the
        // modifier.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer2.changed(title) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer2.changed(authorName) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composer2.changed(imageUrl) ? 2048 : 1024;
        }
        // 1170 is 2+16+128+1024, the unchanged marker in all four slots. If that holds and
        // composer2.getSkipping() is true, skipToGroupEnd() runs instead of emitting the layout.
        if ((dirty & 5851) == 1170 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                // The omitted modifier is resolved only on the composing path. The skip path
                // leaves the parameter untouched.
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-158790304, dirty, -1, "com.sylavel.article.ui.components.HealthSectionTabVerticalCarousalItem (HealthSectionTabVerticalCarousalItem.kt:33)");
            }
            int columnFlags = (dirty & 14) >> 3;
            Arrangement arrangement = Arrangement.INSTANCE;
            // Outer column measure policy, with children stacked from the top and aligned to the
            // start.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), Alignment.Companion.getStart(), composer2, (columnFlags & 112) | (columnFlags & 14));
            // The key hash, composition locals and materialized modifier are read before the node
            // is opened, then written into it below.
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer2, modifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.getConstructor();
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // A new node comes from factory when getInserting() reports insertion. Otherwise the existing
            // node is reused.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            Composer updater = ComposeBridge.updaterConstructor(composer2);
            ComposeBridge.updaterSet(updater, measurePolicy, node.getSetMeasurePolicy());
            ComposeBridge.updaterSet(updater, localMap, node.getSetResolvedCompositionLocals());
            Function2 setKeyHash = node.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it differs from the remembered
            // value. This avoids reapplying an unchanged hash on every recomposition.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(keyHash))) {
                updater.updateRememberedValue(Integer.valueOf(keyHash));
                updater.apply(Integer.valueOf(keyHash), setKeyHash);
            }
            // The modifier is set last, after the measure policy, locals and key hash.
            ComposeBridge.updaterSet(updater, materialized, node.getSetModifier());

            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // `(dirty >> 3) & 896` moves the imageUrl slot into RemoteImage's third slot, which
            // matches imageUrl's position as the third argument. For example, 2048 >> 3 = 256
            // (changed) and 1024 >> 3 = 128 (same). The constant 3128 supplies the flags for the
            // other arguments.
            RemoteImageKt.RemoteImage(composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext()), ComposeBridge.fillMaxWidthDefault(Modifier.Companion, 0.0f, 1, null), imageUrl, ContentScale.Companion.getFillWidth(), null, composer2, ((dirty >> 3) & 896) | 3128, 16);

            // Inner column holding the title and the byline
            Modifier modifier2 = ComposeBridge.paddingDefault(Modifier.Companion, ComposeBridge.dp((float) 6), ComposeBridge.dp(12), 0, 0, 12, null);
            // The inner column uses the same top/start policy, with flags 0 because its modifier
            // is built locally rather than passed in.
            MeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), Alignment.Companion.getStart(), composer2, 0);
            int keyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap localMap2 = composer2.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composer2, modifier2);
            Function0 factory2 = node.getConstructor();
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(factory2);
            } else {
                composer2.useNode();
            }
            Composer updater2 = ComposeBridge.updaterConstructor(composer2);
            ComposeBridge.updaterSet(updater2, measurePolicy2, node.getSetMeasurePolicy());
            ComposeBridge.updaterSet(updater2, localMap2, node.getSetResolvedCompositionLocals());
            Function2 setKeyHash2 = node.getSetCompositeKeyHash();
            if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), Integer.valueOf(keyHash2))) {
                updater2.updateRememberedValue(Integer.valueOf(keyHash2));
                updater2.apply(Integer.valueOf(keyHash2), setKeyHash2);
            }
            ComposeBridge.updaterSet(updater2, materialized2, node.getSetModifier());
            // Both title and byline take their colour from the current MaterialTheme
            // `onBackground`, read at composition time.
            long titleColor = ColorSchemeBridge.onBackground(MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable));
            long titleSize = TextUnitKt.getSp(18);
            FontFamily titleFamily = Typography.getTimesDisplayFamily();
            FontWeight titleWeight = FontWeight.Companion.getBold();


            // `(dirty >> 3) & 14` shifts the title slot (mask 112) down to text's first slot. For
            // example, 32 >> 3 = 4 (changed). 199680 carries the fixed flags for the other
            // arguments.
            app.compose.bridge.ComposeBridgeKt.text(title, null, titleColor, titleSize, null, titleWeight, titleFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, ((dirty >> 3) & 14) | 199680, 0, 130962);
            // The replace group encloses the branch that may call `stringResource`. The group
            // structure therefore stays the same whether or not authorName is empty.
            composer2.startReplaceGroup(1781152688);
            // An empty authorName yields a single space. Otherwise the result is the `by` resource
            // followed by the name upper-cased with `Locale.ROOT`, so "abc" becomes the resource
            // text plus "ABC" whatever the device locale.
            String upperCase = Intrinsics.areEqual(authorName, "") ? " " : StringResources_androidKt.stringResource(StringRes.by, composer2, 0) + authorName.toUpperCase(Locale.ROOT);
            composer2.endReplaceGroup();
            // Only the second padding value (12 dp) is given, and mask 13 leaves the other three
            // at their defaults. 199728 holds the fixed flags, since this text is not a direct
            // parameter.
            app.compose.bridge.ComposeBridgeKt.text(upperCase, ComposeBridge.paddingDefault(Modifier.Companion, 0, ComposeBridge.dp(12), 0, 0, 13, null), ColorSchemeBridge.onBackground(MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable)), TextUnitKt.getSp(12), null, FontWeight.Companion.getNormal(), Typography.getBylineFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 199728, 0, 130960);
            // These two endNode() calls close the inner and then the outer column, matching the two startReusableNode()
            // calls. Removing one unbalances the composer.
            composer2.endNode();
            composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A null scope means there is nothing to restart, and then no lambda is registered.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // These captures hold the modifier as resolved above, plus imageUrl, for the restart
            // lambda.
            final Modifier modifier3 = modifier;
            final String url = imageUrl;
            // Re-runs this composable with the same arguments on recomposition
            final class RestartLambda extends Lambda implements Function2 {
                public RestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * The `flags` argument is not used. The restart passes the original `changed` with
                 * bit 0 set, through `updateChangedFlags`, together with the original `defaults`.
                 */
                public final void invoke(Composer composer3, int flags) {
                    // Passes defaults again, so an omitted modifier is re-resolved to Modifier.Companion
                    // on every restart.
                    HealthSectionTabItem(modifier3, title, authorName, url, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            scope.updateScope(new RestartLambda());
        }
    }
}
