package auth.session;

import auth.AuthServiceLocator;
import auth.AuthSession;

import e10.b_2;
import e10.d_2;

public abstract class AuthenticatorKt implements b_2 {
    /**
     * Passes the holder's session through d_2.d; the cast requires an AuthSession back.
     */
    public static AuthSession resolveAuthenticator(AuthServiceLocator authServiceLocator) {
        return (AuthSession) d_2.d(AuthenticationApiHolder.Instance.getAuthenticator(authServiceLocator));
    }
}
