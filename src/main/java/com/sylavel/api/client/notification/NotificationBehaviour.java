/*
 * Turns a tapped notification's behaviour, carried by enum name in the tap intent, into the
 * activity intent that the interceptor starts. APP_UPDATE opens the URL extra in a viewer.
 * APP_OPEN starts the host app through its package launch intent.
 */
package com.sylavel.api.client.notification;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.jetbrains.annotations.Nullable;

public enum NotificationBehaviour {

    APP_UPDATE {
        @Override
        public Intent getIntent(Context context, Intent intent) {
            String url = intent.getStringExtra(NewsSdkNotificationManager.EXTRA_URL);
            return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        }
    },

    APP_OPEN {
        @Override
        public Intent getIntent(Context context, Intent intent) {
            Intent launchIntent = context.getPackageManager()
                    .getLaunchIntentForPackage(context.getPackageName());
            launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            return launchIntent;
        }
    };

    @Nullable
    abstract public Intent getIntent(Context context, Intent intent);
}
