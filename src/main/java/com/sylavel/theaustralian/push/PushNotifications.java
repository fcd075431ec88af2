/*
 * Sets up the Marketing Cloud push SDK with credentials chosen by build type and installs two
 * callbacks: one builds the tap PendingIntent and one customises the notification. The intent
 * provider copies the payload, turns a story ID into an article deep link and stores any thumbnail
 * URL in a static field. The builder callback reads that field to load a large icon and then
 * clears it, so it sees a URL only if the intent provider ran first for the same message. Tags are
 * set up only after the SDK reports it is usable.
 */
package com.sylavel.theaustralian.push;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.NotificationCompat.Builder;
import android.text.TextUtils;

import com.annimon.stream.Optional;
import com.google.android.gms.common.GoogleApiAvailability;
import com.sylavel.app.BuildConfig;
import com.sylavel.theaustralian.R;
import com.sylavel.theaustralian.TAUSApp;
import com.sylavel.theaustralian.di.PushSettingManager;
import com.sylavel.theaustralian.ui.article.TAUSArticleActivity;
import com.sylavel.theaustralian.ui.section.TAUSCollectionActivity;
import com.salesforce.marketingcloud.InitializationStatus;
import com.salesforce.marketingcloud.MarketingCloudConfig;
import com.salesforce.marketingcloud.MarketingCloudSdk;
import com.salesforce.marketingcloud.notifications.NotificationManager;
import com.salesforce.marketingcloud.notifications.NotificationMessage;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.Collections;

import org.json.JSONObject;

import timber.log.Timber;

public class PushNotifications {

    public static final String TAG = PushNotifications.class.getSimpleName();



    /**
     * This is shared, mutable state between the two callbacks, with no synchronisation.
     */
    public static String thumbnailUrl;

    static Builder configNotificationBuilder(
            @NonNull final Context context,
            @NonNull final NotificationMessage message) {
        // Start from the SDK's default notification builder and customise it
        Builder notificationBuilder = NotificationManager.setupNotificationBuilder(context, message);

        // A null or empty URL clears the SDK's default large icon.
        if(!TextUtils.isEmpty(thumbnailUrl))
        {
            notificationBuilder = setThumbnailImage(thumbnailUrl, notificationBuilder, context);
        }
        else {
            notificationBuilder.setLargeIcon(null);
        }
        // Set a custom small icon to be used.
        // This icon needs to be transparent with any above Lollipop, so if the icon for your app is
        // colored, you would not use the normal ic_launcher, instead provide a custom version.
        notificationBuilder.setSmallIcon(R.drawable.ic_status_bar_notification);

        // Set the color to be used rendering backgrounds and high contrast elements of the
        // notification for compatibility with notification provided customizations.
        notificationBuilder.setColor(context.getResources().getColor(R.color.push_notification_color));

        Timber.i("thumbnailUrl %s", thumbnailUrl);

        // Clearing the field stops a later notification without a thumbnail from reusing this
        // one's image.
        thumbnailUrl = "";
        return notificationBuilder;
    }

    static PendingIntent configNotificationLaunchIntentProvider(@NonNull final Context context, @NonNull final NotificationMessage message) {
        String storyId = "";

        // Copying the Bundle into a JSONObject allows has() and getString() lookups, and getString
        // converts non-string values to text.
        JSONObject jsonObject = new JSONObject();
        Bundle bundle = message.payload();
        Timber.d("receive a push, payload %s", bundle.toString());
        try {
            for (String key : bundle.keySet()) {
                jsonObject.put(key, bundle.get(key));
            }

            if (jsonObject.has("capiID")) {
                storyId = jsonObject.getString("capiID");
            }

            if (jsonObject.has("thumbnailImage")) {
                thumbnailUrl = jsonObject.getString("thumbnailImage");
            }
        } catch (Exception e) {
            Timber.e(e, "error in config push");
        }

        Intent intent = new Intent(context, TAUSCollectionActivity.class);
        int pIntentCode = 0;
        if (storyId != null && !com.sylavel.theaustralian.utils.TextUtils.isBlank(storyId)) {
            storyId = "deeplink|" + storyId;
            // The request code comes from the prefixed ID, so each story gets its own
            // PendingIntent, and FLAG_UPDATE_CURRENT refreshes the extras when the same story
            // arrives again. Notifications without a story all share request code 0.
            pIntentCode = storyId.hashCode();
            intent = TAUSArticleActivity.createIntent(context, Collections.singletonList(storyId), storyId, Optional.empty(), null, null, null, true);
            // The class is set again in case createIntent targeted a different component.
            intent.setClass(context, TAUSArticleActivity.class);
            intent.putExtra("collection_key",  "pushnotice");
            intent.putExtra("collection_name", "pushnotice");
            intent.putExtra("linked_article", true);

            Timber.i("config notification for story %s", storyId);
        }


        // Create a PendingIntent that will be triggered when a push notification is tapped.
        return PendingIntent.getActivity(context, pIntentCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public static void init(TAUSApp app) {
        Context context = app.getApplicationContext();
        MarketingCloudConfig config;
        PushSettingManager pushSettingManager = app.component().pushSettingManager();
        String appID;
        String accessToken;
        // Only the "release" build type uses the live credentials; every other build uses the test
        // ones.
        if ("release".equals(BuildConfig.BUILD_TYPE)) {
            appID = context.getString(R.string.pi_app_id_live);
            accessToken = context.getString(R.string.pi_access_token_live);
        } else {
            appID = context.getString(R.string.pi_app_id_test);
            accessToken = context.getString(R.string.pi_access_token_test);
        }

        // Verbose SDK logging, forwarded to Timber.
        MarketingCloudSdk.setLogLevel(android.util.Log.VERBOSE);
        // Messages that carry a throwable are logged as errors whatever their level; the rest keep
        // the SDK's level.
        MarketingCloudSdk.setLogListener((level, tag, message, cause) -> {
            if (cause != null) {
                Timber.e(cause, message);
            }
            else {
                Timber.log(level, "Tag: %s, message %s", tag, message);
            }

        });

        config = MarketingCloudConfig.builder()
                .setApplicationId(appID)
                .setAccessToken(accessToken)           // Set the Access Token which allows connection
                .setGcmSenderId(context.getString(R.string.pi_gcm_sender_id))
                .setAnalyticsEnabled(true)             // Enable analytics
                .setPiAnalyticsEnabled(true)           // Enable sending analytics to Marketing Cloud
                .setNotificationChannelName("TAUS_CHANNEL")
                .setNotificationBuilder(PushNotifications::configNotificationBuilder)
                .setNotificationLaunchIntentProvider(PushNotifications::configNotificationLaunchIntentProvider).build();

        MarketingCloudSdk.init(app, config, status -> {
            // Branch on whether the SDK is usable after initialisation.
            if (status.isUsable()) {
                // Success
                Timber.i("push initialised");

                // Location/Geofence cannot be initialized with Google Play
                // services errors, so let the user resolve them.
                if (status.status() == InitializationStatus.Status.COMPLETED_WITH_DEGRADED_FUNCTIONALITY) {
                    // The Play services error notification is shown only when initialisation
                    // finished degraded and the failure was in locations.
                    if (status.locationsError()) {
                        GoogleApiAvailability.getInstance().showErrorNotification(app, status.locationPlayServicesStatus());
                    }
                }
                // Push tags are set up only once the SDK is usable, including when it runs in
                // degraded mode.
                pushSettingManager.initTags();
            }
            else {
                // Failure
                Timber.e("error in init push %s", status.locationsMessage());
            }
        });
    }

    /**
     * Picasso's get() loads synchronously and blocks the calling thread. If loading fails, the
     * builder comes back unchanged with the SDK's default large icon.
     */
    private static Builder setThumbnailImage(String thumbnailImage, Builder notificationBuilder, Context context)
    {
        Bitmap bitmap = null;
        try {
            bitmap = Picasso.with(context).load(thumbnailImage).get();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if(bitmap != null)
        {
            notificationBuilder.setLargeIcon(bitmap);
        }

        return notificationBuilder;
    }

}
