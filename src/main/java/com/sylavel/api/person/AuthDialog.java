/*
 * Gives the sign-in dialogs a shared skeleton. The constructor inflates the layout and hands the
 * view to the subclass to find and wire its fields. It then builds the AlertDialog with the title
 * and a cancel listener, and lets the subclass finish that dialog before show() can be called.
 * Subclasses check input with the shared validators, which mark a bad field with an error message,
 * and report the outcome through onResult.
 */
package com.sylavel.api.person;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;

/**
 * The base of the sign-in forms: inflates the form's layout into a dialog with its title, lets
 * the form find its fields and wire them, and checks the fields that both forms share. A
 * cancelled form ends with no success.
 */
abstract class AuthDialog {
    protected final Activity act;
    protected final AuthenticationStateListener callbackAuth;
    protected final String action;
    protected final String email;
    private final AlertDialog alertDialog;

    protected AuthDialog(Activity act, AuthenticationStateListener callbackAuth, int layoutId, int titleId,
                         String action, String email) {
        this.act = act;
        this.callbackAuth = callbackAuth;
        this.action = action;
        this.email = email;
        View view = act.getLayoutInflater().inflate(layoutId, null);
        // This is called from the superclass constructor, so the subclass's own field initialisers
        // and constructor body have not run yet; it can rely only on the view and the fields
        // assigned above.
        getWidgetControls(view);
        alertDialog = new AlertDialog.Builder(act)
                .setTitle(titleId)
                .setView(view)
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // Cancelling, for example with the back key, reports failure with no
                        // exception; dismiss() does not run this listener, only a cancel does.
                        onResult(false, null);
                    }
                })
                .create();
        // This runs before the subclass constructor body, just as getWidgetControls does, so
        // buttons and listeners are added before any caller can show the dialog.
        completeDialogCreation(alertDialog);
    }

    protected abstract void getWidgetControls(View view);

    protected abstract void completeDialogCreation(AlertDialog alertDialog);

    protected abstract void onPositiveClick();

    protected abstract void onResult(boolean success, Exception error);

    protected void show() {
        alertDialog.show();
    }

    protected void dismiss() {
        alertDialog.dismiss();
    }

    protected static boolean empty(String value) {
        return value == null || value.length() == 0;
    }

    protected static String extractString(EditText field) {
        // A missing field or missing text gives null, otherwise the trimmed text, so "  " becomes
        // "" and empty() then treats it as empty.
        return field == null || field.getText() == null ? null : field.getText().toString().trim();
    }

    /**
     * The user name is the e-mail address.
     */
    protected boolean validateUsername(String fieldToValidate, EditText field) {
        // A null value fails without reaching the matcher; the error message is set only when a
        // field is passed.
        boolean isValid = fieldToValidate != null && Patterns.EMAIL_ADDRESS.matcher(fieldToValidate).matches();
        if (!isValid && field != null) {
            field.setError(act.getString(R.string.invalid_email_address));
        }
        return isValid;
    }

    /**
     * A new password must not be empty.
     */
    protected boolean validatePassword(String fieldToValidate, EditText field) {
        return validateLoginPassword(fieldToValidate, field);
    }

    protected boolean validateLoginPassword(String fieldToValidate, EditText field) {
        boolean isValid = !empty(fieldToValidate);
        if (!isValid && field != null) {
            field.setError(act.getString(R.string.personapi_wrong_password));
        }
        return isValid;
    }
}
