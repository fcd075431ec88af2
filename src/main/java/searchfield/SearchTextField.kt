package searchfield

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import com.algolia.instantsearch.compose.searchbox.SearchBoxState

/**
 * The search field of the search top bar: shows [state]'s query, hands each edit to [state] and to
 * [onSearch] with isSubmitted false, and the keyboard's search action with isSubmitted true (the caller submits it); the
 * close icon calls [onClose].
 */
@Composable
fun SearchTextField(
    modifier: Modifier = Modifier,
    state: SearchBoxState,
    onSearch: (query: String, isSubmitted: Boolean) -> Unit,
    subtitleStyle: TextStyle,
    onClose: () -> Unit,
) {
    TextField(
        value = state.query,
        onValueChange = {
            state.setText(it, false)
            onSearch(it, false)
        },
        modifier = modifier,
        textStyle = subtitleStyle,
        placeholder = { Text("Search", style = subtitleStyle) },
        singleLine = true,
        trailingIcon = {
            IconButton(onClick = onClose) { Icon(Icons.Filled.Close, contentDescription = "Close") }
        },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = { onSearch(state.query, true) }),
    )
}
