/*
 * Gates a notification: canShow is checked before posting, and shown is called after posting.
 */
package com.sylavel.api.client.notification;

import android.content.Context;

public interface NotificationRules {

    public boolean canShow(Context context);

    public void shown(Context context);

}
