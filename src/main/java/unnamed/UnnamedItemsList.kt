/*
 * Shows each item's toString text as a small label in one padded row. Items of any type are
 * accepted, and a null item shows as "null".
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A block's labels, in a row above its stories. */
@Composable
fun UnnamedItemsList(items: List<*>) {
    Row(modifier = Modifier.padding(horizontal = 16.dp)) {
        items.forEach {
            // Every label gets 8 dp of end padding, the last one included.
            Text(text = it.toString(), style = MaterialTheme.typography.labelSmall, modifier = Modifier.padding(end = 8.dp))
        }
    }
}
