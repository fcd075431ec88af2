/*
 * Renders a comment composer bar that keeps the draft in local state, seeded from `text` and
 * re-seeded whenever `text` changes, with an "@" prefix when `anonymous` is set. Edits are
 * accepted only while the draft stays within 2000 characters, and a counter below the field shows
 * the current length. Cancel and Post hide the keyboard, call `onCancel` if one is given, clear
 * the draft and drop focus. Post also hands the draft to `onPostComment`, and both actions appear
 * active only when the draft contains non-whitespace characters.
 */
package comments.component

import android.view.KeyEvent
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.nativeKeyCode
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.comments.R
import designsystem.AppText as CommentsText
import com.sylavel.comments.design.LocalDesignToken as LocalCommentsTheme
import com.sylavel.comments.design.accentColor
import com.sylavel.comments.design.disabledColor
import com.sylavel.comments.design.dividerColor
import kotlinx.coroutines.Job

/**
 * `onCancel` runs on both cancel and post, and the Job it returns is not used here; `text` is the
 * value the draft is reset to whenever it changes.
 */
@Composable
fun PostComment(
    onPostComment: (String) -> Unit,
    text: String = "",
    onCancel: (() -> Job)? = null,
    anonymous: Boolean = false,
) {

    val keyboardController = LocalSoftwareKeyboardController.current
    // The plain `text` seeds the draft for the first frame only; the LaunchedEffect below
    // overwrites it with the prefixed form when `anonymous` is true.
    var textFieldValue by remember { mutableStateOf(TextFieldValue(text)) }
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current

    // Keyed only on `text`, so flipping `anonymous` alone does not rebuild the draft. With text
    // "Sam" and anonymous true the draft becomes "@Sam". A new TextFieldValue defaults its
    // selection to the start, so any user edits are replaced.
    LaunchedEffect(key1 = text) {
        textFieldValue = if (anonymous) TextFieldValue("@$text") else TextFieldValue(text)
    }

    // imePadding keeps the composer above the soft keyboard while it is open.
    Column(modifier = Modifier.imePadding()) {
        HorizontalDivider(color = LocalCommentsTheme.current.dividerColor)
        Surface(color = MaterialTheme.colorScheme.background) {
            Card(
                modifier = Modifier
                    .padding(horizontal = 24.dp, vertical = 16.dp)
                    .fillMaxWidth()
                    .wrapContentHeight(),
                shape = RoundedCornerShape(8.dp),
                border = BorderStroke(1.dp, LocalCommentsTheme.current.dividerColor),
            ) {
                // True while the field holds non-blank text; drives the post button colour.
                val focus = remember { mutableStateOf(false) }

                Column(
                    modifier = Modifier.fillMaxWidth(),
                ) {

                    val configuration = LocalConfiguration.current
                    // The field may grow to a third of the screen height, e.g. 840dp gives 280dp,
                    // and does not grow any taller past that.
                    val screenHeight = configuration.screenHeightDp.dp / 3

                    // Recomputed on every recomposition so it follows the draft; whitespace-only
                    // text such as "   " counts as empty and yields false.
                    focus.value = textFieldValue.text.trim().isNotEmpty()

                    TextField(
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(min = 0.dp, max = screenHeight)
                            .align(Alignment.Start)
                            .focusRequester(focusRequester)
                            .onKeyEvent { event ->
                                // Back key hides the keyboard and drops focus instead of leaving the screen.
                                if (event.key.nativeKeyCode == KeyEvent.KEYCODE_BACK) {
                                    keyboardController?.hide()
                                    focusManager.clearFocus()
                                    // Returning true consumes the back key so it does not reach
                                    // other handlers.
                                    true
                                } else {
                                    // Every other key passes through to the field's normal
                                    // handling.
                                    false
                                }
                            },
                        value = textFieldValue,
                        onValueChange = { newText ->
                            if (newText.text.length <= 2000) {
                                // An edit that would exceed 2000 characters is rejected whole, not
                                // truncated. Pasting 50 characters into a 1980-character draft
                                // leaves it at 1980.
                                textFieldValue = newText
                            }
                        },
                        textStyle = TextStyle(
                            color = MaterialTheme.colorScheme.onSurface,
                            fontWeight = FontWeight.ExtraLight,
                        ),
                        placeholder = {
                            CommentsText(text = stringResource(R.string.text_comment_hint))
                        },
                        keyboardOptions = KeyboardOptions(
                            capitalization = KeyboardCapitalization.Sentences,
                            keyboardType = KeyboardType.Text,
                            imeAction = ImeAction.Done,
                        ),
                        colors = TextFieldDefaults.colors(
                            focusedContainerColor = MaterialTheme.colorScheme.background,
                            unfocusedContainerColor = MaterialTheme.colorScheme.background,
                            disabledContainerColor = MaterialTheme.colorScheme.background,
                            focusedIndicatorColor = Color.LightGray,
                            unfocusedIndicatorColor = Color.LightGray,
                            disabledIndicatorColor = Color.LightGray,
                        )
                    )

                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(MaterialTheme.colorScheme.background)
                    ) {
                        // Counts raw length including spaces and newlines, so "  hi " shows 5/2000
                        // even though it trims to two characters.
                        CommentsText(
                            text = "${textFieldValue.text.length}/2000",
                            modifier = Modifier
                                .align(Alignment.CenterStart)
                                .padding(start = 16.dp, top = 8.dp, bottom = 8.dp),
                            color = MaterialTheme.colorScheme.onSurface,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.ExtraLight,
                            fontFamily = LocalCommentsTheme.current.fontFamily,
                        )

                        Row(
                            modifier = Modifier
                                .wrapContentWidth()
                                .align(Alignment.CenterEnd)
                        ) {
                            // Post uses the accent colour only when `focus` reports non-blank
                            // text; otherwise it is drawn in the disabled colour but stays
                            // clickable.
                            val postColor = if (focus.value) {
                                LocalCommentsTheme.current.accentColor()
                            } else {
                                LocalCommentsTheme.current.disabledColor
                            }

                            // Cancel exists only while there is something to discard, so it
                            // disappears as soon as the draft is cleared or becomes blank.
                            if (textFieldValue.text.trim().isNotEmpty()) {
                                CommentsText(
                                    text = stringResource(R.string.text_cancel),
                                    modifier = Modifier
                                        .padding(end = 16.dp)
                                        .clickable {
                                            // The keyboard is hidden before the draft is cleared
                                            // and focus is dropped, so the field ends unfocused
                                            // and empty.
                                            keyboardController?.hide()
                                            // A null `onCancel` is skipped, and the returned Job
                                            // is ignored.
                                            onCancel?.invoke()
                                            // Clearing here discards the draft locally only; it is
                                            // not reset back to `text`.
                                            textFieldValue = TextFieldValue("")
                                            focusManager.clearFocus()
                                        },
                                    color = LocalCommentsTheme.current.accentColor(),
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Black,
                                    fontFamily = LocalCommentsTheme.current.fontFamily,
                                    style = MaterialTheme.typography.titleMedium,
                                )
                            }

                            // Post is always shown, and its click handler performs the blank check
                            // itself.
                            CommentsText(
                                text = stringResource(R.string.text_post),
                                modifier = Modifier
                                    .padding(end = 16.dp)
                                    .clickable {
                                        // A blank or whitespace-only draft makes the click a
                                        // no-op: nothing is posted and focus is kept.
                                        if (textFieldValue.text.trim().isNotEmpty()) {
                                            keyboardController?.hide()
                                            // `onCancel` runs before the post callback, so the
                                            // caller sees the cancel action first and then the
                                            // post.
                                            onCancel?.invoke()
                                            // The untrimmed draft is passed on, including any "@"
                                            // prefix and surrounding whitespace.
                                            onPostComment(textFieldValue.text)
                                            // Clearing after posting empties the field and hides
                                            // the Cancel option. The draft only refills when
                                            // `text` later changes.
                                            textFieldValue = TextFieldValue("")
                                            focusManager.clearFocus()
                                        }
                                    },
                                color = postColor,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Black,
                                fontFamily = LocalCommentsTheme.current.fontFamily,
                                style = MaterialTheme.typography.titleMedium,
                            )
                        }
                    }
                }
            }
        }
    }

}
