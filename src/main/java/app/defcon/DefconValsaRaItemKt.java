/*
 * Builds a Compose layout item: a column holding an optional "Live" badge inside a full-width box,
 * then a headline, a stand-first run through parseWebContent, and an optional author line, with
 * spacers between them. DEFCONValsaRaItem first merges the caller's defaults mask and per-argument
 * change checks into one dirty bitmask. When nothing has changed and the composer allows it, it
 * skips the whole body; otherwise it fills in defaults and emits the column and box nodes by hand.
 * Text styles come from DefconCoverageStyle when one is given, and from fixed Typography styles
 * when it is not. At the end it registers a restart lambda that calls itself again with the
 * resolved arguments.
 */
package app.defcon;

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

import androidx.compose.material3.TextKt;

import androidx.compose.ui.text.StringKt;
import androidx.compose.ui.text.TextStyle;

import com.sylavel.taus.common.util.extentions.StringExtensionsKt;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SpacerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import live.LiveTextKt;

import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.node.ComposeUiNode;

import eu.ColorTokens;

import app.typography2.Typography;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;

public abstract class DefconValsaRaItemKt {
    /**
     * Bits 1, 2, 4, 8, 16, 32 and 64 of defaults mark the seven parameters as omitted, in order.
     * changed holds the caller's change information in 3-bit slots that start at bit 1, one slot
     * per parameter; bit 0 forces recomposition.
     */
    public static final void DEFCONValsaRaItem(Modifier modifier, String liveTime, String headline, String standFirst, String author, boolean isLive, DefconCoverageStyle defconCoverageStyle, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer group = composer.startRestartGroup(-1696585570);
        // The modifier slot is bits 1–3. It is set to 6 when the modifier is omitted. The composer
        // is asked only when the caller sent no information for it, giving 4 if the value changed
        // and 2 if it did not.
        int defaultModifier = defaults & 1;
        if (defaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (group.changed(modifier) ? 4 : 2) | changed;
        }
        // The same pattern repeats, moved up 3 bits for each later parameter, e.g. liveTime uses
        // 16/32/48 and headline uses 128/256/384. The local copies are taken here so the skip path
        // can still hand them to the restart lambda.
        int defaultLiveTime = defaults & 2;
        String liveTimeValue;
        if (defaultLiveTime != 0) {
            dirty |= 48;
            liveTimeValue = liveTime;
        } else if ((changed & 112) == 0) {
            liveTimeValue = liveTime;
            dirty |= group.changed(liveTime) ? 32 : 16;
        } else {
            liveTimeValue = liveTime;
        }
        int defaultHeadline = defaults & 4;
        String headlineValue;
        if (defaultHeadline != 0) {
            dirty |= 384;
            headlineValue = headline;
        } else if ((changed & 896) == 0) {
            headlineValue = headline;
            dirty |= group.changed(headline) ? 256 : 128;
        } else {
            headlineValue = headline;
        }
        int defaultStandFirst = defaults & 8;
        String standFirstValue;
        if (defaultStandFirst != 0) {
            dirty |= 3072;
            standFirstValue = standFirst;
        } else if ((changed & 7168) == 0) {
            standFirstValue = standFirst;
            dirty |= group.changed(standFirst) ? 2048 : 1024;
        } else {
            standFirstValue = standFirst;
        }
        int defaultAuthor = defaults & 16;
        String authorValue;
        if (defaultAuthor != 0) {
            dirty |= 24576;
            authorValue = author;
        } else if ((57344 & changed) == 0) {
            authorValue = author;
            dirty |= group.changed(author) ? 16384 : 8192;
        } else {
            authorValue = author;
        }
        int defaultIsLive = defaults & 32;
        if (defaultIsLive != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= group.changed(isLive) ? 131072 : 65536;
        }
        int defaultStyle = defaults & 64;
        if (defaultStyle != 0) {
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            dirty |= group.changed(defconCoverageStyle) ? 1048576 : 524288;
        }
        Modifier modifierValue;
        DefconCoverageStyle styleValue;
        // 599186 is the "unchanged" value (2, 16, 128 … 524288) of all seven slots. The mask also
        // checks bit 0, so a forced call never skips. Example: if only the headline changed, its
        // slot holds 256 instead of 128, the XOR is non-zero, and the body runs.
        if (((2995931 & dirty) ^ 599186) == 0 && group.getSkipping()) {
            group.skipToGroupEnd();
            modifierValue = modifier;
            styleValue = defconCoverageStyle;
        } else {
            // Defaults are filled only on this path: empty strings for the three text fields, null
            // for author and style, false for isLive, and Modifier.Companion for the modifier.
            if (defaultModifier != 0) {
                modifierValue = Modifier.Companion;
            } else {
                modifierValue = modifier;
            }
            if (defaultLiveTime != 0) {
                liveTimeValue = "";
            }
            if (defaultHeadline != 0) {
                headlineValue = "";
            }
            if (defaultStandFirst != 0) {
                standFirstValue = "";
            }
            if (defaultAuthor != 0) {
                authorValue = null;
            }
            if (defaultIsLive != 0) {
                isLive = false;
            }
            if (defaultStyle != 0) {
                styleValue = null;
            } else {
                styleValue = defconCoverageStyle;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1696585570, dirty, -1, "com.sylavel.taus.home.ui.defcon.DEFCONValsaRaItem (DEFCONValsaRaItem.kt:37)");
            }
            // Outer column holding the live badge, headline, stand-first and author
            int modifierFlags = dirty & 14;
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = alignment.getStart();
            int shiftedFlags = modifierFlags >> 3;
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, group, (shiftedFlags & 112) | (shiftedFlags & 14));
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(group, 0);
            CompositionLocalMap columnLocals = group.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(group, modifierValue);
            androidx.compose.ui.node.ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 columnConstructor = uiNode.getConstructor();
            if (!(group.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // On first composition a new layout node is created; on later passes the existing node
            // is reused in place.
            group.startReusableNode();
            if (group.getInserting()) {
                group.createNode(columnConstructor);
            } else {
                group.useNode();
            }
            Composer columnUpdater = ComposeBridge.updaterConstructor(group);
            ComposeBridge.updaterSet(columnUpdater, columnMeasurePolicy, uiNode.getSetMeasurePolicy());
            ComposeBridge.updaterSet(columnUpdater, columnLocals, uiNode.getSetResolvedCompositionLocals());
            Function2 setColumnKeyHash = uiNode.getSetCompositeKeyHash();
            // The key hash is pushed to the node only on insertion or when it differs from the
            // remembered value, so the setter does not run on every recomposition.
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
                columnUpdater.apply(Integer.valueOf(columnKeyHash), setColumnKeyHash);
            }
            ComposeBridge.updaterSet(columnUpdater, columnModifier, uiNode.getSetModifier());
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            // Box wrapping the live badge
            Modifier.Companion companion = Modifier.Companion;
            Modifier boxFillModifier = ComposeBridge.fillMaxWidthDefault(companion, 0.0f, 1, null);
            MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(group, 0);
            CompositionLocalMap boxLocals = group.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(group, boxFillModifier);
            Function0 boxConstructor = uiNode.getConstructor();
            if (!(group.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            group.startReusableNode();
            if (group.getInserting()) {
                group.createNode(boxConstructor);
            } else {
                group.useNode();
            }
            Composer boxUpdater = ComposeBridge.updaterConstructor(group);
            ComposeBridge.updaterSet(boxUpdater, boxMeasurePolicy, uiNode.getSetMeasurePolicy());
            ComposeBridge.updaterSet(boxUpdater, boxLocals, uiNode.getSetResolvedCompositionLocals());
            Function2 setBoxKeyHash = uiNode.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                boxUpdater.updateRememberedValue(Integer.valueOf(boxKeyHash));
                boxUpdater.apply(Integer.valueOf(boxKeyHash), setBoxKeyHash);
            }
            ComposeBridge.updaterSet(boxUpdater, boxModifier, uiNode.getSetModifier());
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // A replace group wraps the conditional badge, so its slots can be added or dropped
            // when isLive flips without shifting the content that follows.
            group.startReplaceGroup(1897064315);
            if (isLive) {
                String liveLabel;
                // The first letter of the live time is capitalized using the current locale, e.g.
                // "today" becomes "Today". A null live time gives an empty label.
                if (liveTimeValue == null || (liveLabel = StringKt.capitalize(liveTimeValue, androidx.compose.ui.text.intl.Locale.Companion.getCurrent())) == null) {
                    liveLabel = "";
                }
                long badgeColor = ColorTokens.liveBadgeColor();
                long labelColor = ColorKt.Color(4294967295L);
                // The style's live text size is used as sp; with no style the size is 12 sp.
                long liveTextSize = styleValue != null ? TextUnitKt.getSp(styleValue.getLiveTextSize()) : TextUnitKt.getSp(12);
                LiveTextKt.LiveText("Live", liveLabel, null, badgeColor, labelColor, FontWeight.Companion.getNormal(), liveTextSize, group, 221190, 4);
            }
            group.endReplaceGroup();
            // The box node is closed here so the spacer and the text lines that follow become
            // children of the column, not of the box.
            group.endNode();
            // This one value sets every spacer height and every top padding in the column.
            float spacing = 8;
            SpacerKt.Spacer(ComposeBridge.height(companion, ComposeBridge.dp(spacing)), group, 6);
            Modifier headlineModifier = ComposeBridge.paddingDefault(ComposeBridge.fillMaxWidthDefault(companion, 0.0f, 1, null), 0.0f, ComposeBridge.dp(spacing), 0.0f, 0.0f, 13, null);
            // The headline can be null only when a caller passes null explicitly, since the
            // default fills an empty string; both cases render as empty text.
            String headlineText = headlineValue == null ? "" : headlineValue;
            TextStyle headlineStyle;
            if (styleValue == null || (headlineStyle = styleValue.getHeadlineTextStyle()) == null) {
                headlineStyle = Typography.getSfProBoldBody28();
            }
            androidx.compose.ui.graphics.Color.Companion colorCompanion = Color.Companion;
            long headlineColor = ComposeBridge.colorWhite();
            TextAlign.Companion textAlignCompanion = TextAlign.Companion;
            ComposeBridgeKt.text(headlineText, headlineModifier, headlineColor, 0L, null, null, null, 0L, null, ComposeBridge.textAlignBox(ComposeBridge.textAlignCenter()), 0L, 0, false, 0, 0, null, headlineStyle, group, 432, 0, 65016);
            SpacerKt.Spacer(ComposeBridge.height(companion, ComposeBridge.dp(spacing)), group, 6);
            Modifier standFirstModifier = ComposeBridge.paddingDefault(ComposeBridge.fillMaxWidthDefault(companion, 0.0f, 1, null), 0.0f, ComposeBridge.dp(spacing), 0.0f, 0.0f, 13, null);
            // parseWebContent returns an Object, which String.valueOf turns into text; a null
            // stand-first or a null parse result renders as empty text.
            Object parsedStandFirst = standFirstValue != null ? StringExtensionsKt.parseWebContent(standFirstValue) : null;
            String standFirstText = parsedStandFirst == null ? "" : String.valueOf(parsedStandFirst);
            TextStyle standFirstStyle;
            if (styleValue == null || (standFirstStyle = styleValue.getStandFirstTextStyle()) == null) {
                standFirstStyle = Typography.getTimesBody14();
            }
            ComposeBridgeKt.text(standFirstText, standFirstModifier, ComposeBridge.colorWhite(), 0L, null, null, null, 0L, null, ComposeBridge.textAlignBox(ComposeBridge.textAlignCenter()), 0L, 0, false, 0, 0, null, standFirstStyle, group, 432, 0, 65016);
            // A replace group keeps the author line's slots separate, so the line can appear or
            // disappear between compositions.
            group.startReplaceGroup(-1840972758);
            // The author line and its spacer are emitted only for a non-null, non-empty author.
            // The default author is null, so the line is omitted by default.
            if (authorValue != null && authorValue.length() != 0) {
                SpacerKt.Spacer(ComposeBridge.height(companion, ComposeBridge.dp(spacing)), group, 6);
                Modifier authorModifier = ComposeBridge.paddingDefault(ComposeBridge.fillMaxWidthDefault(companion, 0.0f, 1, null), 0.0f, ComposeBridge.dp(spacing), 0.0f, 0.0f, 13, null);
                TextStyle authorStyle;
                if (styleValue == null || (authorStyle = styleValue.getAuthorTextStyle()) == null) {
                    authorStyle = Typography.getTimesBase12();
                }
                // The author's change bits (13–15 of dirty) are shifted down into the first slot,
                // since the author is the first argument here. Example: a changed author's 16384
                // becomes 4.
                ComposeBridgeKt.text(authorValue, authorModifier, ComposeBridge.colorWhite(), 0L, null, null, null, 0L, null, ComposeBridge.textAlignBox(ComposeBridge.textAlignCenter()), 0L, 0, false, 0, 0, null, authorStyle, group, ((dirty >> 12) & 14) | 432, 0, 65016);
            }
            group.endReplaceGroup();
            SpacerKt.Spacer(ComposeBridge.height(companion, ComposeBridge.dp(spacing)), group, 6);
            // This closes the column node opened above, after the trailing spacer.
            group.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope means the runtime can restart this function later. The lambda replays
        // the call with the values resolved above.
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            final Modifier finalModifier = modifierValue;
            final String finalLiveTime = liveTimeValue;
            final String finalHeadline = headlineValue;
            final String finalStandFirst = standFirstValue;
            final String finalAuthor = authorValue;
            final boolean finalIsLive = isLive;
            final DefconCoverageStyle finalStyle = styleValue;
            scope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer restartComposer, Integer restartChanged) {
                    invoke(restartComposer, restartChanged.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int restartChanged) {
                    // OR-ing 1 into changed sets the force bit, so the replayed call does not take
                    // the skip path. defaults is passed on unchanged, so omitted parameters are
                    // filled again.
                    DefconValsaRaItemKt.DEFCONValsaRaItem(finalModifier, finalLiveTime, finalHeadline, finalStandFirst, finalAuthor, finalIsLive, finalStyle, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            });
        }
    }
}
