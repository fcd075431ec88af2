package auth.session;

import auth.AuthServiceLocator;
import auth.AuthSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AuthenticatorKt implements Factory {
    /**
     * Passes the holder's session through Preconditions.checkNotNullFromProvides; the cast requires an AuthSession back.
     */
    public static AuthSession resolveAuthenticator(AuthServiceLocator authServiceLocator) {
        return Preconditions.checkNotNullFromProvides(AuthenticationApiHolder.Instance.getAuthenticator(authServiceLocator));
    }
}
