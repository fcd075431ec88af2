/*
 * Interface for a login session: callers check its state, start login flows, read tokens and the
 * profile, and await three operations whose Continuation parameter marks them as Kotlin suspend
 * functions. AuthServiceLocator hands one out by casting its AuthRepository to this type.
 */
package auth;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.sylavel.au.newsauthapi.auth.model.ProfileContent;

import kotlin.coroutines.Continuation;

public interface AuthSession {

    abstract class AuthSessionDefaults {
        public static Object performLogin(
                AuthSession authSession,
                FragmentActivity fragmentActivity,
                boolean isEmailLogin,
                String siteCode,
                Boolean loadBiometrics,
                Continuation continuation,
                int mask,
                Object handler
        ) {
            // Fills omitted arguments from mask: 4 makes siteCode null and 8 makes loadBiometrics
            // FALSE, so mask 12 replaces both. A non-null handler throws instead.
            if (handler == null) {
                String resolvedSiteCode = (mask & 4) != 0 ? null : siteCode;
                Boolean resolvedLoadBiometrics = (mask & 8) != 0 ? Boolean.FALSE : loadBiometrics;
                return authSession.performLogin(fragmentActivity, isEmailLogin, resolvedSiteCode, resolvedLoadBiometrics, continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: performLogin");
        }
    }

    boolean isAuthenticated();

    boolean isSessionExpired();

    void launchLogin(Activity activity);

    void launchLoginSheet(FragmentActivity appCompatActivity);

    void logout();

    String getAccessToken();

    String getSessionToken();

    ProfileContent getProfile();


    Object performLogin(
            FragmentActivity fragmentActivity,
            boolean isEmailLogin,
            String siteCode,
            Boolean loadBiometrics,
            Continuation continuation);

    Object refreshSession(Activity activity, Continuation continuation);

    Object loadProfile(Continuation continuation);
}
