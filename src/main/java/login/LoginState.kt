package login

/**
 * Steps of a sign-in: what the login flow reports and what onboarding shows for it.
 */
sealed class LoginState {
    object Initial : LoginState()
    object Loading : LoginState()
    object Processing : LoginState()
    object CancelledByUser : LoginState()
    object InvalidState : LoginState()
    object LoggedIn : LoginState()
    object LoggedOut : LoginState()
    object Failed : LoginState()
    object Idle : LoginState()
    object Complete : LoginState()

    /** Signed in; carries the user's credentials when the login flow has them. */
    open class Success(val credentials: Any? = null) : LoginState() {
        val value: Any? get() = credentials
        object RegisterSuccessful : Success()
    }

    open class Error(val message: String? = null) : LoginState() {
        val value: String? get() = message
        class EmailConnectFail(message: String? = null) : Error(message)
        class RegisterConnectFail(message: String? = null) : Error(message)
    }
}
