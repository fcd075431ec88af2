/*
 * Singleton three-argument composable lambda that requires its string argument to be non-null but
 * never reads it. It emits a full-size Row node holding a single "Reading time" icon. The icon is
 * centered vertically and tinted with the theme's onSurfaceVariant color.
 * SpecialHeroTextSingletons wraps INSTANCE for shared use.
 */
package article.ui.components;

import kotlin.Unit;

import androidx.compose.runtime.Updater;
import androidx.compose.ui.Modifier;

import article.DrawableRes;

import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.layout.MeasurePolicy;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;
import app.compose.bridge.ColorSchemeBridge;

public final class SpecialHeroTextLambda1 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public static final SpecialHeroTextLambda1 INSTANCE = new SpecialHeroTextLambda1();

    public SpecialHeroTextLambda1() {
        super(3);
    }

    @Override
    public Object invoke(Object textArg, Object composerArg, Object changedArg) {
        // Unboxes the generic arguments and always returns Unit.
        invoke((String) textArg, (androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(String it, androidx.compose.runtime.Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // 81 is 1 + 16 + 64, so skipping needs bit 0 clear and the second slot reading 16 without
        // 64; the string's slot bits are not tested.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(166346609, changed, -1, "com.example.article.ui.components.ComposableSingletons$SpecialHeroTextContentKt.lambda-1.<anonymous> (SpecialHeroTextContent.kt:165)");
        }
        Modifier.Companion modifierCompanion = Modifier.Companion;
        Modifier fillSize = ComposeBridge.fillMaxSizeDefault(modifierCompanion, 0.0f, 1, null);
        androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
        androidx.compose.ui.Alignment.Companion alignmentCompanion = androidx.compose.ui.Alignment.Companion;
        // The row arranges its children from the start and aligns them to the top unless a child
        // overrides this.
        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, alignmentCompanion.getTop(), composer, 0);
        int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillSize);
        androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
        Function0 nodeFactory = nodeCompanion.getConstructor();
        // invalidApplier is called when the composer's applier is not an Applier.
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        // The first composition creates the layout node from the node constructor and later ones
        // reuse it; endNode further down closes it.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        androidx.compose.runtime.Composer updater = ComposeBridge.updaterConstructor(composer);
        // The measure policy, composition locals, key hash and modifier are each written onto the
        // current node.
        ComposeBridge.updaterSet(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
        ComposeBridge.updaterSet(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        kotlin.jvm.functions.Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
        // The key hash is written only when the stored value differs or getInserting() holds.
        if (updater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setKeyHash);
        }
        ComposeBridge.updaterSet(updater, materialized, nodeCompanion.getSetModifier());
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        // Centering the icon vertically overrides the row's top alignment for this child only.
        Modifier iconModifier = rowScope.align(modifierCompanion, alignmentCompanion.getCenterVertically());
        // The painter is loaded from the ic_time drawable, and "Reading time" is the content
        // description.
        ComposeBridgeKt.icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.ic_time, composer, 0), "Reading time", iconModifier, ColorSchemeBridge.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), composer, 56, 0);
        composer.endNode();
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
    }
}
