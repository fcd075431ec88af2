/*
 * Renders one comment, and after it its shown replies, as a Compose layout tree. It also turns
 * @mentions in the body into styled text. CommentItem builds a rounded Box holding a Column. The
 * Column holds the footer, the body text, a Row with the edit action and the reply/like actions,
 * and then a nested Column. In that nested Column each shown reply follows a divider and is
 * rendered by a recursive CommentItem call. The callbacks, the shared reply-count state, both view
 * models and the user status pass unchanged into every reply, so a whole thread shares them.
 * buildMentionStyledText runs inside the body lambda and supplies the text it displays.
 */
package comments.component;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.material3.MaterialTheme;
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
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import com.sylavel.comments.CommentsPageViewModel;
import com.sylavel.comments.CommentsViewDiscussionViewModel;
import com.sylavel.coraltalk.model.Comment;
import com.sylavel.coraltalk.model.CommentsPage;
import com.sylavel.coraltalk.model.Editing;
import com.sylavel.coraltalk.model.UserCommentsStatus;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

import moderation.ModerationStatus;
import app.comments.ColorRes;
import theme.DesignTokens;
import theme.LocalDesignTokens;
import ui.StyledTextKt;
import util.DateUtils;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;
import app.compose.bridge.NamesBridge;
import app.compose.bridge.ColorSchemeBridge;

public abstract class CommentItemKt {
    /**
     * The last three ints follow the Compose calling convention. changed and changed1 carry
     * per-parameter change bits for the skip logic. Each set bit n of defaults makes parameter n
     * fall back to its default, as resolved in the lines below. The method emits a Box, a Column
     * and a Row with the usual node sequence, and each started node must be closed by a matching
     * endNode in reverse order.
     */
    public static final void CommentItem(Comment item, kotlin.jvm.functions.Function4 onReplyClick, kotlin.jvm.functions.Function5 onEditClick, kotlin.jvm.functions.Function1 onLikeClick, Function3 onUnlikeClick, kotlin.jvm.functions.Function6 reportComment, Modifier modifier, int replyIndex, MutableState<Integer> childComments, FromScreen fromScreen, CommentsPageViewModel commentsPageViewModel, CommentsViewDiscussionViewModel commentsViewDiscussionViewModel, UserCommentsStatus userCommentsStatus, Composer composer, int changed, int changed1, int defaults) {
        Composer itemComposer = composer.startRestartGroup(734423682);
        // Bit 0x40 defaults the modifier and bit 0x80 defaults the reply index to 0.
        Modifier itemModifier = (defaults & 0x40) != 0 ? Modifier.Companion : modifier;
        int index = (defaults & 0x80) != 0 ? 0 : replyIndex;
        MutableState<Integer> childCommentsState;
        int changedFlags;
        if ((defaults & 0x100) != 0) {
            // A defaulted reply-count state starts at 0, so a top-level item built this way shows
            // none of its replies. The mask clears the change bits of that parameter's slot
            // because no argument was supplied.
            childCommentsState = ComposeBridge.mutableStateOfDefault(0, null, 2, null);
            changedFlags = changed & 0xf1ffffff;
        } else {
            childCommentsState = childComments;
            changedFlags = changed;
        }
        CommentsPageViewModel pageViewModel;
        // Bits 0x400 and 0x800 default the two view models to null; either, both or neither may be
        // present.
        if ((defaults & 0x400) != 0) {
            pageViewModel = null;
        } else {
            pageViewModel = commentsPageViewModel;
        }
        CommentsViewDiscussionViewModel discussionViewModel;
        if ((defaults & 0x800) != 0) {
            discussionViewModel = null;
        } else {
            discussionViewModel = commentsViewDiscussionViewModel;
        }
        UserCommentsStatus commentsStatus;
        int changedFlags1;
        if ((defaults & 0x1000) != 0) {
            // A defaulted status is built with all-null fields, and its slot's change bits are
            // cleared from changed1 in the same way.
            commentsStatus = new UserCommentsStatus(null, null, null, 7, null);
            changedFlags1 = changed1 & ~0x380;
        } else {
            commentsStatus = userCommentsStatus;
            changedFlags1 = changed1;
        }
        // Trace events are only recorded while a composition trace is active; each start is paired
        // with traceEventEnd at the end of the method.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(734423682, changedFlags, changedFlags1, "com.sylavel.comments.component.CommentItem (CommentItem.kt:65)");
        }
        ModerationStatus status = item.getStatus();
        ModerationStatus premod = ModerationStatus.PREMOD;
        // Comments awaiting moderation get a different background
        long backgroundColor;
        // Each branch is wrapped in its own replace group with a distinct key, so the composer
        // keeps the two theme reads in separate slots when the status changes.
        if (status == premod) {
            itemComposer.startReplaceGroup(1327235316);
            backgroundColor = ColorSchemeBridge.onSurface(MaterialTheme.INSTANCE.getColorScheme(itemComposer, MaterialTheme.$stable));
            itemComposer.endReplaceGroup();
        } else {
            itemComposer.startReplaceGroup(1327236885);
            backgroundColor = ColorSchemeBridge.background(MaterialTheme.INSTANCE.getColorScheme(itemComposer, MaterialTheme.$stable));
            itemComposer.endReplaceGroup();
        }
        // Levels 0 to 3 get a 16dp start inset and deeper levels get none, so indentation stops
        // growing after level 3. Only level 0 gets a 16dp end inset; a level-2 reply, for example,
        // gets 16dp start and 0dp end.
        float startPadding = item.getLevel() < 4 ? ComposeBridge.dp(16) : ComposeBridge.dp(0);
        float levelEndPadding = ComposeBridge.dp(item.getLevel() == 0 ? (float) 16 : 0);
        Boolean isOwnComment;
        // The page view model takes priority over the discussion one. With neither present,
        // ownership stays null, and the edit action below then stays hidden.
        if (pageViewModel != null) {
            isOwnComment = pageViewModel.isCurrentUser(item.getUser().getId());
        } else if (discussionViewModel != null) {
            isOwnComment = discussionViewModel.isCurrentUser(item.getUser().getId());
        } else {
            isOwnComment = null;
        }
        Modifier.Companion companion = Modifier.Companion;
        float cornerRadius = 16;
        // The modifiers apply in order: clip to a 16dp rounded shape, fill the width, add 8dp
        // padding only for premod comments, then paint the background. The tint therefore sits
        // inside that 8dp inset.
        Modifier boxModifier = ComposeBridge.backgroundDefault(ComposeBridge.padding(ComposeBridge.fillMaxWidthDefault(ClipKt.clip(companion,
                ComposeBridge.roundedCornerShape(ComposeBridge.dp(cornerRadius))), 0.0F, 1, null), item.getStatus() == premod ? ComposeBridge.dp(8) : ComposeBridge.dp(0)), backgroundColor, null, 2,
                null);
        Alignment.Companion alignment = Alignment.Companion;
        // Children are aligned top-start, and the box does not pass its minimum constraints down
        // to them.
        MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
        int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(itemComposer, 0);
        CompositionLocalMap boxLocalMap = itemComposer.getCurrentCompositionLocalMap();
        Modifier boxMaterializedModifier = ComposedModifierKt.materializeModifier(itemComposer, boxModifier);
        ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
        Function0 boxConstructor = uiNode.getConstructor();
        // Nodes can only be emitted through a Compose Applier; any other applier fails here before
        // a node is created.
        if (!(itemComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        itemComposer.startReusableNode();
        // On first composition a new layout node is created; on later passes the existing node at
        // this slot is reused.
        if (itemComposer.getInserting()) {
            itemComposer.createNode(boxConstructor);
        } else {
            itemComposer.useNode();
        }
        Composer boxUpdater = ComposeBridge.updaterConstructor(itemComposer);
        ComposeBridge.updaterSet(boxUpdater, boxMeasurePolicy, uiNode.getSetMeasurePolicy());
        ComposeBridge.updaterSet(boxUpdater, boxLocalMap, uiNode.getSetResolvedCompositionLocals());
        Function2 boxSetKeyHash = uiNode.getSetCompositeKeyHash();
        // The composite key hash is pushed to the node only on insert or when it differs from the
        // remembered value, which skips a redundant update on every recomposition.
        if (boxUpdater.getInserting() || !Objects.equals(boxUpdater.rememberedValue(), boxKeyHash)) {
            boxUpdater.updateRememberedValue(boxKeyHash);
            boxUpdater.apply(boxKeyHash, boxSetKeyHash);
        }
        ComposeBridge.updaterSet(boxUpdater, boxMaterializedModifier, uiNode.getSetModifier());
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        // A premod comment always gets a 16dp end inset so its text clears the rounded tinted
        // edge. Other comments use the level-based value.
        float endPadding = item.getStatus() == premod ? ComposeBridge.dp(cornerRadius) : levelEndPadding;
        // Top padding is always 16dp; the bottom value is left at its default by the mask
        // argument.
        Modifier columnModifier = ComposeBridge.paddingDefault(itemModifier, startPadding, ComposeBridge.dp(cornerRadius), endPadding, 0.0F, 8, null);
        Arrangement arrangement = Arrangement.INSTANCE;
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), itemComposer, 0);
        int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(itemComposer, 0);
        CompositionLocalMap columnLocalMap = itemComposer.getCurrentCompositionLocalMap();
        Modifier columnMaterializedModifier = ComposedModifierKt.materializeModifier(itemComposer, columnModifier);
        Function0 columnConstructor = uiNode.getConstructor();
        if (!(itemComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        itemComposer.startReusableNode();
        if (itemComposer.getInserting()) {
            itemComposer.createNode(columnConstructor);
        } else {
            itemComposer.useNode();
        }
        Composer columnUpdater = ComposeBridge.updaterConstructor(itemComposer);
        ComposeBridge.updaterSet(columnUpdater, columnMeasurePolicy, uiNode.getSetMeasurePolicy());
        ComposeBridge.updaterSet(columnUpdater, columnLocalMap, uiNode.getSetResolvedCompositionLocals());
        Function2 columnSetKeyHash = uiNode.getSetCompositeKeyHash();
        if (columnUpdater.getInserting() || !Objects.equals(columnUpdater.rememberedValue(), columnKeyHash)) {
            columnUpdater.updateRememberedValue(columnKeyHash);
            columnUpdater.apply(columnKeyHash, columnSetKeyHash);
        }
        ComposeBridge.updaterSet(columnUpdater, columnMaterializedModifier, uiNode.getSetModifier());
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        Boolean interactionEnabled;
        // The same view-model priority applies here. Without any view model, interaction is
        // treated as enabled.
        if (pageViewModel != null) {
            interactionEnabled = pageViewModel.isInteractionEnabled();
        } else if (discussionViewModel != null) {
            interactionEnabled = discussionViewModel.isInteractionEnabled();
        } else {
            interactionEnabled = null;
        }
        boolean userBanStatus = commentsStatus.getUserBanStatus();
        boolean isInteractionEnabled = interactionEnabled != null ? interactionEnabled.booleanValue() : true;
        // The footer is the first child of the Column, so it sits above the body. It receives the
        // ownership, ban and interaction flags resolved above, and the shifted bits move
        // reportComment's change flags into the slot the footer expects.
        CommentFooterKt.CommentFooter(item, reportComment, null, isOwnComment, userBanStatus, isInteractionEnabled, itemComposer, changedFlags >> 12 & 0x70 | 8, 4);
        Function2<Composer, Integer, Unit> bodyContent = (Composer bodyComposer, Integer bodyChanged) -> {
            // The body is skipped only when the composer reports that nothing it reads has
            // changed.
            if ((bodyChanged & 0xb) == 2 && bodyComposer.getSkipping()) {
                bodyComposer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-29802557, bodyChanged, -1, "com.sylavel.comments.component.CommentItem.<anonymous>.<anonymous>.<anonymous> (CommentItem.kt:93)");
                }
                String body = item.getBody();
                // A null body is shown as empty text rather than failing in the mention scan.
                AnnotatedString buildMentionStyledText = CommentItemKt.buildMentionStyledText(body == null ? "" : body, bodyComposer, 0);
                MaterialTheme theme = MaterialTheme.INSTANCE;
                int themeStable = MaterialTheme.$stable;
                long textColor = ColorSchemeBridge.onBackground(theme.getColorScheme(bodyComposer, themeStable));
                // The body gets 16dp above and 8dp below, with no horizontal inset beyond the
                // Column's own padding.
                Modifier textModifier = ComposeBridge.paddingDefault(companion, 0.0F, ComposeBridge.dp(16), 0.0F, ComposeBridge.dp(8), 5, null);
                TextStyle textStyle = theme.getTypography(bodyComposer, themeStable).getBodyMedium();
                FontFamily fontFamily = ((DesignTokens) bodyComposer.consume(LocalDesignTokens.getLocalDesignTokens())).getFontFamily();
                // Normal weight, the design-token font family and a 1.33em line height are set
                // here on top of the theme's bodyMedium style.
                StyledTextKt.StyledText(buildMentionStyledText, textModifier, textColor, 0L, null, FontWeight.Companion.getNormal(), fontFamily, 0L, null, null, TextUnitKt.getEm(1.33), 0, false, 0, 0,
                        null, null, textStyle, bodyComposer, 196608, 6, 129944);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
            return Unit.INSTANCE;
        };
        // The body lambda is remembered under its own key, so the same lambda instance is reused
        // across recompositions of this item.
        u0.x_2.a(null, ComposableLambdaKt.rememberComposableLambda(-29802557, true, bodyContent, itemComposer, 54), itemComposer, 48, 1);
        // The action row spreads its children evenly and aligns them to the top; it takes no extra
        // modifier.
        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getSpaceEvenly(), alignment.getTop(), itemComposer, 6);
        int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(itemComposer, 0);
        CompositionLocalMap rowLocalMap = itemComposer.getCurrentCompositionLocalMap();
        Modifier rowMaterializedModifier = ComposedModifierKt.materializeModifier(itemComposer, companion);
        Function0 rowConstructor = uiNode.getConstructor();
        if (!(itemComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        itemComposer.startReusableNode();
        if (itemComposer.getInserting()) {
            itemComposer.createNode(rowConstructor);
        } else {
            itemComposer.useNode();
        }
        Composer rowUpdater = ComposeBridge.updaterConstructor(itemComposer);
        ComposeBridge.updaterSet(rowUpdater, rowMeasurePolicy, uiNode.getSetMeasurePolicy());
        ComposeBridge.updaterSet(rowUpdater, rowLocalMap, uiNode.getSetResolvedCompositionLocals());
        Function2 rowSetKeyHash = uiNode.getSetCompositeKeyHash();
        if (rowUpdater.getInserting() || !Objects.equals(rowUpdater.rememberedValue(), rowKeyHash)) {
            rowUpdater.updateRememberedValue(rowKeyHash);
            rowUpdater.apply(rowKeyHash, rowSetKeyHash);
        }
        ComposeBridge.updaterSet(rowUpdater, rowMaterializedModifier, uiNode.getSetModifier());
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        Editing editing = item.getEditing();
        String editableUntil;
        long editableUntilMillis;
        // No editing info or no deadline gives 0 millis, which the next check treats as not
        // editable.
        if (editing != null && (editableUntil = editing.getEditableUntil()) != null) {
            editableUntilMillis = DateUtils.Companion.toMillis(editableUntil);
        } else {
            editableUntilMillis = 0L;
        }
        // A deadline counts as editable only while it is still later than the current time.
        boolean isStillEditable = editableUntilMillis > 0L && editableUntilMillis > System.currentTimeMillis();
        // Even while the action is visible, banned users get an empty slot instead of the edit
        // action.
        Function3<AnimatedVisibilityScope, Composer, Integer, Unit> editContent = (AnimatedVisibilityScope visibilityScope, Composer editComposer, Integer editChanged) -> {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-448093366, editChanged, -1, "com.sylavel.comments.component.CommentItem.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CommentItem.kt:109)");
            }
            if (!commentsStatus.getUserBanStatus()) {
                CommentEditActionKt.CommentEditAction(item, onEditClick, index, editComposer, 8);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return Unit.INSTANCE;
        };
        // The edit action is only shown on the user's own comments while they can still be edited
        AnimatedVisibilityKt.AnimatedVisibility(rowScope, Objects.equals(isOwnComment, Boolean.TRUE) && isStillEditable, null, null, null, null,
                (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-448093366, true, editContent, itemComposer, 54), itemComposer, 1572870, 30);
        boolean actionsUserBanStatus = commentsStatus.getUserBanStatus();
        // These change flags pass the item, callbacks and index through to the action row in the
        // slot layout it expects.
        int actionsChanged = changedFlags & 0x70 | 8;
        int shiftedFlags = changedFlags >> 3;
        CommentActions.CommentActionsRow(item, onReplyClick, onLikeClick, onUnlikeClick, index, actionsUserBanStatus, itemComposer,
                shiftedFlags & 0x1c00 | (actionsChanged | shiftedFlags & 0x380) | changedFlags >> 9 & 0xe000, 0);
        // Closes the action Row. The reply column below is emitted inside the outer Column, not
        // inside the Row.
        itemComposer.endNode();
        // Top-level comments show as many replies as the shared state asks for, nested ones show all of theirs
        Integer visibleReplyCount;
        if (item.getLevel() == 0) {
            visibleReplyCount = childCommentsState.getValue();
        } else {
            CommentsPage replyPage = item.getReplyPage();
            if (replyPage != null) {
                List<Comment> comments = replyPage.getComments();
                if (comments != null) {
                    visibleReplyCount = comments.size();
                } else {
                    visibleReplyCount = null;
                }
            } else {
                visibleReplyCount = null;
            }
        }
        // The replace groups keep the slot table consistent whether or not replies are shown
        // between recompositions.
        itemComposer.startReplaceGroup(1241944294);
        if (visibleReplyCount != null) {
            int intValue = visibleReplyCount.intValue();
            itemComposer.startReplaceGroup(1241946047);
            CommentsPage replyPage = item.getReplyPage();
            List<Comment> comments;
            List<Comment> visibleReplies;
            if (replyPage != null && (comments = replyPage.getComments()) != null) {
                // take caps the list at the requested count. For example, a shared count of 2 with
                // 5 loaded replies renders only the first 2, and a count of 10 renders all 5.
                visibleReplies = CollectionsKt.take(comments, intValue);
            } else {
                visibleReplies = null;
            }
            // The replies form a nested top-aligned Column, so they stack below the action row
            // within the same padded area.
            MeasurePolicy repliesMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), itemComposer, 0);
            int repliesKeyHash = ComposablesKt.getCurrentCompositeKeyHash(itemComposer, 0);
            CompositionLocalMap repliesLocalMap = itemComposer.getCurrentCompositionLocalMap();
            Modifier repliesMaterializedModifier = ComposedModifierKt.materializeModifier(itemComposer, companion);
            Function0 repliesConstructor = uiNode.getConstructor();
            if (!(itemComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            itemComposer.startReusableNode();
            if (itemComposer.getInserting()) {
                itemComposer.createNode(repliesConstructor);
            } else {
                itemComposer.useNode();
            }
            Composer repliesUpdater = ComposeBridge.updaterConstructor(itemComposer);
            ComposeBridge.updaterSet(repliesUpdater, repliesMeasurePolicy, uiNode.getSetMeasurePolicy());
            ComposeBridge.updaterSet(repliesUpdater, repliesLocalMap, uiNode.getSetResolvedCompositionLocals());
            Function2 repliesSetKeyHash = uiNode.getSetCompositeKeyHash();
            if (repliesUpdater.getInserting() || !Objects.equals(repliesUpdater.rememberedValue(), repliesKeyHash)) {
                repliesUpdater.updateRememberedValue(repliesKeyHash);
                repliesUpdater.apply(repliesKeyHash, repliesSetKeyHash);
            }
            ComposeBridge.updaterSet(repliesUpdater, repliesMaterializedModifier, uiNode.getSetModifier());
            itemComposer.startReplaceGroup(-344304425);
            if (visibleReplies != null) {
                for (Comment comment : visibleReplies) {
                    // A 1dp divider precedes every reply, including the first, which separates it
                    // from the parent's action row.
                    long dividerColor = ColorResources_androidKt.colorResource(ColorRes.reply_divider_background, itemComposer, 0);
                    ComposeBridgeKt.divider(null, ComposeBridge.dp(1), dividerColor, itemComposer, 48, 1);
                    // Each reply recurses with a null modifier and defaults bit 0x40 set, so
                    // replies always use the plain Modifier. The same index, shared state, view
                    // models and status flow down, and the reply's own level drives its padding
                    // and reply count.
                    CommentItem(comment, onReplyClick, onEditClick, onLikeClick, onUnlikeClick, reportComment, null, index, childCommentsState, fromScreen, pageViewModel, discussionViewModel, commentsStatus, itemComposer,
                            actionsChanged | changedFlags & 0x380 | changedFlags & 0x1c00 | changedFlags & 0xe000 | 0x70000 & changedFlags | 0x1c00000 & changedFlags
                            | 0xe000000 & changedFlags | 0x70000000 & changedFlags, 584, 64);
                }
            }
            itemComposer.endReplaceGroup();
            // Closes the replies Column; the next two endNode calls then close the outer Column
            // and the Box, in that order.
            itemComposer.endNode();
            itemComposer.endReplaceGroup();
        }
        itemComposer.endReplaceGroup();
        itemComposer.endNode();
        itemComposer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // When the composer returns a scope, this item can recompose on its own. The lambda
        // repeats the call with the already resolved arguments and the original defaults mask.
        ScopeUpdateScope scopeUpdateScope = itemComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope((Composer restartComposer, Integer restartChanged) -> {
                CommentItemKt.CommentItem(item, onReplyClick, onEditClick, onLikeClick, onUnlikeClick, reportComment, itemModifier, index, childCommentsState, fromScreen, pageViewModel, discussionViewModel, commentsStatus, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    public static final AnnotatedString buildMentionStyledText(String text, Composer composer, int changed) {
        composer.startReplaceGroup(649057261);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(649057261, changed, -1, "com.sylavel.comments.component.buildMentionStyledText (CommentItem.kt:205)");
        }
        Regex regex = new Regex("@\\w+");
        // lastEnd marks the first character not yet copied into the builder, so gaps between
        // matches are appended exactly once.
        int lastEnd = 0;
        AnnotatedString.Builder builder = NamesBridge.annotatedStringBuilderDefault(0, 1, null);
        composer.startReplaceGroup(839391508);
        for (Iterator iterator = Regex.findAll$default(regex, text, 0, 2, null).iterator(); iterator.hasNext();) {
            MatchResult matchResult = (MatchResult) iterator.next();
            int first = matchResult.getRange().getFirst();
            // The match range is inclusive, so one is added to get an exclusive end. For "@ann" at
            // 3..6, the end is 7.
            int last = matchResult.getRange().getLast() + 1;
            String substring = text.substring(lastEnd, first);
            builder.append(substring);
            // pushStyle returns the index that pop needs in order to close this exact span.
            int styleIndex = builder.pushStyle(NamesBridge.spanStyleDefault(((DesignTokens) composer.consume(LocalDesignTokens.getLocalDesignTokens())).mentionColor(composer, 8), 0L, FontWeight.Companion.getNormal(), null, null, null, null,
                    0L, null, null, null, 0L, null, null, null, null, 65530, null));
            // The finally block pops the span even if appending fails, so text after the mention
            // is never left in the mention style.
            try {
                String substring2 = text.substring(first, last);
                builder.append(substring2);
            } finally {
                builder.pop(styleIndex);
            }
            lastEnd = last;
        }
        composer.endReplaceGroup();
        // Text after the last mention is added only if some remains. When the text ends with a
        // mention, lastEnd already equals the length.
        if (lastEnd < text.length()) {
            String substring3 = text.substring(lastEnd);
            builder.append(substring3);
        }
        AnnotatedString annotatedString = builder.toAnnotatedString();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return annotatedString;
    }
}
