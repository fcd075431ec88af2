/*
 * Declares handlers for an Android service's start requests and binding.
 */
package app.service;

import android.content.Intent;
import android.os.IBinder;

public interface ServiceCallbacks {
    void handleStart(Intent intent, int flag, int startID);
    IBinder onBind(Intent intent);
}
