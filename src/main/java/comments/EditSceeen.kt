/*
 * Shows an edit banner above a comment composer: the banner row tells the user how many whole
 * minutes remain to edit and offers a close button, and the composer below starts from the
 * existing comment text. The remaining minutes are local composable state that one launched effect
 * counts down. Submitting passes the comment context and the new text to onEditComment.
 */
package comments

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.MaterialTheme
import comments.component.PostComment
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

@Composable
fun EditScreen(
    parentCommentID: String,
    editWindowMinutes: Long,
    onCancel: (() -> Job)?,
    onEditComment: (String, String, String, Int, String) -> Unit,
    editText: String = "",
    charLimit: Int,
    articleId: String,
) {
    val keyboardController = LocalSoftwareKeyboardController.current

    Column {
        Row(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.surfaceVariant)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Starts at zero, so the banner reads 0 minutes until the effect below first runs and
            // sets the full window.
            var minutesLeft by remember { mutableStateOf(0L) }

            val description = buildAnnotatedString {
                append("You\u2019re editing a comment. \nYou have ")
                append(minutesLeft.toString())
                append(" minutes left to edit.")
            }

            // Count the remaining edit time down once a minute
            LaunchedEffect(true) {
                // The constant key runs this effect once per entry into composition. For example,
                // with a 5-minute window the banner shows 5, then 4 after sixty seconds, and
                // reaches 0 after 300 seconds. A window of zero or less skips the loop and is
                // shown as given.
                minutesLeft = editWindowMinutes
                while (minutesLeft > 0L) {
                    delay(60000L)
                    minutesLeft--
                }
            }

            Text(
                text = description,
                modifier = Modifier
                    .padding(start = 24.dp, top = 8.dp, bottom = 8.dp)
                    .align(Alignment.CenterVertically),
                fontSize = 14.sp,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )

            // A null onCancel still hides the keyboard. The Job that onCancel returns is not used
            // here.
            IconButton(
                onClick = {
                    onCancel?.invoke()
                    keyboardController?.hide()
                },
                modifier = Modifier.padding(end = 8.dp)
            ) {
                Icon(imageVector = Icons.Filled.Close, contentDescription = null)
            }
        }

        // The second argument is the full window length as text, not the minutes left.
        PostComment(
            onPostComment = {
                onEditComment(parentCommentID, editWindowMinutes.toString(), it, charLimit, articleId)
            },
            text = editText,
            onCancel = onCancel,
        )
    }
}
