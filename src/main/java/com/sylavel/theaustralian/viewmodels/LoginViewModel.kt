/*
 * Drives login for the UI through the auth session held by the service locator. Sign-out, the
 * login sheet and the auth activity pass straight to that session. authenticate collects the
 * session's login status flow and copies each status into uiState, which starts as Idle.
 * collectMcContent looks up the signed-in profile, fetches content for its thinkId and hands each
 * non-blank value to the contact-key service when one is available.
 */
package com.sylavel.theaustralian.viewmodels

import android.app.Activity
import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import auth.AuthServiceLocator
import content.McContentRepository
import login.LoginState
import java.lang.ref.WeakReference
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class LoginViewModel(
    private val application: Application,
    val authenticationApiHelper: AuthServiceLocator,
    private val mcContentRepository: McContentRepository,
) : AndroidViewModel(application) {

    private val mutableUiState = MutableStateFlow<LoginState>(LoginState.Idle)
    val uiState = mutableUiState.asStateFlow()

    fun signOut() = authenticationApiHelper.authSession .logout()

    fun launchLogin(activity: FragmentActivity) = authenticationApiHelper.authSession .launchLoginSheet(activity)

    /**
     * The block runs in viewModelScope, so it is cancelled when the view model is cleared. await
     * suspends the caller until the block ends: it returns null when there is no profile or
     * thinkId, and otherwise finishes once the content flow completes.
     */
    suspend fun collectMcContent() = viewModelScope.async {
        val userProfile = authenticationApiHelper.authSession .getProfile() ?: return@async null
        val userId = userProfile.thinkId ?: return@async null

        mcContentRepository.getMcContent(userId).collect { mcContent ->
            if (mcContent.isNullOrBlank()) return@collect
            // Blank values are skipped without stopping collection, and if the repository or its
            // service is null the value is dropped.
            authenticationApiHelper.getGalvilorRepository() ?.galvilorService ?.setContactKey(mcContent)
        }
    }.await()


    fun authenticate(activity: WeakReference<FragmentActivity>, overrideConfirmation: Boolean, firebaseSource: String?) {
        val fragmentActivity = activity.get()

        // The activity may already be gone; in that case nothing is launched and uiState keeps its
        // value.
        if (fragmentActivity == null) {
            return
        }

        // fragment activity is not null, proceed with authentication
        viewModelScope.launch {
            authenticationApiHelper.authSession .performLogin(fragmentActivity, overrideConfirmation, firebaseSource)
                .collect { status ->
                    // handle status
                    when (status) {
                        is LoginState.Loading -> {
                            mutableUiState.value = LoginState.Loading
                        }

                        is LoginState.Success -> {
                            mutableUiState.value = LoginState.Success(status.value)
                        }

                        is LoginState.Error -> {
                            mutableUiState.value = LoginState.Error(status.value)
                        }

                        is LoginState.Complete -> {
                            mutableUiState.value = LoginState.Complete
                        }

                        else -> {
                            // Any status outside the four listed cases resets uiState to Idle,
                            // while Success and Error above are rebuilt around status.value.
                            mutableUiState.value = LoginState.Idle
                        }
                    }
                }
        }
    }

    fun startAuthActivity(activity: Activity) = authenticationApiHelper.authSession .startAuthActivity(activity)
}
