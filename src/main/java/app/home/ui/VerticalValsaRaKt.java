/*
 * Draws a feed item with media on top and text below. An outer column holds a row containing
 * either a video snippet box or a loaded image, each 174 × 120 dp, followed by a padded column
 * with the title and a byline. The function folds changed and defaults into dirty, skips the body
 * when nothing differs, and applies fixed defaults. It then opens and closes nested layout nodes
 * in strict order: three, or four with a video. On leaving, a restart lambda re-invokes the
 * function with the captured arguments.
 */
package app.home.ui;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;

import home.ui.AsyncImageLoaderKt;

import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui2.StringResources;

import app.theme.ColorsKt;

import app.typography2.Typography;
import app.compose.bridge.ComposeBridge;

public abstract class VerticalValsaRaKt {
    /**
     * Slots in changed, three bits each above bit 0: modifier 14, title 112, authorName 896,
     * imageUrl 7168, isVideo 57344, videoUrl 458752; defaults bits 1, 2, 4, 8, 16 and 32 name the
     * same parameters in order. title, authorName and imageUrl must be non-null, as checked above.
     */
    public static final void VerticalValsaRaImageToTopItem(androidx.compose.ui.Modifier modifier, String title, String authorName, String imageUrl, boolean isVideo, String videoUrl, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(authorName, "authorName");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Composer restartComposer = composer.startRestartGroup(-398239501);
        int modifierDefault = defaults & 1;
        androidx.compose.ui.Modifier actualModifier;
        // A defaulted parameter records 6 (2 + 4) in its slot, shifted per slot as 48, 384, 3072,
        // 24576 and 196608, which the skip test treats like unchanged.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 14) == 0) {
            actualModifier = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
        }
        // For title, authorName and imageUrl the default bits only set slot flags; no fallback
        // value is assigned to them further down.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(title) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.changed(authorName) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartComposer.changed(imageUrl) ? 2048 : 1024;
        }
        int isVideoDefault = defaults & 16;
        if (isVideoDefault != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= restartComposer.changed(isVideo) ? 16384 : 8192;
        }
        int videoUrlDefault = defaults & 32;
        String actualVideoUrl;
        if (videoUrlDefault != 0) {
            dirty |= 196608;
            actualVideoUrl = videoUrl;
        } else if ((458752 & changed) == 0) {
            actualVideoUrl = videoUrl;
            dirty |= restartComposer.changed(videoUrl) ? 131072 : 65536;
        } else {
            actualVideoUrl = videoUrl;
        }
        // 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536. The mask 374491 drops the middle bit of
        // each slot, so a slot passes when it holds 2 (changed returned false) or 6 (defaulted), and
        // fails when it holds 4. Bit 0 is also in the mask, so a call whose changed has bit 0 set
        // never takes this branch.
        if ((374491 & dirty) == 74898 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // The defaults are fixed values, so they are applied directly without a startDefaults
            // group: an empty Modifier, isVideo false and a null videoUrl.
            if (modifierDefault != 0) {
                actualModifier = androidx.compose.ui.Modifier.Companion;
            }
            if (isVideoDefault != 0) {
                isVideo = false;
            }
            if (videoUrlDefault != 0) {
                actualVideoUrl = null;
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-398239501, dirty, -1, "com.sylavel.taus.home.ui.TAUSVerticalValsaRaImageToTopItem (TAUSVerticalValsaRaImageToTopItem.kt:30)");
            }
            int modifierFlags = dirty & 14;
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = arrangement.getTop();
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = alignment.getStart();
            int shiftedFlags = modifierFlags >> 3;
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, restartComposer, shiftedFlags & 112 | shiftedFlags & 14);
            int columnKey = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            androidx.compose.runtime.CompositionLocalMap columnLocals = restartComposer.getCurrentCompositionLocalMap();
            // Only the outer column receives the caller's modifier; every child below starts from
            // the plain Modifier companion.
            androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(restartComposer, actualModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 columnFactory = uiNode.getConstructor();
            if (!(restartComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // Each node follows the same sequence: create while inserting or reuse otherwise, set
            // measure policy and locals, write the key hash only when new or changed, then set the
            // modifier; each startReusableNode here is matched by one endNode later.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(columnFactory);
            } else {
                restartComposer.useNode();
            }
            Composer columnUpdater = ComposeBridge.updaterConstructor(restartComposer);
            ComposeBridge.updaterSet(columnUpdater, columnPolicy, uiNode.getSetMeasurePolicy());
            ComposeBridge.updaterSet(columnUpdater, columnLocals, uiNode.getSetResolvedCompositionLocals());
            Function2 columnSetKey = uiNode.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKey))) {
                columnUpdater.updateRememberedValue(Integer.valueOf(columnKey));
                columnUpdater.apply(Integer.valueOf(columnKey), columnSetKey);
            }
            ComposeBridge.updaterSet(columnUpdater, columnModifier, uiNode.getSetModifier());
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // The media row aligns its content to the start and top.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), restartComposer, 0);
            int rowKey = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            androidx.compose.runtime.CompositionLocalMap rowLocals = restartComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(restartComposer, companion);
            Function0 rowFactory = uiNode.getConstructor();
            if (!(restartComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(rowFactory);
            } else {
                restartComposer.useNode();
            }
            Composer rowUpdater = ComposeBridge.updaterConstructor(restartComposer);
            ComposeBridge.updaterSet(rowUpdater, rowPolicy, uiNode.getSetMeasurePolicy());
            ComposeBridge.updaterSet(rowUpdater, rowLocals, uiNode.getSetResolvedCompositionLocals());
            Function2 rowSetKey = uiNode.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKey))) {
                rowUpdater.updateRememberedValue(Integer.valueOf(rowKey));
                rowUpdater.apply(Integer.valueOf(rowKey), rowSetKey);
            }
            ComposeBridge.updaterSet(rowUpdater, rowModifier, uiNode.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The two branches sit in replace groups with different keys, so flipping isVideo
            // swaps the subtree instead of matching slots from the other branch.
            if (isVideo) {
                restartComposer.startReplaceGroup(727646905);
                // Height 120 dp, then width 174 dp; the image branch uses the same size.
                androidx.compose.ui.Modifier boxModifier = ComposeBridge.width(ComposeBridge.height(companion, ComposeBridge.dp(120)), ComposeBridge.dp(174));
                androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
                int boxKey = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
                androidx.compose.runtime.CompositionLocalMap boxLocals = restartComposer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier boxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(restartComposer, boxModifier);
                Function0 boxFactory = uiNode.getConstructor();
                if (!(restartComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                }
                restartComposer.startReusableNode();
                if (restartComposer.getInserting()) {
                    restartComposer.createNode(boxFactory);
                } else {
                    restartComposer.useNode();
                }
                Composer boxUpdater = ComposeBridge.updaterConstructor(restartComposer);
                ComposeBridge.updaterSet(boxUpdater, boxPolicy, uiNode.getSetMeasurePolicy());
                ComposeBridge.updaterSet(boxUpdater, boxLocals, uiNode.getSetResolvedCompositionLocals());
                Function2 boxSetKey = uiNode.getSetCompositeKeyHash();
                if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), Integer.valueOf(boxKey))) {
                    boxUpdater.updateRememberedValue(Integer.valueOf(boxKey));
                    boxUpdater.apply(Integer.valueOf(boxKey), boxSetKey);
                }
                ComposeBridge.updaterSet(boxUpdater, boxMaterialized, uiNode.getSetModifier());
                androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                // A null videoUrl is passed on as an empty string.
                IndexCarouselVideoSnippetKt.IndexCarouselVideoSnippet(ComposeBridge.fillMaxWidthDefault(companion, 0.0f, 1, null), actualVideoUrl == null ? "" : actualVideoUrl, restartComposer, 6, 0);
                // Closes the box node; the row stays open until after the branch.
                restartComposer.endNode();
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(728053532);
                androidx.compose.ui.Modifier imageModifier = ComposeBridge.width(ComposeBridge.height(companion, ComposeBridge.dp(120)), ComposeBridge.dp(174));
                // Loads the image with the current Android Context and stretches it to the fixed
                // size with FillBounds. imageUrl moves from slot 3 (7168) to the callee's slot 2
                // (896), so a changed imageUrl, 2048, becomes 2048 >> 3 = 256; 3128 (8 + 48 +
                // 3072) is ORed in as fixed bits.
                AsyncImageLoaderKt.AsyncImageLoader(restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext()), imageModifier, imageUrl, androidx.compose.ui.layout.ContentScale.Companion.getFillBounds(), null, restartComposer, ((dirty >> 3) & 896) | 3128, 16);
                restartComposer.endReplaceGroup();
            }
            // Closes the row, so the text column that follows becomes the outer column's second
            // child, below the media.
            restartComposer.endNode();
            float startPadding = ComposeBridge.dp(6);
            float topPadding = 12;
            // Text column padding is 6 dp for the first value and 12 dp for the second; mask 12 (4
            // + 8) leaves the third and fourth at their defaults.
            androidx.compose.ui.Modifier textColumnModifier = ComposeBridge.paddingDefault(companion, startPadding, ComposeBridge.dp(topPadding), 0.0f, 0.0f, 12, null);
            androidx.compose.ui.layout.MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), restartComposer, 0);
            int textColumnKey = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            androidx.compose.runtime.CompositionLocalMap textColumnLocals = restartComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier textColumnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(restartComposer, textColumnModifier);
            Function0 textColumnFactory = uiNode.getConstructor();
            if (!(restartComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(textColumnFactory);
            } else {
                restartComposer.useNode();
            }
            Composer textColumnUpdater = ComposeBridge.updaterConstructor(restartComposer);
            ComposeBridge.updaterSet(textColumnUpdater, textColumnPolicy, uiNode.getSetMeasurePolicy());
            ComposeBridge.updaterSet(textColumnUpdater, textColumnLocals, uiNode.getSetResolvedCompositionLocals());
            Function2 textColumnSetKey = uiNode.getSetCompositeKeyHash();
            if (textColumnUpdater.getInserting() || !Intrinsics.areEqual(textColumnUpdater.rememberedValue(), Integer.valueOf(textColumnKey))) {
                textColumnUpdater.updateRememberedValue(Integer.valueOf(textColumnKey));
                textColumnUpdater.apply(Integer.valueOf(textColumnKey), textColumnSetKey);
            }
            ComposeBridge.updaterSet(textColumnUpdater, textColumnMaterialized, uiNode.getSetModifier());
            // The title is drawn at 18 sp, bold, in the display family, with ellipsis overflow,
            // coloured by a helper that takes the composer.
            long titleColor = ColorsKt.getRaisinBlackWhenDarkElseWhite(restartComposer, 0);
            long titleSize = androidx.compose.ui.unit.TextUnitKt.getSp(18);
            androidx.compose.ui.text.font.FontFamily timesDisplayFamily = Typography.getTimesDisplayFamily();
            androidx.compose.ui.text.font.FontWeight.Companion fontWeights = androidx.compose.ui.text.font.FontWeight.Companion;
            // The title's flags shift its slot from 112 down to 14, the callee's first slot: a
            // changed title, 32, becomes 32 >> 3 = 4; 199680 and 3120 are fixed bits ORed in.
            app.compose.bridge.ComposeBridgeKt.text(title, null, titleColor, titleSize, null, fontWeights.getBold(), timesDisplayFamily, 0L, null, null, 0L, ComposeBridge.textOverflowEllipsis(), false, 3, 0, null, null, restartComposer, (dirty >> 3) & 14 | 199680, 3120, 120722);
            // With an empty authorName the byline stays a single space, so its text node and its
            // 12 dp top padding are still emitted.
            String byline = " ";
            // stringResource is a composable call made only for a non-empty author, so it gets its
            // own replace group to keep the slot positions of the calls after it stable.
            restartComposer.startReplaceGroup(300605970);
            if (authorName.length() > 0) {
                String prefix = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResources.by, restartComposer, 0);
                // Locale.ROOT keeps upper-casing independent of the device locale; for authorName
                // "ana" the byline is the resource prefix directly followed by "ANA".
                String upperCase = authorName.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                byline = prefix + upperCase;
            }
            restartComposer.endReplaceGroup();
            long bylineColor = ColorsKt.getRaisinBlackWhenDarkElseWhite(restartComposer, 0);
            long bylineSize = androidx.compose.ui.unit.TextUnitKt.getSp(12);
            androidx.compose.ui.text.font.FontFamily timesRegularFamily = Typography.getTimesRegularFamily();
            androidx.compose.ui.text.font.FontWeight bylineWeight = fontWeights.getNormal();
            // The byline uses 12 sp, normal weight, the regular family and the same colour helper;
            // mask 13 (1 + 4 + 8) leaves every padding value but the second (12 dp) at its
            // default.
            app.compose.bridge.ComposeBridgeKt.text(byline, ComposeBridge.paddingDefault(companion, 0.0f, ComposeBridge.dp(topPadding), 0.0f, 0.0f, 13, null), bylineColor, bylineSize, null, bylineWeight, timesRegularFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, 199728, 0, 130960);
            // The first endNode closes the text column and the second closes the outer column;
            // dropping or moving either would attach later nodes to the wrong parent.
            restartComposer.endNode();
            restartComposer.endNode();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // With a null scope nothing is registered for restarts.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // title, authorName and imageUrl are captured directly; the other three are copied as
            // they stand after the branch above, so after a full run they hold the resolved
            // defaults.
            androidx.compose.ui.Modifier finalModifier = actualModifier;
            boolean finalIsVideo = isVideo;
            String finalVideoUrl = actualVideoUrl;
            // Re-runs this composable when its restart scope is invalidated.
            final class RecomposeLambda extends Lambda implements Function2 {
                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int ignored) {
                    // The original defaults are passed again, so on restart the fallback values
                    // are reapplied to every slot whose default bit is set, replacing the captured
                    // copies.
                    VerticalValsaRaKt.VerticalValsaRaImageToTopItem(finalModifier, title, authorName, imageUrl, finalIsVideo, finalVideoUrl, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                public RecomposeLambda() {
                    super(2);
                }
            }
            scope.updateScope(new RecomposeLambda());
        }
    }
}
