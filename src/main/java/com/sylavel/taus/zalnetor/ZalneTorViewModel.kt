/*
 * Drives an onboarding screen for a mind-games web page by turning OnboardingEvent inputs into
 * OnboardingState updates and OnboardingEffect outputs through BaseViewModel's setState, setEffect
 * and setEvent. A LoadingUserInfo event starts loadSubscriptionState, which reads paywall access
 * and the session token. A non-blank token is fed back as UserInfoLoaded, which sets cookies on
 * the mind-games URL and publishes web view metadata carrying the same cookies. Without a token,
 * or on Skip, the state points the web view at the URL with no cookies, while Retry hands off to
 * account connection.
 */
package com.sylavel.taus.zalnetor

import analytics.ArticleAnalyticsEvent
import analytics2.OnBoardCallbacks
import androidx.lifecycle.viewModelScope
import auth.AuthSession
import com.sylavel.nca.repositories.com.sylavel.taus.repositories.authentication.SubscriptionManager
import com.sylavel.taus.common.BaseViewModel
import com.sylavel.taus.common.util.AuthNavigationActions
import com.sylavel.taus.common.util.AuthNavigationDataSource
import analytics.ArticleEventWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import onboarding.OnboardingEffect
import onboarding.OnboardingEvent
import onboarding.OnboardingState
import app.media.playback.MediaEventSource
import app.tracking.PageNameBuilder
import app.web.CookieHelper
import app.webview.model.NAWebViewMetaData

class ZalneTorViewModel constructor(
    authenticateRepo: AuthSession,
    private val authNavigationDataSource: AuthNavigationDataSource,
    private val trackingContext: OnBoardCallbacks,
    private val trackingContextV2: MediaEventSource,
    private val mindGamesUrl: String,
    private val subscriptionManager: SubscriptionManager
) : BaseViewModel<OnboardingEvent, OnboardingState, OnboardingEffect>() {
    private val authRepository = authenticateRepo
    companion object {}



    override fun createInitialState(): OnboardingState {
        // Starts with no web view metadata and every flag false, so nothing is shown until an
        // event arrives.
        return OnboardingState(null, false, false, false, false)
    }

    override fun handleEvent(event: OnboardingEvent) {
        when(event) {
           is OnboardingEvent.LoadingUserInfo -> {
               setState {
                   // Arguments to copy are positional; only the second flag changes, reset to
                   // false, and the other values are passed back unchanged.
                   copy(webViewMetaData, false, hasSubscription, isAuthenticated, loading)
               }
               // The subscription check runs in a coroutine, so the state above is published
               // before it finishes.
               loadSubscriptionState()
            }

            is OnboardingEvent.UserInfoLoaded -> {
                val idToken = event.idToken
                viewModelScope.launch {
                    // Paywall access is read again here instead of being passed on from
                    // loadSubscriptionState, and this call is not moved to Dispatchers.IO.
                    val subscriptionState = subscriptionManager.hasPaywallAccess()

                    // Cookies go into the shared cookie store before the state changes, so a web
                    // view opened from the new metadata can already send them; the same three
                    // values are also listed in the metadata.
                    CookieHelper.instance.setCookies(
                        mindGamesUrl, listOf(
                            "app_display=true",
                            "subscriber_token={%22entitlements%22:true}",
                            "rampart_token=$idToken"
                        )
                    )

                    // Marks the user authenticated and keeps loading as it was; after
                    // loadSubscriptionState that value is already false.
                    setState {
                        copy(
                            NAWebViewMetaData(
                                mindGamesUrl, null,
                                listOf(
                                    "app_display=true",
                                    "subscriber_token={%22entitlements%22:true}",
                                    "rampart_token=$idToken"
                                ), null, false, false, false, null, 250, null
                            ),
                            false,
                            subscriptionState,
                            true, loading
                        )
                    }
                }
            }

            is OnboardingEvent.Skip -> {
                // Clearing cookies drops the token set by UserInfoLoaded, so the URL opens without
                // it; the second flag is set to true here, unlike in the other branches.
                CookieHelper.instance.clearCookies()
                setState {
                    copy(
                        NAWebViewMetaData(mindGamesUrl, null, null, null, false, false, false, null, 254, null),
                        true, hasSubscription, isAuthenticated, loading
                    )
                }
            }

            is OnboardingEvent.Retry -> {
                setState {
                    copy(webViewMetaData, false, hasSubscription, isAuthenticated, loading)
                }
                viewModelScope.launch {
                    // Asks the auth navigation source to show the ConnectAccount screen.
                    authNavigationDataSource.setAuthScreenNavigation(AuthNavigationActions.ConnectAccount)
                }
            }

            is OnboardingEvent.Start -> {
                setState {
                    copy(webViewMetaData, false, hasSubscription, isAuthenticated, loading)
                }
            }

            is OnboardingEvent.Dismiss -> {
                viewModelScope.launch {
                    setEffect {
                        OnboardingEffect.Close.INSTANCE
                    }
                }
            }

            is OnboardingEvent.OnboardingResult -> {
                // Continue is emitted in both branches; a subscribed result also reruns
                // LoadingUserInfo so the cookies and state pick up the new subscription.
                if(event.isSubscribed) {
                    setEffect {
                        OnboardingEffect.Continue.INSTANCE
                    }
                    setEvent(OnboardingEvent.LoadingUserInfo(false))
                } else {
                    setEffect {
                        OnboardingEffect.Continue.INSTANCE
                    }
                }
            }
        }
    }

    fun loadSubscriptionState() {
        viewModelScope.launch {
            // The paywall check runs on the IO dispatcher, and execution returns to the
            // viewModelScope dispatcher for the state updates.
            val subscriptionState = withContext(Dispatchers.IO){
                subscriptionManager.hasPaywallAccess()
            }
            val idToken = authRepository.getSessionToken()
            // A null token and a blank token are both treated as signed out.
            if(idToken.isNullOrBlank()) {
                setState {
                    // Builds a fresh state instead of copying, so isAuthenticated is forced to
                    // false and any earlier metadata is replaced.
                    OnboardingState(
                        NAWebViewMetaData(mindGamesUrl, null, null, null, false, false, false, null, 254, null),
                        false,
                        subscriptionState, false, false
                    )
                }
            } else {
                setState {
                    copy(
                        webViewMetaData, false,
                        subscriptionState, isAuthenticated,
                        false
                    )
                }
                // Passes the token back through handleEvent as UserInfoLoaded, with false as the
                // second argument.
                setEvent(OnboardingEvent.UserInfoLoaded(idToken, false))
            }
        }
    }

    fun trackMindGamesOpened() {
        val pageName = PageNameBuilder.INSTANCE.mindGamesPageName("taus")
        val event = ArticleAnalyticsEvent.create(
            pageName,
            pageName,
            "games",
            "mind-games"
        )
        // The page name fills both of the first two event fields; the event is sent only through
        // trackingContextV2.
        trackingContextV2.onEvent(ArticleEventWrapper(event))
    }
}
