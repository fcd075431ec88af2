/*
 * Runs one sign-in action per launch, chosen by the "action" string extra, and reports each
 * lifecycle step to the person API's analytics when it has any. Log-in and sign-up open dialogs
 * with this activity as their listener, so the activity finishes as soon as any state change is
 * reported to it. Logout runs on a worker thread and finishes back on the UI thread. Without a
 * person API the activity closes at once, and the later lifecycle hooks check for that null.
 */
package com.sylavel.api.person;

import android.app.Activity;
import android.os.Bundle;

import com.sylavel.api.client.NewsKit;

/**
 * The screen that User starts for a sign-in action (the "action" extra): it opens the log-in or
 * sign-up form of NewsKit's person API, or logs out, and closes when the action is over. The
 * person API's analytics follow its life cycle.
 */
public class AuthenticationActivity extends Activity implements AuthenticationStateListener {
    private PersonApi personApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        personApi = NewsKit.getInstance().getPersonApi();
        if (personApi == null) {
            finish();
            return;
        }
        if (personApi.hasAnalytics()) personApi.getAnalytics().trackOnCreate(this);
        // A saved state means an earlier instance already started the action, so it is not started
        // a second time; analytics still record this instance's creation.
        if (savedInstanceState != null) {
            return;
        }
        String action = getIntent().getStringExtra("action");
        if ("action_log_in".equals(action)) {
            if (personApi.hasAnalytics()) personApi.getAnalytics().trackLoginStart();
            DialogLogin.open(this, personApi, this);
        } else if ("action_sign_up".equals(action)) {
            // The sign-up form is pre-filled from the details UserDetails still holds from earlier
            // typing.
            UserDetails details = new UserDetails(this);
            DialogSignUp.open(this, personApi, this, details.getUsername(), details.getPassword(), null,
                    details.getFirstName(), details.getLastName(), details.getPostcode());
        } else if ("action_logout".equals(action)) {
            // Logout runs off the main thread with no callbacks passed; finish is posted back to
            // the UI thread once logout returns.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    personApi.user.logOutAndNotifyCallbacks(null, null, null, null, null);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    });
                }
            }).start();
        } else {
            // A missing or unknown action leaves nothing to do, so the screen closes.
            finish();
        }
    }

    @Override
    public void onAuthenticationStateChanged(NewsKitAuthenticationState authenticationState, NewsKitAuthLoadState loadState, Exception error) {
        // Only a LOGGED_IN state counts toward log-in analytics; a SIGNED_UP report, such as
        // SignUpTask sends, only closes the screen.
        if (personApi.hasAnalytics() && authenticationState == NewsKitAuthenticationState.LOGGED_IN) {
            if (loadState == NewsKitAuthLoadState.SUCCESSFUL) {
                personApi.getAnalytics().trackLoginSuccess();
            } else {
                personApi.getAnalytics().trackLoginFail(error);
            }
        }
        // Every reported change, successful or failed, ends the screen.
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (personApi != null && personApi.hasAnalytics()) personApi.getAnalytics().trackOnStart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (personApi != null && personApi.hasAnalytics()) personApi.getAnalytics().trackOnResume(this);
    }

    @Override
    protected void onPause() {
        // Pause, stop and destroy are tracked before the superclass call, while start and resume
        // are tracked after it.
        if (personApi != null && personApi.hasAnalytics()) personApi.getAnalytics().trackOnPause(this);
        super.onPause();
    }

    @Override
    protected void onStop() {
        if (personApi != null && personApi.hasAnalytics()) personApi.getAnalytics().trackOnStop(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (personApi != null && personApi.hasAnalytics()) personApi.getAnalytics().trackOnDestroy(this);
        super.onDestroy();
    }
}
