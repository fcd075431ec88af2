package com.sylavel.theaustralian.viewmodels

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import auth.AuthSession
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import login.LoginState
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The sign-in calls of [LoginViewModel], in the form it makes them, handed on to the session's own
 * members: a login of the given mode and hint (no forced login), as the session's flow of states.
 */
fun AuthSession.performLogin(activity: FragmentActivity, isSignUp: Boolean, loginHint: String?): Flow<LoginState> = flow {
    val states = suspendCoroutineUninterceptedOrReturn<Any?> { AuthSession.AuthSessionDefaults.performLogin(this@performLogin, activity, isSignUp, loginHint, null, it, 0, null) }
    @Suppress("UNCHECKED_CAST")
    emitAll(states as Flow<LoginState>)
}

/** Opens the session's sign-in page. */
fun AuthSession.startAuthActivity(activity: Activity) = launchLogin(activity)
