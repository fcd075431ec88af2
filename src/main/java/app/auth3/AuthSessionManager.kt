package app.auth3

import android.content.Context
import androidx.fragment.app.FragmentActivity
import auth.AuthServiceLocator
import auth.AuthSession
import app.comments2.CommentsAuth
import app.comments2.CommentsCredentials
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.Flow
import login.LoginState

class AuthSessionManager(private val authenticationRepository: AuthSession, private val authenticationApiHelper: AuthServiceLocator) : CommentsAuth {
    /**
     * Returns the session token, or an empty string when none is held.
     */
    override fun getUserId(): String = authenticationRepository.getSessionToken().orEmpty()

    /**
     * Empty string when there is no profile.
     */
    override fun getBaseUrl(): String = authenticationRepository.getProfile()?.name.orEmpty()

    override suspend fun login(activity: FragmentActivity, source: String, landing: Boolean): Boolean {
        val deferred = CompletableDeferred<Boolean>()
        (authenticationRepository.performLogin(activity, landing, source, false) as Flow<LoginState>).collect(CredentialCollector(deferred))
        // Yields the first result set: true after LoggedIn, false after Failed or any other
        // non-Success state.
        return deferred.await()
    }

    override suspend fun loadCredentials(context: Context): CommentsCredentials {
        // A null renewal gives credentials with an empty token instead of failing.
        return authenticationApiHelper.getGalvilorRepository().renewCredentials(context)?.let {
            CommentsCredentials(it.idToken.orEmpty())
        } ?: CommentsCredentials("")
    }

    override fun hasAccess(userId: String): Boolean {
        // With no profile the id is null, so every userId is refused.
        return userId == authenticationRepository.getProfile()?.id
    }
}
