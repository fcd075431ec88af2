package search.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.typography2.Typography
import search.StringResIds

/** Shown when a search finds no story: the "no item found" message and its detail line. */
@Composable
fun EmptyState(paddingValues: PaddingValues = PaddingValues(0.dp)) {
    Column(modifier = Modifier.fillMaxWidth().padding(top = paddingValues.calculateTopPadding()).padding(16.dp)) {
        Text(
            text = stringResource(StringResIds.search_no_item_found_message),
            fontFamily = Typography.timesTextFamily(),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.bodyLarge,
        )
        Text(
            text = stringResource(StringResIds.search_no_item_found_message_detail),
            modifier = Modifier.padding(top = 8.dp),
            fontFamily = Typography.timesTextFamily(),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}
