/*
 * Launcher settings: a duration, an expiry and one background set per kind of day.
 * getLauncherImageToUse picks from these the image for today and the current device layout.
 */
package com.sylavel.theaustralian.models;

import android.content.Context;

import com.sylavel.newskit.data.api.model.Image;
import com.sylavel.theaustralian.utils.GeneralUtils;

import java.util.Calendar;
import java.util.Date;

public class LauncherConfig {
    public long duration;
    public long expiresIn;
    public LauncherDayConfig weekday;
    public LauncherDayConfig sunday;
    public LauncherDayConfig weekend;

    /**
     * The day set comes from the current date in the default time zone: Sunday uses sunday,
     * Saturday uses weekend, and Monday to Friday use weekday. Portrait-only devices then take
     * phone, and other devices take tabletPortrait or tabletLandscape by orientation. For example,
     * a Saturday on a tablet held in landscape gives weekend.tabletLandscape. A null day set or
     * background throws a NullPointerException.
     */
    public Image getLauncherImageToUse(Context context) {
        final Image image = new Image();
        final Date date = new Date();
        final Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
        LauncherDayConfig launcherImage;
        if (dayOfWeek == Calendar.SUNDAY)
            launcherImage = sunday;
        else if (dayOfWeek == Calendar.SATURDAY)
            launcherImage = weekend;
        else
            launcherImage = weekday;
        final LauncherBackgroundConfig bgConfig;
        if (GeneralUtils.isAllowPortraitOnly(context)) {
            bgConfig = launcherImage.phone;
        } else if (GeneralUtils.isDeviceInPortrait(context)) {
            bgConfig = launcherImage.tabletPortrait;
        } else {
            bgConfig = launcherImage.tabletLandscape;
        }
        image.url = bgConfig.url;
        image.backgroundColor = bgConfig.backgroundColor;
        return image;
    }
}
