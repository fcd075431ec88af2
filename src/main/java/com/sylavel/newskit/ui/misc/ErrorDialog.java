/*
 * Shows an alert that embeds the error text, with Retry running the given callback and Cancel
 * simply closing the dialog.
 */
package com.sylavel.newskit.ui.misc;

import android.app.Activity;
import android.app.AlertDialog;

public class ErrorDialog {

    public void show(Activity context, String errorMessage, Runnable onRetry) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("A network error occured (" + errorMessage + ").")
                .setPositiveButton("Retry", (dialog, which) -> onRetry.run())
                .setNegativeButton("Cancel", null);

        builder.show();
    }
}
