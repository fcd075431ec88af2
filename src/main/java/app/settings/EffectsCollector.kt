/*
 * Collects the settings model's effect flow and turns each navigation effect into a callback, URI
 * launch, toast or coroutine. collectEffects suspends for as long as the flow keeps emitting, so
 * the caller must run it in a coroutine that lasts as long as the screen. Most effects call one
 * callback. Home navigation also calls back into the model. Web-view navigation builds its
 * arguments from the effect. Any effect that is not matched goes to onUnhandled.
 */
package app.settings

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.LifecycleCoroutineScope
import app.settings.ui2.NavigationEffect
import com.sylavel.designsystem.core.commonui.webview.navigation.NAWebViewArgs
import com.sylavel.taus.common.models.config.CoralUpgradeConfig
import com.sylavel.taus.settings.SettingsViewModel
import kotlinx.coroutines.launch
import androidx.compose.ui.platform.UriHandler
import timber.log.Timber

class EffectsCollector(
    private val model: SettingsViewModel,
    private val onScreenEffect: () -> Unit,
    private val onNavigateToHome: () -> Unit,
    private val onNavigateToLogin: () -> Unit,
    private val onNavigateToSearch: () -> Unit,
    private val onNavigateToMyComments: (String, CoralUpgradeConfig) -> Unit,
    private val onNavigateToWebViews: (NAWebViewArgs) -> Unit,
    private val onUnhandled: () -> Unit,
    private val urlLauncher: UriHandler,
    private val context: Context,
    private val scope: LifecycleCoroutineScope,
    private val onNavigateToArticles: (String) -> Unit,
    private val onNavigateToSettings: () -> Unit,
    private val onConfigLoaded: (Any?) -> Unit,
    private val onOnboardingTarget: (String?) -> Unit,
) {
    suspend fun collectEffects() {
        // Effects are handled one at a time, in the order they are emitted, so a slow callback
        // delays every later effect.
        model.effect.collect { effect ->
            when (effect) {
                is NavigationEffect.ScreenEffect -> onScreenEffect()
                is NavigationEffect.NavigateToHome -> {
                    onNavigateToHome()
                    // This runs after onNavigateToHome and passes a fixed label string to the
                    // model.
                    model.openSettingsPage("adjust font size")
                }
                is NavigationEffect.NavigateToLogin -> onNavigateToLogin()
                is NavigationEffect.NavigateToSearch -> onNavigateToSearch()
                is NavigationEffect.NavigateToMyComments -> onNavigateToMyComments(effect.termsAndConditionUrl, effect.coralUpgradeConfig)
                is NavigationEffect.NavigateToWebViews -> {
                    Timber.d("Settings: Effects NavigateToWebViews:")
                    onNavigateToWebViews(
                        effect.run {
                            // The url is copied to a local val so that the null check smart-casts
                            // it for NAWebViewArgs. A null url yields default arguments with no
                            // title or parameters.
                            val url = url
                            if (url != null) {
                                // Query parameters are attached only when idToken holds non-blank
                                // text. For example, a null or "" idToken passes null, so the URL
                                // is opened bare.
                                val queryParams = if (idToken.isNullOrBlank()) null else listOf(
                                    "app_display=true",
                                    "subscriber_token={\"entitlements\":true}",
                                    "rampart_token=$idToken"
                                )
                                NAWebViewArgs(
                                    url = url,
                                    toolbarTitle = title,
                                    queryParams = queryParams,
                                )
                            } else {
                                NAWebViewArgs()
                            }
                        }
                    )
                }
                is NavigationEffect.NavigateToRateOurApp -> urlLauncher.openUri(effect.playstoreLink)
                is NavigationEffect.NavigateToExternalBrowser -> urlLauncher.openUri(effect.url)
                is NavigationEffect.NavigateToSignIn -> {
                    Toast.makeText(context, "Loading Config Data", Toast.LENGTH_LONG).show()
                    // The toast shows at once. showAfterDelay builds the block that the lifecycle
                    // scope launches with onConfigLoaded and context, so this collector moves on
                    // without waiting.
                    scope.launch(
                        block = showAfterDelay(onConfigLoaded, context)
                    )
                }
                is NavigationEffect.NavigateToArticles -> onNavigateToArticles(effect.capiId)
                is NavigationEffect.NavigateToSettings -> onNavigateToSettings()
                is NavigationEffect.NavigateToOnBoard -> startOnBoard(
                    onOnboardingTarget,
                    effect.targetType
                )
                else -> onUnhandled()
            }
        }
    }
}
