/*
 * Lays out two centred lines of thank-you copy, a lead line and a secondary line. The gap between
 * them widens once the window is wider than the compact width class.
 */
package app.onboarding.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.resources3.Strings

/**
 * Body of the thank-you screen under its title: what a new subscriber does next.
 */
@Composable
fun ThankYouContent(windowSizeClass: WindowSizeClass, modifier: Modifier = Modifier) {
    // Medium and Expanded widths both count as wide. Only Compact keeps the tighter 8 dp gap, so a
    // phone in portrait gets 8 dp and a tablet gets 16 dp.
    val wide = windowSizeClass.widthSizeClass != WindowWidthSizeClass.Compact
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(if (wide) 16.dp else 8.dp)) {
        // The lead line uses the larger body style.
        Text(
            text = stringResource(Strings.set_up_your_account_in_a_few_easy_steps),
            style = MaterialTheme.typography.bodyLarge,
            textAlign = TextAlign.Center,
        )
        // The secondary line uses the smaller body style, so it reads as supporting text.
        Text(
            text = stringResource(Strings.get_more_from_your_subscription),
            style = MaterialTheme.typography.bodyMedium,
            textAlign = TextAlign.Center,
        )
    }
}
