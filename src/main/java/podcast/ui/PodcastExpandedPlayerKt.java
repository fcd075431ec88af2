/*
 * Defines the expanded podcast player. PodcastExpandedPlayer remembers two pieces of scrub state.
 * While isVisible is true, it animates in a Dialog whose content is PlayerSurface, which composes
 * PlayerContentLayout. That layout calls PlayControlViewWrapper, which forwards to
 * PlayControlView, where the titles, slider, elapsed and total times and the backward, play/pause
 * and forward buttons are drawn. The slider writes the shared isScrubbing and scrubProgress states
 * and reports positions through the progress callback, while dismissal and the close button both
 * pass false to the visibility callback. Both composables compute dirty flags, skip when nothing
 * changed and register a restart scope that re-invokes them with the same arguments.
 */
package podcast.ui;

import kotlin.Unit;

import androidx.compose.animation.EnterExitTransitionKt;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.typography2.Typography;

import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.text.TextStyle;

import designtoken.color.DesignTokenColors;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.internal.Intrinsics;

import podcast.PodcastEpisode;

import androidx.compose.ui.node.ComposeUiNode;

import res.R;

import androidx.compose.ui.Alignment;


import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import androidx.compose.ui.window.SecureFlagPolicy;

import androidx.compose.material.IconKt;
import androidx.compose.material.SliderColors;
import androidx.compose.material.SliderDefaults;
import androidx.compose.material.SliderKt;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.VectorResources_androidKt;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.AnimatedVisibilityScope;

import androidx.compose.ui.graphics.Color;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;
import app.compose.bridge.NamesBridge;
import app.compose.bridge.NamesBridgeKt;

/**
 * Abstract holder of the static composables below.
 */
public abstract class PodcastExpandedPlayerKt {
    /**
     * Draws the player's text, slider, time row and transport buttons. changed carries a three-bit
     * slot for each of the first ten parameters (isScrubbing in bits 1–3, scrubProgress in 4–6 and
     * so on) above force bit 0; changed1 carries the slot for playContent.
     */
    public static final void PlayControlView(final MutableState<Boolean> isScrubbing, final MutableState<Float> scrubProgress, final float progress, final Function1<? super Float, Unit> onProgressChange, final String progressString, final String durationString, final Function0<Unit> onBackwardClick, final Function0<Integer> playPauseIconRes, final Function0<Unit> onPlayPauseClick, final Function0<Unit> onForwardClick, final PodcastEpisode playContent, Composer composer, final int changed, final int changed1) {
        // dirty starts from the caller's flags; each slot the caller left unknown is filled in
        // below.
        int dirty = changed;
        // Opens the restart group that endRestartGroup closes at the bottom, on both the skip path
        // and the compose path.
        Composer startRestartGroup = composer.startRestartGroup(-1863880051);
        // A zero slot means the caller did not know whether the argument changed, so the composer
        // compares it with the stored value and records 4 for changed or 2 for unchanged. Slots
        // the caller already set are kept as they are.
        if ((changed & 14) == 0) {
            dirty = (startRestartGroup.changed(isScrubbing) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            dirty |= startRestartGroup.changed(scrubProgress) ? 32 : 16;
        }
        // progress is a primitive float, so it is compared with changed(float) without boxing.
        if ((changed & 896) == 0) {
            dirty |= startRestartGroup.changed(progress) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            // Function arguments are compared by instance with changedInstance; the others are
            // compared by equality with changed.
            dirty |= startRestartGroup.changedInstance(onProgressChange) ? 2048 : 1024;
        }
        if ((57344 & changed) == 0) {
            dirty |= startRestartGroup.changed(progressString) ? 16384 : 8192;
        }
        if ((458752 & changed) == 0) {
            dirty |= startRestartGroup.changed(durationString) ? 131072 : 65536;
        }
        if ((3670016 & changed) == 0) {
            dirty |= startRestartGroup.changedInstance(onBackwardClick) ? 1048576 : 524288;
        }
        if ((29360128 & changed) == 0) {
            dirty |= startRestartGroup.changedInstance(playPauseIconRes) ? 8388608 : 4194304;
        }
        if ((234881024 & changed) == 0) {
            dirty |= startRestartGroup.changedInstance(onPlayPauseClick) ? 67108864 : 33554432;
        }
        if ((1879048192 & changed) == 0) {
            dirty |= startRestartGroup.changedInstance(onForwardClick) ? 536870912 : 268435456;
        }
        int dirty1;
        // playContent is the eleventh parameter, so its slot lives in changed1, bits 1–3.
        if ((changed1 & 14) == 0) {
            dirty1 = changed1 | (startRestartGroup.changed(playContent) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        // Skips only when the masked flags equal 306783378, the sum of every slot's unchanged
        // value (2 + 16 + 128 + … + 268435456), playContent's slot in dirty1 is also unchanged,
        // and skipping is allowed. The mask is odd and the target even, so any call with force bit
        // 0 set never skips.
        if ((dirty & 1533916891) == 306783378 && (dirty1 & 11) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // Trace key -1863880051 matches the restart group key opened above.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1863880051, dirty, dirty1, "com.example.app.podcast.ui.PlayControlView (PodcastExpandedPlayer.kt:164)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Column padding takes its start and end from the expanded_padding dimens. The
            // trailing mask 10 (binary 1010) leaves top and bottom at their defaults.
            Modifier paddedModifier = ComposeBridge.paddingDefault(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(R.dimen.expanded_padding_start, startRestartGroup, 0), 0.0f, PrimitiveResources_androidKt.dimensionResource(R.dimen.expanded_padding_end, startRestartGroup, 0), 0.0f, 10, null);
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            Alignment.Horizontal horizontalAlignment = alignmentCompanion.getCenterHorizontally();
            Arrangement arrangement = Arrangement.INSTANCE;
            // The column stacks its children from the top, centred horizontally.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), horizontalAlignment, startRestartGroup, 48);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(startRestartGroup, paddedModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            // Measure policy, locals and modifier are pushed into the node on every pass; the key
            // hash only when the node is new or the hash changed.
            Composer columnUpdater = ComposeBridge.updaterConstructor(startRestartGroup);
            ComposeBridge.updaterSet(columnUpdater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(columnUpdater, currentCompositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                columnUpdater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                columnUpdater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            ComposeBridge.updaterSet(columnUpdater, materializeModifier, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Show title: 12 sp, normal weight, primary text colour, 32 dp above. playContent must
            // be non-null, because its getters are called here without a check.
            String showTitle = playContent.getShowTitle();
            FontFamily timesRegularFamily = Typography.getTimesRegularFamily();
            long primaryTextColor = DesignTokenColors.textPrimary();
            long showTitleFontSize = TextUnitKt.getSp(12);
            FontWeight.Companion fontWeightCompanion = FontWeight.Companion;
            FontWeight showTitleWeight = fontWeightCompanion.getNormal();
            ComposeBridgeKt.text(showTitle, ComposeBridge.paddingDefault(modifierCompanion, 0.0f, ComposeBridge.dp(32), 0.0f, 0.0f, 13, null), primaryTextColor, showTitleFontSize, null, showTitleWeight, timesRegularFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, 199728, 0, 130960);
            // Episode title: 24 sp bold, 8 dp below the show title, limited to three lines and
            // centred through the text style passed at the end.
            String episodeTitle = playContent.getEpisodeTitle();
            FontFamily episodeTitleFamily = Typography.getSfProBoldBody24();
            FontWeight episodeTitleWeight = fontWeightCompanion.getBold();
            long episodeTitleColor = DesignTokenColors.textPrimary();
            long episodeTitleFontSize = TextUnitKt.getSp(24);
            ComposeBridgeKt.text(episodeTitle, ComposeBridge.paddingDefault(modifierCompanion, 0.0f, ComposeBridge.dp(8), 0.0f, 0.0f, 13, null), episodeTitleColor, episodeTitleFontSize, null, episodeTitleWeight, episodeTitleFamily, 0L, null, null, 0L, 0, false, 3, 0, null, NamesBridge.textStyleDefault(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, ComposeBridge.textAlignCenter(), 0, 0L, null, null, null, 0, 0, null, 16744447, null), startRestartGroup, 199728, 3072, 57232);
            // While dragging, the slider follows the scrub position instead of the playback progress
            float sliderValue = isScrubbing.getValue().booleanValue() ? scrubProgress.getValue().floatValue() : progress;
            Modifier sliderModifier = ComposeBridge.paddingDefault(ComposeBridge.fillMaxWidthDefault(modifierCompanion, 0.0f, 1, null), 0.0f, ComposeBridge.dp(26), 0.0f, 0.0f, 13, null);
            // Slider colours: the thumb and active parts use the primary text colour, and the
            // remaining colour is white at 30% alpha.
            SliderDefaults sliderDefaults = SliderDefaults.INSTANCE;
            long thumbColor = DesignTokenColors.textPrimary();
            long activeTickColor = DesignTokenColors.textPrimary();
            Color.Companion colorCompanion = Color.Companion;
            SliderColors sliderColors = NamesBridgeKt.sliderColorsM2(thumbColor, activeTickColor, NamesBridge.colorCopyDefault(ComposeBridge.colorWhite(), 0.3f, 0.0f, 0.0f, 0.0f, 14, null), startRestartGroup, 0);
            // The value-change handler is rebuilt when scrubProgress, isScrubbing or
            // onProgressChange has its slot exactly at the changed value (32, 4 and 2048).
            // Otherwise the remembered instance is reused, so the slider keeps a stable callback.
            startRestartGroup.startReplaceGroup(-1725387325);
            int scrubbingDirty = dirty & 14;
            boolean valueChangeInvalid = ((dirty & 112) == 32) | (scrubbingDirty == 4) | ((dirty & 7168) == 2048);
            // Each remembered callback sits in its own replace group, so the slot it reads and
            // writes is found at the same place on every pass.
            Object onValueChange = startRestartGroup.rememberedValue();
            if (valueChangeInvalid || onValueChange == Composer.Companion.getEmpty()) {
                onValueChange = new Function1() {
                    @Override
                    public Object invoke(Object value) {
                        // Slider values arrive boxed; perform receives the unboxed float.
                        perform(((Number) value).floatValue());
                        return Unit.INSTANCE;
                    }

                    // Each drag step marks scrubbing, stores the new position and then forwards it
                    // to onProgressChange, so the slider's next composition shows the dragged
                    // value rather than progress.
                    public final void perform(float value) {
                        isScrubbing.setValue(Boolean.TRUE);
                        scrubProgress.setValue(value);
                        onProgressChange.invoke(value);
                    }
                };
                startRestartGroup.updateRememberedValue(onValueChange);
            }
            Function1 onValueChangeCallback = (Function1) onValueChange;
            startRestartGroup.endReplaceGroup();
            startRestartGroup.startReplaceGroup(-1725369791);
            // The finish handler depends only on isScrubbing, so only that slot is checked.
            boolean valueChangeFinishedInvalid = scrubbingDirty == 4;
            Object onValueChangeFinished = startRestartGroup.rememberedValue();
            if (valueChangeFinishedInvalid || onValueChangeFinished == Composer.Companion.getEmpty()) {
                onValueChangeFinished = new Function0() {
                    @Override
                    public Object invoke() {
                        perform();
                        return Unit.INSTANCE;
                    }

                    // Ending a drag only clears the flag. The slider then shows progress again,
                    // and scrubProgress keeps its last value until the next drag.
                    public final void perform() {
                        isScrubbing.setValue(Boolean.FALSE);
                    }
                };
                startRestartGroup.updateRememberedValue(onValueChangeFinished);
            }
            Function0 onValueChangeFinishedCallback = (Function0) onValueChangeFinished;
            startRestartGroup.endReplaceGroup();
            // onValueChange fires for each drag position and onValueChangeFinished fires once the
            // drag ends; together they drive the scrub state above.
            SliderKt.Slider(sliderValue, onValueChangeCallback, sliderModifier, false, null, 0, onValueChangeFinishedCallback, null, sliderColors, startRestartGroup, 384, 184);
            // In the time row, SpaceBetween puts the elapsed time at the start of the full-width
            // row and the total duration at the end.
            Arrangement.HorizontalOrVertical timeArrangement = arrangement.getSpaceBetween();
            Modifier timeRowModifier = ComposeBridge.paddingDefault(ComposeBridge.fillMaxWidthDefault(modifierCompanion, 0.0f, 1, null), 0.0f, 0.0f, 3, null);
            // Children are top-aligned in the row.
            MeasurePolicy timeRowMeasurePolicy = RowKt.rowMeasurePolicy(timeArrangement, alignmentCompanion.getTop(), startRestartGroup, 6);
            int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap2 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializeModifier2 = ComposedModifierKt.materializeModifier(startRestartGroup, timeRowModifier);
            Function0 constructor2 = nodeCompanion.getConstructor();
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor2);
            } else {
                startRestartGroup.useNode();
            }
            Composer timeRowUpdater = ComposeBridge.updaterConstructor(startRestartGroup);
            ComposeBridge.updaterSet(timeRowUpdater, timeRowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(timeRowUpdater, currentCompositionLocalMap2, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = nodeCompanion.getSetCompositeKeyHash();
            if (timeRowUpdater.getInserting() || !Intrinsics.areEqual(timeRowUpdater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                timeRowUpdater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2));
                timeRowUpdater.apply(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash2);
            }
            ComposeBridge.updaterSet(timeRowUpdater, materializeModifier2, nodeCompanion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            FontFamily progressFamily = Typography.getTimesRegularFamily();
            // dirty >> 12 & 14 moves progressString's slot (mask 57344, bits 13–15) down to bits
            // 1–3, so the text call reuses that change information for its first argument.
            ComposeBridgeKt.text(progressString, null, DesignTokenColors.textPrimary(), TextUnitKt.getSp(12), null, fontWeightCompanion.getNormal(), progressFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, dirty >> 12 & 14 | 199680, 0, 130962);
            FontFamily durationFamily = Typography.getTimesRegularFamily();
            // The same is done for durationString: shifting by 15 brings its slot (mask 458752,
            // bits 16–18) down to bits 1–3.
            ComposeBridgeKt.text(durationString, null, DesignTokenColors.textPrimary(), TextUnitKt.getSp(12), null, fontWeightCompanion.getNormal(), durationFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, dirty >> 15 & 14 | 199680, 0, 130962);
            // Closes the time row before the controls row opens as the next column child.
            startRestartGroup.endNode();
            Alignment.Vertical controlsAlignment = alignmentCompanion.getCenterVertically();
            // Controls row: 24 dp above and 58 dp below. Mask 5 (binary 0101) leaves start and end
            // at their defaults.
            Modifier controlsModifier = ComposeBridge.paddingDefault(modifierCompanion, 0.0f, ComposeBridge.dp(24), 0.0f, ComposeBridge.dp(58), 5, null);
            // Buttons are laid out from the start and centred vertically.
            MeasurePolicy controlsMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), controlsAlignment, startRestartGroup, 48);
            int currentCompositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap3 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializeModifier3 = ComposedModifierKt.materializeModifier(startRestartGroup, controlsModifier);
            Function0 constructor3 = nodeCompanion.getConstructor();
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor3);
            } else {
                startRestartGroup.useNode();
            }
            Composer controlsUpdater = ComposeBridge.updaterConstructor(startRestartGroup);
            ComposeBridge.updaterSet(controlsUpdater, controlsMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(controlsUpdater, currentCompositionLocalMap3, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash3 = nodeCompanion.getSetCompositeKeyHash();
            if (controlsUpdater.getInserting() || !Intrinsics.areEqual(controlsUpdater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash3))) {
                controlsUpdater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash3));
                controlsUpdater.apply(Integer.valueOf(currentCompositeKeyHash3), setCompositeKeyHash3);
            }
            ComposeBridge.updaterSet(controlsUpdater, materializeModifier3, nodeCompanion.getSetModifier());
            // The backward button is an image with content description "backward". It is clickable
            // through a remembered handler that is rebuilt only when onBackwardClick's slot equals
            // its changed value, 1048576.
            Painter backwardPainter = PainterResources_androidKt.painterResource(R.drawable.ic_backward, startRestartGroup, 0);
            startRestartGroup.startReplaceGroup(-1725336314);
            boolean backwardInvalid = (dirty & 3670016) == 1048576;
            Object objRememberedValue = startRestartGroup.rememberedValue();
            if (backwardInvalid || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new Function0() {
                    @Override
                    public Object invoke() {
                        perform();
                        return Unit.INSTANCE;
                    }

                    public final void perform() {
                        onBackwardClick.invoke();
                    }
                };
                startRestartGroup.updateRememberedValue(objRememberedValue);
            }
            Function0 backwardCallback = (Function0) objRememberedValue;
            startRestartGroup.endReplaceGroup();
            ImageKt.Image(backwardPainter, "backward", ComposeBridge.clickableDefault(modifierCompanion, false, null, null, backwardCallback, 7, null), null, null, 0.0f, null, startRestartGroup, 56, 120);
            // Play button: 40 dp horizontal padding, then an 80 × 80 dp white background. Its
            // corner radius reuses the 40 dp, which is half of 80, so the background is a circle.
            float playButtonPadding = 40;
            Modifier playButtonPadded = ComposeBridge.paddingDefault(modifierCompanion, ComposeBridge.dp(playButtonPadding), 0.0f, ComposeBridge.dp(playButtonPadding), 0.0f, 10, null);
            float playButtonSize = 80;
            Modifier playButtonSized = ComposeBridge.width(ComposeBridge.height(playButtonPadded, ComposeBridge.dp(playButtonSize)), ComposeBridge.dp(playButtonSize));
            RoundedCornerShape playButtonShape = ComposeBridge.roundedCornerShape(ComposeBridge.dp(playButtonPadding));
            Modifier playButtonModifier = ComposeBridge.background(playButtonSized, ComposeBridge.colorWhite(), playButtonShape);
            // The box defaults to top-start placement; the icon overrides it with a centre
            // alignment.
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getTopStart(), false);
            int currentCompositeKeyHash4 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap4 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializeModifier4 = ComposedModifierKt.materializeModifier(startRestartGroup, playButtonModifier);
            Function0 constructor4 = nodeCompanion.getConstructor();
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor4);
            } else {
                startRestartGroup.useNode();
            }
            Composer boxUpdater = ComposeBridge.updaterConstructor(startRestartGroup);
            ComposeBridge.updaterSet(boxUpdater, boxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(boxUpdater, currentCompositionLocalMap4, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash4 = nodeCompanion.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash4))) {
                boxUpdater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash4));
                boxUpdater.apply(Integer.valueOf(currentCompositeKeyHash4), setCompositeKeyHash4);
            }
            ComposeBridge.updaterSet(boxUpdater, materializeModifier4, nodeCompanion.getSetModifier());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // playPauseIconRes is invoked on every composition of this function, so the icon
            // follows whatever resource id it returns at that time.
            ImageVector playPauseIcon = VectorResources_androidKt.vectorResource(ImageVector.Companion, playPauseIconRes.invoke().intValue(), startRestartGroup, 8);
            Modifier iconAligned = boxScope.align(modifierCompanion, alignmentCompanion.getCenter());
            // A 48 dp icon centred in the 80 dp circle leaves (80 − 48) / 2 = 16 dp on each side.
            float iconSize = 48;
            Modifier iconModifier = ComposeBridge.width(ComposeBridge.height(iconAligned, ComposeBridge.dp(iconSize)), ComposeBridge.dp(iconSize));
            startRestartGroup.startReplaceGroup(-1085899178);
            // The handler is rebuilt only when onPlayPauseClick's slot equals 67108864, its
            // changed value.
            boolean playPauseInvalid = (dirty & 234881024) == 67108864;
            Object objRememberedValue2 = startRestartGroup.rememberedValue();
            if (playPauseInvalid || objRememberedValue2 == Composer.Companion.getEmpty()) {
                objRememberedValue2 = new Function0() {
                    @Override
                    public Object invoke() {
                        perform();
                        return Unit.INSTANCE;
                    }

                    public final void perform() {
                        onPlayPauseClick.invoke();
                    }
                };
                startRestartGroup.updateRememberedValue(objRememberedValue2);
            }
            Function0 playPauseCallback = (Function0) objRememberedValue2;
            startRestartGroup.endReplaceGroup();
            // The icon itself is the click target, with an empty content description.
            ComposeBridgeKt.iconM2(playPauseIcon, "", ComposeBridge.clickableDefault(iconModifier, false, null, null, playPauseCallback, 7, null), 0L, startRestartGroup, 48, 8);
            // Closes the play button box.
            startRestartGroup.endNode();
            // The forward button mirrors the backward one; its handler is rebuilt when
            // onForwardClick's slot equals 536870912.
            Painter forwardPainter = PainterResources_androidKt.painterResource(R.drawable.ic_forward, startRestartGroup, 0);
            startRestartGroup.startReplaceGroup(-1725308251);
            boolean forwardInvalid = (dirty & 1879048192) == 536870912;
            Object objRememberedValue3 = startRestartGroup.rememberedValue();
            if (forwardInvalid || objRememberedValue3 == Composer.Companion.getEmpty()) {
                objRememberedValue3 = new Function0() {
                    @Override
                    public Object invoke() {
                        perform();
                        return Unit.INSTANCE;
                    }

                    public final void perform() {
                        onForwardClick.invoke();
                    }
                };
                startRestartGroup.updateRememberedValue(objRememberedValue3);
            }
            Function0 forwardCallback = (Function0) objRememberedValue3;
            startRestartGroup.endReplaceGroup();
            ImageKt.Image(forwardPainter, "forward", ComposeBridge.clickableDefault(modifierCompanion, false, null, null, forwardCallback, 7, null), null, null, 0.0f, null, startRestartGroup, 56, 120);
            // These two endNode calls close the controls row and then the outer column, in the
            // reverse of the order they were opened.
            startRestartGroup.endNode();
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when there is no recompose scope to update. Otherwise the
        // registered lambda re-runs PlayControlView with the same captured arguments.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                @Override
                public Object invoke(Object composerArg, Object forceArg) {
                    invoke((Composer) composerArg, ((Number) forceArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int force) {
                    // changed | 1 sets force bit 0 on the recomposition call, so that pass cannot
                    // skip.
                    PodcastExpandedPlayerKt.PlayControlViewWrapper(isScrubbing, scrubProgress, progress, onProgressChange, progressString, durationString, onBackwardClick, playPauseIconRes, onPlayPauseClick, onForwardClick, playContent, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1));
                }
            });
        }
    }

    /**
     * Entry composable that shows the expanded player as an animated dialog while isVisible is
     * true. In changed, isVisible takes bits 1–3, followed by visibility, playResourceProvider,
     * playPause, playContent, progress, updateProgress, forward, backward and durationString;
     * progressString sits in changed1.
     */
    public static final void PodcastExpandedPlayer(final boolean isVisible, final Function1<? super Boolean, Unit> visibility, final Function0<Integer> playResourceProvider, final Function0<Unit> playPause, final PodcastEpisode playContent, final float progress, final Function1<? super Float, Unit> updateProgress, final Function0<Unit> forward, final Function0<Unit> backward, final String durationString, final String progressString, Composer composer, final int changed, final int changed1) {
        int dirty = changed;
        // The non-null checks run before the restart group opens; a null reference argument throws
        // there.
        Intrinsics.checkNotNullParameter(visibility, "visibility");
        Intrinsics.checkNotNullParameter(playResourceProvider, "playResourceProvider");
        Intrinsics.checkNotNullParameter(playPause, "playPause");
        Intrinsics.checkNotNullParameter(playContent, "playContent");
        Intrinsics.checkNotNullParameter(updateProgress, "updateProgress");
        Intrinsics.checkNotNullParameter(forward, "forward");
        Intrinsics.checkNotNullParameter(backward, "backward");
        Intrinsics.checkNotNullParameter(durationString, "durationString");
        Intrinsics.checkNotNullParameter(progressString, "progressString");
        Composer composerStartRestartGroup = composer.startRestartGroup(-111788706);
        // Uses the same comparison scheme as PlayControlView: unknown slots are resolved with
        // changed or changedInstance, with 4 meaning changed and 2 unchanged.
        if ((changed & 14) == 0) {
            dirty = (composerStartRestartGroup.changed(isVisible) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(visibility) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(playResourceProvider) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(playPause) ? 2048 : 1024;
        }
        if ((57344 & changed) == 0) {
            dirty |= composerStartRestartGroup.changed(playContent) ? 16384 : 8192;
        }
        if ((458752 & changed) == 0) {
            dirty |= composerStartRestartGroup.changed(progress) ? 131072 : 65536;
        }
        if ((3670016 & changed) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(updateProgress) ? 1048576 : 524288;
        }
        if ((29360128 & changed) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(forward) ? 8388608 : 4194304;
        }
        if ((234881024 & changed) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(backward) ? 67108864 : 33554432;
        }
        if ((1879048192 & changed) == 0) {
            dirty |= composerStartRestartGroup.changed(durationString) ? 536870912 : 268435456;
        }
        int dirty1;
        // progressString, the eleventh parameter, has its slot in changed1.
        if ((changed1 & 14) == 0) {
            dirty1 = changed1 | (composerStartRestartGroup.changed(progressString) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        // Same skip rule: all ten slots unchanged (sum 306783378), progressString's slot unchanged
        // and the force bit clear.
        if ((dirty & 1533916891) == 306783378 && (dirty1 & 11) == 2 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // Trace key -111788706 matches the restart group key.
                ComposerKt.traceEventStart(-111788706, dirty, dirty1, "com.example.app.podcast.ui.PodcastExpandedPlayer (PodcastExpandedPlayer.kt:62)");
            }
            // scrubProgress is remembered without keys. It is created as 0.0f on the first
            // composition only, and the same MutableState is returned on every later pass, so the
            // drag position survives recomposition.
            composerStartRestartGroup.startReplaceGroup(-578931796);
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (objRememberedValue == companion.getEmpty()) {
                // The trailing mask 2 leaves the snapshot mutation policy at its default.
                objRememberedValue = ComposeBridge.mutableStateOfDefault(Float.valueOf(0.0f), null, 2, null);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            final MutableState scrubProgress = (MutableState) objRememberedValue;
            composerStartRestartGroup.endReplaceGroup();
            // isScrubbing likewise starts false and lives as long as this call site stays in the
            // composition.
            composerStartRestartGroup.startReplaceGroup(-578929809);
            Object objRememberedValue2 = composerStartRestartGroup.rememberedValue();
            if (objRememberedValue2 == companion.getEmpty()) {
                objRememberedValue2 = ComposeBridge.mutableStateOfDefault(Boolean.FALSE, null, 2, null);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue2);
            }
            final MutableState isScrubbing = (MutableState) objRememberedValue2;
            composerStartRestartGroup.endReplaceGroup();
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            // Content of AnimatedVisibility, composed only while the dialog is shown or animating.
            // It captures both remembered states and all arguments.
            Function3 dialogContent = new Function3() {
                @Override
                public Object invoke(Object scope, Object composerArg, Object changedArg) {
                    invoke((AnimatedVisibilityScope) scope, (Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(AnimatedVisibilityScope $this$AnimatedVisibility, Composer composer2, int changed2) {
                    Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
                    // Trace key 1543735686 equals the key passed to rememberComposableLambda for
                    // this content below.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1543735686, changed2, -1, "com.example.app.podcast.ui.PodcastExpandedPlayer.<anonymous> (PodcastExpandedPlayer.kt:73)");
                    }
                    // Positional DialogProperties: back press and outside taps dismiss the dialog,
                    // the secure flag is inherited, the platform default width is off and
                    // system-window fitting is on.
                    DialogProperties dialogProperties = new DialogProperties(true, true, SecureFlagPolicy.Inherit, false, true);
                    composer2.startReplaceGroup(1000887200);
                    // The dismiss handler is a remembered HideAction, recreated only when the
                    // visibility function differs. A back press or outside tap therefore passes
                    // false to that function.
                    boolean visibilityChanged = composer2.changed(visibility);
                    Function1<? super Boolean, Unit> onVisibilityChange = visibility;
                    Object hideAction = composer2.rememberedValue();
                    if (visibilityChanged || hideAction == Composer.Companion.getEmpty()) {
                        hideAction = new HideAction(onVisibilityChange);
                        composer2.updateRememberedValue(hideAction);
                    }
                    Function0 onDismissRequest = (Function0) hideAction;
                    composer2.endReplaceGroup();
                    // PlayerSurface is rebuilt each pass with the latest arguments and wrapped
                    // under key 1874335119, the same key its own trace uses.
                    AndroidDialog_androidKt.Dialog(onDismissRequest, dialogProperties, (Function2) ComposableLambdaKt.rememberComposableLambda(1874335119, true, new PlayerSurface(playContent, isScrubbing, scrubProgress, progress, updateProgress, progressString, durationString, backward, playResourceProvider, playPause, forward, visibility), composer2, 54), composer2, 432, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            };
            // isVisible drives the animation: entering expands vertically from the centre and
            // exiting shrinks towards it. dirty & 14 forwards isVisible's slot as
            // AnimatedVisibility's first slot.
            AnimatedVisibilityKt.AnimatedVisibility(isVisible, null, NamesBridge.expandVerticallyFrom(alignmentCompanion.getCenterVertically()), NamesBridge.shrinkVerticallyTowards(alignmentCompanion.getCenterVertically()), null, (Function3) ComposableLambdaKt.rememberComposableLambda(1543735686, true, dialogContent, composerStartRestartGroup, 54), composerStartRestartGroup, dirty & 14 | 200064, 18);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Registers a restart lambda that calls PodcastExpandedPlayer again with the captured
        // arguments and force bit 0 set.
        ScopeUpdateScope endRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                @Override
                public Object invoke(Object composerArg, Object forceArg) {
                    invoke((Composer) composerArg, ((Number) forceArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int force) {
                    PodcastExpandedPlayerKt.PodcastExpandedPlayer(isVisible, visibility, playResourceProvider, playPause, playContent, progress, updateProgress, forward, backward, durationString, progressString, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1));
                }
            });
        }
    }

    // Accessor used by the player content and the recompose scope
    public static final void PlayControlViewWrapper(MutableState<Boolean> isScrubbing, MutableState<Float> scrubProgress, float progress, Function1<? super Float, Unit> onProgressChange, String progressString, String durationString, Function0<Unit> onBackwardClick, Function0<Integer> playPauseIconRes, Function0<Unit> onPlayPauseClick, Function0<Unit> onForwardClick, PodcastEpisode playContent, Composer composer, int changed, int changed1) {
        // Delegates with no added logic; both the player layout and PlayControlView's restart
        // scope call this instead of PlayControlView directly.
        PlayControlView(isScrubbing, scrubProgress, progress, onProgressChange, progressString, durationString, onBackwardClick, playPauseIconRes, onPlayPauseClick, onForwardClick, playContent, composer, changed, changed1);
    }
}
