/*
 * Builds and posts three kinds of system notification: a big-picture one, an expanded-text one
 * with two action buttons, and an inbox-style list of lines. All three use the shared
 * `notificationId`, and each method first cancels whatever is showing under that id, so a new
 * notification takes the place of the previous one. Tapping any of them opens `EditionActivity`
 * through a `TaskStackBuilder`, which places its declared parent activities beneath it so Back
 * walks up that chain. Callers reach the single instance through `getInstance`.
 */
package com.sylavel.app.notification;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.NotificationCompat;
import android.text.Html;

import com.sylavel.app.EditionActivity;
import com.sylavel.theaustralian.R;

public class AustralianNotifications {

    /**
     * Created eagerly when the class loads; the constructor is private, so `getInstance` is the
     * only way to get this object.
     */
    private static AustralianNotifications instance = new AustralianNotifications();

    /**
     * Every post and cancel in this class uses this id. It is package-visible and not final, so
     * code in the same package can change it, and later posts then land under the new id.
     */
    int notificationId = 1;

    private AustralianNotifications() {};

    public static AustralianNotifications getInstance() {
        return instance;
    }

    /**
     * Removes the notification posted under the given id. Nothing happens if none is showing.
     */
    public void cancelNotification(int notificationId, Context ctx) {
        NotificationManager notificationManager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(notificationId);
    }

    @SuppressLint("NewApi")
    public void generateNotificationBigPic(Context ctx, Bitmap bitmapPic, String txt) {
        // Clears the previous notification under the shared id so this one is posted fresh instead
        // of updating that entry.
        cancelNotification(notificationId, ctx);

        Intent resultIntent = new Intent(ctx, EditionActivity.class);
        // The parent chain of `EditionActivity` is added before the activity's own intent, so the
        // back stack runs from the top-level parent down to `EditionActivity`.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(ctx);
        stackBuilder.addParentStack(EditionActivity.class);
        stackBuilder.addNextIntent(resultIntent);
        // Request code 0 with the same target intent gives the same `PendingIntent` in all three
        // methods; `FLAG_UPDATE_CURRENT` keeps that one and refreshes its extras instead of
        // creating another.
        PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);

        // Uses the framework builder and `BigPictureStyle`, which need a newer API level, hence
        // the `NewApi` suppression. The collapsed view shows `txt` and the expanded view shows
        // `bitmapPic`. `DEFAULT_ALL` asks for the default sound, vibration and lights, and
        // auto-cancel removes the notification once it is tapped.
        Notification notification = new Notification.Builder(ctx)
                .setContentTitle(ctx.getString(R.string.app_name))
                .setContentText(txt)
                .setSmallIcon(R.drawable.ic_launcher_news)
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_ALL)
                .setContentIntent(resultPendingIntent)
                .setStyle(new Notification.BigPictureStyle().bigPicture(bitmapPic))
                .setContentIntent(resultPendingIntent)
                .build();

        NotificationManager notificationManger = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManger.notify(notificationId, notification);
    }

    @SuppressLint("NewApi")
    public void generateNotificationDetailed(Context ctx, PendingIntent deletePendingIntent, PendingIntent sharePendingIntent) {
        cancelNotification(notificationId, ctx);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(ctx)
                .setSmallIcon(R.drawable.ic_launcher_news)
                .setContentTitle(ctx.getString(R.string.app_name))
                .setContentText("Stand-first or summary or short text here")
                .setDefaults(Notification.DEFAULT_ALL)
                .setAutoCancel(true)
                .setStyle(
                        new NotificationCompat.BigTextStyle().bigText("This is a story about blah blah blah etc etc. "
                                + "This is a story about blah blah blah etc etc. "
                                + "This is a story about blah blah blah etc etc. "
                                + "This is a story about blah blah blah etc etc. "))
                .addAction(R.drawable.ic_stat_dismiss, ctx.getString(R.string.dismiss), deletePendingIntent)
                .addAction(R.drawable.ic_action_share_clear, ctx.getString(R.string.share), sharePendingIntent);

        Intent resultIntent = new Intent(ctx, EditionActivity.class);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(ctx);
        stackBuilder.addParentStack(EditionActivity.class);
        stackBuilder.addNextIntent(resultIntent);

        // Same tap target as the other two methods: `EditionActivity` on top of its parent stack.
        mBuilder.setContentIntent(stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT));

        NotificationManager notificationManger = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManger.notify(notificationId, mBuilder.build());
    }

    @SuppressLint("NewApi")
    public void generateNotificationText(Context ctx, String[] texts) {
        cancelNotification(notificationId, ctx);

        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(ctx)
                .setSmallIcon(R.drawable.ic_launcher_news)
                .setContentTitle("There are " + texts.length +
                        " new articles")
                .setContentText("Latest News")
                .setDefaults(Notification.DEFAULT_ALL)
                .setAutoCancel(true);

        NotificationCompat.InboxStyle inboxStyle =
                new NotificationCompat.InboxStyle();

        // Sets a title for the Inbox style big view
        inboxStyle.setBigContentTitle(ctx.getString(R.string.app_name));

        // Moves events into the big view
        for (int i=0; i < texts.length; i++) {
            // `Html.fromHtml` turns markup such as `<b>` into styled text spans, so each line can
            // carry formatting.
            inboxStyle.addLine(Html.fromHtml(texts[i]));
        }

        // Moves the big view style object into the notification object.
        mBuilder.setStyle(inboxStyle);

        Intent resultIntent = new Intent(ctx, EditionActivity.class);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(ctx);
        stackBuilder.addParentStack(EditionActivity.class);
        stackBuilder.addNextIntent(resultIntent);

        mBuilder.setContentIntent(stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT));

        NotificationManager notificationManger = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManger.notify(notificationId, mBuilder.build());
    }

}
