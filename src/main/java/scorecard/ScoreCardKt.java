/*
 * Draws a match score card with Jetpack Compose, plus a separate bordered label. scoreCard builds
 * an outer column holding one full-width row. The row contains team A's flag-and-code column, team
 * A's points, a centred column with the match status and optional extra content, team B's points,
 * and team B's column. Each points value is drawn by pointsBlock, using the highlighted style only
 * for the side whose parsed points are strictly greater. teamNameFlagColumn calls teamFlag to
 * choose a logo source. Every composable here follows the same protocol: a restart group,
 * per-parameter bit slots in changed that decide whether to skip, a startDefaults/endDefaults
 * block that reads unset styles from LocalTextStyle, and a restart lambda that re-enters with the
 * resolved values.
 */
package scorecard;

import kotlin.Unit;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.model.ScoreCardTeamUiModel;
import app.model.ScoreCardUiModel;

import androidx.compose.foundation.ImageKt;

import androidx.compose.material3.TextKt;
import androidx.compose.material3.MaterialTheme;

import androidx.compose.ui.text.TextStyle;

import design.token.Drawables;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import androidx.compose.ui.graphics.Color;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;
import app.compose.bridge.NamesBridge;
import app.compose.bridge.ColorSchemeBridge;

/**
 * Holds only static composables and one static helper. Being abstract, it is never instantiated.
 */
public abstract class ScoreCardKt {
    /**
     * Shows a team's points text in one of two styles, chosen by highlighted, or a small bar when
     * text is null. changed carries caller-known parameter states, and defaults has bit 0 for
     * text, 1 for highlighted, 2 for pointsStyle and 3 for highlightedPointsStyle.
     */
    public static final void pointsBlock(String text, boolean highlighted, TextStyle pointsStyle, TextStyle highlightedPointsStyle,
            androidx.compose.runtime.Composer parentComposer, int changed, int defaults) {
        // dirty starts from the caller's flags and gains this method's own comparison results slot
        // by slot. It decides skipping, and its slots are then forwarded to the text call's flags.
        int dirty = changed;
        // The group opened here is closed by the single endRestartGroup near the end of the
        // method, on both the skip path and the run path.
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(-351576397);
        if ((defaults & 1) != 0) {
            // A defaulted parameter is marked 6 in its slot without calling changed.
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            // Otherwise changed's result sets 4 or 2. A slot that is already non-zero in changed is kept
            // as the caller gave it.
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        }
        // 48 is 6 shifted into slot 2 (bits 4-6), which marks highlighted as defaulted.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            // composer.changed on a boolean gives 32 (4 in slot 2) when it differs from the stored
            // value, and 16 (2 in slot 2) otherwise.
            dirty |= composer.changed(highlighted) ? 32 : 16;
        }
        TextStyle pointsStyleValue;
        // Slot 3 covers bits 7-9 and is only filled when the caller left it at zero. A value the
        // caller already supplied is kept unchanged.
        if ((changed & 896) == 0) {
            int pointsStyleFlag;
            // A defaulted style gets 128, the value for "unchanged" in slot 3, so it cannot by
            // itself block skipping. Its slot is cleared later, once the default has been
            // resolved.
            if ((defaults & 4) == 0) {
                pointsStyleValue = pointsStyle;
                if (composer.changed(pointsStyle)) {
                    pointsStyleFlag = 256;
                } else {
                    pointsStyleFlag = 128;
                }
            } else {
                pointsStyleValue = pointsStyle;
                pointsStyleFlag = 128;
            }
            dirty |= pointsStyleFlag;
        } else {
            pointsStyleValue = pointsStyle;
        }
        TextStyle highlightedStyleValue;
        // Slot 4 covers bits 10-12 and follows the same rule as slot 3, using 2048 for changed and
        // 1024 otherwise.
        if ((changed & 7168) == 0) {
            int highlightedStyleFlag;
            if ((defaults & 8) == 0) {
                highlightedStyleValue = highlightedPointsStyle;
                if (composer.changed(highlightedPointsStyle)) {
                    highlightedStyleFlag = 2048;
                } else {
                    highlightedStyleFlag = 1024;
                }
            } else {
                highlightedStyleValue = highlightedPointsStyle;
                highlightedStyleFlag = 1024;
            }
            dirty |= highlightedStyleFlag;
        } else {
            highlightedStyleValue = highlightedPointsStyle;
        }
        // 5851 selects bit 0 and the low and high bits of each of the four slots
        // (1+10+80+640+5120). 1170 is a 2 in every slot (2+16+128+1024). Example: if highlighted
        // flipped, slot 2 holds 4, the masked value becomes 1186 instead of 1170, and the body
        // runs.
        if ((dirty & 5851) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Default resolution is wrapped in startDefaults/endDefaults. This lets a later
            // re-entry skip that block and keep the values it captured.
            composer.startDefaults();
            // When bit 0 of changed is set and getDefaultsInvalid() is false, no default is read. The style
            // arguments are used as passed, and only their slots are cleared: -897 clears bits 7-9
            // and -7169 clears bits 10-12.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= -897;
                }
                if ((defaults & 8) != 0) {
                    dirty &= -7169;
                }
            } else {
                // This is a fresh call, or one whose stored defaults were invalidated. Each
                // defaulted style is resolved now and its slot cleared, so the resolved value is
                // not treated as caller-supplied.
                if ((defaults & 4) != 0) {
                    // The default plain style is the current LocalTextStyle value, read from the
                    // composition at this point in the tree.
                    pointsStyleValue = composer.consume(androidx.compose.material.TextKt.getLocalTextStyle());
                    dirty &= -897;
                }
                if ((defaults & 8) != 0) {
                    // 16777211 is 0xFFFFFB, every default bit except bit 2. Only the third copy
                    // argument, the FontWeight.Companion.getBold() weight, is taken as passed; every other
                    // property comes from the base style read through composer.consume(TextKt.getLocalTextStyle()).
                    highlightedStyleValue = NamesBridge.textStyleCopyDefault(composer.consume(androidx.compose.material.TextKt.getLocalTextStyle()), 0L, 0L, FontWeight.Companion.getBold(), null, null, null, null, 0L, null, null,
                            null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777211, null);
                    dirty &= -7169;
                }
            }
            composer.endDefaults();
            // traceEventStart and traceEventEnd are both gated by ComposerKt.isTraceInProgress(), so they stay paired. The key -351576397 matches
            // the one given to composer.startRestartGroup above.
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-351576397, dirty, -1, "com.sylavel.designsystem.core.components.PointsBlock (ScoreCard.kt:89)");
            }
            // Every startReplaceGroup in this file is matched by exactly one endReplaceGroup on each path.
            composer.startReplaceGroup(-1226967256);
            // shown is set to Unit only when the text was drawn. It is what decides whether the
            // placeholder bar follows.
            Unit shown;
            if (text == null) {
                shown = null;
            } else {
                // The style is picked per call: highlighted true uses highlightedStyleValue and
                // false uses pointsStyleValue. Both have already been resolved from defaults if
                // needed.
                ComposeBridgeKt.text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, highlighted ? highlightedStyleValue : pointsStyleValue,
                        composer, 0, 0, 65534);
                shown = Unit.INSTANCE;
            }
            composer.endReplaceGroup();
            // shown is null exactly when text is null, so the bar replaces the text instead of
            // following it.
            if (shown == null) {
                // Placeholder bar drawn when there are no points to show
                androidx.compose.foundation.layout.BoxKt.Box(ComposeBridge.backgroundDefault(ComposeBridge.width(ComposeBridge.height(androidx.compose.ui.Modifier.Companion,
                        ComposeBridge.dp(3)), ComposeBridge.dp(20)), ColorSchemeBridge.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), null, 2, null), composer, 0);
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when nothing read in this group can trigger recomposition.
        // In that case no restart lambda is kept.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The resolved styles, not the raw arguments, are captured. On re-entry, the skipped
            // defaults block then finds usable values instead of unresolved defaults.
            TextStyle finalPointsStyle = pointsStyleValue;
            TextStyle finalHighlightedStyle = highlightedStyleValue;
            // Restart scope: re-runs this composable with the same arguments
            final class PointsBlockRestart extends Lambda implements Function2 {
                /**
                 * This bridge overload is what the runtime calls through Function2. It unboxes the
                 * int and delegates to the typed invoke.
                 */
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer nextComposer, int ignored) {
                    // This re-enters with the captured resolved values, changed with bit 0 set and
                    // passed through RecomposeScopeImplKt.updateChangedFlags, and the original defaults mask. The int passed to
                    // this invoke is not used.
                    ScoreCardKt.pointsBlock(text, highlighted, finalPointsStyle, finalHighlightedStyle, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                /**
                 * Arity 2 matches the composer and flags arguments of Function2.
                 */
                public PointsBlockRestart() {
                    super(2);
                }
            }
            // The restart lambda is registered only when composer.endRestartGroup() returns a non-null scope.
            scope.updateScope(new PointsBlockRestart());
        }
    }

    /**
     * Lays out the full score card from uiModel. Defaults bits 0 to 6 mark modifier, uiModel, the
     * four styles and content in parameter order, and changed uses one three-bit slot per
     * parameter in the same order.
     */
    public static final void scoreCard(androidx.compose.ui.Modifier modifier, ScoreCardUiModel uiModel, TextStyle matchStatusStyle, TextStyle teamNameStyle,
            TextStyle pointsStyle, TextStyle highlightedPointsStyle, Function2 content, androidx.compose.runtime.Composer parentComposer, int changed, int defaults) {
        int dirty = changed;
        // A null uiModel throws here, before any group is opened on the composer.
        Intrinsics.checkNotNullParameter(uiModel, "uiModel");
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(1599329820);
        // The modifier's default bit is kept in a local because the defaults block tests it again
        // later.
        int modifierDefault = defaults & 1;
        androidx.compose.ui.Modifier modifierValue;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifierValue = modifier;
        } else if ((changed & 14) == 0) {
            modifierValue = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifierValue = modifier;
        }
        // Slot 2 (bits 4-6) holds uiModel's state. 48 marks it as defaulted, and changed on
        // uiModel sets 32 or 16.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.changed(uiModel) ? 32 : 16;
        }
        TextStyle matchStatusStyleValue;
        // Slots 3 to 6 hold the four styles in order (bits 7-9, 10-12, 13-15, 16-18). Each is
        // filled the same way: 4 when changed reports a difference, and 2 when it does not or when
        // the style is defaulted.
        if ((changed & 896) == 0) {
            int flag;
            if ((defaults & 4) == 0) {
                matchStatusStyleValue = matchStatusStyle;
                if (composer.changed(matchStatusStyle)) {
                    flag = 256;
                } else {
                    flag = 128;
                }
            } else {
                matchStatusStyleValue = matchStatusStyle;
                flag = 128;
            }
            dirty |= flag;
        } else {
            matchStatusStyleValue = matchStatusStyle;
        }
        TextStyle teamNameStyleValue;
        if ((changed & 7168) == 0) {
            int flag;
            if ((defaults & 8) == 0) {
                teamNameStyleValue = teamNameStyle;
                if (composer.changed(teamNameStyle)) {
                    flag = 2048;
                } else {
                    flag = 1024;
                }
            } else {
                teamNameStyleValue = teamNameStyle;
                flag = 1024;
            }
            dirty |= flag;
        } else {
            teamNameStyleValue = teamNameStyle;
        }
        TextStyle pointsStyleValue;
        if ((57344 & changed) == 0) {
            int flag;
            if ((defaults & 16) == 0) {
                pointsStyleValue = pointsStyle;
                if (composer.changed(pointsStyle)) {
                    flag = 16384;
                } else {
                    flag = 8192;
                }
            } else {
                pointsStyleValue = pointsStyle;
                flag = 8192;
            }
            dirty |= flag;
        } else {
            pointsStyleValue = pointsStyle;
        }
        TextStyle highlightedStyleValue;
        if ((458752 & changed) == 0) {
            int flag;
            if ((defaults & 32) == 0) {
                highlightedStyleValue = highlightedPointsStyle;
                if (composer.changed(highlightedPointsStyle)) {
                    flag = 131072;
                } else {
                    flag = 65536;
                }
            } else {
                highlightedStyleValue = highlightedPointsStyle;
                flag = 65536;
            }
            dirty |= flag;
        } else {
            highlightedStyleValue = highlightedPointsStyle;
        }
        // content's default bit is kept in a local because the defaults block sets contentValue to
        // null when it is on.
        int contentDefault = defaults & 64;
        Function2 contentValue;
        if (contentDefault != 0) {
            // 1572864 is 6 shifted by 18, which marks slot 7 (bits 19-21) as defaulted.
            dirty |= 1572864;
            contentValue = content;
        } else if ((changed & 3670016) == 0) {
            contentValue = content;
            // changedInstance compares the lambda by identity. A new lambda instance on each call
            // therefore always reads as changed (1048576), and the same instance reads as
            // unchanged (524288).
            dirty |= composer.changedInstance(content) ? 1048576 : 524288;
        } else {
            contentValue = content;
        }
        // Each parameter takes three bits, starting at bit 1. The skip branch needs bit 0 clear,
        // and in each of the seven slots the 2 bit set and the 8 bit clear; 599186 is a 2 in every
        // slot. A slot holding 2 (changed returned false) or 6 (defaulted) passes; a slot holding 4 does
        // not.
        if ((2995931 & dirty) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // On re-entry with valid defaults, the passed values are the ones captured earlier.
            // Only the four defaulted style slots are cleared. Slots 1 and 7 keep their 6 because
            // modifier and content are not style slots.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= -897;
                }
                if ((defaults & 8) != 0) {
                    dirty &= -7169;
                }
                if ((defaults & 16) != 0) {
                    dirty &= -57345;
                }
                // -458753 is the complement of 458752 and clears bits 16-18, the slot of
                // highlightedPointsStyle.
                dirty = (defaults & 32) != 0 ? dirty & -458753 : dirty;
            } else {
                if (modifierDefault != 0) {
                    // The modifier default is Modifier.Companion, and it is used as the outer column's
                    // modifier.
                    modifierValue = androidx.compose.ui.Modifier.Companion;
                }
                if ((defaults & 4) != 0) {
                    matchStatusStyleValue = composer.consume(androidx.compose.material.TextKt.getLocalTextStyle());
                    dirty &= -897;
                }
                if ((defaults & 8) != 0) {
                    teamNameStyleValue = composer.consume(androidx.compose.material.TextKt.getLocalTextStyle());
                    dirty &= -7169;
                }
                if ((defaults & 16) != 0) {
                    pointsStyleValue = composer.consume(androidx.compose.material.TextKt.getLocalTextStyle());
                    dirty &= -57345;
                }
                if ((defaults & 32) != 0) {
                    highlightedStyleValue = NamesBridge.textStyleCopyDefault(composer.consume(androidx.compose.material.TextKt.getLocalTextStyle()), 0L, 0L, FontWeight.Companion.getBold(), null, null, null, null, 0L, null, null,
                            null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777211, null);
                    dirty &= -458753;
                }
                // A defaulted content becomes null, so the replace group in the centre column
                // emits nothing for it.
                if (contentDefault != 0) {
                    contentValue = null;
                }
            }
            composer.endDefaults();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(1599329820, dirty, -1, "com.sylavel.designsystem.core.components.ScoreCard (ScoreCard.kt:43)");
            }
            // Both points strings are read once. They feed both points blocks and both highlight
            // comparisons.
            String teamAPoints = uiModel.getTeamAModel().getPoints();
            String teamBPoints = uiModel.getTeamBModel().getPoints();
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            androidx.compose.foundation.layout.Arrangement.Vertical columnArrangement = arrangement.getTop();
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            androidx.compose.ui.Alignment.Horizontal columnAlignment = alignment.getStart();
            // (dirty & 14) >> 3 is at most 1. Masking 1 with 112 and with 14 gives 0, so
            // columnMeasurePolicy receives 0 here.
            int columnFlags = (dirty & 14) >> 3;
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(columnArrangement, columnAlignment, composer, columnFlags & 112 | columnFlags & 14);
            // The key hash, the local map and the materialized modifier are taken before the node
            // starts. They are applied to the node right after it is created or reused.
            int columnKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifierValue);
            androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 columnFactory = node.getConstructor();
            // Nodes can only be emitted under an Applier. invalidApplier is called otherwise.
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // On first composition a new layout node is created from the factory. On later passes
            // the existing node is reused and its properties are updated in place.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            androidx.compose.runtime.Composer columnUpdater = ComposeBridge.updaterConstructor(composer);
            ComposeBridge.updaterSet(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            ComposeBridge.updaterSet(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            Function2 columnKeyHashSetter = node.getSetCompositeKeyHash();
            // The key hash setter runs only when getInserting() holds or the stored value is not
            // Intrinsics.areEqual to the key. The policy, locals and modifier go through ComposeBridge.updaterSet
            // every time.
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, columnKeyHashSetter);
            }
            ComposeBridge.updaterSet(columnUpdater, columnModifier, node.getSetModifier());
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            androidx.compose.ui.Modifier.Companion emptyModifier = androidx.compose.ui.Modifier.Companion;
            // The row is given the full width of the outer column, so spaceBetween can push team A
            // to the start and team B to the end.
            androidx.compose.ui.Modifier rowModifierBase = ComposeBridge.fillMaxWidthDefault(emptyModifier, 0.0F, 1, null);
            androidx.compose.ui.Alignment.Vertical rowAlignment = alignment.getCenterVertically();
            // Children are spread with space between them and centred vertically. 54 is 6 in slot
            // 1 plus 48 (6 in slot 2), marking both arguments as defaulted.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getSpaceBetween(), rowAlignment, composer, 54);
            int rowKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifierBase);
            Function0 rowFactory = node.getConstructor();
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            androidx.compose.runtime.Composer rowUpdater = ComposeBridge.updaterConstructor(composer);
            ComposeBridge.updaterSet(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            ComposeBridge.updaterSet(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
            Function2 rowKeyHashSetter = node.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, rowKeyHashSetter);
            }
            ComposeBridge.updaterSet(rowUpdater, rowModifier, node.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Team A's column is emitted first, so it sits at the start of the row.
            ScoreCardTeamUiModel teamAModel = uiModel.getTeamAModel();
            // Shifting by 6 moves every slot down two positions. Slot 4 (teamNameStyle) then lands
            // in the callee's slot 2, and slots 5 and 6 land in slots 3 and 4.
            int shiftedFlags = dirty >> 6;
            int teamNameFlags = shiftedFlags & 112;
            teamNameFlagColumn(teamAModel, teamNameStyleValue, composer, teamNameFlags, 0);
            // Points are compared as ints. A null value counts as 0 and the test is strict, so a
            // tie such as "3" against "3" highlights neither side, while "12" against "7"
            // highlights team A. Any non-null value Integer.parseInt cannot read, including "" or
            // a number past the int range, also counts as 0.
            boolean teamAAhead = pointsValue(teamAPoints) > pointsValue(teamBPoints);
            // Example: pointsStyle changed (4 in bits 13-15, 32768) becomes 512 after the shift,
            // which is 4 in pointsBlock's slot 3. Team A's and team B's blocks share these flags.
            int pointsFlags = shiftedFlags & 896 | shiftedFlags & 7168;
            pointsBlock(teamAPoints, teamAAhead, pointsStyleValue, highlightedStyleValue, composer, pointsFlags, 0);
            // The centre column stacks its children from the top and centres them horizontally,
            // with no modifier of its own.
            androidx.compose.ui.Alignment.Horizontal centerAlignment = alignment.getCenterHorizontally();
            MeasurePolicy centerPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), centerAlignment, composer, 48);
            int centerKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            androidx.compose.runtime.CompositionLocalMap centerLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier centerModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, emptyModifier);
            Function0 centerFactory = node.getConstructor();
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(centerFactory);
            } else {
                composer.useNode();
            }
            androidx.compose.runtime.Composer centerUpdater = ComposeBridge.updaterConstructor(composer);
            ComposeBridge.updaterSet(centerUpdater, centerPolicy, node.getSetMeasurePolicy());
            ComposeBridge.updaterSet(centerUpdater, centerLocals, node.getSetResolvedCompositionLocals());
            Function2 centerKeyHashSetter = node.getSetCompositeKeyHash();
            if (centerUpdater.getInserting() || !Intrinsics.areEqual(centerUpdater.rememberedValue(), centerKeyHash)) {
                centerUpdater.updateRememberedValue(centerKeyHash);
                centerUpdater.apply(centerKeyHash, centerKeyHashSetter);
            }
            ComposeBridge.updaterSet(centerUpdater, centerModifier, node.getSetModifier());
            // The match status is centred within the column. dirty << 12 & 3670016 moves
            // matchStatusStyle's slot 3 (bits 7-9) up to bits 19-21 of the text call's second
            // flags.
            ComposeBridgeKt.text(uiModel.getMatchStatus(), null, 0L, 0L, null, null, null, 0L, null, ComposeBridge.textAlignBox(ComposeBridge.textAlignCenter()), 0L, 0, false, 0, 0, null,
                    matchStatusStyleValue, composer, 0, dirty << 12 & 3670016, 65022);
            // The replace group keeps the slot table shape stable whether content is present or
            // not.
            composer.startReplaceGroup(73554017);
            if (contentValue != null) {
                // dirty >> 18 & 14 moves slot 7 (bits 19-21) down to slot 1, so content receives
                // its own changed state.
                contentValue.invoke(composer, dirty >> 18 & 14);
                Unit contentResult = Unit.INSTANCE;
            }
            composer.endReplaceGroup();
            // This closes the center column. The team B points and name that follow must come
            // after it so they sit in the row and not under the match status. The next two endNode calls
            // close the row and then the outer column.
            composer.endNode();
            // The comparison is the mirror of team A's and is also strict, so at most one side is
            // ever highlighted.
            pointsBlock(teamBPoints, pointsValue(teamBPoints) > pointsValue(teamAPoints),
                    pointsStyleValue, highlightedStyleValue, composer, pointsFlags, 0);
            // Team B's column comes last, placing it at the end of the row.
            teamNameFlagColumn(uiModel.getTeamBModel(), teamNameStyleValue, composer, teamNameFlags, 0);
            composer.endNode();
            composer.endNode();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // The card re-enters with the same uiModel reference and the resolved modifier, styles and
        // content.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // These hold the resolved values. On re-entry, the skipped defaults block leaves the
            // captured ones in place.
            androidx.compose.ui.Modifier finalModifier = modifierValue;
            TextStyle finalMatchStatusStyle = matchStatusStyleValue;
            TextStyle finalTeamNameStyle = teamNameStyleValue;
            TextStyle finalPointsStyle = pointsStyleValue;
            TextStyle finalHighlightedStyle = highlightedStyleValue;
            Function2 finalContent = contentValue;
            final class ScoreCardRestart extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer nextComposer, int ignored) {
                    // changed | 1 marks this as a re-entry, so the defaults block is skipped
                    // unless the composer reports the defaults as invalid.
                    ScoreCardKt.scoreCard(finalModifier, uiModel, finalMatchStatusStyle, finalTeamNameStyle, finalPointsStyle, finalHighlightedStyle,
                            finalContent, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                public ScoreCardRestart() {
                    super(2);
                }
            }
            scope.updateScope(new ScoreCardRestart());
        }
    }

    /**
     * scoreCardKicker draws text in a bordered box. The defaults are "Live Stats", a border width
     * of ComposeBridge.dp(1), and NamesBridge.colorRed() for both the border and the text style.
     */
    public static final void scoreCardKicker(androidx.compose.ui.Modifier modifier, String text, TextStyle textStyle, long borderColor, float borderWidth,
            androidx.compose.runtime.Composer parentComposer, int changed, int defaults) {
        int dirty = changed;
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(626602360);
        // Defaults bits 0 to 4 mark modifier, text, textStyle, borderColor and borderWidth in that
        // order.
        int modifierDefault = defaults & 1;
        androidx.compose.ui.Modifier modifierValue;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifierValue = modifier;
        } else if ((changed & 14) == 0) {
            modifierValue = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifierValue = modifier;
        }
        int textDefault = defaults & 2;
        String textValue;
        if (textDefault != 0) {
            dirty |= 48;
            textValue = text;
        } else if ((changed & 112) == 0) {
            textValue = text;
            dirty |= composer.changed(text) ? 32 : 16;
        } else {
            textValue = text;
        }
        TextStyle textStyleValue;
        if ((changed & 896) == 0) {
            int flag;
            if ((defaults & 4) == 0) {
                textStyleValue = textStyle;
                if (composer.changed(textStyle)) {
                    flag = 256;
                } else {
                    flag = 128;
                }
            } else {
                textStyleValue = textStyle;
                flag = 128;
            }
            dirty |= flag;
        } else {
            textStyleValue = textStyle;
        }
        int borderColorDefault = defaults & 8;
        if (borderColorDefault != 0) {
            // 3072 is 6 in slot 4 (bits 10-12), marking borderColor as defaulted. Its value is
            // filled in later in the defaults block.
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composer.changed(borderColor) ? 2048 : 1024;
        }
        int borderWidthDefault = defaults & 16;
        if (borderWidthDefault != 0) {
            // 24576 is 6 in slot 5 (bits 13-15), marking borderWidth as defaulted.
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= composer.changed(borderWidth) ? 16384 : 8192;
        }
        // 46811 extends pointsBlock's mask with bits 13 and 15 for slot 5. 9362 is 1170 plus 8192,
        // a 2 in all five slots.
        if ((dirty & 46811) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // On re-entry only textStyle's slot is cleared. The captured borderColor and
            // borderWidth arrive as plain values, and their slots keep 6.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= -897;
                }
            } else {
                if (modifierDefault != 0) {
                    modifierValue = androidx.compose.ui.Modifier.Companion;
                }
                if (textDefault != 0) {
                    // textValue is set only in this branch, so a re-entry keeps the text captured
                    // from the first pass.
                    textValue = "Live Stats";
                }
                if ((defaults & 4) != 0) {
                    // 16777214 is 0xFFFFFE, every default bit except bit 0, so only the first
                    // argument, NamesBridge.colorRed(), overrides the base style. borderColor defaults to the
                    // same NamesBridge.colorRed(), so text and border match unless one of them is passed.
                    textStyleValue = NamesBridge.textStyleCopyDefault(composer.consume(androidx.compose.material.TextKt.getLocalTextStyle()), NamesBridge.colorRed(), 0L, null, null, null, null, null, 0L, null, null,
                            null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
                    dirty &= -897;
                }
                if (borderColorDefault != 0) {
                    borderColor = NamesBridge.colorRed();
                }
                if (borderWidthDefault != 0) {
                    borderWidth = ComposeBridge.dp(1);
                }
            }
            composer.endDefaults();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(626602360, dirty, -1, "com.sylavel.designsystem.core.components.ScoreCardKicker (ScoreCard.kt:149)");
            }
            // The border is chained after the caller's modifier with the given width and colour,
            // and drawn with corners rounded by ComposeBridge.dp(4).
            androidx.compose.ui.Modifier borderedModifier = NamesBridge.border(modifierValue, borderWidth, borderColor, ComposeBridge.roundedCornerShape(ComposeBridge.dp(4)));
            // The box aligns its child to the top start. false means the box does not pass its
            // minimum constraints on to the child.
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int boxKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            androidx.compose.runtime.CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, borderedModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 boxFactory = node.getConstructor();
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(boxFactory);
            } else {
                composer.useNode();
            }
            androidx.compose.runtime.Composer boxUpdater = ComposeBridge.updaterConstructor(composer);
            ComposeBridge.updaterSet(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
            ComposeBridge.updaterSet(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
            Function2 boxKeyHashSetter = node.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                boxUpdater.updateRememberedValue(boxKeyHash);
                boxUpdater.apply(boxKeyHash, boxKeyHashSetter);
            }
            ComposeBridge.updaterSet(boxUpdater, boxModifier, node.getSetModifier());
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // The text is padded inside the border by ComposeBridge.dp(8) and ComposeBridge.dp(2).
            // dirty >> 3 & 14 moves text's slot 2 down to slot 1, and 48 marks the padding
            // modifier's slot as 6.
            ComposeBridgeKt.text(textValue, ComposeBridge.padding(androidx.compose.ui.Modifier.Companion, ComposeBridge.dp(8), ComposeBridge.dp(2)),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleValue, composer, dirty >> 3 & 14 | 48,
                    dirty << 12 & 3670016, 65532);
            // This closes the box node opened above, so the text stays inside the border.
            composer.endNode();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            androidx.compose.ui.Modifier finalModifier = modifierValue;
            String finalText = textValue;
            TextStyle finalTextStyle = textStyleValue;
            // borderColor and borderWidth may have been overwritten with their defaults above. The
            // restart passes those resolved values back in.
            long finalBorderColor = borderColor;
            float finalBorderWidth = borderWidth;
            final class ScoreCardKickerRestart extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer nextComposer, int ignored) {
                    ScoreCardKt.scoreCardKicker(finalModifier, finalText, finalTextStyle, finalBorderColor, finalBorderWidth, nextComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                public ScoreCardKickerRestart() {
                    super(2);
                }
            }
            scope.updateScope(new ScoreCardKickerRestart());
        }
    }

    /**
     * Turns a points string into an int for comparison. It never throws: Integer.parseInt accepts
     * a leading sign, so "-2" gives -2 and "+4" gives 4, while " 3" with a space gives 0.
     */
    private static int pointsValue(String points) {
        if (points == null) {
            return 0;
        }
        try {
            return Integer.parseInt(points);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Draws one team's logo from the first available source in teamModel. It has only one
     * parameter slot and no defaults mask, so there is no startDefaults block.
     */
    public static final void teamFlag(ScoreCardTeamUiModel teamModel, androidx.compose.runtime.Composer parentComposer, int changed) {
        int dirty = changed;
        // A null teamModel throws before the restart group is opened.
        Intrinsics.checkNotNullParameter(teamModel, "teamModel");
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(-574002091);
        if ((changed & 14) == 0) {
            dirty = (composer.changed(teamModel) ? 4 : 2) | changed;
        }
        // 11 is bit 0 plus slot 1's low and high bits (1+2+8). The body is skipped only when this
        // is not a re-entry and teamModel compared unchanged.
        if ((dirty & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-574002091, dirty, -1, "com.sylavel.designsystem.core.components.TeamFlag (ScoreCard.kt:121)");
            }
            // The logo source falls back in this order: teamLogo, then altTeamLogoUrl through
            // ComposeBridgeKt.asyncImage with ic_filled_circle passed twice, then ic_filled_circle alone. Each
            // branch opens a distinct startReplaceGroup key. A null team code makes the description read "null
            // team logo", because Java string concatenation prints null that way.
            if (teamModel.getTeamLogo() != null) {
                composer.startReplaceGroup(111353666);
                ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(teamModel.getTeamLogo(), composer, 0), teamModel.getTeamCode() + " team logo", null, null, null, 0.0F, null, composer, 8, 124);
                composer.endReplaceGroup();
            } else if (teamModel.getAltTeamLogoUrl() != null) {
                composer.startReplaceGroup(111359977);
                // The URL is loaded by asyncImage, with the same ic_filled_circle painter supplied
                // in two argument positions.
                ComposeBridgeKt.asyncImage(teamModel.getAltTeamLogoUrl(), teamModel.getTeamCode() + " team logo", null, androidx.compose.ui.res.PainterResources_androidKt.painterResource(Drawables.ic_filled_circle, composer, 0),
                        androidx.compose.ui.res.PainterResources_androidKt.painterResource(Drawables.ic_filled_circle, composer, 0), null, null, null, null, null, null, 0.0F, null, 0,
                        composer, 36864, 0, 16356);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(111369451);
                ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(Drawables.ic_filled_circle, composer, 0), teamModel.getTeamCode() + " team logo", null, null, null, 0.0F, null,
                        composer, 8, 124);
                composer.endReplaceGroup();
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class TeamFlagRestart extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer nextComposer, int ignored) {
                    // Re-entry passes teamModel unchanged, with bit 0 set through
                    // updateChangedFlags.
                    ScoreCardKt.teamFlag(teamModel, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                public TeamFlagRestart() {
                    super(2);
                }
            }
            scope.updateScope(new TeamFlagRestart());
        }
    }

    /**
     * Stacks a team's flag above its code, centred horizontally. Defaults bit 0 marks teamModel
     * and bit 1 marks teamNameStyle.
     */
    public static final void teamNameFlagColumn(ScoreCardTeamUiModel teamModel, TextStyle teamNameStyle, androidx.compose.runtime.Composer parentComposer,
            int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(teamModel, "teamModel");
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(-1814492290);
        if ((defaults & 1) != 0) {
            // A defaulted teamModel gets 6 in slot 1, though the null check above still requires a
            // value.
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composer.changed(teamModel) ? 4 : 2) | changed;
        }
        TextStyle teamNameStyleValue;
        if ((changed & 112) == 0) {
            int flag;
            if ((defaults & 2) == 0) {
                teamNameStyleValue = teamNameStyle;
                if (composer.changed(teamNameStyle)) {
                    flag = 32;
                } else {
                    flag = 16;
                }
            } else {
                teamNameStyleValue = teamNameStyle;
                flag = 16;
            }
            dirty |= flag;
        } else {
            teamNameStyleValue = teamNameStyle;
        }
        // 91 is 1+10+80: bit 0 plus the low and high bits of slots 1 and 2. 18 is 2+16, both slots
        // unchanged.
        if ((dirty & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // On re-entry with valid defaults, the captured style is kept and only its slot, bits
            // 4-6, is cleared by -113.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirty &= -113;
                }
            } else if ((defaults & 2) != 0) {
                // A defaulted name style is read from LocalTextStyle and its slot cleared, so it
                // is not passed on as caller-known.
                teamNameStyleValue = composer.consume(androidx.compose.material.TextKt.getLocalTextStyle());
                dirty &= -113;
            }
            composer.endDefaults();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-1814492290, dirty, -1, "com.sylavel.designsystem.core.components.TeamNameFlagColumn (ScoreCard.kt:110)");
            }
            androidx.compose.ui.Alignment.Horizontal columnAlignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
            androidx.compose.ui.Modifier.Companion emptyModifier = androidx.compose.ui.Modifier.Companion;
            // The column stacks from the top and centres each child horizontally. 48 marks the
            // alignment's slot as 6.
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), columnAlignment, composer, 48);
            int columnKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, emptyModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 columnFactory = node.getConstructor();
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            androidx.compose.runtime.Composer columnUpdater = ComposeBridge.updaterConstructor(composer);
            ComposeBridge.updaterSet(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            ComposeBridge.updaterSet(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            Function2 columnKeyHashSetter = node.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, columnKeyHashSetter);
            }
            ComposeBridge.updaterSet(columnUpdater, columnModifier, node.getSetModifier());
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            // dirty & 14 hands teamModel's slot 1 straight to teamFlag, which uses the same
            // position for it.
            teamFlag(teamModel, composer, dirty & 14);
            String teamCode = teamModel.getTeamCode();
            // The replace group wraps the optional spacer and code, so a null code keeps the group
            // structure the same.
            composer.startReplaceGroup(-1239238101);
            if (teamCode != null) {
                // A spacer of height ComposeBridge.dp(16) separates the flag from the code, only
                // when there is a code to show.
                SpacerKt.Spacer(ComposeBridge.height(emptyModifier, ComposeBridge.dp(16)), composer, 6);
                // dirty << 15 & 3670016 moves teamNameStyle's slot 2 (bits 4-6) up to bits 19-21
                // of the text call's second flags.
                ComposeBridgeKt.text(teamCode, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, teamNameStyleValue, composer, 0,
                        dirty << 15 & 3670016, 65534);
            }
            composer.endReplaceGroup();
            // This closes the column node opened above, after both the flag and the optional code
            // have been emitted.
            composer.endNode();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The resolved style is captured, so a re-entry that skips the defaults block still
            // has a real style to use.
            TextStyle finalTeamNameStyle = teamNameStyleValue;
            final class TeamNameFlagColumnRestart extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer nextComposer, int ignored) {
                    ScoreCardKt.teamNameFlagColumn(teamModel, finalTeamNameStyle, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                public TeamNameFlagColumnRestart() {
                    super(2);
                }
            }
            scope.updateScope(new TeamNameFlagColumnRestart());
        }
    }
}
