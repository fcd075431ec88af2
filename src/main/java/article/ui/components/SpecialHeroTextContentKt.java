/*
 * Lays out an article's special hero header with Jetpack Compose: a centered title and subtitle, a
 * divider, a byline row and, when the model carries player data with a non-empty content id, an
 * audio player. specialHeroTextContent reads the window width class on each composition to pick
 * spacing and title style, then emits a Box holding a Column and calls authorReadTimeSection for
 * the byline. The byline keeps its displayed text in a remembered MutableState that a text-layout
 * callback may swap from the single-line form to the stacked form. Both composables hand a restart
 * lambda to their recompose scope so the runtime can rerun them with the same arguments.
 */
package article.ui.components;

import kotlin.Unit;

import android.content.Context;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.article.ui.ArticleColorsKt;
import app.article.body.SpecialHeroTextContentModel;

import androidx.compose.material3.DividerKt;
import androidx.compose.material3.MaterialTheme;

import kotlin.collections.MapsKt;

import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextStyle;

import com.sylavel.taus.common.util.model.QuasaRelPlayerData;

import designtoken.color.DesignTokenColors;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import java.util.Locale;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.layout.MeasurePolicy;

import player.BeyondWordsPlayerKt;

import text.TextComposables;

import theme.AppTheme;

import app.typography2.Typography;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;
import app.compose.bridge.NamesBridge;
import app.compose.bridge.ColorSchemeBridge;

public abstract class SpecialHeroTextContentKt {
    /**
     * Builds two versions of the byline from author, detail and read time, shows the single-line
     * one first, and lets the layout callback replace it with the stacked one. Any of the three
     * inputs may be null, and a null part is left out, so three nulls yield an empty text with no
     * icon. $changed carries the caller's change bits, three bits per argument in declaration
     * order.
     */
    public static final void authorReadTimeSection(final String author, final String bylineDetail, final Integer readTimeMinutes, androidx.compose.runtime.Composer $composer, final int $changed) {
        String detailText = bylineDetail;
        int dirty;
        // Opens a restartable group under this fixed key so the runtime can later rerun just this
        // function.
        androidx.compose.runtime.Composer composer = $composer.startRestartGroup(-1736616651);
        // When the caller did not report whether author changed (bits under mask 14 are zero), the
        // composer compares it with the stored value: 4 means changed, 2 means same. The same test
        // repeats for bylineDetail under 112 (32 or 16) and readTimeMinutes under 896 (256 or
        // 128).
        if (($changed & 14) == 0) {
            dirty = (composer.changed(author) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 112) == 0) {
            dirty |= composer.changed(bylineDetail) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            dirty |= composer.changed(readTimeMinutes) ? 256 : 128;
        }
        // The body is skipped only if every argument is known unchanged and the composer allows
        // skipping; with all three marked same, the masked bits add up to 2 + 16 + 128 = 146.
        // Skipping keeps the remembered state, so a byline that has already switched to stacked
        // stays stacked.
        if ((dirty & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace markers are emitted only while a trace is being recorded, and this start pairs
            // with the traceEventEnd at the end of the branch.
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-1736616651, dirty, -1, "com.sylavel.article.ui.components.AuthorReadTimeSection (SpecialHeroTextContent.kt:129)");
            }
            // The row spans the full width and centers its child both horizontally and vertically,
            // so a short byline sits in the middle.
            Modifier rowModifier = ComposeBridge.fillMaxWidthDefault(Modifier.Companion, 0.0F, 1, null);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter(), androidx.compose.ui.Alignment.Companion.getCenterVertically(), composer, 54);
            int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            // Nodes can only be emitted under an Applier; otherwise the runtime raises its
            // invalid-applier error before any node is created.
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // The first composition builds a new layout node; later passes reuse the existing node
            // and only refresh its properties below.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            androidx.compose.runtime.Composer updater = ComposeBridge.updaterConstructor(composer);
            ComposeBridge.updaterSet(updater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is written to the node only when inserting or when it differs from the
            // remembered one, which avoids a redundant update on every recomposition.
            if (updater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            ComposeBridge.updaterSet(updater, materializedModifier, nodeCompanion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Single-line byline: author, detail and read time side by side
            androidx.compose.ui.text.AnnotatedString.Builder inlineBuilder = NamesBridge.annotatedStringBuilderDefault(0, 1, null);
            // Starts empty so that a null author adds nothing to the stacked text.
            String stackedAuthor = "";
            String inlineAuthor;
            // Locale.ROOT keeps upper-casing independent of the device language; an author of
            // "writer" becomes "By WRITER  ", whose two trailing spaces separate it from the next
            // part.
            if (author != null) {
                String upperCase = author.toUpperCase(Locale.ROOT);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                inlineAuthor = "By " + upperCase + "  ";
                if (inlineAuthor == null) {
                    inlineAuthor = "";
                }
            } else {
                inlineAuthor = "";
            }
            inlineBuilder.append(inlineAuthor);
            // Detail is appended only when it is non-null and non-empty, so an empty string adds
            // no stray spacing.
            if (bylineDetail != null && (bylineDetail.length() > 0 ? detailText : null) != null) {
                inlineBuilder.append(bylineDetail + "  ");
            }
            // The read-time icon is a placeholder with id imageId followed by the minutes; for
            // author "writer", detail "Staff" and 5 minutes, the inline text reads "By WRITER
            // Staff  [icon]  5 min read".
            if (readTimeMinutes != null) {
                int intValue = readTimeMinutes.intValue();
                NamesBridge.appendInlineContentDefault(inlineBuilder, "imageId", null, 2, null);
                inlineBuilder.append("  " + intValue + " min read");
            }
            androidx.compose.ui.text.AnnotatedString inlineText = inlineBuilder.toAnnotatedString();
            // Stacked byline: each part on its own line
            androidx.compose.ui.text.AnnotatedString.Builder stackedBuilder = NamesBridge.annotatedStringBuilderDefault(0, 1, null);
            if (author != null) {
                String upperCase2 = author.toUpperCase(Locale.ROOT);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(upperCase2, "toUpperCase(...)");
                String byline = "By " + upperCase2;
                if (byline != null) {
                    stackedAuthor = byline;
                }
            }
            stackedBuilder.append(stackedAuthor);
            // Each later part starts with a newline, so the same inputs give "By WRITER", then
            // "Staff  ", then "[icon]5 min read" on three lines. A null author with a detail still
            // starts with a newline, which leaves the first line empty.
            if (bylineDetail != null && (bylineDetail.length() > 0 ? detailText : null) != null) {
                stackedBuilder.append("\n");
                stackedBuilder.append(bylineDetail + "  ");
            }
            if (readTimeMinutes != null) {
                int intValue2 = readTimeMinutes.intValue();
                stackedBuilder.append("\n");
                NamesBridge.appendInlineContentDefault(stackedBuilder, "imageId", null, 2, null);
                stackedBuilder.append(intValue2 + " min read");
            }
            final androidx.compose.ui.text.AnnotatedString stackedText = stackedBuilder.toAnnotatedString();
            composer.startReplaceGroup(-1777157695);
            // composer.changed compares against the value stored in the slot table, so an equal
            // but newly built AnnotatedString does not reset the state.
            boolean inlineChanged = composer.changed(inlineText);
            Object rememberedState = composer.rememberedValue();
            androidx.compose.runtime.Composer.Companion composerCompanion = androidx.compose.runtime.Composer.Companion;
            // The state is created anew, holding the inline text, whenever that text changes.
            // Otherwise only the layout callback replaces its value.
            if (inlineChanged || rememberedState == composerCompanion.getEmpty()) {
                rememberedState = ComposeBridge.mutableStateOfDefault(inlineText, null, 2, null);
                composer.updateRememberedValue(rememberedState);
            }
            // This one MutableState is read below for display and captured by the layout callback,
            // and that is how the callback's write reaches the rendered text.
            final MutableState currentTextState = (MutableState) rememberedState;
            composer.endReplaceGroup();
            // The key must match the imageId passed to appendInlineContent above so the
            // placeholder receives this content. The placeholder is 16sp square and centered on
            // the text, and what it draws comes from the shared singleton lambda.
            Map inlineContent = MapsKt.mapOf(kotlin.TuplesKt.to("imageId", new androidx.compose.foundation.text.InlineTextContent(NamesBridge.placeholder(androidx.compose.ui.unit.TextUnitKt.getSp(16), androidx.compose.ui.unit.TextUnitKt.getSp(16), NamesBridge.placeholderAlignTextCenter(), null), SpecialHeroTextSingletons.INSTANCE.getLambda1())));
            // Reading the state during composition subscribes this scope to it, so a
            // setCurrentText call from the callback triggers a recomposition with the stacked
            // text.
            androidx.compose.ui.text.AnnotatedString currentText = getCurrentText(currentTextState);
            TextStyle timesBase12 = Typography.getTimesBase12();
            // Text color follows the theme's onBackground color.
            long textColor = ColorSchemeBridge.onBackground(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
            // The callback is remembered under stackedText, so a new one capturing the new stacked
            // text is made only when that text changes; otherwise the stored instance is reused
            // and the Text receives the same lambda.
            composer.startReplaceGroup(-1777131603);
            boolean changed = composer.changed(stackedText);
            Object rememberedCallback = composer.rememberedValue();
            if (changed || rememberedCallback == composerCompanion.getEmpty()) {
                // Switches to the stacked byline once the single-line one wraps onto two lines
                final class TextLayoutCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                    public TextLayoutCallback() {
                        super(1);
                    }

                    public final void invoke(TextLayoutResult textLayoutResult) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textLayoutResult, "textLayoutResult");
                        // The switch only goes one way for a given byline. Only a changed byline
                        // brings back the inline text.
                        if (textLayoutResult.n() == 2) {
                            // Writing the stacked text triggers another layout, and its callback
                            // runs this check again on the new text.
                            SpecialHeroTextContentKt.access$setCurrentText(currentTextState, stackedText);
                        }
                    }

                    @Override
                    public Object invoke(Object obj) {
                        // Bridges the untyped Function1 call to the typed overload and returns
                        // Unit, as the interface expects.
                        invoke((TextLayoutResult) obj);
                        return Unit.INSTANCE;
                    }
                }
                rememberedCallback = new TextLayoutCallback();
                composer.updateRememberedValue(rememberedCallback);
            }
            kotlin.jvm.functions.Function1 onTextLayout = (kotlin.jvm.functions.Function1) rememberedCallback;
            composer.endReplaceGroup();
            // Draws the current byline in the Times base 12 style with the inline icon map and the
            // layout callback; the layout pass after each text change is what can lead to the
            // stacked form.
            TextComposables.annotatedText(currentText, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, inlineContent, onTextLayout, timesBase12, composer, 0, 0, 32762);
            // Closes the row node opened by startReusableNode; without it the node tree would stay
            // unbalanced.
            composer.endNode();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when the runtime needs no way to rerun this group, and only
        // then is no restart lambda registered.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class AuthorReadTimeRestart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer nextComposer, int force) {
                    // Reruns the byline with the captured arguments; OR-ing 1 into $changed before
                    // updateChangedFlags marks the call as forced, so the rerun does not skip.
                    SpecialHeroTextContentKt.authorReadTimeSection(author, bylineDetail, readTimeMinutes, nextComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }

                public AuthorReadTimeRestart() {
                    super(2);
                }
            }
            scope.updateScope(new AuthorReadTimeRestart());
        }
    }

    /**
     * Returns the displayed byline; the cast holds because both writers in this class store only
     * AnnotatedString values.
     */
    public static final androidx.compose.ui.text.AnnotatedString getCurrentText(MutableState currentTextState) {
        return (androidx.compose.ui.text.AnnotatedString) currentTextState.getValue();
    }

    /**
     * Replaces the displayed byline; the layout callback reaches it through access$setCurrentText.
     */
    public static final void setCurrentText(MutableState currentTextState, androidx.compose.ui.text.AnnotatedString text) {
        currentTextState.setValue(text);
    }

    /**
     * Emits the whole hero header for uiModel. In $default, bit 1 marks uiModel as left out and
     * bit 2 marks playerFlag, which then falls back to false; the flag is passed straight on to
     * the player composable.
     */
    public static final void specialHeroTextContent(final SpecialHeroTextContentModel uiModel, boolean playerFlag, androidx.compose.runtime.Composer $composer, final int $changed, final int $default) {
        int dirty;
        // uiModel must be non-null; a null argument throws before any group is opened.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uiModel, "uiModel");
        androidx.compose.runtime.Composer composer = $composer.startRestartGroup(1078271898);
        // A defaulted argument is treated as static (6) and never compared. Otherwise change bits
        // are resolved as in authorReadTimeSection: 4 or 2 for uiModel, and 32 or 16 for
        // playerFlag.
        if (($default & 1) != 0) {
            dirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            dirty = (composer.changed(uiModel) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        int playerFlagDefault = $default & 2;
        if (playerFlagDefault != 0) {
            dirty |= 48;
        } else if (($changed & 112) == 0) {
            dirty |= composer.changed(playerFlag) ? 32 : 16;
        }
        // Skips only when both arguments are known unchanged (2 + 16 = 18 under mask 91) and
        // skipping is allowed.
        if ((dirty & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The false default is applied after the skip check, so a skipped run keeps whatever
            // was composed before.
            if (playerFlagDefault != 0) {
                playerFlag = false;
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(1078271898, dirty, -1, "com.sylavel.article.ui.components.SpecialHeroTextContent (SpecialHeroTextContent.kt:55)");
            }
            // The width class is derived from the activity reached through the local Context.
            androidx.compose.material3.windowsizeclass.WindowSizeClass windowSizeClass = androidx.compose.material3.windowsizeclass.AndroidWindowSizeClass_androidKt.calculateWindowSizeClass(AppTheme.findActivity((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())), composer, 8);
            // Compact widths keep these defaults: a 48dp top spacer, no outer padding, 16dp inner
            // padding and the SfProBody36 title style. The plain float values are also reused
            // later for fixed 16dp and 48dp spacers.
            float largeSpace = 48;
            float topSpacerHeight = ComposeBridge.dp(largeSpace);
            float noSpace = 0;
            float outerPadding = ComposeBridge.dp(noSpace);
            float mediumSpace = 16;
            float innerPadding = ComposeBridge.dp(mediumSpace);
            TextStyle sfProBody36 = Typography.getSfProBody36();
            int widthClass = ComposeBridge.widthSizeClass(windowSizeClass);
            androidx.compose.material3.windowsizeclass.WindowWidthSizeClass.Companion widthClasses = androidx.compose.material3.windowsizeclass.WindowWidthSizeClass.Companion;
            // Wider windows drop the top spacer and use larger paddings and title styles
            if (ComposeBridge.widthEquals(widthClass, ComposeBridge.widthMedium())) {
                topSpacerHeight = ComposeBridge.dp(noSpace);
                outerPadding = ComposeBridge.dp(32);
                innerPadding = ComposeBridge.dp(90);
                sfProBody36 = Typography.getSfProBody40();
            } else if (ComposeBridge.widthEquals(widthClass, ComposeBridge.widthExpanded())) {
                topSpacerHeight = ComposeBridge.dp(noSpace);
                outerPadding = ComposeBridge.dp(128);
                innerPadding = ComposeBridge.dp(64);
                sfProBody36 = Typography.getSfProBody48();
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The outer box receives outerPadding and the theme's surface color as its background.
            Modifier boxModifier = ComposeBridge.backgroundDefault(ComposeBridge.paddingDefault(modifierCompanion, outerPadding, 0.0F, 2, null), ColorSchemeBridge.surface(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), null, 2, null);
            androidx.compose.ui.Alignment.Companion alignments = androidx.compose.ui.Alignment.Companion;
            // The box aligns its child to the top start and does not pass minimum constraints on
            // to it.
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignments.getTopStart(), false);
            int boxKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            androidx.compose.runtime.CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, boxModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 boxConstructor = nodeCompanion.getConstructor();
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // The box node is created on the first composition and reused afterwards, with its
            // policy, locals, key hash and modifier refreshed in the same order as the byline row.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(boxConstructor);
            } else {
                composer.useNode();
            }
            androidx.compose.runtime.Composer boxUpdater = ComposeBridge.updaterConstructor(composer);
            ComposeBridge.updaterSet(boxUpdater, boxPolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(boxUpdater, boxLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setBoxKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                boxUpdater.updateRememberedValue(boxKeyHash);
                boxUpdater.apply(boxKeyHash, setBoxKeyHash);
            }
            ComposeBridge.updaterSet(boxUpdater, boxMaterialized, nodeCompanion.getSetModifier());
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            Modifier columnModifier = ComposeBridge.paddingDefault(modifierCompanion, innerPadding, 0.0F, 2, null);
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), alignments.getStart(), composer, 0);
            int columnKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            androidx.compose.runtime.CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
            Function0 columnConstructor = nodeCompanion.getConstructor();
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // The column nested in the box follows the same create-or-reuse and update sequence,
            // and it must be closed before the box.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnConstructor);
            } else {
                composer.useNode();
            }
            androidx.compose.runtime.Composer columnUpdater = ComposeBridge.updaterConstructor(composer);
            ComposeBridge.updaterSet(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(columnUpdater, columnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setColumnKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, setColumnKeyHash);
            }
            ComposeBridge.updaterSet(columnUpdater, columnMaterialized, nodeCompanion.getSetModifier());
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            // The top spacer is 48dp on compact widths and zero on medium and expanded ones.
            SpacerKt.Spacer(ComposeBridge.height(modifierCompanion, topSpacerHeight), composer, 0);
            // A null title or subtitle is shown as an empty string instead of dropping the Text,
            // so the layout keeps the same structure.
            String title = uiModel.getTitle();
            String str = title == null ? "" : title;
            androidx.compose.ui.text.style.TextAlign.Companion textAligns = androidx.compose.ui.text.style.TextAlign.Companion;
            int titleAlign = ComposeBridge.textAlignCenter();
            Modifier titleModifier = ComposeBridge.fillMaxWidthDefault(modifierCompanion, 0.0F, 1, null);
            androidx.compose.ui.text.font.FontFamily timesDisplayFamily = Typography.getTimesDisplayFamily();
            // The title is centered, full width and in normal style, using the Times display
            // family on top of the width-dependent SfPro style.
            TextComposables.text(str, titleModifier, 0L, 0L, ComposeBridge.fontStyleBox(ComposeBridge.fontStyleNormal()), null, timesDisplayFamily, 0L, null, ComposeBridge.textAlignBox(titleAlign), 0L, 0, false, 0, 0, null, sfProBody36, composer, 48, 0, 64940);
            SpacerKt.Spacer(ComposeBridge.height(modifierCompanion, ComposeBridge.dp(mediumSpace)), composer, 6);
            Modifier subtitleModifier = ComposeBridge.fillMaxWidthDefault(modifierCompanion, 0.0F, 1, null);
            String subtitle = uiModel.getSubtitle();
            String subtitleText = subtitle != null ? subtitle : "";
            TextStyle sfProBody21 = Typography.getSfProBody21();
            int subtitleAlign = ComposeBridge.textAlignCenter();
            // The subtitle color comes from getWhiteWhenDarkElseArsenic, and its SfProBody21 style
            // does not change with the width class.
            TextComposables.text(subtitleText, subtitleModifier, ArticleColorsKt.getWhiteWhenDarkElseArsenic(composer, 0), 0L, null, null, null, 0L, null, ComposeBridge.textAlignBox(subtitleAlign), 0L, 0, false, 0, 0, null, sfProBody21, composer, 48, 0, 65016);
            // The divider takes the design-token divider color, with 16dp passed to the padding
            // helper.
            ComposeBridgeKt.divider(ComposeBridge.paddingDefault(modifierCompanion, 0.0F, ComposeBridge.dp(mediumSpace), 1, null), 0.0F, DesignTokenColors.getDividerColor(), composer, 6, 2);
            // The byline receives $changed 0, so that function compares each of the three values
            // itself.
            authorReadTimeSection(uiModel.getAuthor(), uiModel.getBylineDetail(), uiModel.getReadTimeMinutes(), composer, 0);
            SpacerKt.Spacer(ComposeBridge.height(modifierCompanion, ComposeBridge.dp(largeSpace)), composer, 6);
            QuasaRelPlayerData playerData = uiModel.getQuasaRelPlayerData();
            // Replace groups wrap the optional player so the slot table stays consistent whether
            // or not the player is emitted.
            composer.startReplaceGroup(-321469646);
            if (playerData != null) {
                composer.startReplaceGroup(-321468978);
                CharSequence contentId = playerData.getContentId();
                // The player appears only when player data exists and its content id is non-null
                // and non-empty; otherwise nothing follows the 48dp spacer.
                if (contentId != null && contentId.length() != 0) {
                    // playerFlag's change bits sit under mask 112 of dirty; shifting them left by
                    // 18 moves them to 0x1c00000, the slot of the player's eighth parameter, which
                    // is where playerFlag is passed.
                    BeyondWordsPlayerKt.quasaRelPlayer(playerData.getProjectId(), playerData.getContentId(), playerData.getArticleId(), playerData.getContentDuration(), alignments.getCenter(), ComposeBridge.paddingValuesDefault(0.0F, 0.0F, 0.0F, ComposeBridge.dp(mediumSpace), 7, null), null, playerFlag, composer, 0x1c00000 & dirty << 18 | 0x36000, 64);
                }
                composer.endReplaceGroup();
                Unit unit = Unit.INSTANCE;
            }
            composer.endReplaceGroup();
            // The first endNode closes the column and the second closes the box, matching the two
            // startReusableNode calls.
            composer.endNode();
            composer.endNode();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Captures playerFlag after the default has been applied; the restart also passes
            // $default again, so a defaulted flag is reset to false once more.
            final boolean restartPlayerFlag = playerFlag;
            final class SpecialHeroTextContentRestart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer nextComposer, int force) {
                    // Reruns with the same model and flag, with the 1 bit forcing the
                    // recomposition.
                    SpecialHeroTextContentKt.specialHeroTextContent(uiModel, restartPlayerFlag, nextComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }

                public SpecialHeroTextContentRestart() {
                    super(2);
                }
            }
            scope.updateScope(new SpecialHeroTextContentRestart());
        }
    }

    /**
     * Forwards to setCurrentText; the layout callback calls through this accessor.
     */
    public static final void access$setCurrentText(MutableState currentTextState, androidx.compose.ui.text.AnnotatedString text) {
        setCurrentText(currentTextState, text);
    }
}
