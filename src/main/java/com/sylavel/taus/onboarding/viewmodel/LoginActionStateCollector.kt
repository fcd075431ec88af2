/*
 * Mirrors each emitted login state into the view model's loginState, tied to the route and
 * activity this collector was built with. Success and Failed record route as the last target
 * route, and Success also stores the activity behind a weak reference so later steps can reach it
 * without keeping it alive. Failed additionally marks loading and requests subscription access,
 * Error keeps its cause, and any unmatched state becomes Idle.
 */
package com.sylavel.taus.onboarding.viewmodel

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import login.LoginState
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.FlowCollector

class LoginActionStateCollector(
    private val model: OnBoardViewModel,
    private val route: String,
    private val activity: AppCompatActivity
) : FlowCollector<LoginState> {

    override suspend fun emit(value: LoginState) {
        collectLoginState(value)
    }

    suspend fun collectLoginState(value: LoginState) {
        when {
            value is LoginState.Loading -> {
                model.loginState.setValue(LoginState.Loading)
            }
            value is LoginState.Success -> {
                model.lastTargetRoute = route
                model.loginState.setValue(LoginState.Success)
                model.activityReference = WeakReference(activity)
            }
            value is LoginState.Failed -> {
                model.lastTargetRoute = route
                model.loginState.setValue(LoginState.Failed(value.cause))
                model.isLoading.setValue(true)
                model.subscriptionManager.getSubscriptionAccess()
            }
            value is LoginState.Error -> {
                Log.d("TAG", "performLoginActionIdle: ")
                model.loginState.setValue(LoginState.Error(value.cause))
            }
            else -> {
                Log.d("TAG", "performLoginActionIdle: ")
                model.loginState.setValue(LoginState.Idle)
            }
        }
    }
}
