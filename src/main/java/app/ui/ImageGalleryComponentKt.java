/*
 * Composes an image gallery card as a column: a constraint-layout area with an image loaded from
 * imageUrl and a clickable "VIEW GALLERY" bar, then an 8 dp spacer, then the caption when it is
 * not blank. Incoming changed and defaults bits become per-parameter dirty flags, and the body is
 * skipped when none of them reports a change. The constraint layout keeps its measurer, scope,
 * states, constraint set, policy and handlers in remembered slots, and its measure policy reads
 * two of those states so writes to them trigger a remeasure. When the runtime returns a restart
 * scope, a block is registered that calls ImageGalleryComponent again with the same arguments.
 */
package app.ui;

import kotlin.Unit;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import java.util.LinkedHashMap;
import java.util.List;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

import androidx.compose.ui.unit.Dp;

import colors.AppColors;

import androidx.compose.ui.platform.CompositionLocalsKt;

import typography.AppTypography;

import androidx.constraintlayout.compose.ToolingUtilsKt;
import androidx.constraintlayout.compose.Measurer2;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;
import app.compose.bridge.NamesBridge;

public abstract class ImageGalleryComponentKt {

    /**
     * changed holds a three-bit field per parameter starting at bit 1 (modifier bits 1–3, imageUrl
     * 4–6, caption 7–9, captionPadding 10–12, viewImageGalleryClicked 13–15), with bit 0 as a
     * force flag. defaults holds one bit per parameter in the same order (1, 2, 4, 8, 16), but
     * only modifier and captionPadding get a fallback value.
     */
    public static final void ImageGalleryComponent(androidx.compose.ui.Modifier modifier, final String imageUrl, final String caption, float captionPadding, final kotlin.jvm.functions.Function0 viewImageGalleryClicked, androidx.compose.runtime.Composer composer, final int changed, final int defaults) {
        int dirtyFlags = changed;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(caption, "caption");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewImageGalleryClicked, "viewImageGalleryClicked");
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(-277299667);
        int modifierDefault = defaults & 1;
        // Every field is filled the same way. A defaults bit writes 0b11 into it (6 here), and a
        // nonzero field supplied by the caller is kept. Otherwise the composer compares the value
        // against the last one and writes 0b10 for changed or 0b01 for unchanged (4 or 2 here).
        if (modifierDefault != 0) {
            dirtyFlags |= 6;
        } else if ((changed & 14) == 0) {
            dirtyFlags |= restartComposer.changed(modifier) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            dirtyFlags |= 48;
        } else if ((changed & 112) == 0) {
            dirtyFlags |= restartComposer.changed(imageUrl) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirtyFlags |= 384;
        } else if ((changed & 896) == 0) {
            dirtyFlags |= restartComposer.changed(caption) ? 256 : 128;
        }
        int paddingDefault = defaults & 8;
        if (paddingDefault != 0) {
            dirtyFlags |= 3072;
        } else if ((changed & 7168) == 0) {
            dirtyFlags |= restartComposer.changed(captionPadding) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirtyFlags |= 24576;
        } else if ((57344 & changed) == 0) {
            // The click lambda is compared by instance, not by equals, so a new lambda object
            // marks this field changed (16384) even when it does the same thing.
            dirtyFlags |= restartComposer.changedInstance(viewImageGalleryClicked) ? 16384 : 8192;
        }
        final int dirty = dirtyFlags;
        // The mask keeps bit 0 plus the low and high bit of every field, and 9362 is the low bit
        // of all five (2+16+128+1024+8192). Unchanged fields (2, 16, …) and defaulted ones (6, 48,
        // …, whose middle bit is ignored) both pass. A changed caption stores 256 instead of 128,
        // so 128 drops out of the masked value and the body runs.
        if ((46811 & dirty) == 9362 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Only modifier and captionPadding fall back, to Modifier.Companion and 0 dp.
            // imageUrl, caption and the click lambda have already been checked for null at the
            // top.
            if (modifierDefault != 0) {
                modifier = androidx.compose.ui.Modifier.Companion;
            }
            if (paddingDefault != 0) {
                captionPadding = ComposeBridge.dp(0);
            }
            // Trace events bracket the body only while a trace is running; the traceEventEnd at
            // the end of this branch closes this one.
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-277299667, dirty, -1, "com.example.app.ui.ImageGalleryComponent (ImageGalleryComponent.kt:44)");
            }
            int modifierFlags = dirty & 14;
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, restartComposer, ((modifierFlags >> 3) & 0x70) | (modifierFlags >> 3) & 0xe);
            int columnHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap columnLocals = restartComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(restartComposer, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 columnFactory = node.getConstructor();
            if (!(restartComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // From here until the endNode() after the caption, this column node is open. Everything
            // below becomes its child.
            restartComposer.startReusableNode();
            // On first composition the column node is built from the factory. On later passes the
            // existing node at this position is reused and only updated.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(columnFactory);
            } else {
                restartComposer.useNode();
            }
            androidx.compose.runtime.Composer columnUpdater = ComposeBridge.updaterConstructor(restartComposer);
            ComposeBridge.updaterSet(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            ComposeBridge.updaterSet(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setColumnHash = node.getSetCompositeKeyHash();
            // The composite key hash is pushed to the node only on insertion or when it differs
            // from the remembered copy.
            if (columnUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
                columnUpdater.updateRememberedValue(columnHash);
                columnUpdater.apply(columnHash, setColumnHash);
            }
            ComposeBridge.updaterSet(columnUpdater, columnModifier, node.getSetModifier());
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            androidx.compose.ui.Modifier.Companion emptyModifier = androidx.compose.ui.Modifier.Companion;
            // The constraint layout fills the column's width; its height comes from measuring.
            androidx.compose.ui.Modifier layoutModifier = ComposeBridge.fillMaxWidthDefault(emptyModifier, 0.0F, 1, null);
            // These two group markers must stay paired with the endReplaceGroup() right after and the endReplaceGroup() after
            // the layout call. Unbalanced groups break the slot table.
            restartComposer.startReplaceGroup(-1003410150);
            restartComposer.startReplaceGroup(212064437);
            restartComposer.endReplaceGroup();
            // Density is read here but used only when Measurer2 is first created, so a later
            // density change does not replace the cached measurer.
            androidx.compose.ui.unit.Density density = restartComposer.consume(CompositionLocalsKt.getLocalDensity());
            // The remembered values below are read back by position. Their order (measurer, scope,
            // toggle, constraint set, tracker, policy, handler, semantics) must stay fixed across
            // passes. Each one is created only while its slot still holds Composer's empty marker.
            Object cachedMeasurer = restartComposer.rememberedValue();
            androidx.compose.runtime.Composer.Companion composerCompanion = androidx.compose.runtime.Composer.Companion;
            if (cachedMeasurer == composerCompanion.getEmpty()) {
                cachedMeasurer = new Measurer2(density);
                restartComposer.updateRememberedValue(cachedMeasurer);
            }
            final Measurer2 measurer = (Measurer2) cachedMeasurer;
            Object cachedScope = restartComposer.rememberedValue();
            if (cachedScope == composerCompanion.getEmpty()) {
                cachedScope = new androidx.constraintlayout.compose.ConstraintLayoutScope();
                restartComposer.updateRememberedValue(cachedScope);
            }
            final androidx.constraintlayout.compose.ConstraintLayoutScope layoutScope = (androidx.constraintlayout.compose.ConstraintLayoutScope) cachedScope;
            Object cachedToggle = restartComposer.rememberedValue();
            if (cachedToggle == composerCompanion.getEmpty()) {
                // The toggle starts false. The change handler flips it so that the measure reading
                // it runs again.
                cachedToggle = ComposeBridge.mutableStateOfDefault(Boolean.FALSE, null, 2, null);
                restartComposer.updateRememberedValue(cachedToggle);
            }
            final MutableState remeasureToggle = (MutableState) cachedToggle;
            Object cachedConstraintSet = restartComposer.rememberedValue();
            if (cachedConstraintSet == composerCompanion.getEmpty()) {
                cachedConstraintSet = new androidx.constraintlayout.compose.ConstraintSetForInlineDsl(layoutScope);
                restartComposer.updateRememberedValue(cachedConstraintSet);
            }
            final androidx.constraintlayout.compose.ConstraintSetForInlineDsl constraintSet = (androidx.constraintlayout.compose.ConstraintSetForInlineDsl) cachedConstraintSet;
            Object cachedTracker = restartComposer.rememberedValue();
            if (cachedTracker == composerCompanion.getEmpty()) {
                // neverEqualPolicy makes every write of Unit count as a change, so each
                // composition of the content invalidates the measure that reads this state.
                cachedTracker = SnapshotStateKt.mutableStateOf(Unit.INSTANCE, SnapshotStateKt.neverEqualPolicy());
                restartComposer.updateRememberedValue(cachedTracker);
            }
            final MutableState contentTracker = (MutableState) cachedTracker;
            // The non-short-circuit | runs both changed() calls every time. With || the second
            // call would be skipped whenever the measurer changed, which would shift every later
            // slot.
            boolean policyChanged = restartComposer.changedInstance(measurer) | restartComposer.changed(257);
            Object cachedPolicy = restartComposer.rememberedValue();
            if (policyChanged || cachedPolicy == composerCompanion.getEmpty()) {
                // The policy captures the remembered measurer, constraint set and both states. It
                // is rebuilt only when the measurer instance changes, when changed(257) reports a
                // difference, or on first composition.
                cachedPolicy = app.compose.bridge.ConstraintLayoutBridge.measurePolicy((measureScope, measurables, constraints) -> {
                        LinkedHashMap placeableMap = new LinkedHashMap();
                        // Reading both states inside measure subscribes this measure to them, so a
                        // write to contentTracker or remeasureToggle schedules a new measure pass.
                        contentTracker.getValue();
                        // performMeasure fills placeableMap for this pass and returns a long from
                        // which intSizeWidth and intSizeHeight take the layout's size.
                        long layoutSize = NamesBridge.performMeasure(measurer, constraints, measureScope.getLayoutDirection(), constraintSet, measurables, placeableMap, 257);
                        remeasureToggle.getValue();
                        // A fresh PlacementBlock carries this pass's map and measurables into the
                        // placement phase.
                        return ComposeBridge.layoutDefault(measureScope, ComposeBridge.intSizeWidth(layoutSize), ComposeBridge.intSizeHeight(layoutSize), null, new PlacementBlock(measurer, measurables, placeableMap), 4, null);
                    });
                restartComposer.updateRememberedValue(cachedPolicy);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) cachedPolicy;
            Object cachedHandler = restartComposer.rememberedValue();
            if (cachedHandler == composerCompanion.getEmpty()) {
                // The handler is created once and remembered. It holds no per-call data, only the
                // remembered toggle and constraint set.
                final class ContentChangeHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                    public ContentChangeHandler() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        invoke_2();
                        return Unit.INSTANCE;
                    }

                    /**
                     * Negating the current boolean always changes the value, so the measure that
                     * reads it reruns. The constraint set is then marked dirty through
                     * setKnownDirty(true).
                     */
                    public final void invoke_2() {
                        MutableState toggle = remeasureToggle;
                        toggle.setValue(!(Boolean) toggle.getValue());
                        constraintSet.setKnownDirty(true);
                    }
                }
                cachedHandler = new ContentChangeHandler();
                restartComposer.updateRememberedValue(cachedHandler);
            }
            final kotlin.jvm.functions.Function0 changeHandler = (kotlin.jvm.functions.Function0) cachedHandler;
            boolean measurerChanged = restartComposer.changedInstance(measurer);
            Object cachedSemantics = restartComposer.rememberedValue();
            if (measurerChanged || cachedSemantics == composerCompanion.getEmpty()) {
                // The semantics block is rebuilt only when the measurer instance changes, so it
                // always refers to the current measurer.
                final class SemanticsBlock extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                    public SemanticsBlock() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object receiver) {
                        applySemantics((androidx.compose.ui.semantics.SemanticsPropertyReceiver) receiver);
                        return Unit.INSTANCE;
                    }

                    /**
                     * The measurer is exposed through semantics as the design info provider.
                     */
                    public final void applySemantics(androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics) {
                        ToolingUtilsKt.setDesignInfoProvider(semantics, measurer);
                    }
                }
                cachedSemantics = new SemanticsBlock();
                restartComposer.updateRememberedValue(cachedSemantics);
            }
            // Composes the children of the constraint layout. It reads the captured dirty flags
            // and click lambda, so each call of ImageGalleryComponent builds its own instance.
            final class LayoutContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                public LayoutContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer content, int contentChanged) {
                    // Mask 3 covers the force bit and the first flag bit. The content is skipped
                    // only when they read 2 and the composer allows skipping.
                    if ((contentChanged & 3) == 2 && content.getSkipping()) {
                        content.skipToGroupEnd();
                    } else {
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventStart(1200550679, contentChanged, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:459)");
                        }
                        // Setting the tracker first invalidates the measure policy, so the layout
                        // is measured again after these children change.
                        contentTracker.setValue(Unit.INSTANCE);
                        // The helpers hash is saved before reset() so it can be compared once the
                        // children have re-declared their constraints.
                        int helpersHash = layoutScope.getHelpersHashCode();
                        layoutScope.reset();
                        androidx.constraintlayout.compose.ConstraintLayoutScope scope = layoutScope;
                        // This group ends at the endReplaceGroup() before the helper-hash check. The click group
                        // nested inside it must close first.
                        content.startReplaceGroup(-175539296);
                        // createRefs yields references that are read by position: the first goes
                        // to the title image, the second to the gallery label.
                        androidx.constraintlayout.compose.ConstraintLayoutScope.ConstrainedLayoutReferences references = scope.createRefs();
                        androidx.constraintlayout.compose.ConstrainedLayoutReference titleImageRef = references.component1();
                        androidx.constraintlayout.compose.ConstrainedLayoutReference galleryLabelRef = references.component2();
                        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                        androidx.compose.ui.Modifier titleImageModifier = scope.constrainAs(modifierCompanion, titleImageRef, TitleImageConstraints.INSTANCE);
                        androidx.compose.ui.layout.ContentScale contentScale = androidx.compose.ui.layout.ContentScale.Companion.getFillWidth();
                        // dirty >> 3 & 0xe moves imageUrl's flag field from bits 4–6 down to bits
                        // 1–3, the field asyncImage reads for its first argument. For example, an
                        // unchanged url stored as 16 arrives as 2.
                        ComposeBridgeKt.asyncImage(imageUrl, "title image", titleImageModifier, null, null, null, contentScale, 0.0F, null, 0, content, dirty >> 3 & 0xe | 0x180030, 952);
                        // The label bar is built in this order: its constraints, then the accent
                        // background, then a fixed 50 dp height. Click handling is appended to
                        // this chain below.
                        androidx.compose.ui.Modifier buttonModifier = ComposeBridge.height(ComposeBridge.backgroundDefault(scope.constrainAs(modifierCompanion, galleryLabelRef, GalleryLabelConstraints.INSTANCE), AppColors.getAccent(), null, 2, null), ComposeBridge.dp(50));
                        content.startReplaceGroup(1102739512);
                        // The callback is re-wrapped only when its field holds 16384, the true
                        // result of changedInstance() above. Otherwise the earlier InvokeAction is reused.
                        int clickChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
                        Object cachedClick = content.rememberedValue();
                        if (clickChanged != 0 || cachedClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            cachedClick = new InvokeAction(viewImageGalleryClicked);
                            content.updateRememberedValue(cachedClick);
                        }
                        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) cachedClick;
                        content.endReplaceGroup();
                        // onClick is the remembered InvokeAction, so the clickable modifier gets
                        // the same object on every pass while the callback field is unchanged.
                        androidx.compose.ui.Modifier clickableModifier = ComposeBridge.clickableDefault(buttonModifier, false, null, null, onClick, 7, null);
                        androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
                        androidx.compose.foundation.layout.Arrangement.Horizontal rowArrangement = arrangement.getStart();
                        androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
                        // The outer row's modifier carries the constraints, background, height and
                        // click handling, so the whole bar acts as one click target.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, alignment.getTop(), content, 0);
                        int rowHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(content, 0);
                        CompositionLocalMap rowLocals = content.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(content, clickableModifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
                        kotlin.jvm.functions.Function0 rowFactory = uiNode.getConstructor();
                        if (!(content.getApplier() instanceof androidx.compose.runtime.Applier)) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                        }
                        // Three nested row nodes open here, for the button, icon and label rows.
                        // The three endNode() calls after the label close them innermost first.
                        content.startReusableNode();
                        if (content.getInserting()) {
                            content.createNode(rowFactory);
                        } else {
                            content.useNode();
                        }
                        androidx.compose.runtime.Composer rowUpdater = ComposeBridge.updaterConstructor(content);
                        ComposeBridge.updaterSet(rowUpdater, rowPolicy, uiNode.getSetMeasurePolicy());
                        ComposeBridge.updaterSet(rowUpdater, rowLocals, uiNode.getSetResolvedCompositionLocals());
                        kotlin.jvm.functions.Function2 setRowHash = uiNode.getSetCompositeKeyHash();
                        if (rowUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(rowUpdater.rememberedValue(), rowHash)) {
                            rowUpdater.updateRememberedValue(rowHash);
                            rowUpdater.apply(rowHash, setRowHash);
                        }
                        ComposeBridge.updaterSet(rowUpdater, rowModifier, uiNode.getSetModifier());
                        androidx.compose.foundation.layout.RowScope rowScope = RowScopeInstance.INSTANCE;
                        // The icon row sits inside the outer row with a bare modifier and holds
                        // both the icon and the label row.
                        MeasurePolicy iconRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), content, 0);
                        int iconRowHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(content, 0);
                        CompositionLocalMap iconRowLocals = content.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier iconRowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(content, modifierCompanion);
                        kotlin.jvm.functions.Function0 iconRowFactory = uiNode.getConstructor();
                        if (!(content.getApplier() instanceof androidx.compose.runtime.Applier)) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                        }
                        content.startReusableNode();
                        if (content.getInserting()) {
                            content.createNode(iconRowFactory);
                        } else {
                            content.useNode();
                        }
                        androidx.compose.runtime.Composer iconRowUpdater = ComposeBridge.updaterConstructor(content);
                        ComposeBridge.updaterSet(iconRowUpdater, iconRowPolicy, uiNode.getSetMeasurePolicy());
                        ComposeBridge.updaterSet(iconRowUpdater, iconRowLocals, uiNode.getSetResolvedCompositionLocals());
                        kotlin.jvm.functions.Function2 setIconRowHash = uiNode.getSetCompositeKeyHash();
                        if (iconRowUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(iconRowUpdater.rememberedValue(), iconRowHash)) {
                            iconRowUpdater.updateRememberedValue(iconRowHash);
                            iconRowUpdater.apply(iconRowHash, setIconRowHash);
                        }
                        ComposeBridge.updaterSet(iconRowUpdater, iconRowModifier, uiNode.getSetModifier());
                        androidx.compose.ui.graphics.painter.Painter galleryIcon = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableIds.gallery_image_rounded_filled, content, 0);
                        // The same 6 dp padding is used around the icon and around the label text.
                        float horizontalPadding = 6;
                        // The icon has an empty content description and is centered vertically
                        // within its row.
                        ImageKt.Image(galleryIcon, "",
                                rowScope.align(ComposeBridge.paddingDefault(modifierCompanion, ComposeBridge.dp(horizontalPadding), 0.0F, 2, null), alignment.getCenterVertically()),
                                null, null, 0.0F, null, content, 56, 120);
                        // The label row gets the label background and fills the row's full height,
                        // after the icon.
                        androidx.compose.ui.Modifier labelBackground = ComposeBridge.fillMaxHeightDefault(ComposeBridge.backgroundDefault(modifierCompanion,
                                AppColors.getLabelBackground(), null, 2, null), 0.0F, 1, null);
                        MeasurePolicy labelRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), content, 0);
                        int labelRowHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(content, 0);
                        CompositionLocalMap labelRowLocals = content.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier labelRowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(content, labelBackground);
                        kotlin.jvm.functions.Function0 labelRowFactory = uiNode.getConstructor();
                        if (!(content.getApplier() instanceof androidx.compose.runtime.Applier)) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                        }
                        content.startReusableNode();
                        if (content.getInserting()) {
                            content.createNode(labelRowFactory);
                        } else {
                            content.useNode();
                        }
                        androidx.compose.runtime.Composer labelRowUpdater = ComposeBridge.updaterConstructor(content);
                        ComposeBridge.updaterSet(labelRowUpdater, labelRowPolicy, uiNode.getSetMeasurePolicy());
                        ComposeBridge.updaterSet(labelRowUpdater, labelRowLocals, uiNode.getSetResolvedCompositionLocals());
                        kotlin.jvm.functions.Function2 setLabelRowHash = uiNode.getSetCompositeKeyHash();
                        if (labelRowUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(labelRowUpdater.rememberedValue(), labelRowHash)) {
                            labelRowUpdater.updateRememberedValue(labelRowHash);
                            labelRowUpdater.apply(labelRowHash, setLabelRowHash);
                        }
                        ComposeBridge.updaterSet(labelRowUpdater, labelRowModifier, uiNode.getSetModifier());
                        long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(18);
                        androidx.compose.ui.text.font.FontFamily fontFamily = AppTypography.getLabelFontFamily();
                        FontWeight fontWeight = FontWeight.Companion.getBold();
                        long labelColor = AppColors.getAccent();
                        // The label text is fixed, 18 sp, bold, in the accent color and the label
                        // font family. It is centered vertically with the same 6 dp padding as the
                        // icon.
                        app.compose.bridge.ComposeBridgeKt.text("VIEW GALLERY",
                                ComposeBridge.paddingDefault(rowScope.align(modifierCompanion, alignment.getCenterVertically()), ComposeBridge.dp(horizontalPadding), 0.0F, 2, null),
                                labelColor, fontSize, null, fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, content, 199686, 0,
                                130960);
                        content.endNode();
                        content.endNode();
                        content.endNode();
                        content.endReplaceGroup();
                        // Helpers changed during composition: schedule a remeasure
                        if (layoutScope.getHelpersHashCode() != helpersHash) {
                            // changeHandler is the one remembered instance, so SideEffect receives
                            // the same object on each pass that needs it.
                            EffectsKt.SideEffect(changeHandler, content, 6);
                        }
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventEnd();
                        }
                    }
                }
            }
            // MultiMeasureLayout receives three things: the width-filling modifier with the
            // semantics block, the remembered content lambda keyed 1200550679, and the cached
            // measure policy. The key matches the trace id used inside LayoutContent.
            androidx.compose.ui.layout.LayoutKt.MultiMeasureLayout(ComposeBridge.semanticsDefault(layoutModifier, false, (kotlin.jvm.functions.Function1) cachedSemantics, 1, null), (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1200550679, true, new LayoutContent(), restartComposer, 54),
                    measurePolicy, restartComposer, 48, 0);
            // Closes the group opened just before the empty replace group above.
            restartComposer.endReplaceGroup();
            float spacing = 8;
            // An 8 dp vertical gap separates the constraint layout from the caption.
            SpacerKt.Spacer(ComposeBridge.height(emptyModifier, ComposeBridge.dp(spacing)), restartComposer, 6);
            String captionText;
            // A blank caption, such as "" or "  ", becomes null, and no caption text is emitted.
            if (!kotlin.text.StringsKt.isBlank(caption)) {
                captionText = caption;
            } else {
                captionText = null;
            }
            // The caption sits in its own replace group so the slot layout stays consistent
            // whether or not the text is shown.
            restartComposer.startReplaceGroup(1866426981);
            if (captionText != null) {
                // HtmlCompat.fromHtml parses the caption as HTML and toString() keeps only its
                // text, so "<b>Sea</b> view" is shown as "Sea view".
                String plainCaption = androidx.core.text.HtmlCompat.fromHtml(captionText, 0).toString();
                androidx.compose.ui.Modifier captionModifier = ComposeBridge.fillMaxWidthDefault(ComposeBridge.paddingDefault(emptyModifier,
                        captionPadding, 0.0F, 2, null), 0.0F, 1, null);
                TextStyle captionStyle = AppTypography.getCaptionStyle();
                // The caption color follows the system dark theme, the size is 18 sp on the
                // caption style, and captionPadding is the first padding value applied to it.
                app.compose.bridge.ComposeBridgeKt.text(plainCaption, captionModifier, androidx.compose.foundation.DarkThemeKt.isSystemInDarkTheme(restartComposer, 0) ? AppColors.getCaptionDark() : AppColors.getCaptionLight(), 0L, null, null, null, 0L, null, null,
                        androidx.compose.ui.unit.TextUnitKt.getSp(18), 0, false, 0, 0, null, captionStyle, restartComposer, 0, 6, 64504);
                Unit unit = Unit.INSTANCE;
            }
            restartComposer.endReplaceGroup();
            // Closes the column node opened before the constraint layout; the spacer and caption
            // are its last children.
            restartComposer.endNode();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            // The resolved modifier and padding are captured. Because defaults is passed on
            // unchanged, the rerun still replaces the defaulted ones with their fallbacks.
            final androidx.compose.ui.Modifier finalModifier = modifier;
            final float finalCaptionPadding = captionPadding;
            final class GalleryRestartBlock extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                public GalleryRestartBlock() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer scopeComposer, int scopeChanged) {
                    // Bit 0, which the skip test requires to be clear, is ORed into the original
                    // changed flags before they go through updateChangedFlags.
                    ImageGalleryComponentKt.ImageGalleryComponent(finalModifier, imageUrl, caption, finalCaptionPadding, viewImageGalleryClicked, scopeComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            updateScope.updateScope(new GalleryRestartBlock());
        }
    }
}
