/*
 * Formats a millisecond count as mm:ss, or as hh:mm:ss when at least one hour remains after
 * dropping whole days.
 */
package com.sylavel.videos.util;

public abstract class DurationFormatter {

    public static final String formatDuration(long duration) {
        StringBuilder timeText = new StringBuilder();
        long seconds = (duration / 1000) % 60;
        long min = (duration / (1000 * 60)) % 60;
        // Hours wrap at 24: 90,000,000 ms gives 01:00:00, while 3,723,000 ms gives 01:02:03.
        long hrs = (duration / (1000 * 60 * 60)) % 24;
        if (hrs > 0) {
            timeText.append(String.format("%02d", Long.valueOf(hrs)));
            timeText.append(":");
        }
        timeText.append(String.format("%02d", Long.valueOf(min))).append(":").append(String.format("%02d", Long.valueOf(seconds)));
        return timeText.toString();
    }
}
