/*
 * Renders a single comment: a header whose left side depends on whether the viewer wrote the
 * comment, the selectable body, an edit action, like and reply counters, and optionally one reply
 * below a divider. Both author checks go through the view model's isCommentAuthor, so the status
 * header and the edit button always appear together. Editing is not done here; a click hands the
 * comment's id, edit deadline, body, indent and asset id to the caller's onEditClick. The
 * remembered tooltip state and coroutine scope are used only by the not-approved info icon.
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
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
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
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.sylavel.comments.MyActivityViewModel
import com.sylavel.comments.R
import comments.status.CommentStatusFormatter as CommentStatusMapper
import com.sylavel.comments.design.LocalDesignToken as LocalCmsTheme
import com.sylavel.comments.design.errorColor
import com.sylavel.comments.design.iconColor
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import com.sylavel.comments.utils.DateUtils
import com.sylavel.coraltalk.model.Comment
import kotlinx.coroutines.launch

/**
 * onEditClick receives five values in a fixed order: comment id, editableUntil, body, indent and
 * asset id. The indent is also forwarded to the reply item, and a null replyComment means no
 * divider and no reply are drawn.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun MyCommentItem(
    comment: Comment,
    onEditClick: (String, String, String, Int, String) -> Unit,
    modifier: Modifier = Modifier,
    indent: Int = 0,
    replyComment: Comment? = null,
    viewModel: MyActivityViewModel,
) {
    // Remembered so the tooltip's shown or hidden state survives recomposition; it is opened only
    // from the info icon's click, because user input on the TooltipBox is disabled.
    val tooltipState = rememberTooltipState()
    // Needed because tooltipState.show() is a suspend function and cannot be called directly from
    // a click lambda; jobs launched here are cancelled when the item leaves composition.
    val scope = rememberCoroutineScope()

    Box(
        modifier =
            Modifier
                .clip(RoundedCornerShape(16.dp))
                .fillMaxWidth()
                .padding(top = 8.dp, bottom = 8.dp),
    ) {
        Column {
            // Header section: name or status, date, flag and moderation info
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // The label is used both as header text and for the tooltip check below, so the
                // info icon appears only when it equals the exact string "NOT APPROVED".
                val status = CommentStatusMapper.statusLabel(comment.status)
                Row {
                    // On the viewer's own comment the header shows the moderation status label in
                    // a status-dependent colour; on anyone else's it shows the author's display
                    // name in bold.
                    if (viewModel.isCommentAuthor(comment.user.id)) {
                        Text(
                            text = status,
                            color = getCommentStatusColor(status),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = LocalCmsTheme.current.fontFamily,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    } else {
                        // A null displayName becomes an empty text, so the date still follows in
                        // the same row.
                        val name = comment.user.displayName ?: ""
                        Text(
                            text = name,
                            color = MaterialTheme.colorScheme.onSurface,
                            fontWeight = FontWeight.Bold,
                            fontFamily = LocalCmsTheme.current.fontFamily,
                            style = MaterialTheme.typography.titleMedium,
                        )
                    }
                    // The caller's modifier is applied here and on the body text rather than on
                    // the outer Box.
                    Text(
                        text = DateUtils.formatDate(comment.createdAt, DateUtils.dateFormat),
                        modifier = modifier.padding(start = 8.dp, bottom = 2.dp),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = LocalCmsTheme.current.fontFamily,
                        style = MaterialTheme.typography.titleMedium,
                    )
                }

                // Flag icon if flagged by user
                comment.actionSummaries?.find { it.typename == "FlagActionSummary" }?.currentUser?.user?.let {
                    // Reached only when a FlagActionSummary exists and its currentUser.user is
                    // non-null; a null actionSummaries or a missing flag summary makes the chain
                    // null and no icon is drawn.
                    Image(painter = painterResource(R.drawable.ic_report_rounded_filled), contentDescription = null)
                }

                // Info icon with a tooltip for NOT APPROVED
                if (status == "NOT APPROVED") {
                    // With focusable and enableUserInput both false, long press or hover never
                    // opens the tooltip; the click handler inside is the only trigger.
                    TooltipBox(
                        positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
                        tooltip = {
                            PlainTooltip {
                                Text(text = "This comment has not been approved.")
                            }
                        },
                        state = tooltipState,
                        modifier = Modifier.width(240.dp).height(86.dp),
                        focusable = false,
                        enableUserInput = false,
                    ) {
                        // The 200 by 200 dp box with TopEnd alignment pins the icon to the top
                        // right corner of the tooltip anchor.
                        Box(
                            modifier = Modifier.size(200.dp, 200.dp),
                            contentAlignment = Alignment.TopEnd,
                        ) {
                            Icon(
                                painter = painterResource(R.drawable.ic_error_info),
                                contentDescription = null,
                                modifier =
                                    Modifier.clickable {
                                        // Launched in the remembered scope; repeated taps each
                                        // start a new show call on the same state.
                                        scope.launch { tooltipState.show() }
                                    },
                                tint = LocalCmsTheme.current.errorColor,
                            )
                        }
                    }
                }
            }

            // Selectable body text
            SelectionContainer {
                // A null body is turned into an empty string before annotation; SelectionContainer
                // lets the reader select and copy the text.
                Text(
                    text = commentBodyAnnotatedString(comment.body ?: ""),
                    modifier = modifier.padding(top = 8.dp, bottom = 16.dp),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.Normal,
                    fontFamily = LocalCmsTheme.current.fontFamily,
                    lineHeight = 1.33.em,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }

            Row {
                val editBody = comment.editing?.editableUntil
                // When the comment has no editableUntil the value is 0L, which keeps the edit
                // button hidden below.
                val onEditTimeStamp = if (editBody != null) DateUtils.millisUntil(editBody) else 0L

                // Show edit button if user is the author & edit time has not run out
                AnimatedVisibility(visible = viewModel.isCommentAuthor(comment.user.id) && onEditTimeStamp > 0) {
                    Row(
                        modifier =
                            Modifier
                                .wrapContentSize()
                                .clickable {
                                    // The "0" fallback is not reached from this button, since it
                                    // is visible only when editableUntil was non-null; a null body
                                    // or asset id is passed as an empty string.
                                    onEditClick(
                                        comment.id,
                                        comment.editing?.editableUntil ?: "0",
                                        comment.body ?: "",
                                        indent,
                                        comment.asset.id ?: "",
                                    )
                                },
                    ) {
                        CommentEditActionKt.EditAction(comment, currentComposer, 0)
                    }
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                ) {
                    // Defaults to 0 when actionSummaries is null or holds no LikeActionSummary, so
                    // the counter always shows a number.
                    val likeCount = comment.actionSummaries?.find { it.typename == "LikeActionSummary" }?.count ?: 0
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Neither the thumbs-up icon nor the reply icon has a click handler here,
                        // so they only display state.
                        Icon(
                            painter = painterResource(R.drawable.ic_thumbs_up),
                            contentDescription = null,
                            tint = iconColor(),
                            modifier = Modifier,
                        )

                        Text(
                            text = likeCount.toString(),
                            modifier = Modifier.padding(start = 8.dp),
                            color = iconColor(),
                            fontFamily = LocalCmsTheme.current.fontFamily,
                            style = MaterialTheme.typography.bodyMedium,
                        )

                        Icon(
                            painter = painterResource(R.drawable.ic_reply_comment),
                            contentDescription = "reply comment",
                            tint = iconColor(),
                            modifier = Modifier.padding(start = 16.dp),
                        )

                        Text(
                            text = stringResource(R.string.text_reply),
                            modifier = Modifier.padding(start = 8.dp),
                            color = iconColor(),
                            fontFamily = LocalCmsTheme.current.fontFamily,
                            style = MaterialTheme.typography.bodyMedium,
                        )

                        // Counts only the comments present in replyPage.comments; it is null when
                        // replyPage or its list is null.
                        val replyCount = comment.replyPage?.comments?.size

                        // Null or zero hides the number, leaving the "Reply" label alone; a list
                        // of 3 replies shows "3" after it.
                        if (replyCount != null && replyCount > 0) {
                            Text(
                                text = replyCount.toString(),
                                modifier = Modifier.padding(start = 8.dp),
                                color = iconColor(),
                                fontFamily = LocalCmsTheme.current.fontFamily,
                                style = MaterialTheme.typography.bodyMedium,
                            )
                        }
                    }
                }
            }
            // A reply is drawn under a 1 dp divider only when the caller supplies one.
            if (replyComment != null) {
                Column {
                    HorizontalDivider(
                        modifier = Modifier.padding(top = 8.dp),
                        thickness = 1.dp,
                        color = colorResource(R.color.reply_divider_background),
                    )
                    // The same onEditClick and viewModel are passed down, so edits started on the
                    // reply reach the same caller; indent is forwarded as maxLength.
                    ReplyCommentItem(replyComment, onEditClick, maxLength = indent, viewModel = viewModel)
                }
            }
        }
    }
}
