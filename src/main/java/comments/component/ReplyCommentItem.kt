/*
 * Draws one reply comment as a Compose card in three rows: a header, the selectable body, and an
 * action row. The header shows the author name, or the status label when the viewer wrote the
 * reply, then the date, a flag marker and a tooltip icon for rejected replies. The action row
 * holds the edit action, the like count and the reply count. All shown data comes from the passed
 * Comment and from the view model's isCommentAuthor check. Edit taps are not handled here but
 * passed to onEditClick, and getCommentStatusColor picks the header color from the status label.
 */
package comments.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.sylavel.comments.utils.DateUtils
import app.comments.R
import com.sylavel.comments.design.LocalDesignToken as LocalCommentColors
import com.sylavel.comments.design.approvedColor
import com.sylavel.comments.design.errorColor
import com.sylavel.comments.design.iconColor
import com.sylavel.comments.design.primaryColor
import androidx.compose.runtime.currentComposer
import com.sylavel.comments.MyActivityViewModel
import com.sylavel.coraltalk.model.Comment
import comments.status.CommentStatusFormatter
import kotlinx.coroutines.launch
import androidx.compose.material3.Text as ScorecardText

/**
 * The caller's modifier goes only on the inner Column, not on the outer Box. maxLength is not used
 * for drawing here and is only forwarded to onEditClick.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReplyCommentItem(
    replyComment: Comment,
    onEditClick: (commentId: String, editLimit: String, editedText: String, maxLength: Int, originalCommentId: String) -> Unit,
    modifier: Modifier = Modifier,
    maxLength: Int = 0,
    viewModel: MyActivityViewModel
) {
    // The clip comes before the top padding, so the 16dp gap lies inside the rounded, clipped
    // area.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(16.dp))
            .fillMaxWidth()
            .padding(top = 16.dp)
    ) {
        Column(modifier = modifier.padding(start = 16.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // The label is later matched as a literal string, against "NOT APPROVED" below and
                // in getCommentStatusColor, so those checks depend on the exact text statusLabel
                // returns.
                val commentStatus = CommentStatusFormatter.statusLabel(replyComment.status)
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // For the viewer's own reply, the username is replaced by the status label.
                    // For example, a label of "NOT APPROVED" is shown in the error color, while
                    // another user's reply always shows the username in the primary color.
                    val displayName =
                        if (viewModel.isCommentAuthor(replyComment.user.id)) commentStatus else replyComment.user.username
                    val displayNameColor =
                        if (viewModel.isCommentAuthor(replyComment.user.id)) getCommentStatusColor(
                            commentStatus
                        ) else LocalCommentColors.current.primaryColor
                    ScorecardText(
                        text = displayName,
                        fontSize = 16.sp,
                        fontFamily = LocalCommentColors.current.fontFamily,
                        fontWeight = FontWeight.Bold,
                        color = displayNameColor,
                        style = MaterialTheme.typography.bodyMedium,
                    )

                    ScorecardText(
                        text = DateUtils.formatDate(
                            replyComment.createdAt,
                            DateUtils.dateFormat
                        ),
                        fontSize = 14.sp,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontFamily = LocalCommentColors.current.fontFamily,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleMedium,
                        modifier = Modifier.padding(start = 8.dp, bottom = 2.dp)
                    )
                }

                // Only the first summary whose typename is "FlagActionSummary" counts. The flag
                // image appears only when that summary has a non-null currentUser.user, and it has
                // no content description.
                val actionSummaries =
                    replyComment.actionSummaries?.firstOrNull { it.typename == "FlagActionSummary" }
                val currentUser = actionSummaries?.currentUser?.user
                if(currentUser != null) {
                    Image(
                        painterResource(id = R.drawable.ic_report_rounded_filled),
                        contentDescription = null
                    )
                }

                // Both are remembered before the status check, so they exist even when the tooltip
                // is not drawn. The scope is needed because tooltipState.show() suspends.
                val tooltipState = rememberTooltipState()
                val scope = rememberCoroutineScope()
                // The tooltip is set up with enableUserInput = false, so hover and long-press do
                // not open it. The icon click below is the only path that calls show(), and the
                // tooltip content is an empty PlainTooltip.
                if (commentStatus == "NOT APPROVED") {
                    TooltipBox(
                        positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
                        tooltip = { PlainTooltip { } },
                        state = tooltipState,
                        modifier = Modifier
                            .width(240.dp)
                            .height(86.dp),
                        focusable = false,
                        enableUserInput = false,
                    ) {
                        // The info icon is aligned to the top end of this box.
                        Box(
                            modifier = Modifier.size(width = 200.dp, height = 200.dp),
                            contentAlignment = Alignment.TopEnd
                        ) {
                            Icon(
                                painterResource(R.drawable.ic_error_info),
                                null,
                                modifier = Modifier.clickable {
                                    scope.launch {
                                        tooltipState.show()
                                    }
                                },
                                tint = LocalCommentColors.current.errorColor
                            )
                        }
                    }
                }
            }
            // A null body is drawn as an empty string; the selection container lets the user
            // select and copy the body text.
            SelectionContainer {
                ScorecardText(
                    text = commentBodyAnnotatedString(replyComment.body ?: ""),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.Bold,
                    fontFamily = LocalCommentColors.current.fontFamily,
                    lineHeight = 1.33.em,
                    style = MaterialTheme.typography.bodyMedium,
                    modifier = Modifier.padding(top = 8.dp, bottom = 16.dp),
                )
            }
            Row {
                // edit comment starts
                val editLimit: String? = replyComment.editing?.editableUntil
                // A missing editableUntil, or an edit window that has run out, becomes 0L and
                // hides the edit action.
                val editableLimit = editLimit?.let { DateUtils.millisUntil(it) } ?: 0L
                // The edit action shows only while time remains. For example, 30000 ms left gives
                // true, while 0 or a negative value gives false.
                val isEditable = editableLimit > 0L

                // Both conditions must hold, so the viewer must be the author and the edit window
                // must still be open. Because a null editableUntil turns into 0L, this row is only
                // shown when editLimit is non-null.
                AnimatedVisibility(visible = isEditable && viewModel.isCommentAuthor(replyComment.user.id)) {
                    Row(
                        modifier = Modifier
                            .wrapContentWidth()
                            .clickable {
                                // The raw editableUntil string is passed, not the computed
                                // milliseconds. A null body becomes "" and a null asset id becomes
                                // "", with "0" as the limit fallback.
                                onEditClick(
                                    replyComment.id,
                                    editLimit ?: "0",
                                    replyComment.body ?: "",
                                    maxLength,
                                    replyComment.asset.id ?: ""
                                )
                            },
                        horizontalArrangement = Arrangement.Start
                    ) {
                        CommentEditActionKt.EditAction(replyComment, currentComposer, 0)
                    }
                }
                // edit comment ends
                // reply comment starts
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End
                ) {
                    // The count comes from the first "LikeActionSummary". If there is no such
                    // summary, or its count is null, 0 is shown.
                    val likeCount =
                        replyComment.actionSummaries?.firstOrNull { it.typename == "LikeActionSummary" }?.count
                            ?: 0

                    // The thumbs-up icon has no content description, while the reply icon below is
                    // labelled "reply comment".
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Icon(
                            painterResource(R.drawable.ic_thumbs_up), null, Modifier, tint = iconColor()
                        )
                        ScorecardText(
                            text = likeCount.toString(),
                            color = iconColor(),
                            fontFamily = LocalCommentColors.current.fontFamily,
                            style = MaterialTheme.typography.bodyMedium,
                            modifier = Modifier.padding(start = 8.dp),
                        )
                        Icon(
                            painterResource(R.drawable.ic_reply_comment),
                            "reply comment",
                            modifier = Modifier.padding(start = 16.dp),
                            tint = iconColor()
                        )
                        ScorecardText(
                            text = stringResource(R.string.text_reply),
                            color = iconColor(),
                            fontFamily = LocalCommentColors.current.fontFamily,
                            style = MaterialTheme.typography.bodyMedium,
                            modifier = Modifier.padding(start = 8.dp),
                        )

                        // This is the size of the comments list in the loaded replyPage. A null
                        // page, a null list or an empty list hides the number, so a reply with
                        // none shows only the "reply" label.
                        val replyCommentsSize: Int? = replyComment.replyPage?.comments?.size
                        if ((replyCommentsSize ?: 0) > 0) {
                            ScorecardText(
                                text = "$replyCommentsSize",
                                color = iconColor(),
                                fontFamily = LocalCommentColors.current.fontFamily,
                                style = MaterialTheme.typography.bodyMedium,
                                modifier = Modifier.padding(start = 8.dp),
                            )
                        }
                    }
                }
                // reply comment ends
            }
        }
    }
}

/**
 * Matches the exact label strings "APPROVED" and "NOT APPROVED". Any other text, including
 * different casing, falls back to onSurface. It is a composable because it reads the design-token
 * CompositionLocal and MaterialTheme.
 */
@Composable
fun getCommentStatusColor(commentStatus: String) = when (commentStatus) {
    "APPROVED" -> LocalCommentColors.current.approvedColor
    "NOT APPROVED" -> LocalCommentColors.current.errorColor
    else -> MaterialTheme.colorScheme.onSurface
}
