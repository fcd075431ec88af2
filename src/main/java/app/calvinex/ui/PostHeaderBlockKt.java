/*
 * Composes a post header by handing TimelineContainer a full-width, horizontally padded modifier,
 * the label, a primary-colored label style and a size of 32 or 18 dp picked by isFirst, with a
 * column of the optional title and subtitle as its content. PostHeaderBlock first folds its
 * arguments into change flags and skips all work when none changed. The content lambda reads title
 * and subtitle from the enclosing call and emits one column node, adding each text only when it is
 * non-null. After the restart group closes, a restart lambda is registered so the runtime can call
 * PostHeaderBlock again with the same arguments.
 */
package app.calvinex.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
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
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;

import designtoken.color.DesignTokenColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.typography2.Typography;

import scorecard.r_2;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.NamesBridge;

public abstract class PostHeaderBlockKt {
    /**
     * Each parameter owns three bits of changed and dirty (title 14, subtitle 112, label 896,
     * isFirst 7168), and bits 1, 2, 4 and 8 of defaults mark title, subtitle, label and isFirst as
     * omitted.
     */
    public static final void PostHeaderBlock(final String title, final String subtitle, final String label, boolean isFirst, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(401412257);
        // Record per-parameter change state; bits in "defaults" mark parameters left at their default
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            // In each slot 2 means unchanged, 4 changed and 6 static; for example an unchanged
            // title with changed and defaults both 0 gives dirty = 2.
            dirty = (restartComposer.changed(title) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(subtitle) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.changed(label) ? 256 : 128;
        }
        // Kept in a local because the same bit later decides whether isFirst is replaced by false.
        int isFirstDefault = defaults & 8;
        if (isFirstDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartComposer.changed(isFirst) ? 2048 : 1024;
        }
        // Skip when nothing changed and the composer allows skipping
        if ((dirty & 5851) == 1170 && restartComposer.getSkipping()) {
            // With every slot unchanged, dirty is 2|16|128|1024 = 1170, which survives the 5851
            // mask; a changed subtitle sets 32 instead of 16 and the check fails.
            restartComposer.skipToGroupEnd();
        } else {
            // The default is applied only on the composing path, so a skipped call keeps the
            // passed value for the restart lambda.
            if (isFirstDefault != 0) {
                isFirst = false;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(401412257, dirty, -1, "com.sylavel.article.ui.components.calvinex.PostHeaderBlock (PostHeaderBlock.kt:21)");
            }
            // Full width first, then the shared horizontal padding; the 2 marks the vertical
            // argument as left at its default.
            Modifier modifier = ComposeBridge.paddingDefault(ComposeBridge.fillMaxWidthDefault(Modifier.Companion, 0.0f, 1, null), CalviNexDimensKt.lcDefaultHorizontalPadding(restartComposer, 0), 0.0f, 2, null);
            long timelineColor = DesignTokenColors.primaryColor();
            // Every argument to the merged style except the primary color is left at its default,
            // so the label keeps the body style with only its color replaced.
            TextStyle labelStyle = Typography.bodyStyle().merge(NamesBridge.textStyleDefault(DesignTokenColors.primaryColor(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null));

            // Column holding the optional title and subtitle
            final class ContentLambda extends Lambda implements Function3 {
                public ContentLambda() {
                    super(3);
                }

                /**
                 * Called by TimelineContainer with its own composer and flags; it never reads
                 * dirty, only the captured strings.
                 */
                public final void invoke(ColumnScope columnScope, Composer contentComposer, int changedFlags) {
                    Intrinsics.checkNotNullParameter(columnScope, "$this$TimelineContainer");
                    // Skips only when the 81-masked flags read 16 and the composer allows
                    // skipping; otherwise the whole column is emitted.
                    if ((changedFlags & 81) != 16 || !contentComposer.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-536498763, changedFlags, -1, "com.sylavel.article.ui.components.calvinex.PostHeaderBlock.<anonymous> (PostHeaderBlock.kt:34)");
                        }
                        // Copies made once per invocation, so both null checks below see the same
                        // values.
                        String titleText = title;
                        String subtitleText = subtitle;
                        Modifier.Companion companion = Modifier.Companion;
                        // Children stack from the top and align to the start edge.
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), contentComposer, 0);
                        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                        CompositionLocalMap localMap = contentComposer.getCurrentCompositionLocalMap();
                        Modifier materializedModifier = ComposedModifierKt.materializeModifier(contentComposer, companion);
                        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                        Function0 nodeConstructor = nodeCompanion.getConstructor();
                        // A composer whose applier is not an Applier is reported through
                        // invalidApplier before any node is touched.
                        if (!(contentComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        contentComposer.startReusableNode();
                        // A new layout node is created only while inserting; on recomposition the
                        // existing node is reused.
                        if (contentComposer.getInserting()) {
                            contentComposer.createNode(nodeConstructor);
                        } else {
                            contentComposer.useNode();
                        }
                        Composer updater = ComposeBridge.updaterConstructor(contentComposer);
                        ComposeBridge.updaterSet(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
                        ComposeBridge.updaterSet(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
                        // The key hash is written to the node only on insert or when it differs
                        // from the remembered one, avoiding a redundant update each pass.
                        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                            updater.updateRememberedValue(compositeKeyHash);
                            updater.apply(compositeKeyHash, setCompositeKeyHash);
                        }
                        ComposeBridge.updaterSet(updater, materializedModifier, nodeCompanion.getSetModifier());
                        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
                        // Each optional text sits in its own keyed replace group, so a title
                        // appearing or vanishing does not shift the subtitle's slot.
                        contentComposer.startReplaceGroup(232359285);
                        if (titleText != null) {
                            // The title gets the second and fourth padding values, 16 and 8 dp,
                            // and the title style.
                            r_2.a(titleText, ComposeBridge.paddingDefault(companion, 0.0f, ComposeBridge.dp(16), 0.0f, ComposeBridge.dp(8), 5, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Typography.titleStyle(), contentComposer, 48, 0, 65532);
                        }
                        contentComposer.endReplaceGroup();
                        contentComposer.startReplaceGroup(232367065);
                        if (subtitleText != null) {
                            // The subtitle mirrors the title's spacing with 8 and 16 dp and uses
                            // the body style.
                            r_2.a(subtitleText, ComposeBridge.paddingDefault(companion, 0.0f, ComposeBridge.dp(8), 0.0f, ComposeBridge.dp(16), 5, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Typography.bodyStyle(), contentComposer, 48, 0, 65532);
                        }
                        contentComposer.endReplaceGroup();
                        // Closes the column node opened by startReusableNode; both replace groups
                        // must end before this.
                        contentComposer.endNode();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        contentComposer.skipToGroupEnd();
                    }
                }

                /**
                 * Untyped entry point that unboxes the int flags and forwards to the typed invoke.
                 */
                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    invoke((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The label slot is shifted right 3 to land in the callee's second slot (112), and the
            // isFirst slot shifted left 18 lands at bits 28 to 30 (1879048192), matching isFirst's
            // tenth-argument position.
            TimelineContainerKt.TimelineContainer(modifier, label, ComposeBridge.dp(isFirst ? 32 : 18), 0.0f, 0, timelineColor, labelStyle, false, false, isFirst, 0L, ComposableLambdaKt.rememberComposableLambda(-536498763, true, new ContentLambda(), restartComposer, 54), restartComposer, (dirty >> 3) & 112 | (dirty << 18) & 1879048192, 48, 1432);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A null scope means the runtime needs no restart callback, so none is registered.
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Captures isFirst after any defaulting, together with the unchanged defaults mask.
            final boolean capturedIsFirst = isFirst;
            // Re-invokes this composable on recomposition
            final class RestartLambda extends Lambda implements Function2 {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer recomposeComposer, int changedFlags) {
                    // Or-ing 1 into changed marks the call as forced, so the skip check at the top
                    // fails and the body recomposes.
                    PostHeaderBlockKt.PostHeaderBlock(title, subtitle, label, capturedIsFirst, recomposeComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                public RestartLambda() {
                    super(2);
                }
            }
            // Replaces the scope's callback so later invalidations rerun this exact call.
            scopeUpdateScope.updateScope(new RestartLambda());
        }
    }
}
