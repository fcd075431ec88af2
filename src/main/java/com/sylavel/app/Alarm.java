/*
 * Broadcast receiver that, for any broadcast it gets, starts NewsService with a true "pullnow"
 * extra so the service pulls right away.
 */
package com.sylavel.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class Alarm extends BroadcastReceiver
{
    @Override
    public void onReceive(Context context, Intent intent)
    {
        Intent serviceLauncher = new Intent(context, NewsService.class);
        serviceLauncher.putExtra("pullnow", true);
        context.startService(serviceLauncher);
    }
}
