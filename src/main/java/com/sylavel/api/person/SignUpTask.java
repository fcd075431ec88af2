/*
 * Calls the person API's sign-up on a background thread, optionally behind an indeterminate
 * progress dialog that opens before the call and closes after it. The result is passed to the
 * listener as a SIGNED_UP state, either SUCCESSFUL or FAILED, with a null exception in both cases.
 */
package com.sylavel.api.person;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;

/**
 * Signs up with the person API off the main thread (the API tells its listeners), then tells the
 * form's listener how it went.
 */
class SignUpTask extends AsyncTask<Void, Void, Boolean> {
    private final Activity act;
    private final PersonApi personApi;
    private final String email;
    private final String password;
    private final String firstName;
    private final String lastName;
    private final String postCode;
    private final AuthenticationStateListener callbackAuth;
    private final boolean showProgress;
    private ProgressDialog progress;

    SignUpTask(Activity act, PersonApi personApi, String email, String password, String firstName, String lastName,
               String postCode, AuthenticationStateListener callbackAuth, boolean showProgress) {
        this.act = act;
        this.personApi = personApi;
        this.email = email;
        this.password = password;
        this.firstName = firstName;
        this.lastName = lastName;
        this.postCode = postCode;
        this.callbackAuth = callbackAuth;
        this.showProgress = showProgress;
    }

    @Override
    protected void onPreExecute() {
        if (showProgress) {
            // The progress dialog has no title and shows the sign-up text; it is kept in a field
            // so onPostExecute can close it.
            progress = ProgressDialog.show(act, null, act.getString(R.string.sign_up), true);
        }
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        return personApi.user.signUpAndNotifyCallbacks(email, password, firstName, lastName, postCode);
    }

    @Override
    protected void onPostExecute(Boolean success) {
        if (progress != null) {
            progress.dismiss();
        }
        // A null listener is allowed, and then only the progress dialog is closed.
        if (callbackAuth != null) {
            callbackAuth.onAuthenticationStateChanged(AuthenticationStateListener.NewsKitAuthenticationState.SIGNED_UP,
                    success ? AuthenticationStateListener.NewsKitAuthLoadState.SUCCESSFUL
                            : AuthenticationStateListener.NewsKitAuthLoadState.FAILED, null);
        }
    }
}
