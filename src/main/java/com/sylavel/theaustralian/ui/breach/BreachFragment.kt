/*
 * Fragment that runs login from a button and shows the shared LoginViewModel's login state in its
 * views. onViewCreated reads a sign-up flag and hint from the activity intent, starts collecting
 * uiState and wires the button, and a click passes those values to authenticate. Loading disables
 * the button and shows progress. Error restores the views, shows a toast and relaunches login.
 * Success collects content, restores the views and reports auth finished. Every onResume signs out
 * first.
 */
package com.sylavel.theaustralian.ui.breach

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import login.LoginState
import app.breach.BreachFragmentBase
import com.sylavel.theaustralian.viewmodels.LoginViewModel
import app.databinding.FragmentBreachBinding
import flow.collectIn
import app.flow.ToastUtils.showToast
import java.lang.ref.WeakReference
import logging.Logger
import app.core.di.StringRes

class BreachFragment : BreachFragmentBase<FragmentBreachBinding>() {

    /**
     * Owned by the hosting activity, so this fragment shares one view model instance with the
     * activity.
     */
    private val viewModel: LoginViewModel by viewModels(
        ownerProducer = { requireActivity() },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory },
        extrasProducer = { requireActivity().defaultViewModelCreationExtras },
    )

    private var authModeSignUp: Boolean = false
    private var authHint: String? = null

    /**
     * Does nothing when detached. The activity goes to the view model only as a WeakReference.
     */
    private val onAuthClick: (View) -> Unit = {
        activity?.apply {
            viewModel.authenticate(WeakReference(requireActivity()), authModeSignUp, authHint)
        }
    }

    /**
     * States other than Loading, Error and Success leave the views unchanged.
     */
    private suspend fun handleLoginState(loginState: LoginState) {
        Logger.i("login state : $loginState")
        when (loginState) {
            is LoginState.Loading -> {
                setLoadingVisible(true)
                setSubmitEnabled(false)
            }
            is LoginState.Error -> {
                setLoadingVisible(false)
                setSubmitEnabled(true)

                getString(StringRes.breach_not_a_subscriber).let {
                    activity?.apply { showToast(this, it) }
                }

                // Login is relaunched only while an activity is attached.
                activity?.let { viewModel.launchLogin(it) }
            }
            is LoginState.Success -> {
                // Content collection starts before the views are reset and onAuthFinished(true) is
                // reported.
                viewModel.collectMcContent()

                setLoadingVisible(false)
                setSubmitEnabled(true)
                onAuthFinished(true)
            }
            else -> {}
        }
    }

    private fun setSubmitEnabled(isEnabled: Boolean) {
        requireBinding().login.loginButton.isEnabled = isEnabled
    }

    private fun setLoadingVisible(isVisible: Boolean) {
        requireBinding().subscription.progressBar.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun observeLoginState() {
        viewModel.uiState.collectIn(this, action = ::handleLoginState)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentBreachBinding.inflate(inflater, container, false)

    override fun onResume() {
        super.onResume()
        Logger.debug("onResume canceling auth")
        // Runs on every resume, so each return to this fragment starts from a signed-out state.
        viewModel.signOut()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger.debug("onViewCreated")

        // A missing intent or extra yields false, and a missing hint leaves authHint null.
        authModeSignUp = requireActivity().intent?.getBooleanExtra(KEY_AUTH_MODE_SIGN_UP, false)
            ?: false

        authHint = requireActivity().intent?.getStringExtra(KEY_AUTH_HINT)

        observeLoginState()

        requireBinding().login.loginButton.setOnClickListener(onAuthClick)
    }

    companion object {
        private const val KEY_AUTH_MODE_SIGN_UP = "key_auth_mode_sign_up"
        private const val KEY_AUTH_HINT = "key_auth_hint"
    }
}
