/*
 * Renders a commentary card with Jetpack Compose. The card is a vertical column holding a header
 * row (quote icon, upper-cased kicker and upper-cased author), a body row with the description
 * headline and an optional circular image, an optional standfirst row, and a trailing spacer.
 * CommentaryItem first records each argument in a change bitmask and skips all of its work when
 * nothing changed and the composer allows skipping. Otherwise it emits layout nodes directly,
 * opening each with startReusableNode and closing it with endNode in strict nesting order. The
 * image and standfirst branches sit in replace groups, and a restart lambda re-invokes the method
 * when its scope is invalidated.
 */
package app.home.ui;

import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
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

import app.theme.ColorsKt;
import app.typography2.Typography;
import app.ui2.DimenResources;
import app.ui2.DrawableResources;
import designtoken.color.DesignTokenColors;
import kotlin.Unit;
import androidx.compose.material3.IconKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import home.ui.AsyncImageLoaderKt;
import kotlin.text.StringsKt;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.platform.CompositionLocalsKt;
import app.compose.bridge.ComposeBridgeKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.VectorResources_androidKt;

import java.util.Locale;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;

/**
 * Holds only the static composable entry point; the class is abstract, so nothing creates an
 * instance of it.
 */
public abstract class CommentaryKt {
    /**
     * Takes the eight content parameters plus the Composer, a $changed mask reporting what the
     * caller knows about each argument, and a $default mask whose bits mark omitted arguments. Of
     * the omitted arguments, only modifier (bit 1) and route (bit 0x80) are actually replaced by
     * defaults below.
     */
    public static final void CommentaryItem(
        Modifier modifier,
        String authorName,
        String description,
        String imageUrl,
        boolean showImage,
        String kicker,
        String standFirst,
        String route,
        Composer $composer,
        int $changed,
        int $default
    ) {
        // $dirty starts from the caller's flags and gains a three-bit slot per parameter (masks
        // 0xe, 0x70, 0x380 and so on). A slot is filled either from $default or from
        // composer.changed when the caller left it undetermined.
        int $dirty = $changed;
        // These checks throw immediately on a null authorName, description, imageUrl, kicker or
        // standFirst, before any group is opened. modifier and route are not checked, and route is
        // tested for null further down.
        Intrinsics.checkNotNullParameter(authorName, "authorName");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(kicker, "kicker");
        Intrinsics.checkNotNullParameter(standFirst, "standFirst");
        // Opens the restart group that endRestartGroup closes at the end. Every path through the
        // method, skipped or not, must reach that call so the group stays balanced.
        Composer composerStartRestartGroup = $composer.startRestartGroup(-1575895055);
        // The modifier is only recorded as defaulted here; the swap to Modifier.Companion waits
        // until the body actually runs, so a skipped call never touches it.
        int modifierDefault = $default & 1;
        Modifier actualModifier;
        // A defaulted modifier is marked static (6) and never compared. An explicitly passed
        // modifier whose slot the caller left open is compared with composer.changed, giving 4 for
        // changed and 2 for unchanged.
        if (modifierDefault != 0) {
            $dirty = $changed | 6;
            actualModifier = modifier;
        } else if (($changed & 0xe) == 0) {
            actualModifier = modifier;
            $dirty = (composerStartRestartGroup.changed(modifier) ? 4 : 2) | $changed;
        } else {
            actualModifier = modifier;
        }
        // The remaining parameters follow the same pattern in successive three-bit slots, so slots
        // can be shifted out later to forward a single parameter's flags to a child call.
        if (($default & 2) != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            $dirty |= composerStartRestartGroup.changed(authorName) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x380) == 0) {
            $dirty |= composerStartRestartGroup.changed(description) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0x1c00) == 0) {
            $dirty |= composerStartRestartGroup.changed(imageUrl) ? 2048 : 1024;
        }
        if (($default & 0x10) != 0) {
            $dirty |= 0x6000;
        } else if ((0xe000 & $changed) == 0) {
            $dirty |= composerStartRestartGroup.changed(showImage) ? 16384 : 8192;
        }
        if (($default & 0x20) != 0) {
            $dirty |= 196608;
        } else if ((0x70000 & $changed) == 0) {
            $dirty |= composerStartRestartGroup.changed(kicker) ? 131072 : 65536;
        }
        if (($default & 0x40) != 0) {
            $dirty |= 1572864;
        } else if ((0x380000 & $changed) == 0) {
            $dirty |= composerStartRestartGroup.changed(standFirst) ? 1048576 : 524288;
        }
        // route mirrors modifier: the default bit is remembered and the empty-string substitution
        // happens only inside the non-skipping branch.
        int routeDefault = $default & 0x80;
        String routeOrEmpty;
        if (routeDefault != 0) {
            $dirty |= 0xc00000;
            routeOrEmpty = route;
        } else if ((0x1c00000 & $changed) == 0) {
            routeOrEmpty = route;
            $dirty |= composerStartRestartGroup.changed(route) ? 8388608 : 4194304;
        } else {
            routeOrEmpty = route;
        }
        // The masked comparison demands that every slot read as unchanged and that the force bit
        // be clear. Even then the body is skipped only if the composer says skipping is allowed;
        // skipToGroupEnd then keeps the previously emitted nodes untouched.
        if (($dirty & 0x16db6db) == 4793490 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            // The defaults are applied only now, so a restart that passes the same $default mask
            // reaches the same substitution again.
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            if (routeDefault != 0) {
                routeOrEmpty = "";
            }
            // Tracing is paired with traceEventEnd after the outer column closes, and it runs only
            // while a trace is active.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1575895055, $dirty, -1, "com.sylavel.taus.home.ui.CommentaryItem (CommentaryItem.kt:62)");
            }
            int modifierChanged = $dirty & 0xe;
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Horizontal start = alignment.getStart();
            int columnChanged = modifierChanged >> 3;
            // Builds the outer column's measure policy: children stacked from the top and aligned
            // to the start edge.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composerStartRestartGroup, columnChanged & 0x70 | columnChanged & 0xe);
            // The composite key hash, current composition locals and materialized modifier are
            // read before the node is opened, because they describe the position at which this
            // node is emitted.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap localMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, actualModifier);
            ComposeUiNode.Companion nodes = ComposeUiNode.Companion;
            Function0 nodeFactory = nodes.getConstructor();
            // Guards that the composer drives a UI-node applier before emitting; invalidApplier
            // reports the mismatch instead of creating a node.
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // On first composition (inserting) a fresh layout node is created from the factory; on
            // recomposition the existing node at this position is reused. The same pair repeats
            // for every row and column below.
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(nodeFactory);
            } else {
                composerStartRestartGroup.useNode();
            }
            // Pushes the measure policy, locals, key hash and modifier onto the node just opened.
            // The key hash is written only when inserting or when it differs from the remembered
            // value, which avoids a redundant update on every pass.
            Composer columnUpdater = ComposeBridge.updaterConstructor(composerStartRestartGroup);
            ComposeBridge.updaterSet(columnUpdater, columnPolicy, nodes.getSetMeasurePolicy());
            ComposeBridge.updaterSet(columnUpdater, localMap, nodes.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodes.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                columnUpdater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                columnUpdater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            // The caller's modifier is applied to the outer column only. The header, body and
            // standfirst rows use Modifier.Companion with their own padding.
            ComposeBridge.updaterSet(columnUpdater, materializedModifier, nodes.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            // 12 dp serves as the top padding of the header and body rows and as the height of the
            // trailing spacer.
            float verticalPadding = 12;

            // Header row: quote icon, kicker and author name
            Modifier headerModifier = ComposeBridge.paddingDefault(companion, 0.0F, ComposeBridge.dp(verticalPadding), 0.0F, 0.0F, 13, null);
            // The header row aligns its children to the top and starts at the leading edge; its
            // node is closed by the endNode after the author text.
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), composerStartRestartGroup, 0);
            int headerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap headerLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composerStartRestartGroup, headerModifier);
            Function0 headerFactory = nodes.getConstructor();
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(headerFactory);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer headerUpdater = ComposeBridge.updaterConstructor(composerStartRestartGroup);
            ComposeBridge.updaterSet(headerUpdater, headerPolicy, nodes.getSetMeasurePolicy());
            ComposeBridge.updaterSet(headerUpdater, headerLocalMap, nodes.getSetResolvedCompositionLocals());
            Function2 headerSetKeyHash = nodes.getSetCompositeKeyHash();
            if (headerUpdater.getInserting() || !Intrinsics.areEqual(headerUpdater.rememberedValue(), Integer.valueOf(headerKeyHash))) {
                headerUpdater.updateRememberedValue(Integer.valueOf(headerKeyHash));
                headerUpdater.apply(Integer.valueOf(headerKeyHash), headerSetKeyHash);
            }
            ComposeBridge.updaterSet(headerUpdater, headerMaterialized, nodes.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Draws the quote vector at 16 dp with the teal/white theme colour. The icon's content
            // description is a fixed string, not derived from the arguments.
            ComposeBridgeKt.icon(VectorResources_androidKt.vectorResource(ImageVector.Companion, DrawableResources.icon_quote, composerStartRestartGroup, 8), "Commentary quote image",
                    ComposeBridge.size(companion, ComposeBridge.dp(16)), ColorsKt.getTealBlueWhenDarkElseWhite(composerStartRestartGroup, 0), composerStartRestartGroup, 432, 0);
            // 8 dp separates the icon, kicker and author horizontally, and is reused as the
            // standfirst row's top padding.
            float itemSpacing = 8;
            SpacerKt.Spacer(ComposeBridge.width(companion, ComposeBridge.dp(itemSpacing)), composerStartRestartGroup, 6);
            String kickerText;
            // A kicker that is empty or only whitespace falls back to the fixed label. For
            // example, "  " yields "COMMENTARY", while "analysis" yields "ANALYSIS".
            if (!StringsKt.isBlank(kicker)) {
                // Upper-casing with Locale.ROOT gives the same result on every device locale, so a
                // kicker such as "politics" becomes "POLITICS" even under a Turkish locale.
                kickerText = kicker.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(kickerText, "toUpperCase(...)");
            } else {
                kickerText = "COMMENTARY";
            }
            long kickerColor = ColorsKt.getRaisinBlackWhenDarkElseWhite(composerStartRestartGroup, 0);
            long kickerSize = TextUnitKt.getSp(16);
            FontWeight.Companion fontWeights = FontWeight.Companion;
            app.compose.bridge.ComposeBridgeKt.text(kickerText, companion, kickerColor, kickerSize, null, fontWeights.getNormal(), Typography.getLabelFontFamily(), 0L, null,
                    ComposeBridge.textAlignBox(ComposeBridge.textAlignLeft()), 0L, 0, false, 0, 0, null, null, composerStartRestartGroup, 199728, 0, 130448);
            SpacerKt.Spacer(ComposeBridge.width(companion, ComposeBridge.dp(itemSpacing)), composerStartRestartGroup, 6);
            // authorName has no blank fallback: an empty name produces an empty text after the
            // second spacer.
            String authorText = authorName.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(authorText, "toUpperCase(...)");
            long authorColor = ColorsKt.getTealBlueWhenDarkElseWhite(composerStartRestartGroup, 0);
            long authorSize = TextUnitKt.getSp(16);
            FontFamily authorFont = Typography.getLabelFontFamily();
            // The author text passes null for the modifier, so it takes its natural width and the
            // row ends there.
            app.compose.bridge.ComposeBridgeKt.text(authorText, null, authorColor, authorSize, null, fontWeights.getNormal(), authorFont, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composerStartRestartGroup, 199680, 0, 130962);
            // Closes the header row; this must come before the body row opens, otherwise the body
            // would be nested inside the header.
            composerStartRestartGroup.endNode();

            // Body row: description and optional image
            Modifier bodyModifier = ComposeBridge.paddingDefault(companion, 0.0F, ComposeBridge.dp(verticalPadding), 0.0F, 0.0F, 13, null);
            Alignment.Vertical centerVertically = alignment.getCenterVertically();
            // The body row centres its children vertically, so a short description lines up with
            // the middle of the 118 dp image.
            MeasurePolicy bodyPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, composerStartRestartGroup, 48);
            int bodyKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap bodyLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier bodyMaterialized = ComposedModifierKt.materializeModifier(composerStartRestartGroup, bodyModifier);
            Function0 bodyFactory = nodes.getConstructor();
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(bodyFactory);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer bodyUpdater = ComposeBridge.updaterConstructor(composerStartRestartGroup);
            ComposeBridge.updaterSet(bodyUpdater, bodyPolicy, nodes.getSetMeasurePolicy());
            ComposeBridge.updaterSet(bodyUpdater, bodyLocalMap, nodes.getSetResolvedCompositionLocals());
            Function2 bodySetKeyHash = nodes.getSetCompositeKeyHash();
            if (bodyUpdater.getInserting() || !Intrinsics.areEqual(bodyUpdater.rememberedValue(), Integer.valueOf(bodyKeyHash))) {
                bodyUpdater.updateRememberedValue(Integer.valueOf(bodyKeyHash));
                bodyUpdater.apply(Integer.valueOf(bodyKeyHash), bodySetKeyHash);
            }
            ComposeBridge.updaterSet(bodyUpdater, bodyMaterialized, nodes.getSetModifier());
            // Weight 1.2 for the description column against 0.8 for the image column splits the
            // row 60/40. On a 300 dp row that gives 180 dp and 120 dp. Without the image, the
            // description column is the only weighted child and takes all of the width.
            Modifier descriptionColumnModifier = ComposeBridge.rowWeightDefault(rowScope, companion, 1.2F, false, 2, null);
            Alignment.Horizontal centerHorizontally = alignment.getCenterHorizontally();
            // Builds the description column, which stacks from the top and centres its children
            // horizontally; the text inside fills its full width anyway.
            MeasurePolicy descriptionPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), centerHorizontally, composerStartRestartGroup, 48);
            int descriptionKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap descriptionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier descriptionMaterialized = ComposedModifierKt.materializeModifier(composerStartRestartGroup, descriptionColumnModifier);
            Function0 descriptionFactory = nodes.getConstructor();
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(descriptionFactory);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer descriptionUpdater = ComposeBridge.updaterConstructor(composerStartRestartGroup);
            ComposeBridge.updaterSet(descriptionUpdater, descriptionPolicy, nodes.getSetMeasurePolicy());
            ComposeBridge.updaterSet(descriptionUpdater, descriptionLocalMap, nodes.getSetResolvedCompositionLocals());
            Function2 descriptionSetKeyHash = nodes.getSetCompositeKeyHash();
            if (descriptionUpdater.getInserting() || !Intrinsics.areEqual(descriptionUpdater.rememberedValue(), Integer.valueOf(descriptionKeyHash))) {
                descriptionUpdater.updateRememberedValue(Integer.valueOf(descriptionKeyHash));
                descriptionUpdater.apply(Integer.valueOf(descriptionKeyHash), descriptionSetKeyHash);
            }
            ComposeBridge.updaterSet(descriptionUpdater, descriptionMaterialized, nodes.getSetModifier());
            long descriptionColor = ColorsKt.getRaisinBlackWhenDarkElseWhite(composerStartRestartGroup, 0);
            long descriptionSize = TextUnitKt.getSp(28);
            FontFamily descriptionFont = Typography.getHeadlineFontFamily();
            FontWeight descriptionWeight = fontWeights.getNormal();
            // The description renders at 28 sp in the headline family. Shifting $dirty right by 6
            // moves description's slot (0x380) into the first slot (0xe), so the text call
            // receives the description's own change state.
            app.compose.bridge.ComposeBridgeKt.text(description, ComposeBridge.fillMaxWidthDefault(companion, 0.0F, 1, null), descriptionColor, descriptionSize, null, descriptionWeight,
                    descriptionFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerStartRestartGroup,
                    $dirty >> 6 & 0xe | 0x30c30, 0, 130960);
            // Closes the description column only; the body row stays open so the image column can
            // become its second child.
            composerStartRestartGroup.endNode();
            // The replace group lets the image subtree be inserted or removed as a unit when
            // showImage or imageUrl changes between recompositions. It must close even when the
            // branch does not run.
            composerStartRestartGroup.startReplaceGroup(1443955524);
            // Both conditions are required: an empty imageUrl hides the image even when showImage
            // is true, and a non-empty URL is ignored when showImage is false.
            if (showImage && imageUrl.length() > 0) {
                Density density = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
                float imageSize = 118;
                ComposeBridge.toPx(density, ComposeBridge.dp(imageSize));
                // The image column carries the 0.8 weight and a leading padding read from the
                // content_spacing dimension resource, which separates it from the description.
                Modifier imageColumnModifier = ComposeBridge.paddingDefault(ComposeBridge.rowWeightDefault(rowScope, companion, 0.8F, false, 2, null),
                        PrimitiveResources_androidKt.dimensionResource(DimenResources.content_spacing, composerStartRestartGroup, 0), 0.0F, 0.0F, 0.0F, 14, null);
                Alignment.Horizontal imageAlignment = alignment.getCenterHorizontally();
                MeasurePolicy imagePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), imageAlignment, composerStartRestartGroup, 48);
                int imageKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
                CompositionLocalMap imageLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
                Modifier imageMaterialized = ComposedModifierKt.materializeModifier(composerStartRestartGroup, imageColumnModifier);
                Function0 imageFactory = nodes.getConstructor();
                if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composerStartRestartGroup.startReusableNode();
                if (composerStartRestartGroup.getInserting()) {
                    composerStartRestartGroup.createNode(imageFactory);
                } else {
                    composerStartRestartGroup.useNode();
                }
                Composer imageUpdater = ComposeBridge.updaterConstructor(composerStartRestartGroup);
                ComposeBridge.updaterSet(imageUpdater, imagePolicy, nodes.getSetMeasurePolicy());
                ComposeBridge.updaterSet(imageUpdater, imageLocalMap, nodes.getSetResolvedCompositionLocals());
                Function2 imageSetKeyHash = nodes.getSetCompositeKeyHash();
                if (imageUpdater.getInserting() || !Intrinsics.areEqual(imageUpdater.rememberedValue(), Integer.valueOf(imageKeyHash))) {
                    imageUpdater.updateRememberedValue(Integer.valueOf(imageKeyHash));
                    imageUpdater.apply(Integer.valueOf(imageKeyHash), imageSetKeyHash);
                }
                ComposeBridge.updaterSet(imageUpdater, imageMaterialized, nodes.getSetModifier());
                // Clips to a circle first and then sizes it to 118 dp, so the background colour
                // fills only the circular area behind the image.
                Modifier imageModifier = ComposeBridge.backgroundDefault(ComposeBridge.size(ClipKt.clip(companion, RoundedCornerShapeKt.getCircleShape()), ComposeBridge.dp(imageSize)),
                        DesignTokenColors.getImageBackgroundColor(), null, 2, null);
                ContentScale contentScale = ContentScale.Companion.getCrop();
                // Loads the image with the Android Context read from the composition, cropped to
                // fill the circle. Shifting $dirty right by 3 moves imageUrl's slot (0x1c00) to
                // bits 0x380, the third slot, matching imageUrl's position in the loader's
                // arguments.
                AsyncImageLoaderKt.AsyncImageLoader(composerStartRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext()), imageModifier,
                        imageUrl, contentScale, null, composerStartRestartGroup, $dirty >> 3 & 0x380 | 0xc08, 16);
                // Closes the image column; this call sits inside the branch because the column is
                // opened only when the image is shown.
                composerStartRestartGroup.endNode();
            }
            // Closes the image replace group whether or not the branch ran, keeping the group
            // structure the same on both paths.
            composerStartRestartGroup.endReplaceGroup();
            // Closes the body row that holds the description column and, when present, the image
            // column.
            composerStartRestartGroup.endNode();
            // A second replace group wraps the standfirst subtree so that a route change can add
            // or drop it cleanly.
            composerStartRestartGroup.startReplaceGroup(624920211);
            String routePath;
            // route defaults to "", so routePath is null only when a caller passes null
            // explicitly. The result of replacing "app-route/" with "" is what gets compared
            // below.
            if (routeOrEmpty != null) {
                routePath = ComposeBridge.replaceDefault(routeOrEmpty, "app-route/", "", false, 4, null);
            } else {
                routePath = null;
            }
            // The standfirst is not shown on the home route
            if (!StringsKt.equals(routePath, "home", true)) {
                // The standfirst row sits 8 dp below the body row and, like the header, aligns its
                // children to the top.
                Modifier standFirstRowModifier = ComposeBridge.paddingDefault(companion, 0.0F, ComposeBridge.dp(itemSpacing), 0.0F, 0.0F, 13, null);
                MeasurePolicy standFirstRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), composerStartRestartGroup, 0);
                int standFirstRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
                CompositionLocalMap standFirstRowLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
                Modifier standFirstRowMaterialized = ComposedModifierKt.materializeModifier(composerStartRestartGroup, standFirstRowModifier);
                Function0 standFirstRowFactory = nodes.getConstructor();
                if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composerStartRestartGroup.startReusableNode();
                if (composerStartRestartGroup.getInserting()) {
                    composerStartRestartGroup.createNode(standFirstRowFactory);
                } else {
                    composerStartRestartGroup.useNode();
                }
                Composer standFirstRowUpdater = ComposeBridge.updaterConstructor(composerStartRestartGroup);
                ComposeBridge.updaterSet(standFirstRowUpdater, standFirstRowPolicy, nodes.getSetMeasurePolicy());
                ComposeBridge.updaterSet(standFirstRowUpdater, standFirstRowLocalMap, nodes.getSetResolvedCompositionLocals());
                Function2 standFirstRowSetKeyHash = nodes.getSetCompositeKeyHash();
                if (standFirstRowUpdater.getInserting() || !Intrinsics.areEqual(standFirstRowUpdater.rememberedValue(), Integer.valueOf(standFirstRowKeyHash))) {
                    standFirstRowUpdater.updateRememberedValue(Integer.valueOf(standFirstRowKeyHash));
                    standFirstRowUpdater.apply(Integer.valueOf(standFirstRowKeyHash), standFirstRowSetKeyHash);
                }
                ComposeBridge.updaterSet(standFirstRowUpdater, standFirstRowMaterialized, nodes.getSetModifier());
                // Reuses the 1.2 weight. As the row's only weighted child, the standfirst column
                // takes the full row width.
                Modifier standFirstColumnModifier = ComposeBridge.rowWeightDefault(rowScope, companion, 1.2F, false, 2, null);
                Alignment.Horizontal standFirstAlignment = alignment.getCenterHorizontally();
                MeasurePolicy standFirstColumnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), standFirstAlignment, composerStartRestartGroup, 48);
                int standFirstColumnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
                CompositionLocalMap standFirstColumnLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
                Modifier standFirstColumnMaterialized = ComposedModifierKt.materializeModifier(composerStartRestartGroup, standFirstColumnModifier);
                Function0 standFirstColumnFactory = nodes.getConstructor();
                if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composerStartRestartGroup.startReusableNode();
                if (composerStartRestartGroup.getInserting()) {
                    composerStartRestartGroup.createNode(standFirstColumnFactory);
                } else {
                    composerStartRestartGroup.useNode();
                }
                Composer standFirstColumnUpdater = ComposeBridge.updaterConstructor(composerStartRestartGroup);
                ComposeBridge.updaterSet(standFirstColumnUpdater, standFirstColumnPolicy, nodes.getSetMeasurePolicy());
                ComposeBridge.updaterSet(standFirstColumnUpdater, standFirstColumnLocalMap, nodes.getSetResolvedCompositionLocals());
                Function2 standFirstColumnSetKeyHash = nodes.getSetCompositeKeyHash();
                if (standFirstColumnUpdater.getInserting() || !Intrinsics.areEqual(standFirstColumnUpdater.rememberedValue(), Integer.valueOf(standFirstColumnKeyHash))) {
                    standFirstColumnUpdater.updateRememberedValue(Integer.valueOf(standFirstColumnKeyHash));
                    standFirstColumnUpdater.apply(Integer.valueOf(standFirstColumnKeyHash), standFirstColumnSetKeyHash);
                }
                ComposeBridge.updaterSet(standFirstColumnUpdater, standFirstColumnMaterialized, nodes.getSetModifier());
                // The standfirst renders at 18 sp in the body family, in a muted silver/gray theme
                // colour that sets it apart from the headline.
                long standFirstColor = ColorsKt.getQuickSliverWhenDarkElseGraniteGray(composerStartRestartGroup, 0);
                long standFirstSize = TextUnitKt.getSp(18);
                FontFamily standFirstFont = Typography.getBodyFontFamily();
                FontWeight standFirstWeight = fontWeights.getNormal();
                // Shifting $dirty right by 18 brings standFirst's slot (0x380000) down to the
                // first slot, so the text call sees whether standFirst changed.
                app.compose.bridge.ComposeBridgeKt.text(standFirst, ComposeBridge.fillMaxWidthDefault(companion, 0.0F, 1, null), standFirstColor, standFirstSize, null, standFirstWeight,
                        standFirstFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerStartRestartGroup,
                        $dirty >> 18 & 0xe | 0x30c30, 0, 130960);
                // Two endNode calls are needed here: the first closes the standfirst column and
                // the second closes its row, both opened inside this branch.
                composerStartRestartGroup.endNode();
                composerStartRestartGroup.endNode();
            }
            // Closes the standfirst replace group on both the shown and hidden paths.
            composerStartRestartGroup.endReplaceGroup();
            // The trailing spacer is built on the caller's modifier, not on Modifier.Companion, and is
            // 12 dp tall and full width.
            SpacerKt.Spacer(ComposeBridge.fillMaxWidthDefault(ComposeBridge.height(actualModifier, ComposeBridge.dp(verticalPadding)), 0.0F, 1, null), composerStartRestartGroup, 0);
            // Closes the outer column opened at the start of the body; after this, every
            // startReusableNode has a matching endNode.
            composerStartRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when nothing read during this pass can invalidate the
        // scope; in that case no restart lambda is needed.
        ScopeUpdateScope scopeUpdateScope = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScope == null) {
            return;
        }
        // The restart captures the already-substituted modifier and route, while passing the
        // original $default mask. Defaulted arguments are therefore substituted again on the next
        // run with the same result.
        final Modifier restartModifier = actualModifier;
        final String restartRoute = routeOrEmpty;
        // The registered lambda is what the runtime calls to recompose only this item, without
        // re-running its parent.
        scopeUpdateScope.updateScope(new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer, Integer changedFlags) {
                // Bridges the boxed Integer flags from the Function2 interface to the primitive
                // overload below.
                invoke(composer, changedFlags.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer $composer2, int changedFlags) {
                // Re-invokes the method with the captured arguments. Setting bit 1 in $changed and
                // passing it through updateChangedFlags forces the rerun past the skip check.
                app.home.ui.CommentaryKt.CommentaryItem(restartModifier, authorName, description, imageUrl, showImage, kicker, standFirst,
                        restartRoute, $composer2, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
            }
        });
    }
}
