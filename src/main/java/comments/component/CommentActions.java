/*
 * Draws the action row under a comment with Jetpack Compose: a like toggle with its count and,
 * unless read-only, a reply control with a reply count. commentAction lays out an outer full-width
 * Row holding an inner vertically centred Row, and calls likeAction and then replyAction inside
 * it, handing each a repacked set of change flags. likeAction keeps the count and liked flag in
 * remembered state, which is seeded from the comment's like summary, changes both on click and
 * reports through onLikeClick or onUnlikeClick. replyAction picks colours and clickability from
 * the moderation status and the comment level. Each function registers a restart lambda so Compose
 * can rerun it with the same arguments.
 */
package comments.component;

import kotlin.Unit;

import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ScopeUpdateScope;

import app.comments.DrawableRes;
import app.comments.StringRes;

import androidx.compose.foundation.ImageKt;

import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;

import androidx.compose.ui.text.TextStyle;

import comments.design.CommentsTheme;
import comments.design.LocalCommentsTheme;
import comments.design.color.CommentsColors;
import comments.model.ModerationStatus;

import com.sylavel.coraltalk.model.ActionSummary;
import com.sylavel.coraltalk.model.Comment;
import com.sylavel.coraltalk.model.CommentsPage;
import com.sylavel.coraltalk.model.CurrentUser;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import java.util.List;

import androidx.compose.ui.layout.MeasurePolicy;

import scorecard.ScorecardText;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;
import app.compose.bridge.ColorSchemeBridge;

/**
 * Holds only static composable functions and keeps no instance state; all UI state lives in the
 * composer's remembered slots.
 */
public abstract class CommentActions {

    /**
     * Composes the whole action row for one comment. The composer, changed and defaults parameters
     * follow the Compose calling convention: changed carries per-argument stability bits, and
     * defaults marks which arguments fall back to their defaults. With readOnly false both actions
     * are drawn; with readOnly true only the like action is drawn, and its clicks do nothing.
     */
    public static final void commentAction(Comment item, kotlin.jvm.functions.Function4 onReplyClick, kotlin.jvm.functions.Function1 onLikeClick,
            kotlin.jvm.functions.Function3 onUnlikeClick, int index, boolean readOnly, androidx.compose.runtime.Composer composer, int changed,
            int defaults) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onReplyClick, "onReplyClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onLikeClick, "onLikeClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onUnlikeClick, "onUnlikeClick");
        // Opens the restart group that is closed by endRestartGroup further down; everything
        // composed between the two can be skipped or rerun as a unit.
        androidx.compose.runtime.Composer activeComposer = composer.startRestartGroup(-1226829249);
        // When bit 0x20 of defaults is set, readOnly takes its default of false, whatever value
        // was passed in.
        if ((defaults & 0x20) != 0) {
            readOnly = false;
        }
        // Tracing is recorded only while a trace is active, and it is closed by the matching
        // traceEventEnd before the restart group ends.
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-1226829249, changed, -1,
                    "com.sylavel.comments.component.CommentAction (CommentAction.kt:46)");
        }
        androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
        // The outer row packs its children against the end edge, so the action group sits at the
        // far side of the full-width row.
        androidx.compose.foundation.layout.Arrangement.Horizontal spaceBetween = arrangement.getEnd();
        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
        // The outer row fills the available width and is padded by 8 dp and 16 dp through the
        // bridge's padding helper.
        androidx.compose.ui.Modifier rowModifier = ComposeBridge.paddingDefault(
                ComposeBridge.fillMaxWidthDefault(modifierCompanion, 0.0F, 1, null), 0.0F, ComposeBridge.dp(8), 0.0F,
                ComposeBridge.dp(16), 5, null);
        androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
        MeasurePolicy outerMeasurePolicy = RowKt.rowMeasurePolicy(spaceBetween, alignment.getTop(), activeComposer, 6);
        // The key hash, composition locals and materialized modifier are read before the node is
        // entered, so they can be written onto the node through the updater below.
        int outerKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(activeComposer, 0);
        androidx.compose.runtime.CompositionLocalMap outerLocals = activeComposer.getCurrentCompositionLocalMap();
        androidx.compose.ui.Modifier outerModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(activeComposer, rowModifier);
        androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0 outerFactory = uiNode.getConstructor();
        // Fails fast if this composition is not driving a UI node tree, because the layout node
        // created below needs a node applier.
        if (!(activeComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        // On the first composition a new layout node is built with the factory; on later passes
        // the existing node in this slot is reused.
        activeComposer.startReusableNode();
        if (activeComposer.getInserting()) {
            activeComposer.createNode(outerFactory);
        } else {
            activeComposer.useNode();
        }
        // The updater writes the measure policy, locals and modifier onto the node. These writes
        // must happen after the node has been entered.
        androidx.compose.runtime.Composer outerUpdater = ComposeBridge.updaterConstructor(activeComposer);
        ComposeBridge.updaterSet(outerUpdater, outerMeasurePolicy, uiNode.getSetMeasurePolicy());
        ComposeBridge.updaterSet(outerUpdater, outerLocals, uiNode.getSetResolvedCompositionLocals());
        kotlin.jvm.functions.Function2 outerSetKeyHash = uiNode.getSetCompositeKeyHash();
        // The key hash is pushed to the node only when the node is new or the remembered hash
        // differs, which avoids writing the same value again on every recomposition.
        if (outerUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(outerUpdater.rememberedValue(), outerKeyHash)) {
            outerUpdater.updateRememberedValue(outerKeyHash);
            outerUpdater.apply(outerKeyHash, outerSetKeyHash);
        }
        ComposeBridge.updaterSet(outerUpdater, outerModifier, uiNode.getSetModifier());
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        androidx.compose.ui.Alignment.Vertical centerVertically = alignment.getCenterVertically();
        // The inner row starts at the leading edge and centres its children vertically, so the
        // icons and text labels line up on one baseline band.
        MeasurePolicy innerMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, activeComposer, 48);
        int innerKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(activeComposer, 0);
        androidx.compose.runtime.CompositionLocalMap innerLocals = activeComposer.getCurrentCompositionLocalMap();
        // The inner row gets a bare Modifier, so it has no padding or size of its own beyond what
        // the outer row allows.
        androidx.compose.ui.Modifier innerModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(activeComposer, modifierCompanion);
        kotlin.jvm.functions.Function0 innerFactory = uiNode.getConstructor();
        if (!(activeComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        activeComposer.startReusableNode();
        if (activeComposer.getInserting()) {
            activeComposer.createNode(innerFactory);
        } else {
            activeComposer.useNode();
        }
        androidx.compose.runtime.Composer innerUpdater = ComposeBridge.updaterConstructor(activeComposer);
        ComposeBridge.updaterSet(innerUpdater, innerMeasurePolicy, uiNode.getSetMeasurePolicy());
        ComposeBridge.updaterSet(innerUpdater, innerLocals, uiNode.getSetResolvedCompositionLocals());
        kotlin.jvm.functions.Function2 innerSetKeyHash = uiNode.getSetCompositeKeyHash();
        if (innerUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(innerUpdater.rememberedValue(), innerKeyHash)) {
            innerUpdater.updateRememberedValue(innerKeyHash);
            innerUpdater.apply(innerKeyHash, innerSetKeyHash);
        }
        ComposeBridge.updaterSet(innerUpdater, innerModifier, uiNode.getSetModifier());
        // The parent's change bits are shifted and masked so that each child receives them in the
        // slots of its own parameter list; readOnlyFlags is shared by both child calls.
        int changedShifted3 = changed >> 3;
        int changedShifted6 = changed >> 6;
        int readOnlyFlags = changedShifted6 & 0x1c00;
        // The like action is always composed. A read-only state only makes its click a no-op and
        // does not hide it.
        likeAction(item, onLikeClick, onUnlikeClick, readOnly, activeComposer,
                changedShifted3 & 0x380 | (changedShifted3 & 0x70 | 8) | readOnlyFlags, 0);
        // A replace group wraps the conditional reply action so the composer can insert or drop it
        // when readOnly flips, without misaligning the slots that follow.
        activeComposer.startReplaceGroup(-1877763633);
        if (!readOnly) {
            replyAction(item, onReplyClick, index, readOnly, activeComposer,
                    changed & 0x70 | 8 | changedShifted6 & 0x380 | readOnlyFlags, 0);
        }
        activeComposer.endReplaceGroup();
        // Two endNode calls close the inner row and then the outer row, matching the two
        // startReusableNode calls in reverse order.
        activeComposer.endNode();
        activeComposer.endNode();
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when nothing read in this scope can invalidate it;
        // otherwise a restart lambda is stored so the runtime can recompose just this function.
        ScopeUpdateScope scopeUpdate = activeComposer.endRestartGroup();
        if (scopeUpdate != null) {
            // readOnly is copied into a new local because the parameter may have been reassigned
            // above, and Java lambdas and local classes can only capture effectively final
            // variables.
            boolean readOnlyValue = readOnly;
            final class Restart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer restartComposer, int restartChanged) {
                    // Reruns with the same arguments. It sets the lowest bit of changed before
                    // passing it through updateChangedFlags, and forwards the original defaults so
                    // the readOnly fallback is applied the same way.
                    CommentActions.commentAction(item, onReplyClick, onLikeClick, onUnlikeClick, index, readOnlyValue,
                            restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                public Restart() {
                    super(2);
                }
            }
            scopeUpdate.updateScope(new Restart());
        }
    }

    /**
     * Draws the thumbs-up control and its count for one comment. The displayed count and liked
     * flag live in remembered state, so a click updates the UI at once without waiting for new
     * comment data. Bit 8 of defaults makes readOnly default to false.
     */
    public static final void likeAction(Comment comment, kotlin.jvm.functions.Function1 onLikeClick, kotlin.jvm.functions.Function3 onUnlikeClick, boolean readOnly,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(comment, "comment");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onLikeClick, "onLikeClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onUnlikeClick, "onUnlikeClick");
        androidx.compose.runtime.Composer activeComposer = composer.startRestartGroup(1482505982);
        if ((defaults & 8) != 0) {
            readOnly = false;
        }
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(1482505982, changed, -1,
                    "com.sylavel.comments.component.LikeAction (CommentAction.kt:162)");
        }
        // Takes the first summary whose typename is "LikeActionSummary". If the list is null or
        // has no match, likeSummary stays null, which gives a count of 0 and a not-liked state.
        List<ActionSummary> actionSummaries = comment.getActionSummaries();
        ActionSummary likeSummary = null;
        if (actionSummaries != null) {
            for (ActionSummary candidate : actionSummaries) {
                if (kotlin.jvm.internal.Intrinsics.areEqual(candidate.getTypename(), "LikeActionSummary")) {
                    likeSummary = candidate;
                    break;
                }
            }
        }
        activeComposer.startReplaceGroup(85445015);
        Object rememberedCount = activeComposer.rememberedValue();
        androidx.compose.runtime.Composer.Companion composerCompanion = androidx.compose.runtime.Composer.Companion;
        // The count state is created only when the slot is empty, that is on the first
        // composition. Later recompositions reuse it, so changes to the comment's summary do not
        // reseed the count while this call stays in the composition.
        if (rememberedCount == composerCompanion.getEmpty()) {
            rememberedCount = SnapshotIntStateKt.mutableIntStateOf(likeSummary != null ? likeSummary.getCount() : 0);
            activeComposer.updateRememberedValue(rememberedCount);
        }
        MutableIntState likeCount = (MutableIntState) rememberedCount;
        activeComposer.endReplaceGroup();
        activeComposer.startReplaceGroup(85447884);
        Object rememberedLiked = activeComposer.rememberedValue();
        if (rememberedLiked == composerCompanion.getEmpty()) {
            // Liked starts true only when the summary exists, its count is above zero and it has a
            // current user. For example, a count of 3 with a null current user starts not liked.
            rememberedLiked = ComposeBridge.mutableStateOfDefault(likeSummary != null && likeSummary.getCount() > 0
                    && likeSummary.getCurrentUser() != null, null, 2, null);
            activeComposer.updateRememberedValue(rememberedLiked);
        }
        MutableState liked = (MutableState) rememberedLiked;
        activeComposer.endReplaceGroup();
        androidx.compose.ui.graphics.painter.Painter thumbsPainter;
        // The filled thumb is used when liked and the outline thumb otherwise, each in its own
        // replace group so that switching between them keeps the slot table consistent.
        if ((Boolean) liked.getValue()) {
            activeComposer.startReplaceGroup(-1645923891);
            thumbsPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.thumbs_up_filled, activeComposer, 0);
            activeComposer.endReplaceGroup();
        } else {
            activeComposer.startReplaceGroup(-1645853583);
            thumbsPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.ic_thumbs_up, activeComposer, 0);
            activeComposer.endReplaceGroup();
        }
        // Comments in PREMOD status get a static outline icon in the neutral colour with no click
        // handler, but their count is still shown below.
        boolean premod = comment.getStatus() == ModerationStatus.PREMOD;
        if (premod) {
            activeComposer.startReplaceGroup(-1645700722);
            ComposeBridgeKt.icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.ic_thumbs_up, activeComposer, 0), null, androidx.compose.ui.Modifier.Companion,
                    CommentsColors.neutral700WhenDarkElseNeutral500(activeComposer, 0), activeComposer, 440, 0);
            activeComposer.endReplaceGroup();
        } else {
            activeComposer.startReplaceGroup(-1645450893);
            // Local copies give the click class effectively final values to capture.
            boolean clickDisabled = readOnly;
            ActionSummary summaryForClick = likeSummary;
            // Toggles the like state and reports it, unless the action is read-only.
            final class LikeClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                @Override
                public Object invoke() {
                    onClick();
                    return Unit.INSTANCE;
                }

                /**
                 * Does nothing when read-only. If liked with a count of 5, the count drops to 4
                 * and onUnlikeClick is called only when the summary has a current user with a
                 * non-null id. Otherwise the count and flag still change locally but nothing is
                 * reported. If not liked, a count of 5 rises to 6 and onLikeClick receives the
                 * whole comment.
                 */
                public final void onClick() {
                    if (!clickDisabled) {
                        if ((Boolean) liked.getValue()) {
                            likeCount.setValue(likeCount.getValue().intValue() - 1);
                            if (summaryForClick != null) {
                                CurrentUser currentUser = summaryForClick.getCurrentUser();
                                if (currentUser != null) {
                                    String userId = currentUser.getId();
                                    if (userId != null) {
                                        String commentId = comment.getId();
                                        String commentRevisionId = comment.getCommentRevisionId();
                                        // A null revision id is passed as an empty string, so the
                                        // unlike callback always gets three non-null strings.
                                        onUnlikeClick.invoke(commentId, userId,
                                                commentRevisionId == null ? "" : commentRevisionId);
                                    }
                                }
                            }
                        } else {
                            likeCount.setValue(likeCount.getValue().intValue() + 1);
                            onLikeClick.invoke(comment);
                        }
                        // The flag is flipped last, so both branches above act on the state from
                        // before the click.
                        liked.setValue(!(Boolean) liked.getValue());
                    }
                }

                public LikeClick() {
                    super(0);
                }
            }
            // Only the image is clickable; the count text next to it has no click handler.
            androidx.compose.ui.Modifier thumbsModifier = ComposeBridge.clickableDefault(androidx.compose.ui.Modifier.Companion,
                    false, null, null, new LikeClick(), 7, null);
            androidx.compose.ui.graphics.ColorFilter thumbsTint;
            // When not liked the thumb is tinted with the Material onBackground colour; when liked
            // it takes the comments theme colour from LocalCommentsTheme.
            if (!(Boolean) liked.getValue()) {
                activeComposer.startReplaceGroup(-1644794375);
                thumbsTint = androidx.compose.ui.graphics.ColorFilter.Companion.b(androidx.compose.ui.graphics.ColorFilter.b, ColorSchemeBridge.onBackground(MaterialTheme.INSTANCE.getColorScheme(activeComposer, MaterialTheme.$stable)), 0, 2, null);
                activeComposer.endReplaceGroup();
            } else {
                activeComposer.startReplaceGroup(85494636);
                thumbsTint = androidx.compose.ui.graphics.ColorFilter.Companion.b(androidx.compose.ui.graphics.ColorFilter.b,
                        ((CommentsTheme) activeComposer.consume(LocalCommentsTheme.getLocalCommentsTheme()))
                                .getThemeColor(activeComposer, 8),
                        0, 2, null);
                activeComposer.endReplaceGroup();
            }
            // The image is drawn without a content description and uses the tint and click
            // modifier chosen above.
            ImageKt.Image(thumbsPainter, null, thumbsModifier, null, null, 0.0F, thumbsTint, activeComposer, 56, 56);
            activeComposer.endReplaceGroup();
        }
        // Reading likeCount here subscribes this scope to the state, so each click recomposes
        // likeAction and shows the new number.
        String countText = String.valueOf(likeCount.getIntValue());
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        int themeChanged = MaterialTheme.$stable;
        // The count uses the theme's bodyMedium style, 8 dp of padding from the bridge helper,
        // normal weight and the comments theme font family.
        TextStyle countStyle = materialTheme.getTypography(activeComposer, themeChanged).getBodyMedium();
        androidx.compose.ui.Modifier countModifier = ComposeBridge.paddingDefault(androidx.compose.ui.Modifier.Companion,
                ComposeBridge.dp(8), 0.0F, 0.0F, 0.0F, 14, null);
        long countColor;
        // The count is neutral-coloured for PREMOD comments, matching the static icon, and uses
        // onBackground otherwise.
        if (premod) {
            activeComposer.startReplaceGroup(85503444);
            countColor = CommentsColors.neutral700WhenDarkElseNeutral500(activeComposer, 0);
            activeComposer.endReplaceGroup();
        } else {
            activeComposer.startReplaceGroup(85505728);
            countColor = ColorSchemeBridge.onBackground(materialTheme.getColorScheme(activeComposer, themeChanged));
            activeComposer.endReplaceGroup();
        }
        androidx.compose.ui.text.font.FontFamily fontFamily = ((CommentsTheme) activeComposer.consume(LocalCommentsTheme.getLocalCommentsTheme()))
                .getFontFamily();
        ScorecardText.text(countText, countModifier, countColor, 0L, null, androidx.compose.ui.text.font.FontWeight.Companion.getNormal(), fontFamily, 0L, null, null,
                0L, 0, false, 0, 0, null, countStyle, activeComposer, 196656, 0, 65432);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        // Registers a restart lambda that reruns likeAction with the same captured arguments and
        // the original defaults mask.
        ScopeUpdateScope scopeUpdate = activeComposer.endRestartGroup();
        if (scopeUpdate != null) {
            boolean readOnlyValue = readOnly;
            final class Restart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer restartComposer, int restartChanged) {
                    CommentActions.likeAction(comment, onLikeClick, onUnlikeClick, readOnlyValue, restartComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                public Restart() {
                    super(2);
                }
            }
            scopeUpdate.updateScope(new Restart());
        }
    }

    /**
     * Draws the reply icon, the reply label and, when replies exist, their count. Level 3 comments
     * get a plain, non-clickable neutral label and no count. Bit 8 of defaults makes readOnly
     * default to false.
     */
    public static final void replyAction(Comment item, kotlin.jvm.functions.Function4 onReplyClick, int index, boolean readOnly,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onReplyClick, "onReplyClick");
        androidx.compose.runtime.Composer activeComposer = composer.startRestartGroup(313817264);
        if ((defaults & 8) != 0) {
            readOnly = false;
        }
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(313817264, changed, -1,
                    "com.sylavel.comments.component.ReplyAction (CommentAction.kt:98)");
        }
        // PREMOD status affects only colours in this function; whether a click is honoured is
        // decided separately inside the click handler.
        boolean premod = item.getStatus() == ModerationStatus.PREMOD;
        androidx.compose.ui.graphics.painter.Painter replyPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.ic_reply_comment, activeComposer, 0);
        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
        androidx.compose.ui.Modifier iconModifier = ComposeBridge.paddingDefault(modifierCompanion,
                ComposeBridge.dp(16), 0.0F, 0.0F, 0.0F, 14, null);
        long iconColor;
        // The icon uses onBackground only when the comment is neither PREMOD nor at level 3. For
        // example, an accepted level 3 comment still gets the neutral colour.
        if (!premod && item.getLevel() != 3) {
            activeComposer.startReplaceGroup(-561924091);
            iconColor = ColorSchemeBridge.onBackground(MaterialTheme.INSTANCE.getColorScheme(activeComposer, MaterialTheme.$stable));
        } else {
            activeComposer.startReplaceGroup(-561926119);
            iconColor = CommentsColors.neutral700WhenDarkElseNeutral500(activeComposer, 0);
        }
        activeComposer.endReplaceGroup();
        // The reply icon is always drawn, with the content description "reply comment", whatever
        // the level, status or read-only state.
        ComposeBridgeKt.icon(replyPainter, "reply comment", iconModifier, iconColor, activeComposer, 440, 0);
        if (item.getLevel() == 3) {
            // At level 3 the reply label is shown without a click handler.
            activeComposer.startReplaceGroup(-239709218);
            // At level 3 the label is always neutral-coloured, and no reply count is drawn.
            String replyLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.text_reply, activeComposer, 0);
            TextStyle labelStyle = MaterialTheme.INSTANCE.getTypography(activeComposer, MaterialTheme.$stable).getBodyMedium();
            ScorecardText.text(replyLabel,
                    ComposeBridge.paddingDefault(modifierCompanion, ComposeBridge.dp(8), 0.0F, 0.0F, 0.0F, 14,
                            null),
                    CommentsColors.neutral700WhenDarkElseNeutral500(activeComposer, 0), 0L, null, null,
                    ((CommentsTheme) activeComposer.consume(LocalCommentsTheme.getLocalCommentsTheme())).getFontFamily(), 0L,
                    null, null, 0L, 0, false, 0, 0, null, labelStyle, activeComposer, 48, 0, 65464);
            activeComposer.endReplaceGroup();
        } else {
            // At any level other than 3 the label is clickable, and a reply count may follow it.
            activeComposer.startReplaceGroup(-239263965);
            String replyLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.text_reply, activeComposer, 0);
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeChanged = MaterialTheme.$stable;
            TextStyle labelStyle = materialTheme.getTypography(activeComposer, themeChanged).getBodyMedium();
            float labelPadding = 8;
            androidx.compose.ui.Modifier labelPaddingModifier = ComposeBridge.paddingDefault(modifierCompanion,
                    ComposeBridge.dp(labelPadding), 0.0F, 0.0F, 0.0F, 14, null);
            boolean clickDisabled = readOnly;
            final class ReplyClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                @Override
                public Object invoke() {
                    onClick();
                    return Unit.INSTANCE;
                }

                public final void onClick() {
                    // Forwards a click only when the comment is ACCEPTED and not read-only, so a
                    // PREMOD comment's label stays clickable on screen but its clicks are ignored.
                    if (item.getStatus() == ModerationStatus.ACCEPTED && !clickDisabled) {
                        String id = item.getId();
                        String username = item.getUser().getUsername();
                        // The index is boxed because the four-argument callback takes Object
                        // parameters.
                        Integer replyIndex = index;
                        String commentRevisionId = item.getCommentRevisionId();
                        // A null revision id is passed as an empty string, as in the unlike
                        // callback.
                        onReplyClick.invoke(id, username, replyIndex, commentRevisionId == null ? "" : commentRevisionId);
                    }
                }

                public ReplyClick() {
                    super(0);
                }
            }
            androidx.compose.ui.Modifier labelModifier = ComposeBridge.clickableDefault(labelPaddingModifier, false, null,
                    null, new ReplyClick(), 7, null);
            long labelColor;
            // The label colour follows only the PREMOD status here, because level 3 was handled in
            // the other branch.
            if (premod) {
                activeComposer.startReplaceGroup(-561883815);
                labelColor = CommentsColors.neutral700WhenDarkElseNeutral500(activeComposer, 0);
                activeComposer.endReplaceGroup();
            } else {
                activeComposer.startReplaceGroup(-561881275);
                labelColor = ColorSchemeBridge.onBackground(materialTheme.getColorScheme(activeComposer, themeChanged));
                activeComposer.endReplaceGroup();
            }
            androidx.compose.ui.text.font.FontFamily fontFamily = ((CommentsTheme) activeComposer.consume(LocalCommentsTheme.getLocalCommentsTheme()))
                    .getFontFamily();
            androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getNormal();
            ScorecardText.text(replyLabel, labelModifier, labelColor, 0L, null, fontWeight, fontFamily, 0L, null, null,
                    0L, 0, false, 0, 0, null, labelStyle, activeComposer, 196608, 0, 65432);
            // The reply count is the size of the reply page's comment list. A null page or a null
            // list gives a null count, and then no count group is opened at all.
            CommentsPage replyPage = item.getReplyPage();
            List<Comment> comments;
            Integer replyCount;
            if (replyPage != null && (comments = replyPage.getComments()) != null) {
                replyCount = comments.size();
            } else {
                replyCount = null;
            }
            if (replyCount != null) {
                int count = replyCount.intValue();
                // The replace group opens even for a count of 0, in which case nothing is drawn
                // inside it; a count of 2 draws "2" in onBackground after the label.
                activeComposer.startReplaceGroup(-561873786);
                if (count > 0) {
                    String countText = String.valueOf(count);
                    TextStyle countStyle = materialTheme.getTypography(activeComposer, themeChanged).getBodyMedium();
                    ScorecardText.text(countText,
                            ComposeBridge.paddingDefault(modifierCompanion, ComposeBridge.dp(labelPadding), 0.0F,
                                    0.0F, 0.0F, 14, null),
                            ColorSchemeBridge.onBackground(materialTheme.getColorScheme(activeComposer, themeChanged)), 0L, null, null,
                            ((CommentsTheme) activeComposer.consume(LocalCommentsTheme.getLocalCommentsTheme()))
                                    .getFontFamily(),
                            0L, null, null, 0L, 0, false, 0, 0, null, countStyle, activeComposer, 48, 0, 65464);
                }
                activeComposer.endReplaceGroup();
            }
            activeComposer.endReplaceGroup();
        }
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        // Registers a restart lambda that reruns replyAction with the captured item, callback,
        // index and readOnly value and the original defaults mask.
        ScopeUpdateScope scopeUpdate = activeComposer.endRestartGroup();
        if (scopeUpdate != null) {
            boolean readOnlyValue = readOnly;
            final class Restart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer restartComposer, int restartChanged) {
                    CommentActions.replyAction(item, onReplyClick, index, readOnlyValue, restartComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                public Restart() {
                    super(2);
                }
            }
            scopeUpdate.updateScope(new Restart());
        }
    }
}
