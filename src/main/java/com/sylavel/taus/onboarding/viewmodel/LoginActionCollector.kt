/*
 * Reacts to each emitted login state by updating the view model's login-button visibility,
 * subscription flags, screen state and one-shot events. Loading hides the button, and Success
 * re-runs login against the weakly held activity. Failed completes sign-in by checking
 * subscription status, linking the profile email to the receipt service and raising an event
 * chosen by the post-login action.
 */
package com.sylavel.taus.onboarding.viewmodel

import androidx.appcompat.app.AppCompatActivity
import android.util.Log
import login.LoginState
import app.thankyou.PostLoginAction
import app.ui.subscription.SubscriptionEvent
import kotlinx.coroutines.flow.FlowCollector

class LoginActionCollector(private val model: OnBoardViewModel) :
    FlowCollector<LoginState> {
    override suspend fun emit(value: LoginState) {
        collectLoginAction(value)
    }

    suspend fun collectLoginAction(value: LoginState) {
        if (value is LoginState.Loading) {
            model.loginButtonHidden.setValue(true)
            return
        }
        // The activity is held weakly, so login is skipped when either the reference or the
        // activity is gone.
        if (value is LoginState.Success) {
            val reference = model.activityReference
            if (reference != null) {
                val activity = reference.get()
                if (activity != null) {
                    model.performLogin(activity as AppCompatActivity)
                }
            }
            return
        }
        if (value !is LoginState.Failed) {
            if (value is LoginState.Error) {
                model.loginButtonHidden.setValue(false)
                model.setState(ClearLoadingStateReducer::reduce)
            } else {
                model.setState(ClearErrorStateReducer::reduce)
                model.setEvent(SubscriptionEvent.OnRefreshEvent)
                val reference2 = model.activityReference
                if (reference2 != null) {
                    val activity2 = reference2.get()
                    if (activity2 != null) {
                        model.refreshLoginState(activity2 as AppCompatActivity)
                    }
                }
                Log.d(
                    "TAG",
                    "_shouldHideLoginButton: 215 ${model.loginButtonHidden.getValue()} "
                )
            }
            return
        }
        model.loginButtonHidden.setValue(true)
        // A user counts as subscribed when either the auth state or the subscription status says
        // so.
        val subscribed = model.authRepository.state.hasSubscription() ||
            model.subscriptionStatus.isUserSubscriber()
        model.isSubscribedFlow.setValue(subscribed)
        model.subscriptionManager.getSubscriptionAccess()
        // Unauthenticated users, or authenticated ones with no subscription from either source,
        // get the start event and skip the email and navigation steps.
        if (!model.authRepository.state.isAuthenticated() || 
            (!model.authRepository.state.hasSubscription() && !model.subscriptionStatus.isUserSubscriber())) {
            model.setEvent(SubscriptionEvent.OnStartEvent)
            return
        }
        // Falls back to the view model's email when the profile or its email is null.
        val email = model.authRepository.state.getProfile()?.email ?: model.fallbackEmail()
        val receiptService = model.receiptService
        receiptService.setEmail(email)
        receiptService.connectAccount(email)
        model.isLoading.setValue(true)
        model.setState(ResetEventStateReducer::reduce)
        when (model.postLoginAction) {
            PostLoginAction.NAVIGATE_TO_NOTIFICATIONS -> {
                model.setEvent(SubscriptionEvent.OnPauseEvent)
            }
            PostLoginAction.HIDE_LOGIN_BUTTON_AND_STAY_IF_NON_SUBSCRIBED -> {
                // Raises the back-pressed event only for subscribers, whether freshly computed or
                // already flagged on the view model.
                if (subscribed || model.isSubscribed) {
                    model.setEvent(SubscriptionEvent.OnBackPressedEvent)
                }
            }
            PostLoginAction.FINISH_ACTIVITY -> {
                model.setEvent(SubscriptionEvent.OnCloseEvent)
            }
            else -> {}
        }
    }
}
