/*
 * Shows an optional indeterminate progress dialog on the UI thread, runs the login on a worker
 * thread, then back on the UI thread dismisses the dialog and reports the outcome.
 */
package com.sylavel.api.person;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;

/**
 * Logs in with the person API off the main thread (the API tells its listeners), then tells the
 * form's listener how it went.
 */
class LoginTask extends AsyncTask<Void, Void, Boolean> {
    private final Activity act;
    private final PersonApi personApi;
    private final String email;
    private final String password;
    private final AuthenticationStateListener callbackAuth;
    private final boolean showProgress;
    /**
     * Stays null unless showProgress is set, which is why onPostExecute checks it before
     * dismissing.
     */
    private ProgressDialog progress;

    LoginTask(Activity act, PersonApi personApi, String email, String password,
              AuthenticationStateListener callbackAuth, boolean showProgress) {
        this.act = act;
        this.personApi = personApi;
        this.email = email;
        this.password = password;
        this.callbackAuth = callbackAuth;
        this.showProgress = showProgress;
    }

    @Override
    protected void onPreExecute() {
        if (showProgress) {
            // Shows an untitled, indeterminate dialog with the login string; it is created here
            // because onPreExecute runs on the UI thread.
            progress = ProgressDialog.show(act, null, act.getString(R.string.login), true);
        }
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        return personApi.user.logInAndNotifyCallbacks(email, password);
    }

    @Override
    protected void onPostExecute(Boolean success) {
        if (progress != null) {
            progress.dismiss();
        }
        if (callbackAuth != null) {
            // The state is always LOGGED_IN; only the load state carries the result, with true
            // giving SUCCESSFUL and false giving FAILED, and null is passed as the third argument.
            callbackAuth.onAuthenticationStateChanged(AuthenticationStateListener.NewsKitAuthenticationState.LOGGED_IN,
                    success ? AuthenticationStateListener.NewsKitAuthLoadState.SUCCESSFUL
                            : AuthenticationStateListener.NewsKitAuthLoadState.FAILED, null);
        }
    }
}
