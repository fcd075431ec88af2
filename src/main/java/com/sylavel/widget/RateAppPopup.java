/*
 * Builds a three-button rate-the-app dialog from a layout and routes each button to a
 * PopupCallback method before dismissing. Callback adapts the three methods into one.
 */
package com.sylavel.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;

public class RateAppPopup {

    /**
     * Returns the dialog unshown, so the caller must call show; callback must not be null, since
     * every button calls it.
     */
    public static AlertDialog createRateAppPopup(final Activity activity, final PopupCallback callback) {

        final View v = activity.getLayoutInflater().inflate(R.layout.dialog_rate_app, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(v);

        // The dialog is created before the listeners are attached so each click handler can
        // dismiss it.
        final AlertDialog dialog = builder.create();

        v.findViewById(R.id.buttonRateNow).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                // The callback runs before the dismiss, while the dialog is still showing.
                callback.onRate(activity);
                dialog.dismiss();
            }
        });

        v.findViewById(R.id.buttonRateLater).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                callback.onLater(activity);
                dialog.dismiss();
            }
        });

        v.findViewById(R.id.buttonRateNever).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                callback.onNever(activity);
                dialog.dismiss();
            }
        });

        return dialog;
    }

    public interface PopupCallback {
        public void onRate(Context context);

        public void onLater(Context context);

        public void onNever(Context context);
    }

    /**
     * The older form of the callback: told once the popup is answered, whichever button.
     */
    public interface Callback extends PopupCallback {
        /**
         * Each default method below passes its button into this one and drops the context, so an
         * implementer overrides only onCompleted.
         */
        void onCompleted();

        @Override
        default void onRate(Context context) {
            onCompleted();
        }

        @Override
        default void onLater(Context context) {
            onCompleted();
        }

        @Override
        default void onNever(Context context) {
            onCompleted();
        }
    }
}
