/*
 * Converts between timestamp strings and epoch milliseconds, builds UTC calendars, and labels an
 * issue date by how many days back its weekday falls. getTimestamp parses strings in one of the
 * DateTimeFormats patterns, and getTime writes the millisecond pattern in UTC, so its output
 * parses back with the default getTimestamp.
 */
package com.sylavel.api.client.util;

import com.sylavel.R;
import com.sylavel.api.client.NewsKit;
import com.sylavel.api.client.exception.NewsSDKException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class TimeUtils {

    public static enum DateTimeFormats {
        PRECISION_THOUSANDTHS_OF_A_SECOND("yyyy-MM-dd'T'HH:mm:ss.SSSZ"),
        PRECISION_SECONDS("yyyy-MM-dd'T'HH:mm:ssZ");
        
        final String pattern;
        
        DateTimeFormats(final String p) {
            pattern = p;
        }
    };
    
    /**
     * Calls getTimestamp(String, DateTimeFormats) with a default DateTimeFormats
     */
    public static long getTimestamp(final String time) throws ParseException, NewsSDKException
    {
        // The default expects milliseconds, so a string like "2013-02-01T10:04:11+1000" throws
        // ParseException here and needs PRECISION_SECONDS.
        return getTimestamp(time, DateTimeFormats.PRECISION_THOUSANDTHS_OF_A_SECOND);
    }
    
	/**
	 * Parses a time string and returns the System millis time it represents.
	 * @param time String containing time in format "2013-02-01T10:04:11+1000" or 
	 * 		"2013-02-01T10:04:11.234+1000", depending on the DateTimeFormats value provided
	 * @return A long of System millis at the given time
	 * @throws ParseException
	 */
	public static long getTimestamp(final String time, final DateTimeFormats format) throws ParseException, NewsSDKException
	{
		String t = time;//clone for editable use
		// Null input becomes a ParseException at offset 0 with a localized message; any Z is
		// replaced by +0000 because the Z pattern letter takes a numeric offset.
		if(t == null)
			throw new ParseException(NewsKit.getContext().getResources().getString(R.string.error_date_null),0);
		else if (t.contains("Z"))
			t = t.replace("Z", "+0000");

		SimpleDateFormat sdf = new SimpleDateFormat(format.pattern);
		return sdf.parse(t).getTime();
	}

	public static Calendar getDate(long systemTimeMillis) {
		return getDate(systemTimeMillis, TimeZone.getTimeZone("UTC"));
	}

	public static Calendar getDate(long systemTimeMillis, TimeZone tz) {
				GregorianCalendar cal = new GregorianCalendar(tz);
				cal.setTimeInMillis(systemTimeMillis);
				return cal;
	}
	
	public static String getTime(long systemTimeMillis) {

		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
		sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
		String formatted = sdf.format(new Date(systemTimeMillis));
		// UTC always formats as +0000, which is swapped for Z, e.g. 0 ms gives
		// "1970-01-01T00:00:00.000Z".
		if (formatted.contains("+0000")) {
			formatted = formatted.replace("+0000", "Z");
		}
		return formatted;
	}


	public static String getRelativeIssueTime(long issueTimeStamp) {
		Calendar calToday = Calendar.getInstance();
		Calendar calIssue = getDate(issueTimeStamp);
		int tries = 0;
		calToday.setTimeZone(TimeZone.getTimeZone("UTC"));
		// Steps the current UTC date back one day at a time until its weekday matches the issue's,
		// counting the steps; e.g. an issue on Monday viewed on Wednesday gives "today-2".
		while (calToday.get(Calendar.DAY_OF_WEEK) != calIssue.get(Calendar.DAY_OF_WEEK) || tries > 21) {
			tries++;
			calToday.add(Calendar.DAY_OF_WEEK, -1);
		}

		if (tries == 0) {
			return "today";
		}

		return "today-" + tries;
	}

}
