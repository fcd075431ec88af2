package input

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The comment box under the comments sheet: the text typed (starting from initialText) goes to
 * onClick when Post is tapped, and the box is cleared. Blank text posts nothing.
 */
@Composable
fun CommentInputBar(onClick: (String) -> Unit, initialText: String?) {
    var text by rememberSaveable { mutableStateOf(initialText.orEmpty()) }
    Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        OutlinedTextField(value = text, onValueChange = { text = it }, modifier = Modifier.weight(1f),
            placeholder = { Text("Add a comment") })
        TextButton(onClick = { onClick(text.trim()); text = "" }, enabled = text.isNotBlank()) { Text("Post") }
    }
}
