/*
 * Holds paywall-access state for this screen and reacts to onboarding results. On creation, and on
 * each later refreshSubscription call, it marks the state busy, asks SubscriptionManager on the IO
 * dispatcher and writes the answer back. A completed onboarding result sets access straight from
 * isSubscribed without a new check. A skipped one emits a Start action on eventFlow for the UI to
 * collect. trackLorbeRiaOpened sends one analytics event through the injected event source.
 */
package com.sylavel.taus.lorberia

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.media.playback.MediaEventSource
import app.tracking.PageNameBuilder
import events.TrackingEvent
import analytics.ArticleAnalyticsEvent
import com.sylavel.nca.repositories.com.sylavel.taus.repositories.authentication.SubscriptionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import onboarding.model.OnBoardingAction
import onboarding.model.OnBoardingResult
import onboarding.model.LorbeRiaState

class LorbeRiaViewModel(
    private val trackingContext: MediaEventSource,
    private val subscriptionManager: SubscriptionManager,
): ViewModel() {

    /**
     * hasAccess starts as null, meaning unknown, until the first check or onboarding result sets
     * it; copy arguments below are positional, so they follow the constructor's parameter order.
     */
    private val mutableState = MutableStateFlow(LorbeRiaState(null, false))
    val state: StateFlow<LorbeRiaState> = mutableState

    /**
     * With no replay or buffer, an action emitted while nothing collects eventFlow is dropped.
     */
    private val events = MutableSharedFlow<OnBoardingAction>()
    val eventFlow = events.asSharedFlow()

    init {
        refreshSubscription()
    }
    fun refreshSubscription() {
        // Overlapping refreshes each write their own result, so whichever finishes last decides
        // the state.
        viewModelScope.launch {
            // Keeps the current access value and sets the second flag true while the check runs.
            mutableState.update { oldValue ->
                oldValue.copy(
                    oldValue.hasAccess, true
                )
            }
            val hasAccess = withContext(Dispatchers.IO) {
                subscriptionManager.hasPaywallAccess()
            }
            // Both branches clear the second flag, so after any finished check hasAccess is
            // non-null.
            if (hasAccess) {
                mutableState.update { oldValue ->
                    oldValue.copy(true, false)
                }
            } else {
                mutableState.update { oldValue ->
                    oldValue.copy(false, false)
                }
            }
        }
    }

    fun onEvent(event: OnBoardingResult){
        when(event){
            is OnBoardingResult.Completed -> {
                // Sets state without asking SubscriptionManager, and a refresh still running can
                // overwrite this result when it ends.
                if(event.isSubscribed){
                    mutableState.update { oldValue ->
                        oldValue.copy(true, false)
                    }
                }else {
                    mutableState.update { oldValue ->
                        oldValue.copy(false, false)
                    }
                }
            }
            is OnBoardingResult.Skipped ->
                viewModelScope.launch { events.emit(OnBoardingAction.Start.INSTANCE)}
        }
    }

    fun trackLorbeRiaOpened() {
        // One page name serves as both title and promotion code below.
        val pageName = PageNameBuilder.INSTANCE.veldaTraPageName("taus")
        trackingContext.onEvent(
            TrackingEvent(
                ArticleAnalyticsEvent.Companion.create(
                    title = pageName,
                    promotionCode = pageName,
                    metricNamePrefix = "veldatra",
                    metricNamePostFix = "veldatra",
                )
            )
        )
    }
}
