/*
 * Maps each emitted LoginState onto a shared CompletableDeferred: LoggedIn completes it with true,
 * Success leaves it pending, and every other state logs and completes it with false.
 */
package app.auth3

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger
import login.LoginState

class CredentialCollector(private val deferred: CompletableDeferred<Boolean>) : FlowCollector<LoginState> {
    override suspend fun emit(value: LoginState) {
        when (value) {
            is LoginState.Success -> {}
            is LoginState.LoggedIn -> {
                deferred.complete(true)
            }
            is LoginState.Failed -> {
                Logger.instance.i(message = "Credential not received and login failed")
                // Only the first completion counts, so a later state cannot overturn an earlier
                // result.
                deferred.complete(false)
            }

            else -> {
                Logger.instance.i(message = "Credential not received and login failed")
                deferred.complete(false)
            }
        }
    }
}
