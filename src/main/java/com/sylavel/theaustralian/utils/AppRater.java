/*
 * Counts app launches in the private "app_rate" preferences and, after enough use, shows a dialog
 * asking the user to rate the app. The dialog's three buttons write back through the same editor:
 * two of them stop all future prompts and one resets the launch count.
 */
package com.sylavel.theaustralian.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

import com.sylavel.theaustralian.R;

public class AppRater {
    public static void app_launched(Context mContext) {
        SharedPreferences prefs = mContext.getSharedPreferences("app_rate", Context.MODE_PRIVATE);
        // Once either the rate button or the no button has stored this flag, launches are no
        // longer counted and no dialog appears.
        if (prefs.getBoolean("not_show_again", false)) {
            return;
        }

        SharedPreferences.Editor editor = prefs.edit();

        // Increment launch counter
        long launch_count = prefs.getLong("launch_count", 0) + 1;
        // The new count is put on the editor only; nothing is saved until apply() runs at the end.
        editor.putLong("launch_count", launch_count);

        // Get date of first launch
        Long date_firstLaunch = prefs.getLong("first_launch", 0);
        // A stored 0 means no first launch has been recorded yet, so this launch's time becomes
        // the start of the waiting period.
        if (date_firstLaunch == 0) {
            date_firstLaunch = System.currentTimeMillis();
            editor.putLong("first_launch", date_firstLaunch);
        }

        // Both conditions must hold. For example, a tenth launch two days after the first shows
        // nothing, and the eleventh launch on day four shows the dialog. The wait is 3 × 24 × 60 ×
        // 60 × 1000 = 259,200,000 ms.
        if (launch_count >= 10) {
            // Wait three days after the first launch
            if (System.currentTimeMillis() >= date_firstLaunch +
                    (3 * 24 * 60 * 60 * 1000L)) {
                // The dialog is shown while the pending edits are still unsaved. apply() below
                // saves them, and a later button press commits again through the same editor.
                showRateDialog(mContext, editor);
            }
        }

        // This saves the count and the first-launch time on every launch that reaches here,
        // whether or not a dialog is shown.
        editor.apply();
    }

    /**
     * show app rate dialog
     * @param mContext base context
     * @param editor shared pref
     */
    public static void showRateDialog(final Context mContext, final SharedPreferences.Editor editor) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(mContext.getResources().getString(R.string.rate_dialog_title));
        builder.setMessage(mContext.getResources().getString(R.string.rate_dialog_message));
        // Rating and the no button both set the flag, so the prompt never returns. Closing the
        // dialog with back writes nothing, so it reappears on the next launch.
        builder.setPositiveButton(mContext.getResources().getString(R.string.rate_dialog_ok_btn),
                (dialog, which) -> {
            if (editor != null) {
                editor.putBoolean("not_show_again", true);
                editor.commit();
            }
            GeneralUtils.rate(mContext);
            dialog.cancel();
        });

        builder.setNeutralButton(mContext.getResources().getString(R.string.rate_dialog_cancel_btn),
                (dialog, which) -> {
                    // Reset launch counter
                    if (editor != null) {
                        // This restarts the count but keeps first_launch. Ten more launches show
                        // the dialog again, because the three-day wait has already passed.
                        editor.putLong("launch_count", 0);
                        editor.commit();
                    }
                        dialog.cancel();
                });

        builder.setNegativeButton(mContext.getResources().getString(R.string.rate_dialog_no_btn),
                (dialog, which) -> {
                    if (editor != null) {
                        editor.putBoolean("not_show_again", true);
                        editor.commit();
                    }
                    dialog.cancel();
                });
        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
