/*
 * Renders a sponsor strip in Jetpack Compose: when a logo URL is given, a full-width centred Box
 * holds a FlowRow whose items are the sponsor title inside a 24 dp box followed by a 20 dp logo
 * image loaded asynchronously, and with no URL nothing is emitted. The function is written in the
 * composer's raw calling form. It computes its own change flags, may skip its body, builds each
 * layout node by hand through a node updater, and registers a restart lambda that calls it again
 * with the same arguments.
 */
package app.home.ui;

import android.content.Context;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.unit.TextUnitKt;

import app.theme.ColorsKt;
import app.typography2.Typography;
import app.ui2.DimenResources;
import home.ui.AsyncImageLoaderKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;

/**
 * Abstract holder for a static composable function; it has no instance members and cannot be
 * instantiated.
 */
public abstract class SponsoredLogoViewKt {
    /**
     * changed packs three flag bits per parameter: logoUrl in bits 1-3, sponsoredLogoTitle in bits
     * 4-6, and bit 0 forces recomposition. defaultMask marks arguments the caller left at their
     * default: value 1 for logoUrl and 2 for sponsoredLogoTitle.
     */
    public static final void SponsoredLogoView(final String logoUrl, final String sponsoredLogoTitle, Composer composer, final int changed, final int defaultMask) {
        int dirty;
        Intrinsics.checkNotNullParameter(sponsoredLogoTitle, "sponsoredLogoTitle");
        Composer startRestartGroup = composer.startRestartGroup(814357330);
        int logoUrlDefault = defaultMask & 1;
        String url = logoUrl;
        if (logoUrlDefault != 0) {
            // A defaulted logoUrl is marked static (6), so it never counts as changed.
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            // The composer compares logoUrl with its previous value only when the caller supplied
            // no flags for it; 4 means changed and 2 means the same.
            dirty = changed | (startRestartGroup.changed(logoUrl) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaultMask & 2) != 0) {
            // Same scheme for the title, shifted three bits: 48 is static, 32 is changed and 16 is
            // the same.
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startRestartGroup.changed(sponsoredLogoTitle) ? 32 : 16;
        }
        // Skip when no argument changed and the composer allows skipping.
        if ((dirty & 91) == 18 && startRestartGroup.getSkipping()) {
            // Worked example: both arguments unchanged gives dirty 2 | 16 = 18, and 18 & 91 = 18,
            // so the body is skipped. A defaulted logoUrl gives 6 | 16 = 22, which also masks to
            // 18. A changed logoUrl gives 4 | 16 = 20, which masks to 16, so the body runs; the
            // force bit 0 also breaks the match.
            startRestartGroup.skipToGroupEnd();
        } else {
            // logoUrl defaults to null, and that default is applied only when the body actually
            // runs.
            if (logoUrlDefault != 0) {
                url = null;
            }
            // Every traceEventStart here is matched by traceEventEnd before the restart group
            // closes.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(814357330, dirty, -1, "com.sylavel.taus.home.ui.SponsoredLogoView (SponsoredLogoView.kt:28)");
            }
            // With a null URL no node is emitted, but the restart scope below is still registered.
            if (url != null) {
                // Full-width modifier padded with the news_more_section_spacing dimension on two
                // sides; the trailing 5 and 1 are default masks telling the bridge which arguments
                // to leave at their defaults.
                Modifier boxModifier = ComposeBridge.fillMaxWidthDefault(ComposeBridge.paddingDefault(Modifier.Companion, 0.0f, PrimitiveResources_androidKt.dimensionResource(DimenResources.news_more_section_spacing, startRestartGroup, 0), 0.0f, PrimitiveResources_androidKt.dimensionResource(DimenResources.news_more_section_spacing, startRestartGroup, 0), 5, null), 0.0f, 1, null);
                // The Box measure policy centres its children, with propagateMinConstraints off.
                MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                // The key hash, composition locals and materialised modifier are gathered here and
                // then written into the node by the updater calls below.
                int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
                CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
                Modifier materializeModifier = ComposedModifierKt.materializeModifier(startRestartGroup, boxModifier);
                ComposeUiNode.Companion companion = ComposeUiNode.Companion;
                Function0<ComposeUiNode> constructor = companion.getConstructor();
                // Checks that the composer has an applier before any node is created.
                if (!(startRestartGroup.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                // On first composition a new layout node is built from the constructor; on
                // recomposition the existing node is reused. For this reason the setters below run
                // in both cases.
                startRestartGroup.startReusableNode();
                if (startRestartGroup.getInserting()) {
                    startRestartGroup.createNode(constructor);
                } else {
                    startRestartGroup.useNode();
                }
                Composer nodeUpdater = ComposeBridge.updaterConstructor(startRestartGroup);
                ComposeBridge.updaterSet(nodeUpdater, measurePolicy, companion.getSetMeasurePolicy());
                ComposeBridge.updaterSet(nodeUpdater, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
                Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion.getSetCompositeKeyHash();
                // The key hash is written only on insertion or when it differs from the remembered
                // value, so an unchanged hash is not pushed to the node again.
                if (nodeUpdater.getInserting() || !Intrinsics.areEqual(nodeUpdater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                    nodeUpdater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                    nodeUpdater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
                }
                ComposeBridge.updaterSet(nodeUpdater, materializeModifier, companion.getSetModifier());
                BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
                // Final copy of url so the FlowRow content lambda can capture it.
                final String logo = url;
                // Content of the FlowRow; it captures logo and sponsoredLogoTitle and runs under
                // the row's own composer.
                final class FlowRowContent extends Lambda<Unit> implements Function3<FlowRowScope, Composer, Integer, Unit> {
                    FlowRowContent() {
                        super(3);
                    }

                    public final void invoke(FlowRowScope flowRowScope, Composer rowComposer, int rowChanged) {
                        Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                        // Skips the row content when its flags show no change and the composer
                        // allows skipping. The captured title and URL are not part of these flags;
                        // they reach the content through the lambda that rememberComposableLambda
                        // updates on each outer recomposition.
                        if ((rowChanged & 81) == 16 && rowComposer.getSkipping()) {
                            rowComposer.skipToGroupEnd();
                            return;
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1979523515, rowChanged, -1, "com.sylavel.taus.home.ui.SponsoredLogoView.<anonymous>.<anonymous>.<anonymous> (SponsoredLogoView.kt:40)");
                        }
                        // The 24 dp square box centres the title text.
                        Modifier rowModifier = ComposeBridge.size(Modifier.Companion, ComposeBridge.dp(24));
                        Alignment center = Alignment.Companion.getCenter();
                        String title = sponsoredLogoTitle;
                        MeasurePolicy innerMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                        Composer boxComposer = rowComposer;
                        // Same node setup as the outer Box, repeated for the inner box against the
                        // row composer.
                        int innerCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(boxComposer, 0);
                        CompositionLocalMap innerCompositionLocalMap = rowComposer.getCurrentCompositionLocalMap();
                        Modifier innerMaterializeModifier = ComposedModifierKt.materializeModifier(boxComposer, rowModifier);
                        ComposeUiNode.Companion innerCompanion = ComposeUiNode.Companion;
                        Function0<ComposeUiNode> innerConstructor = innerCompanion.getConstructor();
                        if (!(rowComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        rowComposer.startReusableNode();
                        if (rowComposer.getInserting()) {
                            rowComposer.createNode(innerConstructor);
                        } else {
                            rowComposer.useNode();
                        }
                        Composer innerUpdater = ComposeBridge.updaterConstructor(rowComposer);
                        ComposeBridge.updaterSet(innerUpdater, innerMeasurePolicy, innerCompanion.getSetMeasurePolicy());
                        ComposeBridge.updaterSet(innerUpdater, innerCompositionLocalMap, innerCompanion.getSetResolvedCompositionLocals());
                        Function2<ComposeUiNode, Integer, Unit> innerSetCompositeKeyHash = innerCompanion.getSetCompositeKeyHash();
                        if (innerUpdater.getInserting() || !Intrinsics.areEqual(innerUpdater.rememberedValue(), Integer.valueOf(innerCompositeKeyHash))) {
                            innerUpdater.updateRememberedValue(Integer.valueOf(innerCompositeKeyHash));
                            innerUpdater.apply(Integer.valueOf(innerCompositeKeyHash), innerSetCompositeKeyHash);
                        }
                        ComposeBridge.updaterSet(innerUpdater, innerMaterializeModifier, innerCompanion.getSetModifier());
                        BoxScopeInstance innerBoxScopeInstance = BoxScopeInstance.INSTANCE;
                        String titleText = title;
                        // Title at 12 sp, bold, in the Times regular family, with a
                        // theme-dependent colour and 8 dp of padding; the trailing integers are
                        // change and default masks for the text call.
                        ComposeBridgeKt.text(titleText, ComposeBridge.paddingDefault(Modifier.Companion, 0.0f, 0.0f, ComposeBridge.dp(8), 0.0f, 11, null), ColorsKt.getRaisinBlackWhenDarkElseWhite(rowComposer, 0), TextUnitKt.getSp(12), null, FontWeight.Companion.getBold(), Typography.getTimesRegularFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, null, rowComposer, 199728, 0, 130960);
                        // Closes the 24 dp box, so the image below becomes the next FlowRow item
                        // rather than a child of that box.
                        rowComposer.endNode();
                        // Logo image 20 dp square, scaled to fit and loaded with the Android
                        // context read from LocalContext.
                        AsyncImageLoaderKt.AsyncImageLoader(rowComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext()), ComposeBridge.size(Modifier.Companion, ComposeBridge.dp(20)), logo == null ? "" : logo, ContentScale.Companion.getFit(), null, rowComposer, 3128, 16);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }

                    @Override
                    public Unit invoke(FlowRowScope flowRowScope, Composer rowComposer, Integer rowChanged) {
                        invoke(flowRowScope, rowComposer, rowChanged.intValue());
                        return Unit.INSTANCE;
                    }
                }
                // FlowRow with default modifier, arrangements and item limits. Its content lambda
                // is remembered under the same key as its trace, so recomposition updates that
                // lambda in place.
                FlowLayoutKt.FlowRow(null, null, null, null, 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(1979523515, true, new FlowRowContent(), startRestartGroup, 54), startRestartGroup, 1572864, 63);
                // Closes the outer Box node opened above.
                startRestartGroup.endNode();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope means this group can be recomposed on its own, so it receives a lambda
        // that re-enters the function.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures url as it stands after this call, which is null when logoUrl was defaulted.
            final String restartLogoUrl = url;
            final class RestartLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                RestartLambda() {
                    super(2);
                }

                @Override
                public Unit invoke(Composer restartComposer, Integer scopeChanged) {
                    invoke(restartComposer, scopeChanged.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int scopeChanged) {
                    // Re-enters with the original defaultMask and with bit 0 set in changed, so
                    // the body runs instead of skipping; updateChangedFlags adapts the flags for
                    // the new call.
                    SponsoredLogoViewKt.SponsoredLogoView(restartLogoUrl, sponsoredLogoTitle, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultMask);
                }
            }
            endRestartGroup.updateScope(new RestartLambda());
        }
    }
}
