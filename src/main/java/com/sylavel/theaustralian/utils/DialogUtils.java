/*
 * Shows a simple themed dialog with a title, a message and one OK button that runs the given
 * listener.
 */
package com.sylavel.theaustralian.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.sylavel.theaustralian.R;

public class DialogUtils {
    public static void showAlert(Activity mContext, String title, String message,
                                 DialogInterface.OnClickListener onPositiveButtonClicked) {
        // show() both creates and displays the dialog. The OK button closes it after the listener
        // runs.
        new AlertDialog.Builder(mContext, R.style.AderimDefaultTheme_Dialogs_Misc)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, onPositiveButtonClicked)
            .show();
    }
}
