/*
 * Lays out the empty state of the reader's comment list as one centred column. The display name
 * appears in bold only when the reader is logged in. The empty title and description follow, then
 * a row holding the guideline and terms links, each of which hands its click to the caller.
 */
package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.sylavel.theaustralian.R

/**
 * My comments with no comment yet: who is commenting (when logged in), the empty title and
 * description, and the links to the comment guidelines and terms.
 */
@Composable
fun MyActivityEmptyScreen(
    displayName: String,
    onCommentGuidelineClick: () -> Unit,
    onCommentTermsConditionClick: () -> Unit,
    isLoggedIn: Boolean,
) {
    Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // Without a login no name line is drawn, so the title becomes the first item.
        if (isLoggedIn) {
            Text(displayName, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
        }
        // The top padding sets the title apart from the name line, or from the top of the column.
        Text(stringResource(R.string.empty_comment_title), Modifier.padding(top = 16.dp), style = MaterialTheme.typography.titleMedium)
        Text(stringResource(R.string.empty_comment_desc), Modifier.padding(top = 8.dp), style = MaterialTheme.typography.bodyMedium)
        // The two links sit side by side, and the caller decides what each one opens.
        Row(Modifier.padding(top = 16.dp)) {
            TextButton(onClick = onCommentGuidelineClick) { Text(stringResource(R.string.text_comment_guidelines)) }
            TextButton(onClick = onCommentTermsConditionClick) { Text(stringResource(R.string.text_comment_term_condition)) }
        }
    }
}
