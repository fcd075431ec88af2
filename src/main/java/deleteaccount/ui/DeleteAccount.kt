/*
 * Draws the first delete-account screen: a Scaffold whose top bar has a back icon, over a
 * scrolling column with the account message and a delete button. Neither composable holds state or
 * navigates by itself. The back icon hands its tap to onNavigationUpClicked and the button to
 * onDeleteClicked, so the caller decides where each tap leads.
 */
package deleteaccount.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.resources.ids.DrawableResources
import app.settings.SettingsStringIds
import scorecard.ButtonComponents
import scorecard.TopAppBarComponents

/**
 * The first delete-account step, opened from the settings row: the account message and a
 * "Delete my account" button that goes on to the confirmation step (onDeleteClicked). Laid out
 * as the confirmation screen beside it (DeleteAccountConfirmationKt); the button label is
 * DeleteAccountSingletons' deleteButtonLabel.
 */
@Composable
fun DeleteAccountRoute(
    modifier: Modifier = Modifier,
    onNavigationUpClicked: () -> Unit,
    onDeleteClicked: () -> Unit,
) {
    // Passes the modifier and both callbacks on unchanged.
    DeleteAccountScreen(modifier, onNavigationUpClicked, onDeleteClicked)
}

@Composable
fun DeleteAccountScreen(
    modifier: Modifier = Modifier,
    onNavigationUpClicked: () -> Unit,
    onDeleteClicked: () -> Unit,
) {
    // The icon and title colours come from MaterialTheme's colour scheme, passed as packed long
    // values, so they follow the active theme. Only the Scaffold's top inset is applied to the
    // column below; its bottom inset is not.
    Scaffold(
        topBar = {
            val scheme = MaterialTheme.colorScheme
            TopAppBarComponents.centralAlignTopAppBarWithText(
                null, "Delete my account", MaterialTheme.typography.headlineSmall, FontWeight.Bold, null, 0L,
                DrawableResources.ic_back_button, "Navigation icon", scheme.onSurfaceVariant.value.toLong(),
                scheme.outline.value.toLong(), null, false, null, onNavigationUpClicked, 0, 0,
                currentComposer, 12586032, 0, 56369
            )
        }
    ) { innerPadding ->
        Column(
            modifier = modifier.fillMaxWidth().padding(top = innerPadding.calculateTopPadding())
                .verticalScroll(rememberScrollState())
        ) {
            // The message comes from the settings string resources and gets 40 dp of padding on
            // every side.
            DeleteAccountConfirmationKt.HtmlTextView(
                stringResource(SettingsStringIds.delete_account_message), Modifier.padding(40.dp), currentComposer, 48
            )
            // The 40 dp side padding matches the message's, so text and button line up; the extra
            // 50 dp above keeps the button apart from the text.
            ButtonComponents.actionButton(
                modifier = Modifier.padding(start = 40.dp, top = 50.dp, end = 40.dp, bottom = 40.dp),
                onClick = onDeleteClicked,
                cornerRadius = 24,
            ) {
                // The label is a shared composable lambda, invoked in the button's row scope with
                // the current composer.
                DeleteAccountSingletons.deleteButtonLabel.invoke(this, currentComposer, 0)
            }
        }
    }
}
