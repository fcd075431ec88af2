/*
 * The closed set of one-shot settings effects. Objects carry no data, and data classes carry what
 * their target screen or intent needs.
 */
package app.settings.ui2

import com.sylavel.taus.common.UiEffect
import com.sylavel.taus.common.models.config.CoralUpgradeConfig

/** One time effects of the settings screen, sent by SettingsViewModel and handled by EffectsCollector. */
sealed class NavigationEffect : UiEffect {
    object ScreenEffect : NavigationEffect()
    object NavigateBack : NavigationEffect()
    object NavigateToHome : NavigationEffect()
    object NavigateToLogin : NavigationEffect()
    object NavigateToSearch : NavigationEffect()
    object NavigateToNotifications : NavigationEffect()
    object NavigateToSignIn : NavigationEffect()
    object NavigateToSettings : NavigationEffect()
    /**
     * Carries the two values that navigateToCommentsSettings packs into the My Comments route.
     */
    data class NavigateToMyComments(val termsAndConditionUrl: String, val coralUpgradeConfig: CoralUpgradeConfig) : NavigationEffect()
    /**
     * url and idToken may be null, and title defaults to null when it is not given.
     */
    data class NavigateToWebViews(val url: String?, val idToken: String?, val title: String? = null) : NavigationEffect()
    data class NavigateToRateOurApp(val playstoreLink: String) : NavigationEffect()
    /**
     * Opens the url outside the app, unlike NavigateToWebViews.
     */
    data class NavigateToExternalBrowser(val url: String) : NavigationEffect()
    data class NavigateToArticles(val capiId: String) : NavigationEffect()
    data class NavigateToOnBoard(val targetType: String) : NavigationEffect()
}
