/*
 * Composables for the settings list rows and its top bar. There is a search field, a switch row, a
 * bold caption, a tappable option with optional trailing text, an offline-reading row with
 * progress, an environment switch and a centred title bar. Every row takes its text, state and
 * callbacks from the caller, except the environment switch, which keeps its own checked state.
 */
package app.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.settings.ui2.ProgressMessageState

/** The rows of the settings list (SettingsListItem) and its top bar. */

@Composable
fun SettingsToolbar(searchValue: String, onValueChange: (String) -> Unit, onKeyBoardSearchAction: () -> Unit) {
    // The field is single-line and its IME shows a Search key. Each keystroke goes to
    // onValueChange, while pressing Search calls onKeyBoardSearchAction.
    OutlinedTextField(
        value = searchValue,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        singleLine = true,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = { onKeyBoardSearchAction() }),
    )
}

@Composable
fun NotificationPreference(description: String?, title: String, enabled: Boolean, onCheckedChangeCallback: (Boolean) -> Unit) {
    // The text column takes the spare width through weight(1f), so the switch stays at the right
    // edge however long the title is.
    Row(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(modifier = Modifier.weight(1f)) {
            Text(text = title)
            // A null description leaves only the title in the column.
            description?.let { Text(text = it) }
        }
        // The switch is controlled. It shows enabled and moves only when the caller passes a new
        // value after onCheckedChangeCallback.
        Switch(checked = enabled, onCheckedChange = onCheckedChangeCallback)
    }
}

@Composable
fun NonClickableBoldText(text: String) {
    Text(text = text, fontWeight = FontWeight.Bold, modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
}

@Composable
fun SettingsOption(title: String, additionalInfo: String? = null, onClick: () -> Unit) {
    // clickable comes before padding, so the whole row, padding included, takes taps.
    Row(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp)) {
        Text(text = title, modifier = Modifier.weight(1f))
        additionalInfo?.let { Text(text = it) }
    }
}

@Composable
fun ReadOfflineOption(title: String, uiState: ProgressMessageState, onClick: () -> Unit) {
    // The whole column is tappable, including the progress lines under the title.
    Column(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp)) {
        Text(text = title)
        Text(text = uiState.title)
        uiState.message?.let { Text(text = it) }
        // The bar is indeterminate and shown only while inProgress is true. Its message line
        // appears only when message is non-null.
        if (uiState.inProgress) LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
    }
}

@Composable
fun ChangeEnvironmentModeSwitchCase(onValueChange: (Boolean) -> Unit) {
    // The checked state lives only in this composition. It starts off each time the row enters
    // composition and is not saved across configuration changes.
    var checked by remember { mutableStateOf(false) }
    Row(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(text = "Beta environment", modifier = Modifier.weight(1f))
        // Local state is updated first, so the switch moves even if onValueChange does nothing.
        Switch(checked = checked, onCheckedChange = { checked = it; onValueChange(it) })
    }
}

@Composable
fun SettingsOptionWeblink(onClick: () -> Unit, title: String) {
    // The same row as SettingsOption, with no trailing text.
    SettingsOption(title = title, onClick = onClick)
}

/**
 * CenterAlignedTopAppBar is an experimental Material3 API, which is why the opt-in is needed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsTopBar() {
    CenterAlignedTopAppBar(title = { Text(text = "Settings") })
}
