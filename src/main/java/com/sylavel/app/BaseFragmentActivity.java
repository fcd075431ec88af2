/*
 * Action-bar activity base that locks phones to portrait and, on each resume, sends the user back
 * to SplashScreenActivity when the stored last-opened time falls on a different calendar day from
 * now.
 */
package com.sylavel.app;

import android.content.Intent;
import android.os.Bundle;

import com.sylavel.app.preference.MyPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import roboguice.activity.RoboActionBarActivity;

public abstract class BaseFragmentActivity extends RoboActionBarActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        BaseApplicationHelper.forcePortraitOnPhones(this);
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        long timeDifference = System.currentTimeMillis();
        long lastUse = MyPreferences.getLastTimeApplicationOpened(getApplicationContext());

        // Finishing as well keeps this activity out of the back stack behind the splash screen.
        if(getDatesDifference(timeDifference, lastUse))
        {
            Intent intent = new Intent(getApplicationContext(), SplashScreenActivity.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Compares calendar days, not elapsed time: both instants are formatted as yyyyMMdd in Sydney
     * time. Two times minutes apart on either side of Sydney midnight count as a change; times
     * twelve hours apart within one Sydney day do not.
     */
    private boolean getDatesDifference(long timeDifference, long lastUse)
    {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        sdf.setTimeZone(TimeZone.getTimeZone("Australia/Sydney"));
        Date d1 = new Date(timeDifference);
        Date d2 = new Date(lastUse);

        String currentDate = sdf.format(d1);
        String lastUsedDate = sdf.format(d2);
        if (currentDate.equals(lastUsedDate))
        {
            return false;
        }

        return true;
    }
}
