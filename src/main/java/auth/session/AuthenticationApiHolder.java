/*
 * Singleton that returns the AuthSession held by a non-null AuthServiceLocator.
 * AuthenticatorKt.resolveAuthenticator calls it through Instance and throws if the result is null.
 */
package auth.session;

import auth.AuthServiceLocator;
import auth.AuthSession;

import kotlin.jvm.internal.Intrinsics;

public final class AuthenticationApiHolder {
    public static final AuthenticationApiHolder Instance = new AuthenticationApiHolder();

    public final AuthSession getAuthenticator(AuthServiceLocator authenticationApiHelper) {
        Intrinsics.checkNotNullParameter(authenticationApiHelper, "authenticationApiHelper");
        return authenticationApiHelper.getAuthSession();
    }
}
