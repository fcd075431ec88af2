package com.sylavel.theaustralian.ui.breach

import android.app.Activity
import app.databinding.ViewLoginBinding

/** The sign-in button of the login block (the layout's `btnLogin`). */
internal val ViewLoginBinding.loginButton get() = btnLogin

/**
 * Ends the paywall page once a sign-in has finished: the host activity closes with OK after a
 * success, cancelled otherwise.
 */
internal fun BreachFragment.onAuthFinished(success: Boolean) {
    activity?.run {
        setResult(if (success) Activity.RESULT_OK else Activity.RESULT_CANCELED)
        finish()
    }
}
