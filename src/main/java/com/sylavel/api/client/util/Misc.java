/*
 * Small helpers for dates and devices: a relative time span, display formats for ISO 8601 strings,
 * a tablet screen-size test and a Samsung model list check.
 */
package com.sylavel.api.client.util;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.text.format.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

public class Misc
{
  static String                         samsungManufacturer = "samsung";
  private static final SimpleDateFormat isoFormat           = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
  private static final SimpleDateFormat shortDateTimeFormat = new SimpleDateFormat("dd/MM/yy, h:mm a");
  private static final SimpleDateFormat longDateFormat      = new SimpleDateFormat("EEEE, dd MMM yyyy");

  public static String getTimeSince(Long milliseconds)
  {
    // Minute resolution, so the result reads like "5 minutes ago" or "in 2 minutes" relative to
    // the current time.
    return (String) DateUtils.getRelativeTimeSpanString(milliseconds, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS);
  }

  public static String showFullTime(String iso8601timeStamp) throws ParseException
  {
    // The Z pattern letter takes a numeric offset, so "2013-02-01T10:04:11Z" becomes "...+0000"
    // before parsing; a string with fractional seconds does not match this pattern.
    Date date = isoFormat.parse(iso8601timeStamp.replace("Z", "+0000"));
    return shortDateTimeFormat.format(date);
  }

  public static String showMagazineTime(String iso8601timeStamp) throws ParseException
  {
    Date date = isoFormat.parse(iso8601timeStamp.replace("Z", "+0000"));
    return longDateFormat.format(date);
  }

  public static boolean isTablet(Context context)
  {
    // Both large and xlarge size classes count as tablets, since the masked size is compared with
    // >=.
    return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
  }

  public static boolean isSamsungOfferDevice()
  {
    String[] accepteddevices = { "SM-T350", "SM-T355Y", "SM-P350", "SM-P355", "SM-T550", "SM-T555", "SM-P550",
        "SM-P555" , "SM-T355"};

    // The manufacturer must be exactly lowercase "samsung" and the model one of the listed names.
    return Build.MANUFACTURER.equals(samsungManufacturer)
        && Arrays.asList(accepteddevices).contains(Build.MODEL);
  }
}
