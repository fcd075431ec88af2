/*
 * Collects a username and password in a dialog and starts a background login. The constructor
 * pre-fills and validates any supplied values, substituting demo credentials from resources when
 * demo mode is on and neither value is given, then shows the dialog. completeDialogCreation wires
 * text watchers, focus-loss validation and keyboard actions: "next" on the username is blocked
 * while it is invalid and "done" on the password submits. onPositiveClick validates both fields
 * and launches LoginTask, while onResult turns a success flag and error into a LOGGED_IN callback.
 */
package com.sylavel.api.person;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.Editable;
import android.text.Html;
import android.text.Selection;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DialogLogin extends AuthDialog {

    Logger log = LoggerFactory.getLogger(DialogLogin.class);
	/**
	 * Bound in getWidgetControls and read by every validation path.
	 */
	EditText usernameField, passwordField;
	private TextView forgotPasswordView;
	private Button loginButton;
    PersonApi personApi;
	
	protected DialogLogin(final Activity act, PersonApi personApi, AuthenticationStateListener callbackAuth, String usernameFieldValue, String passwordFieldValue, String email) {
        super(act, callbackAuth, R.layout.dialog_log_in, R.string.login, "action_log_in", email);

        // Demo credentials apply only when both values are null; an empty string or a single
        // supplied value prevents the substitution.
        if (act.getResources().getBoolean(R.bool.is_demo_mode) && usernameFieldValue == null && passwordFieldValue == null) {
            usernameFieldValue = act.getResources().getString(R.string.demo_mode_login_username);
            passwordFieldValue = act.getResources().getString(R.string.demo_mode_login_password);
        }

        // The fields are used right after super(...), so they must already be bound by then.
        if (!empty(usernameFieldValue)) {
        	usernameField.setText(usernameFieldValue);
    	    Editable text = usernameField.getText();
    	    if (text != null) 
    	    	Selection.setSelection(text, text.length());
    	    // Validating on pre-fill shows any error as soon as the dialog opens.
    	    validateUsername(extractString(usernameField), usernameField);
        }
        if (!empty(passwordFieldValue)) {
        	passwordField.setText(passwordFieldValue);
        	validateLoginPassword(extractString(passwordField), passwordField);
        }

        // Assigned after the pre-fill; the click handlers read this field only when they run, not
        // when they are registered.
        this.personApi = personApi;

		show();
	}

    public static void open(final Activity act, PersonApi personApi, AuthenticationStateListener callbackAuth) {
        new DialogLogin(act, personApi, callbackAuth, null, null, null);
    }

    public static void open(final Activity act, PersonApi personApi, AuthenticationStateListener callbackAuth, String usernameFieldValue, String passwordFieldValue, String email) {
        new DialogLogin(act, personApi, callbackAuth, usernameFieldValue, passwordFieldValue, email);
    }

    @Override
    protected void getWidgetControls(final View view) {
        usernameField = (EditText)view.findViewById(R.id.username);
        passwordField = (EditText)view.findViewById(R.id.password);
        forgotPasswordView = (TextView)view.findViewById(R.id.forgot_password);
        loginButton = (Button)view.findViewById(R.id.buttonLoginAuthenticate);
    }
    
    @Override
    protected void completeDialogCreation(final AlertDialog alertDialog) {
		usernameField.addTextChangedListener(new ClearErrorWatcher(act, "EMAIL"));
		passwordField.addTextChangedListener(new ClearErrorWatcher(act, "PASSWORD"));

		String fullForgotLine = act.getResources().getString(R.string.forgot) + " <font color='#277F9C'>" + act.getResources().getString(R.string.tap_here) + "</font>";
		// Html.fromHtml renders the font tag so only the "tap here" part is coloured, while the
		// whole view is the click target.
		forgotPasswordView.setText(Html.fromHtml(fullForgotLine));
		forgotPasswordView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Password reset is started on the user held by personApi, with a fresh
				// UserDetails built from the activity.
				personApi.getUser().requestPasswordReset(act, new UserDetails(act));
			}
		});
		
        loginButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(final View v) {
				onPositiveClick();
			}
		});
		
		//set up some focus change listeners so we can validate fields that lost focus.
		View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
	    			//do nothing, apart from setting the cursor
		    		if (v instanceof EditText) {
		    			Editable text = ((EditText)v).getText();
		    			if (text != null) {
		    				Selection.setSelection(text, text.length());
		    			}
		    		}
		    		
				} else {
					//lost focus check the details in the field - based on if you tapped out.
					if (v == usernameField) {
						validateUsername(extractString(usernameField), usernameField);
					} else if (v == passwordField) {
						validateLoginPassword(extractString(passwordField), passwordField);
					}
				}					
			}
		};
		
		usernameField.setOnFocusChangeListener(focusChangeListener);
		passwordField.setOnFocusChangeListener(focusChangeListener);
		
		//intercept the normal username edittext in order to move to the user's password if they hit the "next" button
		usernameField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
		
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if (actionId == EditorInfo.IME_ACTION_NEXT) {
					// Returning true consumes the action, so focus stays on an invalid username
					// instead of moving to the password.
					return !validateUsername(extractString(usernameField), usernameField);//eat the event if textbox invalid
				}
				return false;
			}
		});
		
		//"done" on the password field submits the form
		passwordField.setOnEditorActionListener(new TextView.OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if (actionId == EditorInfo.IME_ACTION_DONE) {
					onPositiveClick();
					return true;
				}
				return false;
			}
		});
	}
	
	/**
	 * Validates both fields on the UI thread and, if they are valid,
	 * dismisses the dialog and starts the login in the background.
	 */
    @Override
	protected void onPositiveClick() {
		// Click and keyboard handlers already run on the UI thread, where runOnUiThread executes
		// the task immediately.
		act.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				// The single & evaluates both validators, so both fields show their errors even
				// when the first one fails.
				if (validateUsername(extractString(usernameField), usernameField) &
		    			validateLoginPassword(extractString(passwordField), passwordField)) {
		    		
			    	// The dialog closes only after both fields pass; on failure it stays open with
			    	// the errors shown.
			    	dismiss();
			    	log.info("Credentials validated, login started");
			    	
			    	//log in asynchronously in the background.
					new LoginTask(act, personApi, extractString(usernameField), extractString(passwordField), callbackAuth, true).execute();
				} else {
			    	log.info("Client side form validation failed. Highlighting fields that need to edited");
				}
			}
		});
	}

	@Override
	protected void onResult(boolean success, Exception error) {
    	// With no listener the result is dropped; the state is always LOGGED_IN and only the load
    	// state follows success.
    	if (callbackAuth != null)
    		callbackAuth.onAuthenticationStateChanged(AuthenticationStateListener.NewsKitAuthenticationState.LOGGED_IN, 
    				success ? AuthenticationStateListener.NewsKitAuthLoadState.SUCCESSFUL : AuthenticationStateListener.NewsKitAuthLoadState.FAILED, 
    						error);
	}

}
