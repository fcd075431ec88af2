/*
 * Counts app launches in shared preferences and shows a custom rating dialog once the count
 * reaches the configured interval. checkForShowingAppRating increments the count and, when due,
 * inflates the dialog and wires its buttons to the protected handlers. "No" and "Rate" set a
 * permanent never-show flag. "Later" resets the count, and so does every dismissal, which starts
 * the interval over. Subclasses can add a condition or override the handlers.
 */
package com.sylavel.newskit.ui.rating;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.news.screens.util.Util;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.R;

/**
 * Counts app launches and shows a rating dialog once the configured interval is reached.
 */
public class AppRating {

    /**
     * Preference keys for the stored launch count and the opt-out flag; renaming them would lose
     * the state already stored on devices.
     */
    public static final String DIALOG_LAUNCH_COUNT = "dialogLaunchCount";
    public static final String NEVER_SHOW_RATE_DIALOG = "neverShowRateDialog";
    public static final boolean NEVER_SHOW_RATE_DIALOG_DEFAULT = false;

    private final Application application;
    private final NKAppConfig appConfig;
    private final SharedPreferences sharedPreferences;

    public AppRating(Application application, NKAppConfig appConfig, SharedPreferences sharedPreferences) {
        this.application = application;
        this.appConfig = appConfig;
        this.sharedPreferences = sharedPreferences;
    }


    /**
     * These public click entry points only delegate to the protected handlers, which subclasses
     * can override.
     */
    public void onCancelRateClicked(AlertDialog dialog, View view) {
        handleCancelRateClicked(dialog);
    }

    public void onRateLaterClicked(AlertDialog dialog, View view) {
        handleRateLaterClicked(dialog);
    }


    protected void buildRatingOptions(AlertDialog dialog, View view) {

        // the layout may lack some of these views, so each one is null-checked
        TextView title = view.findViewById(R.id.dialog_content);
        Button btnNo = view.findViewById(R.id.btnNo);
        Button btnRemindLater = view.findViewById(R.id.btnRemindLater);
        Button btnRate = view.findViewById(R.id.btnRate);

        // The app name is passed as the format argument of rate_text.
        if (title != null)
            title.setText(application.getString(R.string.rate_text, application.getString(R.string.app_name)));

        if (btnNo != null)
            btnNo.setOnClickListener(v -> onCancelRateClicked(dialog, v));

        if (btnRemindLater != null)
            btnRemindLater.setOnClickListener(v -> onRateLaterClicked(dialog, v));

        if (btnRate != null)
            btnRate.setOnClickListener(v -> onRateClicked(dialog, v));
    }

    public void onRateClicked(AlertDialog dialog, View view) {
        handleRateClicked(dialog);
    }

    /**
     * Counts this launch and shows the rating dialog once the configured interval is reached.
     *
     * @param currentActivity the activity
     */
    public void checkForShowingAppRating(Activity currentActivity) {
        // An interval of 0 disables the feature completely, and no launches are counted.
        int numberOfLaunches = appConfig.getRateDialogInterval();
        if (numberOfLaunches == 0) {
            return;
        }

        // Once the user opts out, launches are no longer counted.
        if (sharedPreferences.getBoolean(NEVER_SHOW_RATE_DIALOG, NEVER_SHOW_RATE_DIALOG_DEFAULT)) {
            return;
        }

        // With an interval of 5, launches 1 to 4 store 1 to 4 and the fifth stores 5 and shows the
        // dialog. If the extra condition fails, the count keeps growing and the dialog appears on
        // the first later launch where it passes.
        long dialogLaunchCount = sharedPreferences.getLong(DIALOG_LAUNCH_COUNT, 0) + 1;
        sharedPreferences
                .edit()
                .putLong(DIALOG_LAUNCH_COUNT, dialogLaunchCount)
                .apply();

        if (dialogLaunchCount >= numberOfLaunches && checkOtherConditionForShowingRateDialog()) {
            showRateDialog(currentActivity);
        }
    }

    /**
     * Registered as the dismiss listener, so this runs after cancel() from any button and after a
     * back press, restarting the interval from zero.
     */
    public void onRatingDialogDismissed(DialogInterface dialog) {
        sharedPreferences
                .edit()
                .putLong(DIALOG_LAUNCH_COUNT, 0)
                .apply();
    }


    protected void handleCancelRateClicked(DialogInterface dialog) {
        sharedPreferences
                .edit()
                .putBoolean(NEVER_SHOW_RATE_DIALOG, true)
                .apply();
        dialog.cancel();
    }

    /**
     * The opt-out flag is stored before the store page is opened, so it stays set even when no app
     * can handle the URL.
     */
    protected void handleRateClicked(DialogInterface dialog) {
        sharedPreferences
                .edit()
                .putBoolean(NEVER_SHOW_RATE_DIALOG, true)
                .apply();

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(application.getString(R.string.rate_app_url)));
        // started from the application context, so a new task is required
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The error is only logged; the dialog still closes either way.
        if (Util.isIntentSafe(intent, application))
            application.startActivity(intent);
        else
            timber.log.Timber.e("No activity available to handle this intent");
        dialog.cancel();
    }

    /**
     * The count is reset here and again by the dismiss listener when cancel() dismisses the
     * dialog.
     */
    protected void handleRateLaterClicked(DialogInterface dialog) {
        sharedPreferences
                .edit()
                .putLong(DIALOG_LAUNCH_COUNT, 0)
                .apply();
        dialog.cancel();
    }

    protected void showRateDialog(Activity context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        LayoutInflater inflater = context.getLayoutInflater();

        // The inflated view is kept because buildRatingOptions looks up the buttons inside it.
        View dialogView = inflater.inflate(R.layout.rate_dialog, null);
        builder.setView(dialogView);

        AlertDialog dialog = builder.create();

        // Set before show() so any way of closing the dialog resets the count.
        dialog.setOnDismissListener(this::onRatingDialogDismissed);
        buildRatingOptions(dialog, dialogView);
        dialog.show();
    }

    /**
     * implement in subclass if extra details should be checked
     *
     * @return true if conditions are met
     */
    protected boolean checkOtherConditionForShowingRateDialog() {
        // The default adds no extra condition, so only the launch count decides.
        return true;
    }
}
