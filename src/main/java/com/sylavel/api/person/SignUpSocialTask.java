/*
 * Background task for a social sign-up. It shows a progress dialog before work starts, waits in
 * the background, and shows a toast on the UI thread. It then reports to the listener and
 * dismisses the dialog once the background step returns.
 */
package com.sylavel.api.person;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import com.sylavel.api.person.AuthenticationStateListener.NewsKitAuthLoadState;
import com.sylavel.api.person.AuthenticationStateListener.NewsKitAuthenticationState;

public class SignUpSocialTask extends AsyncTask<Void, Void, Void> {
    Activity activity;
    private AuthenticationStateListener listener;
    /**
     * The only constructor sets this to true, so the dialog and toast are shown for every task
     * built through it.
     */
    private boolean showProgress = false;
    private ProgressDialog progressDialog = null;

    private final String email;
    private final String firstName;
    private final String lastName;

    public SignUpSocialTask(Activity activity, AuthenticationStateListener listener, String email, String firstName, String lastName) {
        this.activity = activity;
        this.listener = listener;
        showProgress = true;
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
    }

    @Override
    protected void onPreExecute() {
        if (showProgress) {
            // onPreExecute runs on the UI thread before doInBackground, so the dialog stays up for
            // the whole background step; its title comes from a string resource and its message is
            // empty.
            progressDialog = ProgressDialog.show(activity, activity.getResources().getString(R.string.signing_up), "");
        }
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... params) {
        try {
            // TODO: Implement me
            Thread.sleep(800);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        if (showProgress) {
            // doInBackground runs off the UI thread, so the toast has to be posted through
            // runOnUiThread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(activity, activity.getResources().getString(R.string.sign_up_social), Toast.LENGTH_LONG).show();
                }
            });
        }
        if (listener != null) {
            // The listener is called here on the background thread, not in onPostExecute, so it
            // runs before the dialog is dismissed.
            listener.onAuthenticationStateChanged(NewsKitAuthenticationState.LOGGED_IN, NewsKitAuthLoadState.FAILED, new PersonApiException("Not yet implemented"));
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        // progressDialog stays null when showProgress is false, so the null check guards
        // dismissal.
        if (showProgress && progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        super.onPostExecute(result);
    }
}
