/*
 * Collects username, password, first name, last name and postcode in a dialog and starts a
 * background registration. The constructor pre-fills and validates each supplied value before
 * showing the dialog. completeDialogCreation attaches watchers, a shared keyboard listener that
 * blocks "next" on invalid input, "done" on the postcode to submit, focus-loss validation, and a
 * link that swaps this dialog for a pre-filled login dialog. onPositiveClick checks all five
 * fields using validators from here and the base class and launches SignUpTask; onResult reports a
 * SIGNED_UP state with success or failure.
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
import android.widget.EditText;
import android.widget.TextView;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DialogSignUp extends AuthDialog {

	Logger log = LoggerFactory.getLogger(DialogSignUp.class);
    PersonApi personApi;
	
	/**
	 * Bound in getWidgetControls; the two name fields are the ones reached by the generic EditText
	 * branches of both listeners.
	 */
	EditText usernameField, passwordField, firstNameField, lastNameField, postcodeField;
	private TextView loginLinkView;
	
    private DialogSignUp(final Activity act, PersonApi personApi, AuthenticationStateListener callbackAuth, String username, String password, String email, String firstName, String lastName, String postcode) {
        super(act, callbackAuth, R.layout.dialog_sign_up, R.string.sign_up, "action_sign_up", email);
        
        // Each supplied value is validated at once so its error shows when the dialog opens; empty
        // or missing values leave the field blank and unchecked.
        if (!empty(username)) {
            usernameField.setText(username);
    	    Editable text = usernameField.getText();
    	    if (text != null)
    	    	Selection.setSelection(text, text.length());
    	    validateUsername(extractString(usernameField), usernameField);
        }
        if (!empty(password)) {
        	passwordField.setText(password);
        	validatePassword(extractString(passwordField), passwordField);
        }
        if (!empty(firstName)) {
        	firstNameField.setText(firstName);
        	validateName(extractString(firstNameField), firstNameField);
        }
        if (!empty(lastName)) {
        	lastNameField.setText(lastName);
        	validateName(extractString(lastNameField), lastNameField);
        }
        if (!empty(postcode)) {
        	postcodeField.setText(postcode);
        	validatePostcode(extractString(postcodeField), postcodeField);
        }
        
        this.personApi = personApi;
        
		show();
	}

    public static void open(final Activity act, PersonApi personApi, AuthenticationStateListener callbackAuth, String username, String password, String email, String firstName, String lastName, String postcode) {
        new DialogSignUp(act, personApi, callbackAuth, username, password, email, firstName, lastName, postcode);
    }

    @Override
    protected void getWidgetControls(final View view) {
        usernameField = (EditText)view.findViewById(R.id.username);
        passwordField = (EditText)view.findViewById(R.id.password);
        firstNameField = (EditText)view.findViewById(R.id.firstname);
        lastNameField = (EditText)view.findViewById(R.id.lastName);
        postcodeField = (EditText)view.findViewById(R.id.postcode);
        loginLinkView = (TextView)view.findViewById(R.id.login);
    }
    
    @Override
    protected void completeDialogCreation(final AlertDialog alertDialog) {
		usernameField.addTextChangedListener(new ClearErrorWatcher(act, "EMAIL"));
		// Name fields get NameFieldWatcher with a reference to their own field, unlike the other
		// fields, which use ClearErrorWatcher.
		firstNameField.addTextChangedListener(new NameFieldWatcher(act, "FIRST_NAME", firstNameField));
		lastNameField.addTextChangedListener(new NameFieldWatcher(act, "LAST_NAME", lastNameField));
		postcodeField.addTextChangedListener(new ClearErrorWatcher(act, "POST_CODE"));
		passwordField.addTextChangedListener(new ClearErrorWatcher(act, "PASSWORD"));

		// Only the "login" word is coloured; the whole view acts as the link.
		String fullForgotLine = act.getResources().getString(R.string.sign_up_already_have_an_account) + " <font color='blue'>" + act.getResources().getString(R.string.login) + "</font>.";
		loginLinkView.setText(Html.fromHtml(fullForgotLine));
		
		//on "next", suppress the event while the current field is invalid so the user can't advance
		TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
			
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if (actionId == EditorInfo.IME_ACTION_NEXT) {
					// Order matters: username and password are matched first and any other
					// EditText falls through to the name check. The postcode never gets this
					// listener, so that branch only serves the two name fields.
					if (v == usernameField) {
						return !validateUsername(extractString(usernameField), usernameField);
					}
					if (v == passwordField) {
						return !validatePassword(extractString(passwordField), passwordField);
					}
					if (v instanceof EditText) {
						return !validateName(extractString((EditText) v), (EditText) v);
					}
				}
				// Other actions, and "next" from a view that is not an EditText, are left
				// unhandled.
				return false;
			}
		};
		
		usernameField.setOnEditorActionListener(editorActionListener);
		passwordField.setOnEditorActionListener(editorActionListener);
		firstNameField.setOnEditorActionListener(editorActionListener);
		lastNameField.setOnEditorActionListener(editorActionListener);
		
		//"done" on the postcode field submits the form
		postcodeField.setOnEditorActionListener(new TextView.OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if (actionId == EditorInfo.IME_ACTION_DONE) {
					
					// Submitting from the keyboard takes the same path as any other submit, and
					// returning true consumes the action.
					onPositiveClick();
					return true;
				}
				return false;
			}
		});

        loginLinkView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                final UserDetails user = new UserDetails(act);
                // The login dialog is pre-filled with the username and password held by
                // UserDetails and gets no email; this dialog closes after the new one is opened.
                DialogLogin.open(act, personApi, callbackAuth, user.getUsername(), user.getPassword(), null);
                dismiss();
            }
        });
		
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
						validatePassword(extractString(passwordField), passwordField);
					} else if (v == postcodeField) {
						// The postcode is matched before the generic EditText branch, otherwise it
						// would be checked as a name.
						validatePostcode(extractString(postcodeField), postcodeField);
					} else if (v instanceof EditText) {
						validateName(extractString((EditText) v), (EditText) v);
					}
				}					
			}
		};
		
		usernameField.setOnFocusChangeListener(focusChangeListener);
		passwordField.setOnFocusChangeListener(focusChangeListener);
		firstNameField.setOnFocusChangeListener(focusChangeListener);
		lastNameField.setOnFocusChangeListener(focusChangeListener);
		postcodeField.setOnFocusChangeListener(focusChangeListener);
	}

	/**
	 * Format checks on a name field (first or last): it must not be empty and may only
	 * contain letters, spaces, apostrophes, dots and commas. A null value counts as valid.
	 */
	protected boolean validateName(String fieldToValidate, EditText field) {
		// Starts true only for null, so a non-null value becomes valid only after passing both
		// checks. The first character cannot be a space: "Mary Ann" passes, while " Ann", "Ann2"
		// and accented letters such as "é" fail.
		boolean isValid = fieldToValidate == null;
		
		//general check
		if (fieldToValidate != null) {
            if (fieldToValidate.length() == 0) {
                //display the error
                if (field != null) field.setError(act.getString(R.string.invalid_name));
            } else if (!fieldToValidate.matches("[A-Za-z'.,][A-Za-z'., ]*")) {
                //display the error
                if (field != null) field.setError(act.getString(R.string.invalid_name_alpha));
            } else {
                isValid = true;
            }
		}
		return isValid;
	}
	
	protected boolean validatePostcode(String fieldToValidate, EditText field) {
		// Null counts as valid; otherwise the value must be exactly postcode_length ASCII digits.
		// With a length of 4, "2000" passes while "200", "20A0" and an empty string fail.
		boolean isValid = true;
		
		//general check
		if (fieldToValidate != null) {
			//must have a certain number of characters.
			if (!fieldToValidate.matches("\\d{" + act.getResources().getInteger(R.integer.postcode_length)+ "}")) {
				//display the error
                if (field != null) field.setError(act.getString(R.string.invalid_postcode));
				isValid = false;
			}
		}
		return isValid;
	}
	
	/**
	 * Validates all fields on the UI thread and, if they are valid,
	 * dismisses the dialog and starts the registration in the background.
	 */
    @Override
	protected void onPositiveClick() {
		act.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				// The single & runs all five validators, so every invalid field is flagged in one
				// pass, not just the first.
				if (validateUsername(extractString(usernameField), usernameField) &
						validatePassword(extractString(passwordField), passwordField) &
						validateName(extractString(firstNameField), firstNameField) &
						validateName(extractString(lastNameField), lastNameField) &
						validatePostcode(extractString(postcodeField), postcodeField)) {
					
					//signup the user
			    	log.info("Client side credentials validated, registration started");
			    	
			    	// The dialog closes before the background task starts; if any check fails it
			    	// stays open with the errors shown.
			    	dismiss();
			    	
			    	//register asynchronously in the background.
					new SignUpTask(act, personApi, extractString(usernameField), extractString(passwordField),
							extractString(firstNameField), extractString(lastNameField), extractString(postcodeField), callbackAuth, true).execute();
					
				} else {
					log.info("Client side form validation failed. Highlighting fields that need to edited");
				}
			}
		});
	}

	@Override
	protected void onResult(boolean success, Exception error) {
    	// With no listener the result is dropped; the state is always SIGNED_UP and only the load
    	// state follows success.
    	if (callbackAuth != null)
    		callbackAuth.onAuthenticationStateChanged(AuthenticationStateListener.NewsKitAuthenticationState.SIGNED_UP, 
    				success ? AuthenticationStateListener.NewsKitAuthLoadState.SUCCESSFUL : AuthenticationStateListener.NewsKitAuthLoadState.FAILED, 
    						error);
	}
}
