package auth.session;

import auth.AuthServiceLocator;
import auth.AuthSession;

import p40.t_2;

public final class AuthenticationApiHolder {
    public static final AuthenticationApiHolder Instance = new AuthenticationApiHolder();

    /**
     * Holds no state; it just returns the session the given locator provides.
     */
    public final AuthSession getAuthenticator(AuthServiceLocator authenticationApiHelper) {
        t_2.h(authenticationApiHelper, "authenticationApiHelper");
        return authenticationApiHelper.getAuthSession();
    }
}
