/*
 * Draws the onboarding plan picker as one padded column. At the top is a back button, then the
 * monthly block and the yearly block, each with its price, billing line and select button, and
 * then text links for existing subscribers and for skipping. Prices come from the view model's
 * uiState when it is an OfferScreenState, and every other state shows placeholders. Neither plan
 * button buys anything here; each passes the target route to its caller, which runs the purchase.
 */
package app.onboarding.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.resources3.Strings
import app.ui.subscription.SubscriptionState
import com.sylavel.designsystem.core.commonui.webview.navigation.NAWebViewArgs
import com.sylavel.taus.onboarding.viewmodel.OnBoardViewModel
import design.token.DesignUtil
import androidx.compose.runtime.currentComposer

/**
 * The plans of the onboarding graph ("onboard_choose_plan_screen"): the monthly and the yearly
 * plan with the prices the view model reads from the store (OfferScreenState; "--" while none
 * came), a plan button starts that purchase, and the graph's links lead on to link account or
 * notifications.
 */
@Composable
fun OnBoardChoosePlanScreen(
    isTablet: Boolean = DesignUtil.INSTANCE.isTablet(currentComposer, 0),
    onMonthlyPlan: (String) -> Unit,
    onYearlyPlan: (String) -> Unit,
    onBack: () -> Unit,
    model: OnBoardViewModel = viewModel(),
    onLinkAccount: () -> Unit,
    onLinkClick: ((NAWebViewArgs) -> Unit)?,
    onContinue: () -> Unit,
    targetRoute: String?
) {
    // collectAsStateWithLifecycle stops collecting below STARTED, so price updates pause while the
    // screen is in the background.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    // This call sits in the composable body, so it runs on every recomposition, such as each time
    // uiState emits, and not only once.
    model.setCurrentScreen("onboard_choose_plan_screen")
    // The cast yields null for any other state, and every price line below then falls back to its
    // placeholder.
    val offer = uiState as? SubscriptionState.OfferScreenState
    Column(
        modifier = Modifier.fillMaxSize().padding(if (isTablet) 48.dp else 24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        IconButton(onClick = onBack) {
            Icon(Icons.Filled.ArrowBack, contentDescription = null)
        }
        Text(stringResource(Strings.choose_your_plan))
        Text(stringResource(Strings.monthly_plan))
        // Shows "--" until the store's monthly price is known. The billing description under it
        // falls back to empty text instead.
        Text(offer?.monthlyPriceData?.formattedPrice ?: "--")
        Text(offer?.monthlyPriceData?.billedPriceDescription ?: "")
        // A null targetRoute is passed on as an empty string, so onMonthlyPlan and onYearlyPlan
        // always receive a non-null route.
        Button(onClick = { onMonthlyPlan(targetRoute ?: "") }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(Strings.select_your_plan))
        }
        Text(stringResource(Strings.yearly_plan))
        // The yearly block mirrors the monthly one, reading annualPriceData with the same
        // fallbacks.
        Text(offer?.annualPriceData?.formattedPrice ?: "--")
        Text(offer?.annualPriceData?.billedPriceDescription ?: "")
        Button(onClick = { onYearlyPlan(targetRoute ?: "") }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(Strings.select_your_plan))
        }
        // Leads to account linking for users who already subscribe, without choosing a plan.
        TextButton(onClick = onLinkAccount, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(Strings.already_subscriber))
        }
        // Skip hands control to onContinue and offers no plan.
        TextButton(onClick = onContinue, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(Strings.skip))
        }
    }
}
