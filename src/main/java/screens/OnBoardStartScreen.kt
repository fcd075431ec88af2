package screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.resources3.Strings
import com.sylavel.theaustralian.R
import com.sylavel.taus.onboarding.viewmodel.OnBoardViewModel

/**
 * First screen of the onboarding graph ("onboard_graph"): what a subscription gives, then the
 * choices the graph hands in: choose a plan, log in, link an existing subscription, or not now.
 * "Log in" and "Already subscriber" both start the sign-in that links the account (onLogin: the
 * graph's login event); onContinue (on to notifications) has no button on this screen.
 */
@Composable
fun OnBoardStartScreen(
    onChoosePlan: () -> Unit,
    onLogin: () -> Unit,
    onDismiss: (Boolean) -> Unit,
    onContinue: () -> Unit,
    onNotNow: (String) -> Unit,
    model: OnBoardViewModel = viewModel(),
    shouldNavigate: Boolean,
    hasTarget: Boolean,
    targetRoute: String?
) {
    model.setCurrentScreen("onboard_graph")
    LaunchedEffect(targetRoute) {
        model.trackBreachPageView(targetRoute)
    }
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(stringResource(Strings.onboard_screen_one_title))
        Text(stringResource(Strings.onboard_screen_two_note_one))
        Text(stringResource(Strings.onboard_screen_two_note_two))
        Text(stringResource(Strings.onboard_screen_two_note_three))
        Text(stringResource(Strings.onboard_screen_two_note_four))
        Button(onClick = onChoosePlan, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(Strings.choose_your_plan))
        }
        if (!model.getShouldHideLoginButton().value) {
            OutlinedButton(onClick = onLogin, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.log_in))
            }
        }
        TextButton(onClick = onLogin, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(Strings.already_subscriber))
        }
        TextButton(onClick = { onNotNow(targetRoute ?: "") }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(Strings.skip))
        }
    }
}
