/*
 * Hosts the sign-in screen. On creation it picks sign-up or login from an intent extra. On each
 * resume it either closes at once when a session already exists or starts the auth flow once. The
 * flow calls authenticate in a coroutine, then onAuthResult sets RESULT_OK only for non-null
 * credentials, posts a status-change event and finishes. Subclasses may override closeAuth and
 * onAuthResult.
 */
package com.sylavel.api.auth.activity

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import auth.AuthManager
import auth.R
import authmodel.AuthCredentials
import com.sylavel.api.auth.model.AuthStatusChangeEvent
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

open class AuthActivity : AppCompatActivity() {

    // keeps the auth flow from being started again on every resume
    private var flowStarted = false

    lateinit var authMode: AuthManager.AuthMode

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_auth)
        // A tap outside a dialog-styled window does not finish it, so only the flow or closeAuth
        // ends the screen.
        setFinishOnTouchOutside(false)
        title = null
        //default login is chosen
        authMode =
            intent?.run { if (getBooleanExtra(KEY_AUTH_MODE_SIGN_UP, false)) AuthManager.AuthMode.SIGN_UP else AuthManager.AuthMode.LOGIN }
                ?: AuthManager.AuthMode.LOGIN
    }

    override fun onResume() {
        super.onResume()
        // An existing session skips the flow: listeners are notified and the screen closes without
        // setting a result.
        if (AuthManager.getInstance(applicationContext).isLoggedIn()) {
            AuthManager.requireInstance().notifyLoggedIn()
            closeAuth()
        } else {
            if (!flowStarted) {
                startAuthFlow()
            }
        }
    }

    open fun closeAuth() { // we only need to close this activity
        finish()
    }

    fun startAuthFlow() {
        // Set before launching, so a resume while authenticate is pending starts no second flow.
        flowStarted = true
        GlobalScope.launch {
            val authManager = AuthManager.getInstance(applicationContext)
            onAuthResult(authManager.authenticate(this@AuthActivity, authMode, intent?.getStringExtra(KEY_AUTH_HINT)))
        }
    }

    open fun onAuthResult(authResult: AuthCredentials?) {
        if(authResult != null) {
            // Without credentials no result is set, so the caller receives the default canceled
            // result.
            setResult(Activity.RESULT_OK)
        }

        EventBus.getDefault().post(AuthStatusChangeEvent)
        finish()
    }

    companion object {
        private const val KEY_AUTH_MODE_SIGN_UP = "key_auth_mode_sign_up"

        private const val KEY_AUTH_HINT = "key_auth_hint"
    }
}
